/*
 * A serializable holder for one banner: its title, type, image, link, content text and
 * width/height, plus the ApiResponse it was created with. Getters and setters read and write the
 * fields directly. Some setters also call static helpers that return fixed values, and their
 * results are discarded, so only the field assignment has an effect.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

public class BannerInfo implements Serializable {

    /**
     * Set once in the constructor from its only argument and never changed afterwards.
     */
    public final ApiResponse this$0;

    private String title;
    private int type;
    private String banner;
    private String url;
    private String content;
    private int width;
    private int height;

    /**
     * Every field except the ApiResponse reference starts at the Java default (null for strings, 0
     * for ints) until its setter is called.
     */
    public BannerInfo(ApiResponse apiResponse) {
        this.this$0 = apiResponse;
    }

    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setBanner(String banner) {
        this.banner = banner;
        markBannerChanged(594146921);
    }

    public void setContent(String content) {
        this.content = content;
        trackChange(0.21444511F, -843177182113032020L, StringDecoder.decode(new byte[]{}, new byte[]{}), -305324760);
    }

    public void setHeight(int height) {
        this.height = height;
        trackChange(0.92987025F, -6394547377753619928L, StringDecoder.decode(new byte[]{}, new byte[]{}), -1052602321);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
        trackChange(0.7761304F, 2428730832790548576L, StringDecoder.decode(new byte[]{}, new byte[]{}), -1111235648);
    }

    public void setWidth(int width) {
        this.width = width;
        markSizeChanged(StringDecoder.decode(new byte[]{}, new byte[]{}), 4931092508701777060L, 0.015992710522473974);
    }

    /**
     * Returns true whatever the arguments are, and callers do not read the result.
     */
    public static boolean trackChange(float v, long v1, String label, int i) {

        return true;
    }

    /**
     * Returns a constant and leaves the object's state unchanged.
     */
    public static long markSizeChanged(String label, long id, double threshold) { return -1791436501960015983L; }

    /**
     * Returns a constant that setBanner ignores.
     */
    public static int markBannerChanged(int i) {
        return 1153654530;
    }


}
