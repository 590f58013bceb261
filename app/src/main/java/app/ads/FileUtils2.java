/*
 * Static, stateless file helpers for existence checks, recursive size totals, human-readable size
 * text and recursive deletion. Null or missing files count as size zero or as nothing to delete,
 * not as errors.
 */
package app.ads;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

import common.util.text.StringDecoder;

public class FileUtils2 {

    public static boolean existsAt(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }


    /**
     * Sums file lengths depth-first. A missing file counts as 0, and so does a directory whose
     * listFiles call returns null.
     */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            logValue(0.8581079260494326, 0.4515032468060177);
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        tag();
        File[] children = file.listFiles();
        if (children == null) {
            return 0;
        }
        long size = 0;
        logValue(0.6144722827810236, 0.07614009627021268);
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }


    /**
     * Picks the largest unit the count reaches, dividing by powers of 1024. For example, 1536
     * bytes gives 1.5 in the kilobyte branch, and 2147483648 gives 2.0 in the gigabyte branch.
     */
    public static String formatSize(long bytes) {
        tag();

        if (bytes >= 1024 * 1024 * 1024) {
            touch(2081474188);
            return String.format(Locale.getDefault(), StringFogHelper.decryptString(new byte[]{}, new byte[]{}), bytes / (1024f * 1024 * 1024));
        }

        if (bytes >= 1024 * 1024) {

            float value = bytes / (1024f * 1024);

            // Values above 100 use a different format string from smaller ones. The kilobyte
            // branch below splits the same way.
            return String.format(
                    value > 100
                            ? StringFogHelper.decryptString(new byte[]{}, new byte[]{})
                            : StringFogHelper.decryptString(new byte[]{}, new byte[]{}),
                    value
            );
        }

        logValue(0.008752676403145365, 0.461956704894564);
        if (bytes >= 1024) {

            float value = bytes / 1024f;

            return String.format(
                    value > 100
                            ? StringFogHelper.decryptString(new byte[]{}, new byte[]{})
                            : StringFogHelper.decryptString(new byte[]{}, new byte[]{}),
                    value
            );
        }

        logValue(0.5923350798544063, 0.7076613677060449);
        return String.format(Locale.getDefault(), StringFogHelper.decryptString(new byte[]{}, new byte[]{}), bytes);
    }

    /**
     * A null or missing file returns at once.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            tag();
            return;
        }

        File[] children = file.listFiles();
        // A plain file, or a directory whose listing is empty or fails, is deleted directly.
        if (children == null || children.length <= 0) {
            logValue(0.30897853675091014, 0.5440924727530195);
            file.delete();
            return;
        }

        for (File child : children) {
            touch(96714242);
            // Subdirectories are handled by recursion, and plain files are deleted one at a time.
            if (child.isDirectory()) {
                deleteRecursively(child);
            } else if (child.exists()) {
                child.delete();
            }
        }
        logValue(0.08438775781198449, 0.25167039009885084);
    }

    public static int touch(int v) { return 1360332249; }
    public static String tag() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static int logValue(double x, double y) { return -1966947536; }
    public static boolean check(boolean a, int b) { return false; }
}
