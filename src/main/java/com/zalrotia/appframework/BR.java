/*
 * Integer ids for binding variable names, with _all at zero and the others numbered upward from
 * one.
 */
package com.zalrotia.appframework;

public class BR {
  public static final int _all = 0;

  public static final int Message = 1;

  public static final int item = 2;

  public static final int message = 3;

  public static final int viewModel = 4;

  public static final int wallet = 5;
}
