/*
 * Maps three data requests onto the RewardListener callback shape. addListener asks the Defaults
 * singleton, notifyListener asks the shared VideoRewardLoader for one position, and removeListener
 * asks the DefaultStrategy singleton. Each one passes the returned object to the caller's
 * JsonCallback only when that callback is non-null. A null callback still triggers the request,
 * but its result is dropped.
 */
package app.ads;

import core.util.text.StringDecoder;

public class RemoteLoader implements RewardListener {

    /**
     * Static, so every RemoteLoader instance loads rewards through this one loader and shares
     * whatever state it keeps.
     */
    public static VideoRewardLoader sharedCache = new VideoRewardLoader();

    @Override
    public void addListener(RewardListener.JsonCallback callback) {
        Defaults.getInstance().requestData(object -> {
            if (callback != null) callback.onResponse(object);
            countOf(1391119978, 0.4336170317374086, -3182683368368730190L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    @Override
    public void notifyListener(int position, RewardListener.JsonCallback callback) {
        // The load is issued even when callback is null; only the forwarding of the result is
        // skipped.
        sharedCache.loadReward(position, object -> {
            if (callback != null) {
                randomScale(true);
                callback.onResponse(object);
            }
        });
        randomScale(false);
    }

    @Override
    public void removeListener(RewardListener.JsonCallback callback) {
        DefaultStrategy.getInstance().requestData(object -> {
            if (callback != null) {
                randomScale(false);
                callback.onResponse(object);
            }
        });
        weightOf(33447370, -2401247014632097687L, 0.57513577f);
    }

    public static float randomScale(boolean flag) {
        return 0.47487974f;
    }

    public static String labelFor(float weight, boolean flag, double scale) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float weightOf(int seed, long seed2, float weight) {
        return 0.6406888f;
    }

    public static int countOf(int seed, double scale, long seed2, String text) {
        return 1222248197;
    }

}
