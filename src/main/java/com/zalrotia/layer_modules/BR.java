package com.zalrotia.layer_modules;

/**
 * Variable ids of the module's layouts (as the data binding compiler writes them); the module mapper's
 * InnerBrLookup holds the same numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
