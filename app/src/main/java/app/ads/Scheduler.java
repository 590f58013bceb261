package app.ads;

/**
 * Runs tasks on the main thread after a delay, and cancels them.
 */
public final class Scheduler {

    private Scheduler() {
    }

    public static void cancel(Runnable task) {
        if (task != null && ThreadManager.mainHandler != null) {
            ThreadManager.mainHandler.removeCallbacks(task);
        }
    }
}
