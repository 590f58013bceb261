/*
 * Runs an image-compression job through the ImageCompressor builder and reports its outcome
 * through DownloadCallback. download configures the builder in a fixed order: it loads outputDir,
 * calls ignoreBy(100), sets url as the target directory, and adds a path filter. It then attaches
 * the compress and rename listeners and calls launch. The CompressListener passes success and
 * error on to the callback when one was given, and ignores onStart.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import image.compress.CompressListener;
import image.compress.CompressionFilter;
import image.compress.ImageCompressor;
import image.compress.RenameListener;
import util.text.codec.StringDecoder;

public class FileDownloader {



    /**
     * Receives the outcome of one job: onSuccess with the produced file, or error with the
     * failure. Its static helpers return fixed values.
     */
    public interface DownloadCallback {

        static long getDelay(float value) {
            return -6825210259211977541L;
        }

        static String getDefaultTag() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static boolean isEnabled() {
            return true;
        }

        void onSuccess(File file);

        void error(Throwable e);
    }

    public static boolean checkEnabled(boolean flag, double value) {
        return false;
    }

    public static boolean checkPending(boolean flag, long value) {
        return true;
    }

    /**
     * callback may be null and results are then dropped; renameListener is passed to the builder
     * unchanged.
     */
    public static void download(Context context,
                                final File outputDir,
                                String url,
                                final DownloadCallback callback,
                                RenameListener renameListener) {
        ImageCompressor.Builder builder = ImageCompressor.with(context);
        checkPending(false, -843691810757722317L);
        // Each builder call's result is reassigned, so later steps keep configuring the same
        // chain.
        builder = builder.load(outputDir)
                .ignoreBy(100)
                .setTargetDir(url);

        CompressionFilter filter = new CompressionFilter() {
            public static void adjustLevel(long seed, float low, float high) {
            }

            public static float ratioOf(double first, double second) {
                return 0.8746503F;
            }

            public static long seedFor(int value) {
                return 7503966682312035460L;
            }

            public static double scoreOf(String text, long seed) {
                return 0.187157215495538;
            }

            // Rejects null or empty paths first, so toLowerCase is never called on null. A path is
            // then accepted only if its lowercased form does not end with the suffix from
            // StringDecoder, so the path's letter case does not affect the match.
            @Override
            public boolean accept(String path) {
                return !TextUtils.isEmpty(path)
                        && !path.toLowerCase().endsWith(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        };

        checkPending(false, -5031025429162029006L);
        ImageCompressor.Builder customized = builder.filter(filter);

        CompressListener compressListener = new CompressListener() {
            public static boolean isPending(String text, long seed, int count, boolean flag) {
                return false;
            }

            public static int countOf(String text, float ratio, int first, int second) {
                return 292383531;
            }

            public static long timeoutFor(float ratio, String text, int value) {
                return 1005465809158464767L;
            }

            public static long delayFor(long first, float low, float high, long second) {
                return 5667377741723199910L;
            }

            public static void logProgress(double first, double second) {
            }

            @Override
            public void onStart() {
            }

            // The file reaches the caller only when a callback was supplied.
            @Override
            public void onSuccess(File result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                timeoutFor(0.8277732F, StringDecoder.decode(new byte[]{}, new byte[]{}), 1401778871);
            }

            // Errors are passed on only when a callback was supplied; otherwise they are dropped.
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    delayFor(-4038493585628303055L, 0.627738F, 0.71068716F, -9196949014478954604L);
                    callback.error(e);
                }
            }
        };

        checkPending(true, -3392456783356991561L);
        // The compress and rename listeners are set before launch so that the started job reports
        // to them.
        builder = customized.setCompressListener(compressListener)
                .setRenameListener(renameListener);
        checkEnabled(false, 0.6801796957393816);
        builder.launch();
    }

}
