/*
 * Runs a process-cleaning pass: a subclass fills the shared processes list in collectCandidates(),
 * then run() kills each entry through ActivityManager.killBackgroundProcesses and stores the
 * finish time in SharedPreferences. Progress goes to an optional CleanListener, always posted to
 * the main thread through ThreadManager. The volatile running flag lets another thread stop the
 * pass with setRunning(false). Call setListener before run(), because the listener is read at each
 * step.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.core.text.StringDecoder;

/**
 * 进程清理基类（抽象）
 */
public abstract class AbstractProcessCleaner implements Runnable {

    /** 所有进程集合 */
    public List<VideoItem2> processes;

    public String packageName;
    /**
     * Volatile so that a setRunning(false) from another thread is seen by run(). It is checked
     * once after collection and again before each kill.
     */
    public volatile boolean running;
    public ActivityManager activityManager;
    public PackageManager packageManager;
    private SharedPreferences prefs;
    /**
     * May be null. Every post method checks it before scheduling the callback.
     */
    private CleanListener listener;

    /**
     * Needs a Context for the package name, PackageManager, ActivityManager and preferences. The
     * list starts empty, and collectCandidates() is expected to fill it.
     */
    public AbstractProcessCleaner(Context context) {
        applyWeights(0.4539039F, 0.23668120022773886, 0.78449565F);
        processes = new ArrayList<>();
        markStep(2058875664);
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        // The service name is decoded at runtime. run() calls this manager without a null check.
        activityManager = (ActivityManager)
                context.getSystemService(StringFogHelper.decryptString(new byte[]{},
                        new byte[]{}));
        prefs = context.getSharedPreferences(
                StringFogHelper.decryptString(new byte[]{},
                        new byte[]{}),
                Context.MODE_PRIVATE);
        markStep(1632398792);
    }

    /** 收集需要清理的进程 */
    public abstract void collectCandidates();

    /**
     * Callbacks come in this order: onStart, then onFinish once collection ends, then onStop after
     * the kills.
     */
    @Override
    public void run() {
        running = true;
        // 开始
        postStart();
        // 收集进程
        collectCandidates();

        // If running was cleared during collection, run() returns here. onFinish, onStop and the
        // timestamp are then all skipped, so the listener only ever sees onStart.
        if (!running) {
            markStep(15218128);
            return;
        }
        // 进程收集完毕
        postFinish();

        // 清理进程
        if (!processes.isEmpty()) {
            markStep(1497021320);
            for (VideoItem2 process : processes) {
                // Stopping partway through the loop also returns without onStop or the timestamp
                // write.
                if (!running) {
                    return;
                }
                validateEntry(false, -1290413585, 641396727,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each entry's baseName is passed as the package name the API expects.
                activityManager.killBackgroundProcesses(process.baseName);
            }
        }
        // 结束
        postStop();
        applyWeights(0.8826894F, 0.8511441108608182, 0.37545127F);
        // 记录时间
        prefs.edit().putLong(
                StringFogHelper.decryptString(new byte[]{},
                        new byte[]{}),
                System.currentTimeMillis()).apply();
    }

    /**
     * 终止
     */
    public void setRunning(boolean running) {
        // Setting true before run() changes nothing, because run() sets the flag itself.
        this.running = running;
        compareStamps(1510021221980741504L, -547974230872505225L);
    }

    public void setListener(CleanListener listener) {
        this.listener = listener;
    }

    private void postStart() {
        if (listener != null) {
            ThreadManager.runOnMainThread(() -> notifyStart());
        }
        compareStamps(-2379533729707818895L, 7379434430238298374L);
    }

    private void notifyStart() {
        listener.onStart();
    }

    /**
     * Public so subclasses can report progress during collection. The arguments are captured and
     * delivered on the main thread.
     */
    public void postProgress(String name, long progress, long max) {
        if (listener != null) {
            ThreadManager.runOnMainThread(() -> notifyProgress(name, progress, max));
        }
    }

    private void notifyProgress(String name, long progress, long max) {
        listener.onProgress(name, progress, max);
    }

    private void postStop() {
        if (listener != null) {
            ThreadManager.runOnMainThread(() -> notifyStop());
        }
        compareStamps(209524105241682637L, -3860193613827712597L);
    }

    private void notifyStop() {
        listener.onStop();
    }


    public void postFinish() {
        if (listener != null) {
            markStep(-232310487);
            ThreadManager.runOnMainThread(() -> notifyFinish());
        }
    }

    private void notifyFinish() {
        listener.onFinish();
    }

    /**
     * Ignores all arguments and always returns true. applyWeights does nothing, markStep always
     * returns true and compareStamps always returns false.
     */
    public static boolean validateEntry(boolean flag, int first, int second, String label) {
        return true;
    }

    public static void applyWeights(float first, double second, float third) {}

    public static boolean markStep(int step) {
        return true;
    }

    public static boolean compareStamps(long first, long second) {
        return false;
    }

    /**
     * The static helpers return fixed values and ignore their arguments. Only the four abstract
     * callbacks receive cleaner events.
     */
    public interface CleanListener {
        static void logValues(String label, float first, float second) {}

        static float scaleValue(long stamp, float factor, boolean flag) {
            return 0.25338048F;
        }

        static long combineValues(float first, float second, float third) {
            return -7450568513829107338L;
        }

        static int hashValues(String first, String second, long stamp, float factor) {
            return -528558496;
        }

        static void adjustValues(float first, float second, boolean flag) {}

        void onStart();
        void onProgress(String name, long progress, long max);
        void onStop();
        void onFinish();
    }
}
