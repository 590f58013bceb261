/*
 * Holds ad display data (two text fields, an optional AdConfig and an optional IconInfo2) and
 * fills it from a JSONObject in jsonToObject. Each field is assigned only when its key is present,
 * so fields whose keys are missing keep their current values. Every key is produced by a
 * StringDecoder.decode call. The static compute helpers return fixed constants, and jsonToObject
 * discards their results, so they have no effect on what gets parsed.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import org.json.JSONObject;

import text.codec.core.StringDecoder;

public class AdInfo4 implements Serializable {


    public AdConfig adConfig;
    public String text1;
    public String text2;
    public IconInfo2 icon;
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text1=jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeFactor(0.7454902F, 0.43420333F);
            text2=jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject yields null when the value is not a JSON object, so a non-object value
            // leaves adConfig exactly as it was.
            JSONObject adConfigJson=jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(adConfigJson!=null){
                computeToken(626727315);
                // A new AdConfig replaces any earlier one. Sub-keys missing from adConfigJson
                // leave that field at AdConfig's own default rather than at the previous object's
                // value.
                adConfig=new AdConfig();
                if(adConfigJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    adConfig.time=adConfigJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                computeToken(-1708295848);
                if(adConfigJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    adConfig.adCode=adConfigJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(adConfigJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    computeFactor(0.14085287F, 0.58097875F);
                    adConfig.adType=adConfigJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeScore(0.027203023F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.16871464F, 0.6522323F);
            JSONObject iconJson=jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // icon is created only when the nested object also holds the URL key. A missing or
            // non-object value, or an object without that key, leaves icon unchanged.
            if (iconJson != null && iconJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon=new IconInfo2();
                icon.iconUrl=iconJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        computeBlend(411338450, 0.24054963964280596,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -2092437211629872731L);
    }

    /**
     * Returns the same constant for any arguments, as do computeFactor, computeScore and
     * computeToken.
     */
    public static double computeBlend(int value, double ratio, String label, long seed) {
        return 0.9885398356814304;
    }

    public static float computeFactor(float first, float second) {
        return 0.81857187F;
    }

    public static double computeScore(float first, String label, float second, float third) {
        return 0.7108818425598609;
    }

    public static long computeToken(int value) {
        return 5961872982910689537L;
    }

}
