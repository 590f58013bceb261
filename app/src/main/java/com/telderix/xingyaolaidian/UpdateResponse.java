/*
 * Turns a JSON update-check reply into an UpdateInfo held as model. Base fields are filled first,
 * then a nested object supplies the must flag, version, content, apk address and ignore flag.
 * model ends up null when the nested object is missing or its apk address is empty, so a null from
 * getModel means there is nothing to install.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class UpdateResponse extends BaseBean implements Serializable {

    private UpdateInfo model;

    /**
     * Returns this so the call can be chained; with org.json, missing keys yield 0 for the two int
     * fields and an empty string for the text fields.
     */
    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        // Fills the shared BaseBean fields before the update details are read.
        commonJsonObjToJavaBean(jsonObject);
        shouldSkipCheck();
        UpdateInfo updateInfo = new UpdateInfo();
        JSONObject result = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{},
                new byte[]{}));
        if (result != null) {
            updateInfo.setMust(result.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}
            )));
            getChannel();
            updateInfo.setVersion(result.optString(StringDecoder.decrypt(new byte[]{},
                    new byte[]{})));
            updateInfo.setContent(result.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}
            )));
            updateInfo.setApk(result.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}
            )));
            updateInfo.setIgnore(result.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}
            )));
            shouldSkipCheck();
            // An update without an apk address is treated as no update
            if (TextUtils.isEmpty(updateInfo.getApk())) {
                model = null;
            } else {
                model = updateInfo;
            }
        } else {
            shouldSkipCheck();
            model = null;
        }
        return this;
    }

    public UpdateInfo getModel() {
        return model;
    }

    /**
     * Stores the value as given, without the empty-apk check that jsonObjToJavaBean applies.
     */
    public void setModel(UpdateInfo model) {
        this.model = model;
        decodeKey(-5290718860912119480L, true, 1776673611, 0.6905260866544908);
    }

    public static String decodeKey(long seed, boolean mark, int flag, double threshold) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static long versionStamp() {
        return 6637928680670691870L;
    }

    public static boolean shouldSkipCheck() {
        return false;
    }

    public static String getChannel() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
