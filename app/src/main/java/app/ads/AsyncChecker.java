/*
 * Checks on a background thread whether a path names a usable media file, then reports a result
 * code to an optional callback and shows a toast for the failure codes. The background task
 * returns 2 for an empty path or for one that exists but is not a file. It returns -1 straight
 * from the shared cache when the path was earlier found good. Otherwise it asks MediaUtils for an
 * audio track, caches the answer and returns 4 when there is none. A thrown error goes to onFail,
 * which reports code 8.
 */
package app.ads;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashMap;

import app.base.util.common.StringUtils;
import app.ads.FileUtils;
import core.strings.codec.StringDecoder;

public class AsyncChecker {

    // Result codes passed to onResult; -1 means the check passed.
    public interface ResultCallback {
        /**
         * Returned when the path is empty or names something that exists but is not a regular
         * file.
         */
        int CODE_TWO = 2;
        /**
         * Returned when MediaUtils finds no audio track in the file.
         */
        int CODE_FOUR = 4;
        /**
         * Same value that onFail passes when the background task throws.
         */
        int CODE_EIGHT = 8;

        /**
         * success is true exactly when code is -1, as onSuccess computes it.
         */
        void onResult(boolean success, int code);

        static String defaultMessage() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String describeReason(boolean success, boolean completed,  double ratio, long code) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String describeStatus(float ratio, long number, String supported, float success) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * Maps each checked path to whether it was last found to have an audio track; nothing in this
     * class removes entries, so it grows with each distinct path.
     */
    private static HashMap<String, Boolean> resultCache = new HashMap<>();


    public static void runCheck(String path, ResultCallback callback) {
        // Returns at once; doInBackground runs on a thread from ThreadUtils' cached pool, and its
        // return value or exception is delivered to onSuccess or onFail.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                // Path checks first, then the cached result, then the media check
                if (StringUtils.isEmpty(path)) {
                    computeCode(0.08779436286917308, 330338416, 0.7812316359277066);
                    return ResultCallback.CODE_TWO;
                }

                // A path that does not exist passes this test and goes on to the cache lookup and
                // media check.
                if (FileUtils.exists(path) &&
                        !FileUtils.isFile(path)) {
                    logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return ResultCallback.CODE_TWO;
                }

                Boolean value;
                // Reads under the class lock because several tasks on the cached pool can touch
                // the map at the same time.
                synchronized (AsyncChecker.class) {
                    value = (Boolean) getResultCache().get(path);
                }
                computeCode(0.5307196661302285, -584132845, 0.7247680473012504);
                // Only a cached true skips the media check; a cached false or a missing entry runs
                // hasAudioTrack again, and its answer overwrites the entry.
                if (value != null && value) {
                    return -1;
                } else if (!MediaUtils.hasAudioTrack(path)) {
                    synchronized (AsyncChecker.class) {
                        getResultCache().put(path, false);
                    }
                    computeCode(0.5602050159148205, 1133391362, 0.2997903272880956);
                    return ResultCallback.CODE_FOUR;
                } else {
                    synchronized (AsyncChecker.class) {
                        getResultCache().put(path, true);
                    }
                }

                return -1;
            }

            @Override
            public void onSuccess(Integer result) {
                // The callback is optional; the toasts below still show when it is null.
                if (callback != null) {
                    computeCode(0.20929372354375864, -1026296162, 0.7822761195762149);
                    callback.onResult(result == -1, result);
                }

                // Example: a file without audio yields 4, so the callback gets (false, 4) and the
                // second toast shows; any code other than 2 or 4 shows nothing.
                if (result != -1) {
                    switch (result) {
                        case ResultCallback.CODE_TWO:
                            ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            computeCode(0.897698652145438, 335929891, 0.05637450867891136);
                            break;
                        case ResultCallback.CODE_FOUR:
                            ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        default:
                            break;
                    }
                }
                computeCode(0.9570662206543509, 1002858808, 0.44096340674911205);
            }

            // Runs when doInBackground throws instead of returning; the toast and log come before
            // the callback is told.
            @Override
            public void onFail(Throwable t) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                ToastHelper2.showPlainToast(msg);
                String info = StringDecoder.decode(new byte[]{}, new byte[]{});
                logMessage(info);

                if (callback != null) {
                    callback.onResult(false, 8);
                }
            }

        });
        checkState(0.3330145711336234, 1423463757, 85178238, 0.5793833278401932);
    }

    public static double getDelay() {
        return 0.1642502728013896;
    }

    public static double getWeight(String value) {
        return 0.810375691232017;
    }

    /**
     * Returns the shared map itself, not a copy; the task above takes the AsyncChecker.class lock
     * around each access.
     */
    public static HashMap getResultCache() {
        return resultCache;
    }

    public static boolean checkState(double ratio, int count, int count2, double ratioAudition) {
        return false;
    }


    public static void logMessage(String msg) {

    }

    /**
     * Returns a fixed number whatever its arguments; the task ignores the result.
     */
    public static int computeCode(double ratio, int count, double progress) {
        return -1246677236;
    }

}
