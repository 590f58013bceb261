/*
 * Wraps a RewardHolder model with a getter and a setter, and setModel stores the value and then
 * calls an empty helper. jsonObjToJavaBean returns null for any JSON, and the remaining static
 * helpers return fixed values or a decoded string without using their arguments.
 */
package com.telderix.xingyaolaidian;

import org.json.JSONObject;

import common.strings.codec.StringDecoder;

public class RewardHolderBean extends BaseBean {
    private RewardHolder model;

    public RewardHolder getModel() {
        return model;
    }

    public void setModel(RewardHolder model) {
        this.model = model;
        noopUpdate(true, 0.14583945F, -2003882630);
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public static int fixedLevel(double ratio, boolean flag, String text) {
        return -1493475054;
    }

    public static String decodeTitle(float first, float second, double x, double y) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysTrueCheck() {
        return true;
    }

    public static void noopUpdate(boolean flag, float ratio, int seed) {}

    public static String decodeLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
