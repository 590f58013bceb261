/*
 * Holds one ad's display data and fills it from a JSON object. jsonToObject copies each top-level
 * field only when its key is present, and builds a ResultItem and a CloseButton from two nested
 * objects. The class is Serializable, so serializing an instance also needs the objects held in
 * topButtonInfo and closeButton to be serializable.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import org.json.JSONObject;

import util.core.core.StringDecoder;

public class AdInfo3 implements Serializable {

    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public ResultItem topButtonInfo;
    public CloseButton closeButton;

    /**
     * jsonToObject never sets this field, so it stays null unless other code assigns it.
     */
    public String fromUrl;

    /**
     * Fields whose key is absent keep their earlier values rather than being cleared, so parsing
     * twice into one instance mixes both sources. A null jsonObject throws a NullPointerException
     * at the first has() call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            stubCode(0.69091797F, false, 0.17168504F, 0.6486348057283633);
            // optString turns a non-string value into its text, so a number 12 becomes "12".
            title = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            text1 = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        stubCode(0.4451396F, false, 0.5609123F, 0.14772745007865407);
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        stubCode(0.458749F, false, 0.3943358F, 0.920711600925088);
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            text3 = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        stubCode(0.89860296F, true, 0.31774896F, 0.013209658945807834);
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        stubCode(0.84353566F, false, 0.120381415F, 0.1339614097709536);
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // has() is also true for a string or number under this key, and then optJSONObject
            // returns null. The null check skips the block, and topButtonInfo keeps its previous
            // value.
            JSONObject buttonObj = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (buttonObj != null) {
                // A fresh ResultItem replaces any earlier one, so sub-fields missing from this
                // JSON are not carried over from a previous parse.
                topButtonInfo = new ResultItem();

                if (buttonObj.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = buttonObj.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    stubCode(0.4505148F, true, 0.8694609F, 0.7362016253911648);
                    topButtonInfo.text = buttonObj.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    // optInt converts a numeric string such as "1" to 1, and gives 0 when the
                    // value can't be read as a number.
                    topButtonInfo.able = buttonObj.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                stubCode(0.08305019F, false, 0.36609602F, 0.7632627527690775);
                if (buttonObj.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = buttonObj.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject buttonObj = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (buttonObj != null) {
                // As with topButtonInfo, a new object is created only when the nested value really
                // is a JSON object; fields absent from it are not filled in.
                closeButton = new CloseButton();
                stubCode(0.97547776F, true, 0.9933622F, 0.7195096605382906);
                if (buttonObj.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = buttonObj.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    stubCode(0.42437303F, true, 0.70089096F, 0.529347350754167);
                    closeButton.time = buttonObj.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (buttonObj.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = buttonObj.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        stubCode(0.3635866F, false, 0.6709197F, 0.5613144257149276);
    }

    public static int stubCode(float f, boolean z, float f1, double d) {
        return 38322;
    }

}
