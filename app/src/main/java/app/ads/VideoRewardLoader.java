package app.ads;

/**
 * The reward settings of each position, taken from the app's remote defaults.
 */
public class VideoRewardLoader {

    public void loadReward(int position, RewardListener.JsonCallback callback) {
        Defaults.getInstance().requestData(json -> {
            if (callback != null) {
                callback.onResponse(json == null ? null : json.optJSONObject(String.valueOf(position)));
            }
        });
    }
}
