/*
 * Fixed build constants for a media library module: its library name and package, release build
 * type and version string. IS_ENABLED is true while IS_INTERNAL and DEBUG are false; the
 * deprecated APPLICATION_ID repeats LIBRARY_PACKAGE.
 */
package app.media.ffmpeg;

public final class FfmpegBuildConfig {
  public static final boolean IS_INTERNAL = false;

  public static final String LIBRARY_PACKAGE = "com.ss.ttffmpeg";

  public static final boolean DEBUG = false;

  public static final boolean IS_ENABLED = true;

  public static final String LIBRARY_NAME = "ttffmpeg";

  @Deprecated
  public static final String APPLICATION_ID = "com.ss.ttffmpeg";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.1.172.102-tob";
}
