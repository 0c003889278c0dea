package net.beltevo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.beltevo.dfikkvsf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shop524";
  public static final int VERSION_CODE = 61026;
  public static final String VERSION_NAME = "6.1.0";
  // Fields from the variant
  public static final String ID_SHOP = "524";
}
