/*
 * Gives each bindable property name a fixed integer id; _all, id 0, stands for every property.
 */
package com.zalrotia.mine;

public class BR {
  public static final int _all = 0;

  public static final int Message = 1;

  public static final int item = 2;

  public static final int message = 3;

  public static final int viewModel = 4;

  public static final int wallet = 5;
}
