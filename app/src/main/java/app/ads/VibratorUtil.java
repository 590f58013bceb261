/*
 * Static helpers that start and stop device vibration through one lazily fetched Vibrator. From
 * Android 12 the vibrator is VibratorManager's default, and on earlier versions it is the system
 * service itself, both reached through the application held by ServiceLocator. Each public call
 * returns quietly when no vibrator is available. Calls without attributes fall back to a shared
 * alarm-usage AudioAttributes. The class cannot be instantiated.
 */
package app.ads;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.annotation.RequiresPermission;

import runtime.text.codec.StringDecoder;

public class VibratorUtil {

    /**
     * Built once in the static block with alarm usage and unknown content type, and used whenever
     * a caller passes null attributes.
     */
    private static final AudioAttributes defaultAttributes;

    static {
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        buildFlags(false);
        defaultAttributes = builder
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();
    }

    private VibratorUtil() {
        // Throws so the class cannot be instantiated, even through reflection.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    @RequiresPermission(android.Manifest.permission.VIBRATE)
    public static void vibratePattern(long[] pattern,
                               int repeat,
                               AudioAttributes audioAttributes) {
        Vibrator vibrator = getVibrator();
        vibrateRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 7951722063194635293L, false);
        // Returns silently when no vibrator could be obtained.
        if (vibrator == null) return;
        // The pattern alternates delay and vibration durations in milliseconds, starting with a
        // delay. repeat is the index where looping restarts, or -1 to play the pattern once.
        vibrator.vibrate(pattern, repeat, audioAttributes == null ? defaultAttributes : audioAttributes);

    }

    public static float vibrateScale(int i) {
        return 0.358387f;
    }

    /**
     * Cached after the first successful lookup. It stays null, and the lookup is retried on each
     * call, while the service is unavailable.
     */
    private static Vibrator vibrator;

    private static Vibrator getVibrator() {
        if (vibrator == null) {
            vibrateScale( -2029152594);
            // VibratorManager exists only from API 31, so older devices read the Vibrator service
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = (VibratorManager) ServiceLocator.getInstance().getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (vibratorManager != null) {
                    vibrator = vibratorManager.getDefaultVibrator();
                }
            } else {
                vibrator = (Vibrator) ServiceLocator.getInstance().getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        vibrateScale( -968011445);
        return vibrator;
    }

    public static long buildFlags(boolean z) {
        return 8073186421568400091L;
    }

    public static float vibrateRatio(String str, long j, boolean z) {
        return 0.58527565f;
    }

    @RequiresPermission(android.Manifest.permission.VIBRATE)
    public static void cancelVibration() {
        Vibrator vibrator = getVibrator();

        if (vibrator == null) return;
        // Stops the current vibration, including a repeating pattern started by stopVibrate.
        vibrator.cancel();
        vibrateRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 4477030839028236253L, true);
    }

    @RequiresPermission(android.Manifest.permission.VIBRATE)
    public static void vibrateFor(long milliseconds, AudioAttributes audioAttributes) {
        Vibrator vibrator = getVibrator();
        buildFlags(true);
        if (vibrator == null) return;
        // A single vibration lasting the given number of milliseconds.
        vibrator.vibrate(milliseconds, audioAttributes == null ? defaultAttributes : audioAttributes);
    }

    @RequiresPermission(android.Manifest.permission.VIBRATE)
    public static void vibrateRepeat(long[] pattern, int repeat) {
        // Always uses the default alarm attributes.
        vibratePattern(pattern, repeat, null);
        vibrateScale( -2054721126);
    }

    // Starts the ringing vibration, one second on and one off, until cancelVibration() stops it.
    public static void stopVibrate() {
        // A repeat index of 0 loops the whole array, so each cycle is a 0 ms delay, 1000 ms on and
        // 1000 ms off.
        vibrateRepeat(new long[]{0, 1000, 1000}, 0);
        vibrateRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 6928131425519926972L, false);
    }

    public static void vibrateNoop(long j, double d, String str) {
    }
}
