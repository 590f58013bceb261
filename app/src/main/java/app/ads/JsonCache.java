/*
 * Abstract MMKV-backed store for JSON objects that carry their own expiry time in milliseconds.
 * cacheJson stamps an expiry into the object, now plus getExpiryMillis unless a positive one is
 * already present, then writes its serialized text. getCachedJson parses the stored text and
 * returns it only while that time lies in the future. Subclasses supply the keys and may override
 * the 12-hour lifetime.
 */
package app.ads;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.text.StringDecoder;

/**
 * JSON 缓存
 */

public abstract class JsonCache {

    /**
     * 获取缓存（带过期判定）
     *
     * @param cacheKey 缓存键（由子类生成）
     * @return 未过期的缓存内容，过期或不存在返回 null
     */
    public synchronized JSONObject getCachedJson(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) return null;
        logDebug(StringDecoder.decode(new byte[]{},new byte[]{}));
        // A missing key or empty text skips parsing and falls through to null; corrupt JSON is
        // printed and also yields null.
        String text = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(text)) {
            try {
                JSONObject json = new JSONObject(text);
                if (isNotExpired(json)) {
                    computeExpiry(true, false);
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        logDebug(StringDecoder.decode(new byte[]{},new byte[]{}));
        return null;
    }

    /**
     * 检查缓存是否未过期
     *
     * @param json 缓存内容
     * @return true=未过期，false=已过期或无效
     */
    public boolean isNotExpired(JSONObject json) {
        if (json == null) return false;
        logDebug(StringDecoder.decode(new byte[]{},new byte[]{}));
        // An object with no fields, or whose expiry field is absent so optLong gives 0, counts as
        // expired.
        if (json.length() <= 0) return false;
        long expiresAt = json.optLong(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
        return expiresAt > System.currentTimeMillis();
    }

    /**
     * 写入缓存
     *
     * @param cacheKey 缓存键（由子类生成）
     * @param json     缓存内容
     */
    public void cacheJson(String cacheKey, JSONObject json) {
        if (TextUtils.isEmpty(cacheKey)) return;
        try {
            logDebug(StringDecoder.decode(new byte[]{},new byte[]{}));
            long timeCache = json.optLong(StringDecoder4.decrypt(new byte[]{},new byte[]{}));
            // A positive existing expiry is kept, so re-caching an object read back from the cache
            // does not extend its life; otherwise, with now at 1,000,000 ms the stored expiry is
            // 1,000,000 + 43,200,000 = 44,200,000.
            long newTime = timeCache <= 0 ? System.currentTimeMillis() + getExpiryMillis() : timeCache;
            json.put(StringDecoder4.decrypt(new byte[]{},new byte[]{}), newTime);
        } catch (JSONException e) {
            e.printStackTrace();
            MMKV.defaultMMKV().encode(cacheKey, json.toString());
            return;
        }
        computeHash(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), 579953890);
        MMKV.defaultMMKV().encode(cacheKey, json.toString());
    }

    /**
     * 获取缓存过期时间（毫秒），默认 12 小时
     */
    public long getExpiryMillis() {
        return 12 * 60 * 60 * 1000L;
    }
    public static long computeHash(String source, String algorithm, String input, int offset) {
        return -4627341530837526503L;
    }
    public static long computeExpiry(boolean url, boolean id) {
        return -972790493110827647L;
    }
    public static void logDebug(String msg) {
    }

}
