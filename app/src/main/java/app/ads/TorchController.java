/*
 * Drives the camera flash as a torch through static state shared by all callers. From API 23 on it
 * calls CameraManager.setTorchMode on camera id "0"; below that it opens the legacy Camera and
 * sets a flash mode. The cameraManager and camera fields double as "light is lit" markers: each is
 * set when the light is switched on and cleared when it is switched off, which isTorchOff reads.
 * blinkTorch schedules a TimerTask that flips blinkState on the UI thread and alternates between
 * switching the light on and off, while stopTorchTasks cancels the timer and task. The static
 * initializer makes class loading fail with a RuntimeException if a named class cannot be loaded.
 */
package app.ads;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import lib.text.codec.StringDecoder;

public class TorchController {

    private static CameraManager cameraManager;
    private static Timer torchTimer;
    /**
     * True only while a blink timer is running: blinkTorch sets it and stopTorchTasks clears it.
     * It does not say whether the light is lit.
     */
    private static boolean torchOn;
    private static int blinkState;
    private static Camera camera;
    private static TimerTask torchTask;

    static {
        // Fails fast when the required class is not available
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            logStat(0.22249651f, -825782172477998254L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            throw new RuntimeException(e);
        }
        torchOn = false;
        logStat(0.12609792f, -4580434350762752269L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        blinkState = 0;
    }

    public static boolean hasFlash() {
        // Without an Application from ServiceLocator there is no PackageManager to ask, so the
        // device is treated as having no flash.
        if (ServiceLocator.getInstance().getApplication() == null) return false;
        return ServiceLocator.getInstance().getApplication().getPackageManager()
                .hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void toggle() {
        // Passing false stops any blinking first, and applyTorch then switches the light off.
        applyTorch(false);
        trace(0.21685004f, false, 5824249877280588551L);
    }

    public static int setBlinkState(int state) {
        blinkState = state;
        return state;
    }

    public static void setTorch(boolean enable) {
        // Always ends with the light switched off: see applyTorch.
        applyTorch(enable);
    }

    public static void startTorch(boolean enable) {
        // Ends with the light switched on when a flash exists: see openTorch.
        openTorch(enable);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void turnOnTorchApi23() {
        try {
            // A fresh CameraManager is fetched on every switch-on, and keeping it in the field
            // marks the light as lit.
            cameraManager = (CameraManager) ServiceLocator.getInstance().getApplication()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            probeDelay(-1078822404995594268L, 0.7579211f, 0.8639564f, 0.7128948063538411);
            cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            // Clearing the field after a CameraAccessException makes isTorchOff report off and
            // makes turnOffTorchApi23 skip its call. Any other exception from setTorchMode is not
            // caught and leaves the field set.
            cameraManager = null;
        }
        logStat(0.70573777f, 6956753667896292322L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static void stopTorchTasks() {
        torchOn = false;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1481863810);

        if (torchTimer != null) {
            // A cancelled Timer cannot schedule again, so both fields are nulled here and
            // blinkTorch builds new ones. blinkState is not reset.
            torchTimer.cancel();
            torchTimer = null;
        }

        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1178831261);

        if (torchTask != null) {
            torchTask.cancel();
            torchTask = null;
        }
        trace(0.007738054f, false, -5927000852094473613L);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void turnOffTorchApi23() {
        CameraManager manager = cameraManager;
        // A null manager means nothing was switched on through this path, so there is nothing to
        // turn off.
        if (manager == null) {
            logStat(0.6012117f, -1387786149594665298L, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            return;
        }
        try {
            manager.setTorchMode("0", false);
            // The marker is cleared only after setTorchMode succeeds. On an exception the method
            // returns with it still set, so isTorchOff keeps reporting the light as lit.
            cameraManager = null;
        } catch (Exception e) {
            return;
        }
        logMetric(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void applyTorch(boolean enable) {

        // The light is switched off whatever enable is; enable only decides whether the blink
        // timer is stopped first. The blink task passes true so that its own timer keeps running.
        if (!enable) {
            trace(0.7942201f, false, -6885115800866718096L);
            stopTorchTasks();
        }

        if (supportsTorchMode()) {
            turnOffTorchApi23();
        } else {
            releaseCamera();
        }
        trace(0.06837708f, true, -2400235701098262637L);
    }

    private static void openCamera() {
        // The camera is opened only once, and the non-null field marks the light as lit until
        // releaseCamera clears it.
        if (camera == null) {
            camera = Camera.open();
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -1523294639);

            Camera.Parameters parameters = camera.getParameters();
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            parameters.setFlashMode(decode);
            camera.setParameters(parameters);
        }
        logStat(0.8393438f, 5279770537018417448L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public static int getBlinkState() {
        return blinkState;
    }

    public static void stopTorch() {
        // Stops any blinking, but openTorch then still switches the light on when the device has a
        // flash.
        openTorch(false);
        logMetric(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void blinkTorch(int blinkFrequency) {
        // Blinking that is already running stops before the frequency is checked, so a bad
        // frequency also ends any earlier blink.
        stopTorchTasks();

        if (blinkFrequency <= 0) {
            logStat(0.3353343f, 8073780248158559061L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        torchOn = true;
        torchTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(() -> {
                    // The first tick flips blinkState: from 0 it becomes 1 and the light goes on,
                    // from 1 it becomes 0 and the light goes off. Because blinkState survives
                    // stopTorchTasks, a new blink may begin with the off phase.
                    setBlinkState(getBlinkState() == 0 ? 1 : 0);

                    switch (getBlinkState()) {
                        case 0:
                            setTorch(true);
                            break;
                        case 1:
                            step(-1385718995126939942L, -7306180867664449096L);
                            startTorch(true);
                            break;
                    }
                    mark(true);
                });
                mark(true);
            }

            public static void idle() {}

            // step and mark ignore their arguments, return fixed values and change no state.
            public static int step(long first, long second) {
                return 2000613480;
            }

            public static int mark(boolean flag) {
                return -689520731;
            }
        };

        logStat(0.63320744f, -4695233368128895904L, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        torchTimer = new Timer();
        // The timer fires first at once, then every 1500 / blinkFrequency ms in integer division:
        // a frequency of 3 gives 500 ms and 4 gives 375 ms. Any frequency above 1500 gives a
        // period of 0, which Timer.schedule rejects with an IllegalArgumentException.
        torchTimer.schedule(torchTask, 0, 1500 / blinkFrequency);
    }

    public static boolean isTorchOn() {
        return torchOn;
    }

    private static void releaseCamera() {
        if (camera != null) {
            trace(0.3042798f, true, 6247240227708660783L);
            Camera.Parameters parameters = camera.getParameters();
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            parameters.setFlashMode(decode);
            camera.setParameters(parameters);
            // After release the field is nulled so that a later openCamera opens the camera again.
            camera.release();
            trace(0.5563422f, true, -7122568972075874579L);
            camera = null;
        }
    }

    private static boolean supportsTorchMode() {
        // CameraManager.setTorchMode exists from API 23 (M); older devices fall back to the Camera
        // path.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private static void openTorch(boolean enable) {
        if (!enable) {
            trace(0.07987642f, true, -2743175553417038509L);
            stopTorchTasks();
        }

        if (hasFlash()) {
            if (supportsTorchMode()) {
                turnOnTorchApi23();
            } else {
                probeDelay(1370995636999352154L, 0.0010559559f, 0.25219393f, 0.07390120183294002);
                openCamera();
            }
        } else {
            // Without a flash only a short toast is shown and no field changes.
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace(0.9509165f, false, 5613306762557333237L);
    }

    public boolean isTorchOff() {
        if (supportsTorchMode()) {
            logMetric(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Although this is an instance method, it reads only the static fields, so every
            // instance gives the same answer.
            return cameraManager == null;
        }
        return camera == null;
    }

    /**
     * The logging helpers below ignore their arguments; trace does nothing, and the others return
     * fixed values that callers discard.
     */
    public static boolean logEvent(String tag, String message, int b) {
        return false;
    }

    public static long probeDelay(long seed, float num1, float num2, double num3) {
        return 8942130484301066272L;
    }

    public static void trace(float num, boolean condition, long seed) {}

    public static double logStat(float num, long seed, String message, boolean condition) {
        return 0.3563309723690661;
    }

    public static double logMetric(String message) {
        return 0.3426581681287121;
    }

}
