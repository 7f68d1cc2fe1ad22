/*
 * Numeric ids for the data-binding variable names used by this module, numbered from 0.
 */
package com.zalrotia.message;

public class BR {
  public static final int _all = 0;

  public static final int Message = 1;

  public static final int item = 2;

  public static final int message = 3;

  public static final int viewModel = 4;

  public static final int wallet = 5;
}
