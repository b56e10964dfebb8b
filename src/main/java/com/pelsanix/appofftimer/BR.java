/*
 * Holds the integer ids that name each bindable property, from 0 for _all up to 16 for viewModel.
 * DataBinderMapperImpl's InnerBrLookup keeps a matching id-to-name table, so a change here must be
 * mirrored there.
 */
package com.pelsanix.appofftimer;

public class BR {
  public static final int _all = 0;

  public static final int actionListener = 1;

  public static final int contents = 2;

  public static final int holder = 3;

  public static final int installedAppInfoAndInGroup = 4;

  public static final int item = 5;

  public static final int packages = 6;

  public static final int password = 7;

  public static final int passwordConfirm = 8;

  public static final int refresh = 9;

  public static final int resource = 10;

  public static final int restriction = 11;

  public static final int restrictionType = 12;

  public static final int result = 13;

  public static final int usageStats = 14;

  public static final int value = 15;

  public static final int viewModel = 16;
}
