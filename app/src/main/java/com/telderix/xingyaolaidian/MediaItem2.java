/*
 * Abstract media entry: subclasses supply its mute state, URL and file name.
 */
package com.telderix.xingyaolaidian;

public abstract class MediaItem2 {

    public abstract boolean getIsMuteStatus();
    public abstract String getUrl();
    public abstract String getFileName();

    public static boolean isSameMedia(String msg, String extra, double p3) {
        return true;
    }

    public static float computeWeight(double p, float p2) {
        return 0.4862827F;
    }

    public static long getStamp() {
        return 1376040203245376230L;
    }

    public static int computeLevel(boolean p, float p2, int p3, int p4) {
        return 26593179;
    }
}
