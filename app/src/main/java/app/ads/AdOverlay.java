/*
 * Declares the lifecycle an ad overlay implements: attach receives a Context, show, bind, hide and
 * dismiss are each driven with an Activity, and remove releases it, with a separate click listener
 * hook. The static helpers ignore their arguments and return fixed values.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface AdOverlay {

    static void logImpression(String adId, double ratio, boolean isReward, long timestamp) {
    }

    static float getOpacity(double opacity, double height) {
        return 0.6226427f;
    }

    static long getDurationMillis(double duration, float width, float margin, String id) {
        return -5631131171463882598L;
    }

    static void logClick(double height, double alpha, boolean enabled) {
    }

    static float getAlpha() {
        return 0.7415134f;
    }

    void attach(Context context);

    void show(Activity activity);

    void bind(Activity activity);

    void hide(Activity activity);

    void dismiss(Activity activity);

    void remove();

    void setOnClickListener(View.OnClickListener clickListener);
}
