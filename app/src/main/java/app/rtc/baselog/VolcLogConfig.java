/*
 * Build constants for a logging module: application id, release build type and debugging off.
 */
package app.rtc.baselog;

public final class VolcLogConfig {
  public static final String APPLICATION_ID = "com.bytertc.volcbaselog";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
