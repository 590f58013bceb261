/*
 * Static build and package constants for a non-debug build with the feature flag turned off. The
 * deprecated legacy package name holds the same value as the device package name.
 */
package app.config;

/**
 * 应用配置常量类，封装编译期生成的构建属性。
 */
public final class AppConfig {
  public static final String BUILD_TYPE = "";
  public static final String VERSION_NAME = "1.0.2.5";
  public static final int VERSION_CODE = 10025;
  public static final String ANTI_CHEAT_FLAVOR = "antiADCheatRelease";
  @Deprecated
  public static final String LEGACY_PACKAGE_NAME = "net.security.device";
  public static final String DEVICE_PACKAGE_NAME = "net.security.device";
  public static final boolean DEBUG = false;
  public static final boolean FEATURE_ENABLED = false;
}
