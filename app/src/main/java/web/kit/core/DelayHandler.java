package web.kit.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the page's work later on the main thread.
 */
public class DelayHandler extends Handler {

    public DelayHandler() {
        super(Looper.getMainLooper());
    }
}
