package web.kit.core;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Runs the page's work off the main thread.
 */
public class ThreadPool {

    public static void execute(Runnable work) {
        ThreadUtils.getIoPool().execute(work);
    }
}
