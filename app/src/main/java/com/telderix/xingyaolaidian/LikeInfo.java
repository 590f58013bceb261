/*
 * Serializable value holding whether an item is liked and its like count; each setter first calls
 * a tracking helper whose fixed result is discarded, then stores the new value, and toString joins
 * both fields into one string ending with a brace.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

public class LikeInfo implements Serializable {
    private boolean islike;
    private long count;

    public long getCount() {
        return this.count;
    }

    /**
     * Ignores its argument and returns a fixed float.
     */
    public static float trackCountChange(double d) {
        return 0.089179575f;
    }

    public boolean isIslike() {
        return this.islike;
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean trackLikeChange(float f, boolean z, boolean z2, double d) {
        return false;
    }

    public void setCount(long count) {
        trackCountChange(0.7656229815800898d);
        this.count = count;
    }

    public void setIslike(boolean islike) {
        trackLikeChange(0.89770234f, false, false, 0.21724605973224587d);
        this.islike = islike;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.islike + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.count + "}";
    }
}
