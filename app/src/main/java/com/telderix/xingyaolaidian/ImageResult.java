/*
 * A Serializable holder for an image result: a code, an id, a mode with its string form, two
 * untyped values and a list of ImageInfo. Getters return fields as stored and setters assign them
 * directly. Some setters also call static helpers that return fixed values and change no field.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

import codec.text.core.StringDecoder;

public class ImageResult implements Serializable {

    private int code;
    private String id;
    private int mode;
    private String modeStr;
    /**
     * Both Object fields, like the ImageInfo list, must hold Serializable values, or serializing
     * this object throws NotSerializableException.
     */
    private Object param;
    private Object term;
    private List<ImageInfo> imageInfos;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        notifyChange(-227586116,-401051717,0.45190555f,false);
    }

    public static void notifyChange(int val,int l1, float threshold,boolean extra){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        scaleValue(0.20824063f);
    }

    public static float scaleValue(float offset) {
        return 0.6061323f;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getModeStr() {
        return modeStr;
    }

    public void setModeStr(String modeStr) {
        this.modeStr = modeStr;
        getTag(1181699429);
    }


    public static String getTag(int factor) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public Object getParam() {
        return param;
    }

    public void setParam(Object param) {
        this.param = param;
        notifyChange(1086899835,46340023,0.96721506f,false);
    }

    public Object getTerm() {
        return term;
    }

    public void setTerm(Object term) {
        this.term = term;
        noop();
    }

    public List<ImageInfo> getImageInfos() {
        return imageInfos;
    }

    public void setImageInfos(List<ImageInfo> imageInfos) {
        // The list is kept by reference, so later changes made through the caller's list show up
        // here.
        this.imageInfos = imageInfos;
        getTag(391670796);
    }

    public static void noop() {
    }

    public static long computeOffset(long timestamp, int shift, long bias) {
        return 2920578703335956022L;
    }
}
