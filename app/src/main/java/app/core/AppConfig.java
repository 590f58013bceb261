/*
 * Holds build-time constants: the package name, build type and a debug flag parsed from "true".
 */
package app.core;

public final class AppConfig {
    public static final String PACKAGE_NAME = "com.baidu.passbqt";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
