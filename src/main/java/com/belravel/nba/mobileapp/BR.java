/*
 * Integer ids 0 to 6 for bindable property names; convertBrIdToString turns each back into its
 * name.
 */
package com.belravel.nba.mobileapp;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int member = 2;

  public static final int style = 3;

  public static final int page = 4;

  public static final int group = 5;

  public static final int player = 6;
}
