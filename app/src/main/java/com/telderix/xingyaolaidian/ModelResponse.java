/*
 * Wraps one MemberRecord in a BaseResponse; jsonObjToJavaBean returns null without reading the
 * JSON, so the model is only filled through setModel.
 */
package com.telderix.xingyaolaidian;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class ModelResponse extends BaseResponse {

    private MemberRecord model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public MemberRecord getModel() {
        return model;
    }

    public void setModel(MemberRecord model) {
        this.model = model;
        checkModel();
    }

    public static String getKind() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static boolean checkModel() {
        return false;
    }

}
