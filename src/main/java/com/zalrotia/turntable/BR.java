/*
 * Gives each data-binding variable name a fixed int id, with _all fixed at 0.
 */
package com.zalrotia.turntable;

public class BR {
  public static final int _all = 0;

  public static final int Message = 1;

  public static final int item = 2;

  public static final int message = 3;

  public static final int viewModel = 4;

  public static final int wallet = 5;
}
