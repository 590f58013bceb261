/*
 * Builds a typed configuration from a JSON object with four optional sections: account, ad code,
 * text and icon. jsonToObject checks each section key in turn. It creates the matching field
 * object only when that section exists and is a JSON object. It then copies only the inner keys
 * that are present, so a missing key leaves the new object's starting value in place. The helper
 * calls placed between parsing steps return constants, and their results are never used.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import org.json.JSONObject;

import util.text.codec.StringDecoder;

public class ConfigPayload implements Serializable {

    public AccountInfo accountInfo;//账号配置信息
    public AdCodeInfo adConfig;//广告配置信息
    public TextInfo textInfo;//文本配置
    public IconInfo icon;//图标配置

    /**
     * json must be non-null, because json.has is called on it directly. A section missing from
     * json leaves its field as it was, so a second call on another object keeps any sections from
     * the first call that the second object lacks.
     */
    public void jsonToObject(JSONObject json) {
        JSONObject section;
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scaleValue(-7848947630883306907L, 0.7114845721239322);
            // optJSONObject returns null when the value under the key is not an object, such as a
            // string or a number. has() alone is therefore not enough, and the null check below
            // guards against this case.
            JSONObject accountJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (accountJson != null) {
                accountInfo = new AccountInfo();
                if (accountJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    nextSeed(8154254244005598417L, -1601534156753234949L, 0.21036899f, 8674688965252550790L);
                    // optInt gives 0 when the value cannot be read as a number.
                    accountInfo.visible = accountJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (accountJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        nextSeed(-3517759843649599647L, -7771855408247727950L, 0.8054653f, 1755169985987439072L);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            section = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (section != null) {
                // The ad object is created as soon as the section is an object, even if none of
                // its three keys is present. In that case time, adCode and adType keep their
                // initial values.
                adConfig = new AdCodeInfo();
                nextSeed(-3897886815362648138L, -3250711396485737953L, 0.22063506f, -2644945774821094129L);
                if (section.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = section.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (section.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    readVersion();
                    adConfig.adCode = section.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (section.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = section.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        scaleValue(6385007338425271041L, 0.6281546082493592);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            section = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (section != null) {
                textInfo = new TextInfo();
                nextSeed(-8291669879070865291L, -2085799380819378406L, 0.64589846f, 6081595710466262739L);
                if (section.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = section.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (section.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = section.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                nextSeed(-4938270198608139232L, 3495984752516010748L, 0.42981112f, 3960973337127787149L);
                if (section.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = section.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        scaleValue(-4498563161633543048L, 0.7931211399264403);
        // Unlike the other sections, icon is created only when the inner key is also present, so
        // an icon section without that key leaves icon unchanged.
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && (section = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null
                && section.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            icon = new IconInfo();
            nextSeed(-1963933037950181550L, 4267927117035012983L, 0.023459435f, -2212623958067679676L);
            icon.iconUrl = section.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        scaleValue(7416678886997755994L, 0.7940530395341124);
    }

    public static long nextSeed(long pieInsets, long sUrl, float dTestChannel, long StringIndex) {
        return 2107968710964386970L;
    }

    public static double scaleValue(long lEndCount, double dTestWidth) {
        return 0.7402562560030687;
    }

    public static int readVersion() {
        return 1652055676;
    }

}
