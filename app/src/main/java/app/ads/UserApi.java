/*
 * Asynchronous user-account API. Each fetch or update takes a Callback2, which receives either the
 * typed result through onSuccess or an error code and message through onError. getToken, getUid
 * and isLogin return their values directly.
 */
package app.ads;

import java.util.List;

import org.json.JSONObject;

public interface UserApi {
    interface Callback2<T> {
        void onError(int code, String message);

        void onSuccess(T t);

        /**
         * Always returns true, whatever codes are passed.
         */
        public static boolean isValidCode(int i, int i2) {
            return true;
        }
    }

    void fetchItems(List<Integer> tagIds, Callback2<List<ItemInfo>> callback);

    void fetchProfile(String uid, String token, JSONObject rewardTask, Callback2<JSONObject> callback);

    void fetchRewardTasks(Callback2<VipInfo> callback);

    void fetchStatus(String uid, String token, Callback2<Boolean> callback);

    void fetchTags(String uid, String token, Callback2<List<String>> callback);

    String getToken();

    String getUid();

    boolean isLogin();

    void updateSettings(String uid, String token, List<String> protocolItemIds, Callback2<Boolean> callback);

    public static float scoreValue(String str, float f) {
        return 0.30001098f;
    }

    /**
     * isBlocked always returns false and isAllowed always returns true, whatever the arguments.
     */
    public static boolean isBlocked(long j, float f, long j2) {
        return false;
    }

    public static boolean isAllowed(int i, long j, boolean flag) {
        return true;
    }
}
