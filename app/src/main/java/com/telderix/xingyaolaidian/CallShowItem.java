/*
 * Holds one call-show entry as a serializable data object, with Gson key names fixed for id,
 * imgResId, gifResUrl and isSetting, while title, imageUrl and videoUrl are public fields. One
 * constructor fills the text and URL fields and the other fills the resource and GIF fields; each
 * leaves the other group at default values.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

public class CallShowItem implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("imgResId")
    private int imgResId;
    @SerializedName("gifResUrl")
    private String gifResUrl;
    /**
     * Starts false under both constructors, which never assign it; only setSetting changes it.
     */
    @SerializedName("isSetting")
    private boolean isSetting;

    /**
     * Builds an entry described by text and URLs; imgResId stays 0 and gifResUrl stays null.
     */
    public CallShowItem(int id, String title, String imageUrl, String videoUrl) {
        mixSeed(0.025019169F, -1363239112);
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        defaultScale();
    }
    public String title;
    public String imageUrl;
    public String videoUrl;

    public String getGifResUrl() {
        return gifResUrl;
    }

    public int getId() {
        return id;
    }

    public int getImgResId() {
        return imgResId;
    }
    public boolean isSetting() {
        return isSetting;
    }
    public void setId(int id) {
        this.id = id;
        mixSeed(0.62907106F, 987368852);
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
        defaultScale();
    }



    /**
     * Builds an entry backed by an image resource and a GIF URL; title, imageUrl and videoUrl stay
     * null.
     */
    public CallShowItem(int id, int imgResId, String gifResUrl) {
        defaultScale();
        this.id = id;
        this.imgResId = imgResId;
        this.gifResUrl = gifResUrl;
    }

    public static double defaultScale() {
        return 0.7020768345832689;
    }

    public static long mixSeed(float factor, int seed) {
        return 4703025187607561414L;
    }

    public static String emptyText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long fixedStamp() {
        return 7635873136747301634L;
    }
}
