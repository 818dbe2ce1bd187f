package com.elvito;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.elvito";

  public static final String BUILD_TYPE = "debug";

  public static final int VERSION_CODE = 18;

  public static final String VERSION_NAME = "1.0.18";

  public static final String BASE_URL = "https://app-backend.example/";
}
