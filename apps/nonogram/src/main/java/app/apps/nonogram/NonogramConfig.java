/*
 * Holds fixed build constants for the nonogram app: application id, version 1.0.3 with code 103,
 * release type, debugging off.
 */
package app.apps.nonogram;

public final class NonogramConfig {
  public static final String APPLICATION_ID = "com.example.nonogram";

  public static final int VERSION_CODE = 103;

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0.3";

  public static final boolean DEBUG = false;
}
