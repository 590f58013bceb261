/*
 * Holds one app entry as plain public fields: Gson fills packageName from the JSON key "package",
 * and ext carries a free-form JSONObject of extra data.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppEntry {
    public String name;
    @SerializedName("package")
    public String packageName;
    public String url;
    public JSONObject ext;

    public static int unusedCode() {
        return -1295788218;
    }

    public static float unusedRatio(float ratio,long seed) {return 0.8039524f;}
}
