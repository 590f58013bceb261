/*
 * Fixed build constants for an identity library module: version 1.0 with code 1, release build
 * type, an empty flavor and debugging off.
 */
package app.identity.oaid;

public final class OpenIdBuildConfig {
  public static final String VERSION_NAME = "1.0";

  public static final String APPLICATION_ID = "com.alibaba.openid";

  public static final String FLAVOR = "";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final boolean DEBUG = false;
}
