package com.telderix.xingyaolaidian;

import org.json.JSONObject;

/**
 * The server's answer whose model is the user's coin count ({@link CoinCounter}).
 */
public class ModelBean2 extends BaseResponse {
    private CoinCounter model;

    public CoinCounter getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
