package com.telderix.xingyaolaidian;

import org.json.JSONObject;

import app.ads.JsonUtil;

/**
 * 广告配置接口的返回: 状态与广告配置 {@link AdData}
 */
public class AdModelResult extends BaseResponse {
    private AdData model;

    public AdData getModel() {
        return model;
    }

    public void setModel(AdData model) {
        this.model = model;
    }

    @Override
    public AdModelResult jsonObjToJavaBean(JSONObject jobj) {
        commonJsonObjToJavaBean(jobj);
        model = JsonUtil.fromJson(jobj.optString("model"), AdData.class);
        return this;
    }
}
