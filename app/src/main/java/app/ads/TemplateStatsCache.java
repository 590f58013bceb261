/*
 * Keeps, for each template id, two integer codes and a save time in MMKV as JSON, and later
 * combines them with the ad config into a map of request parameters. saveTemplateCache turns a
 * platform string and a numeric id into those codes and overwrites the entry. buildPlatformParams
 * reads the entry back, adds the codes only if they were saved within 86400 seconds, then adds a
 * day value and a platform code. That read-and-fill path runs only when the config and its
 * template exist and the template's brp is "1".
 */
package app.ads;

import android.text.TextUtils;

import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.AppConfig2;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import common.text.codec.StringDecoder;
import app.ads.core.AdManager3;

public class TemplateStatsCache {

    /**
     * The template id is appended to this prefix, giving each template its own MMKV entry shared
     * by the save and read paths.
     */
    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns an empty map when the ad config or template config is null or brp is not "1";
     * otherwise the map may hold the cached codes, the day and the platform.
     */
    public static Map<String, String> buildPlatformParams(int templateId) {
        Map<String, String> params = new HashMap<>();
        flagLabel(true, 0.42125230334174624, false, 0.40420496718037535);
        // The config comes from the shared AdManager3 instance, so the parameters follow whatever
        // config it currently holds.
        AdData config = AdManager3.getInstance().getAdConfig();
        if (config != null) {
            // brp 为 1 时附加缓存的广告信息
            AppConfig2 templateConfig = config.getTemplate();
            if (templateConfig != null) {
                valueLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2574392151783266, 0.7101329F);
                // brp must equal "1" exactly; a null or any other value adds nothing.
                if ("1".equals(templateConfig.getBrp())) {
                    // Reads the JSON that saveTemplateCache wrote under the same templateId.
                    String json = MMKV.defaultMMKV().getString(keyPrefix + templateId, null);
                    Map<String, Integer> cache = (Map<String, Integer>) JsonUtil.fromJson(json, new TypeToken<Map<String, Integer>>() {
                    }.getType());
                    flagLabel(true, 0.8663646969719793, true, 0.6926465760091423);
                    if (cache != null) {
                        Integer updateTime = cache.get("updateTime");
                        // 缓存一天内有效
                        if (updateTime != null && System.currentTimeMillis() / 1000 - updateTime < 86400) {
                            flagLabel(false, 0.4150150825742258, true, 0.7009655276439459);
                            Integer gcode = cache.get("");
                            Integer pcode = cache.get("");
                            // Both codes must be present; an entry holding only one adds neither.
                            if (gcode != null && pcode != null) {
                                flagLabel(true, 0.0007933514009560438, true, 0.29808434761841685);
                                params.put("", gcode.toString());
                                params.put("", pcode.toString());
                            }
                        }
                    }

                    // 填 days
                    int day = config.getDay();
                    // Starts at 1, so the first platform match keeps code 1. An unmatched string
                    // sets 0, and the check below then leaves the platform out.
                    int platformCode = 1;
                    // Caps day + 1 at 3: day 0 gives "1", day 1 gives "2", and day 2 or more gives
                    // "3".
                    params.put("", String.valueOf(Math.min(day + 1, 3)));
                    valueLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16283629167305458, 0.6683745F);
                    // 填 platform
                    String platform = config.getPlatform_str();
                    // A null or empty platform string adds no platform entry at all.
                    if (!TextUtils.isEmpty(platform)) {
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                            flagLabel(true, 0.20517750643534993, true, 0.11516459380532773);
                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                            platformCode = 2;
                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                            flagLabel(false, 0.22746636368927764, false, 0.16363405782332507);
                            platformCode = 3;
                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                            platformCode = 4;
                        } else {
                            platformCode = 0;
                        }
                        valueLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47208418406058705, 0.94528276F);
                        if (platformCode > 0) {
                            params.put("", String.valueOf(platformCode));
                        }
                    }
                }
            }
        }

        valueLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.37482146859806276, 0.7919625F);
        return params;
    }

    /**
     * Overwrites any earlier entry for this template and stamps it with the current time, which
     * buildPlatformParams checks against its one-day window.
     */
    public static void saveTemplateCache(int templateId, String platform, String adid) {
        int gcode = platformToCode(platform);
        int pcode = parseSafe(adid);

        flagLabel(true, 0.7252641890933625, true, 0.06945984840723574);
        Map<String, Integer> cache = new HashMap<>();
        cache.put("", gcode);
        cache.put("", pcode);

        // Stored in seconds so that it fits the Integer values of the map and compares directly
        // with buildPlatformParams' current time in seconds.
        cache.put("updateTime", (int) (System.currentTimeMillis() / 1000));
        MMKV.defaultMMKV().putString(keyPrefix + templateId, JsonUtil.toJson(cache));

        flagLabel(false, 0.6284404513965278, true, 0.9842550610767985);
    }

    /**
     * Tests the same strings in the same order as the platform chain in buildPlatformParams, but a
     * string matching none yields 5 here, where that method yields 0 and adds nothing.
     */
    private static int platformToCode(String platform) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            valueLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7360634254142251, 0.13030177f);
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            flagLabel(false, 0.4194970872477026, true, 0.821532079383738);
            return 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            return 4;
        }
        return 5; // 未定义
    }

    /**
     * Parses through double, so "12.7" gives 12 (truncated toward zero) and "1e10" saturates to
     * 2147483647; null or unparsable text throws inside the try and gives 0.
     */
    private static int parseSafe(String text) {
        double value;
        try {
            value = Double.parseDouble(text);
            flagLabel(false, 0.02801317178014573, false, 0.6782808752353516);
        } catch (Exception e) {
            return 0;
        }
        return (int) value;
    }

    public static String valueLabel(String raw, double db, float flo) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String flagLabel(boolean b, double d, boolean b1, double d1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
