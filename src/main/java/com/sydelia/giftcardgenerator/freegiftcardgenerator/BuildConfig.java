package com.sydelia.giftcardgenerator.freegiftcardgenerator;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sydelia.giftcardgenerator.freegiftcardgenerator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "jj5";
}
