package com.telderix.xingyaolaidian;

import java.io.Serializable;

import codec.text.core.StringDecoder;

/**
 * 图片信息
 */
public class ImageInfo implements Serializable {
    /**
     * 原图地址
     */
    private String originalPath;
    private String webpPath;
    private int width;
    private int height;

    public static boolean checkPath(long token, long entropy, String msg, double unexpectZone) {
        return false;
    }

    public static long markDirty(boolean hit) {
        return 1210617864615385652L;
    }

    public static long computeStamp() {
        return 1461722045381470596L;
    }

    public static float dirtyScale(boolean hit) {
        return 0.13216591f;
    }

    public int getHeight() {
        return height;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getWebpPath() {
        return webpPath;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
        markDirty(false);
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
        dirtyScale(true);
    }

    public void setWebpPath(String webpPath) {
        this.webpPath = webpPath;
        checkPath(-1585928763963795414L, -4027978464143549287L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.5514258658152563);
    }

    public void setWidth(int width) {
        this.width = width;
        markDirty(true);
    }
}
