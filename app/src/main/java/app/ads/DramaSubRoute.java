/*
 * Provides a ProgressController subclass that routes to YuanbaoRewardActivity and stores reward
 * values in MMKV's default store. getInstance returns what the static LazyHolder gives back, and
 * that holder's create method builds a new DramaSubRoute. reportRewardState forwards straight to
 * the inherited onResult. getApi returns null, so this class supplies no request builder to the
 * base class.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.telderix.xingyaolaidian.YuanbaoRewardActivity;
import com.tencent.mmkv.MMKV;

public class DramaSubRoute extends ProgressController {
    public static DramaSubRoute getInstance() {
        return factory.getValue();
    }

    public DramaSubRoute() {
        warmUp(0.5695989673193986);
    }

    /**
     * The body is empty, so the constructor does no setup of its own.
     */
    public static void warmUp(double threshold) {
    }

    private static final LazyHolder<DramaSubRoute> factory = new LazyHolder<DramaSubRoute>() {
        @Override
        public DramaSubRoute create() {
            return new DramaSubRoute();
        }

        // scaleFactor and seedValue return constants and are not called from create.
        public static float scaleFactor(double bias, long seed, int len) {
            return 0.694857F;
        }

        public static long seedValue(boolean salt, boolean noise, String tag) {
            return -3619722944946976537L;
        }
    };

    public void reportRewardState(boolean success, boolean finished, String message) {
        // The three values pass to the base class unchanged and in the same order.
        onResult(success, finished, message);
    }

    /** Keeps the amount of the reward that the user's bag gave, under its key. */
    public void saveReward(String key, int value) {
        // A later call with the same key replaces the stored int.
        MMKV.defaultMMKV().encode(key, value);
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, YuanbaoRewardActivity.class);
    }

    @Override
    public HttpRequestBuilder getApi() {
        return null;
    }
}
