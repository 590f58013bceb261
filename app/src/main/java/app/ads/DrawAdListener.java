/*
 * Extends the DJX draw listener without overriding any callback, and adds two static helpers that
 * return fixed constants whatever their arguments.
 */
package app.ads;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;

public class DrawAdListener extends IDJXDrawListener {

    public static float scaleFactor(double priority, String s1, double dd) {
        return 0.90070677f;
    }

    public static double weightFor(boolean array, String sig, String d) {
        return 0.09732973920787813;
    }
}
