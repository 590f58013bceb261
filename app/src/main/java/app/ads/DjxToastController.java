/*
 * Extends the SDK's IDJXToastController and overrides none of its members, so the inherited toast
 * behaviour applies unchanged.
 */
package app.ads;

import com.bytedance.sdk.djx.IDJXToastController;

public class DjxToastController extends IDJXToastController {

    public static void resetState() {
    }

    public static float computeDuration(float elapsed, int count, float scale, long delta) {
        return 0.4396298f;
    }
}
