/*
 * A response subclass that exposes a MemberRecord through getModel. No code here assigns model,
 * and the JSON conversion override returns null without populating anything.
 */
package com.telderix.xingyaolaidian;

import org.json.JSONObject;

public class ModelJsonBean extends BaseResponse {

    private MemberRecord model;

    public MemberRecord getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public static int computeCode(double ratio, float scale) {
        return 2035341559;
    }

    public static float scoreOf(int difficulty, String pattern) {
        return 0.25628096f;
    }

    public static int rankOf(long index, float offset, float rate) {
        return 483872186;
    }
}
