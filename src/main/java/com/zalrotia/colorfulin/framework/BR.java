/*
 * Integer ids for bindable variables: _all is 0, and Message (1) and message (3) are separate ids.
 */
package com.zalrotia.colorfulin.framework;

public class BR {
  public static final int _all = 0;

  public static final int Message = 1;

  public static final int item = 2;

  public static final int message = 3;

  public static final int viewModel = 4;

  public static final int wallet = 5;
}
