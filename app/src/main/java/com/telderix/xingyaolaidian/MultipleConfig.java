/*
 * Holds a multiple value and its code as a plain data object whose public fields Gson can fill
 * from JSON.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {


    public int multiple;
    /**
     * Gson maps the JSON key "multiplecode" onto this camel-case field.
     */
    @SerializedName("multiplecode")
    public String multipleCode;

    public static float computeFactor(int in, int out, boolean active, int depth) {
        return 0.5403327F;
    }

    public static long getSeedConstant(){
        return -1977445852627029330L;
    }
}
