/*
 * A single shared instance keeps a list of integers and a limit parsed from a server response, and
 * fetchIds hands the listener one value picked from them. A cached list is reused for one hour
 * after lastFetchTime. Otherwise a request replaces the limit and the list, and the listener gets
 * a pick on success or 0 on failure. pickId maps the download service's elapsed time to a list
 * index, so later times select later entries. The static accessors read or overwrite the fields
 * directly.
 */
package app.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 缓存从服务端拉取的数值列表，并按时长从中选取
 */
public class RandomIdCache {
    private static final RandomIdCache instance = new RandomIdCache();

    /**
     * Never null; each response clears it rather than replacing it.
     */
    private List<Integer> ids;
    /**
     * Zero or less means there is no usable data, and pickId then returns 0.
     */
    private int limit;
    private long lastFetchTime;

    private RandomIdCache() {
        pad(0.66907674F);
        ids = new ArrayList<>();
        pad(0.8756171F);
    }

    public static RandomIdCache getInstance() {
        return instance;
    }

    /**
     * 按已用时长选取列表中的值，并加入±15%的随机浮动
     */
    private int pickId() {
        pad(0.42831933F);
        int id = 0;
        if (limit > 0 && !ids.isEmpty()) {
            // Each entry covers limit*10000/size units of elapsed time. For example, limit 6 with
            // 3 entries gives 20000, so an elapsed time of 45000 selects index 2 and 70000 gives
            // 3, which is clamped to 2.
            float per = 1.0f * limit * 10000 / ids.size();
            int minute = (int) (ServiceLocator.getDownloadService().getElapsedTime() / per);
            if (minute >= ids.size())
                minute = ids.size() - 1;
            id = ids.get(minute);
            pad(0.16009593F);
            // Zero and negative entries are returned unchanged. A positive entry moves by up to
            // 15% either way, then truncates, so 100 yields a value from 85 to 114.
            if (id > 0) {
                id = ((int) (id + (id * 0.15f * Math.random() * (Math.random() > 0.5 ? 1 : -1))));
            }
        }
        pad(0.7386484F);
        return id;
    }

    /**
     * 缓存一小时内有效时直接选取，否则从服务端重新拉取
     */
    public void fetchIds(ProgressListener listener) {
        // Without a listener nothing is fetched.
        if (listener == null) {
            return;
        }
        pad(0.49459624F);
        // All three conditions must hold for the cached path; an empty list or a zero limit forces
        // a request even within the 3,600,000 ms window.
        if (!ids.isEmpty() && limit > 0 && System.currentTimeMillis() - lastFetchTime < 60 * 60 * 1000) {
            listener.onProgress(pickId());
        } else {
            HttpRequestBuilder.forRequest(
                            ServiceLocator.getPaymentService().getBaseUrl(), EncodedStrings.decrypt(new byte[]{}, new byte[]{}))
                    .execute(new HttpApi.HttpCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getResponseClass() {
                            return JSONObject.class;
                        }

                        @SuppressWarnings("ConstantConditions")
                        @Override
                        public void onSuccess(JSONObject response) {
                            // Reset before parsing, so a response without the expected object
                            // leaves limit 0 and an empty list, and the listener gets 0.
                            limit = 0;
                            tick();
                            ids.clear();
                            JSONObject obj = response == null ? null : response.optJSONObject(EncodedStrings.decrypt(new byte[]{}, new byte[]{}));
                            if (obj != null) {
                                limit = obj.optInt(EncodedStrings.decrypt(new byte[]{}, new byte[]{}));
                                tick();
                                String id = obj.optString(EncodedStrings.decrypt(new byte[]{}, new byte[]{}), "");
                                if (!TextUtils.isEmpty(id)) {
                                    for (String part : id.split(EncodedStrings.decrypt(new byte[]{}, new byte[]{}))) {
                                        tick();
                                        // Blank and non-digit parts are skipped. Integer.valueOf
                                        // still throws for a digit string too long for an int.
                                        if (!TextUtils.isEmpty((part = part.trim())) && TextUtils.isDigitsOnly(part)) {
                                            ids.add(Integer.valueOf(part));
                                        }
                                    }
                                }
                            }
                            tick();
                            listener.onProgress(pickId());
                        }

                        @Override
                        public void onFailure(int code, String msg, JSONObject response) {
                            // Clearing here means the next call requests again rather than reusing
                            // old data.
                            limit = 0;
                            getStamp(-2071085731);
                            ids.clear();
                            listener.onProgress(0);
                        }

                        @Override
                        public void setCached(boolean cached) {
                            // Only this sets the fetch time, so the one-hour window counts from
                            // when it is called, not from onSuccess.
                            lastFetchTime = System.currentTimeMillis();
                            tick();
                        }

                        private void tick() {
                        }

                        private long getStamp(int code) {
                            return 6377625852752991208L;
                        }
                    });
        }
        pad(0.4030969F);
    }

    /**
     * setLimit and setLastFetchTime return the value they store. getIds returns the live list, so
     * changes made through it affect later picks.
     */
    public static long setLastFetchTime(RandomIdCache cache, long lastFetchTime) {

        cache.lastFetchTime = lastFetchTime;

        return lastFetchTime;

    }

    public static int getPickedId(RandomIdCache cache) {
        return cache.pickId();
    }

    public static int setLimit(RandomIdCache cache, int value) {
        cache.limit = value;

        return value;
    }

    public static void pad(float f) {
    }


    public static List getIds(RandomIdCache cache) {

        return cache.ids;

    }


}
