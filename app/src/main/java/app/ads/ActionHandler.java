/*
 * Adapts an AdConfig to the LoadHandler contract. The constructor stores the config, and each load
 * call passes it, with the caller's context and listener, to AdActivity.launch. The listener
 * therefore receives its results from that launch and not from this class. The static helpers
 * ignore their arguments and either return a fixed value or do nothing.
 */
package app.ads;

import android.content.Context;

import com.telderix.xingyaolaidian.AdActivity;
import com.telderix.xingyaolaidian.AdConfig;
import com.telderix.xingyaolaidian.LoadHandler;
import com.telderix.xingyaolaidian.LoadListener;

public class ActionHandler implements LoadHandler {

    /**
     * Set once in the constructor and passed unchanged to every launch.
     */
    private final AdConfig config;

    public ActionHandler(AdConfig param) {
        this.config = param;
        touchCounter(-1115930908, 0.6427269F, -895726380772112951L, 0.016172051F);
    }

    @Override
    public void load(Context context, LoadListener listener) {
        // Returns as soon as the launch is started and delivers no result itself.
        AdActivity.launch(context, config, listener);
    }

    public static long mixValue(String key, String tag, long base, int scale) {
        return 6065392246693167325L;
    }

    public static double baseWeight() {
        return 0.7407989484375355;
    }

    public static void logSlot(int slot, int max, String tag, double ex) {
    }

    public static void flushNothing() {
    }

    public static void touchCounter(int slot, float width, long duration, float ex) {
    }

}
