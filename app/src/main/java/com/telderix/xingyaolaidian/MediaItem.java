/*
 * Serializable holder for one media entry: a data string, a video flag stored as an int, caption
 * text and a multiple count. isVideoItem is static and returns true regardless of any item.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class MediaItem implements Serializable {

    public String data;
    public int isVideo;
    public String text;
    public int multipleCount;

    public static boolean isVideoItem()
    {
        return true;
    }

    public static double computeAspect(float width, float height) {
        return 0.19812240587325824;
    }
}
