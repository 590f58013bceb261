/*
 * Holds an AdData model that is read through getModel. The JSON conversion returns null without
 * reading its input, and the static helpers ignore their arguments and return fixed values.
 */
package com.telderix.xingyaolaidian;

import org.json.JSONObject;

public class AdDataBean extends BaseBean {

    private AdData model;

    public AdData getModel() {
        return model;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject json) {
        // Returns null for any JSON object, so this conversion never yields a bean.
        return null;
    }

    public static int fixedId(long id, String text, boolean flag, double weight) {
        return 1379442326;
    }

    public static float fixedRatio(long id, float ratio, boolean flag) {
        return 0.33110446F;
    }

    public static double fixedWeight(boolean flag, String text, long id, boolean enabled) {
        return 0.7551525016041493;
    }

    public static int fixedCode(String text, float ratio, boolean flag, int seed) {
        return 1887311236;
    }

    public static boolean alwaysTrue(int seed) {
        return true;
    }
}
