package com.telderix.xingyaolaidian;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class ModelResponse extends BaseResponse {

    private ResponseData model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public ResponseData getModel() {
        return model;
    }

    public static String getKind() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
