package com.alveza.ghost.text;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.alveza.ghost.text";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 113;

  public static final String VERSION_NAME = "113";
}
