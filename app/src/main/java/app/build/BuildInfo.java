/*
 * Compile-time build properties for a release build that is not in debug mode, exposed as static
 * constants.
 */
package app.build;

/**
 * 构建信息常量类，封装编译期生成的构建属性。
 */
public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
  public static final String APPLICATION_ID = "jaygoo.library.converter";
  public static final String PACKAGE_NAME = "";
}
