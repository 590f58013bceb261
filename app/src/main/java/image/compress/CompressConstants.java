/*
 * Holds fixed build flags, identifiers and defaults as static final constants, which the compiler
 * inlines wherever they are used.
 */
package image.compress;

public final class CompressConstants {
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
    public static final String packageName = "top.zibin.luban";
    public static final String version = "1.0";
    public static final String defaultSuffix = "";
    public static final int minSampleSize = 1;
}
