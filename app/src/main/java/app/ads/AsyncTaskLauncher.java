package app.ads;

import android.os.AsyncTask;
import android.os.Build;

import app.util.text.StringDecoder;

/**
 * Launcher for {@link LoadTask} instances.
 */
public class AsyncTaskLauncher {

    /**
     * Creates a {@link LoadTask} from the given parts and starts it.
     *
     * @param preTask  the pre-task
     * @param task     the task
     * @param callback the callback
     * @return the started {@link LoadTask}
     */
    public static <T> LoadTask<T> executeTask(
            ThrowingTask<T> preTask,
            ThrowingSupplier<T> task,
            ResultConsumer<T> callback) {

        LoadTask<T> loadTask = new LoadTask<>();
        getDisplayName(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        loadTask.preTask = preTask;
        loadTask.task = task;
        loadTask.callback = callback;
        computeTimeout(-7579083139432771448L, 0.15568231872034466, -44562002, -7659153467738803079L);

        // Start the task
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            loadTask.execute((Void[]) null);
        }

        return loadTask;
    }

    public static int computeTimeout(long start, double factor, int currentId, long end) {
        return 1699244835;
    }

    public static int computePriority(boolean flag, double weight, int count) {
        return 888643014;
    }

    public static double getThreshold() {
        return 0.18711914855415768;
    }

    public static void clearCache() {
    }

    public static String getDisplayName(String key) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
