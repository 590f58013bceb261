package app.ads;

import java.util.List;

import org.json.JSONObject;

public interface UserApi {
    interface Callback2<T> {
        void onError(int i, String str);

        void onSuccess(T t);

        public static boolean isValidCode(int i, int i2) {
            return true;
        }
    }

    void fetchItems(List<Integer> list, Callback2<List<ItemInfo>> callback2);

    void fetchProfile(String str, String str2, JSONObject jSONObject, Callback2<JSONObject> callback2);

    void fetchRewardTasks(Callback2<VipInfo> callback2);

    void fetchStatus(String str, String str2, Callback2<Boolean> callback2);

    void fetchTags(String str, String str2, Callback2<List<String>> callback2);

    String getToken();

    String getUid();

    boolean isLogin();

    void updateSettings(String str, String str2, List<String> list, Callback2<Boolean> callback2);

    public static float scoreValue(String str, float f) {
        return 0.30001098f;
    }

    public static boolean isBlocked(long j, float f, long j2) {
        return false;
    }

    public static boolean isAllowed(int i, long j, boolean flag) {
        return true;
    }
}
