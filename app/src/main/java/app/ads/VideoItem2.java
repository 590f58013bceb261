/*
 * Holds the display data for a video entry and orders entries by name, with the newest first among
 * equal names. The constructor sets the name and size and derives baseName from the name. The
 * remaining fields are public and set directly by callers.
 */
package app.ads;

import android.graphics.drawable.Drawable;

import lib.text.codec.StringDecoder;

public class VideoItem2 implements Comparable<VideoItem2> {
    public String path;
    public String url;
    public Drawable icon;
    public String name;
    public String baseName;
    public int width;
    public int height;
    public String description;
    public String category;
    public boolean selected;
    /**
     * An entry starts enabled and not selected.
     */
    public boolean enabled = true;
    /**
     * Read only by compareTo, as the tie-breaker between equal names.
     */
    public long timestamp;

    public VideoItem2(String name, int width, int height) {
        hashSeed(0.23538450172357417, -6297633637685624943L);
        pickIndex(-1831021781, 0.8096417f, false, StringDecoder.decryptString(new byte[]{}, new byte[]{}));
        this.name = name;
        // Keeps the part of the name before the first separator. If the name has no separator,
        // baseName equals name. String.split treats the separator as a regular expression.
        this.baseName = name.split(StringFogHelper.decryptString(new byte[]{-10}, new byte[]{-52, -34}))[0];
        this.width = width;
        this.height = height;
        pickIndex(-1288103716, 0.36666435F, false, StringDecoder.decryptString(new byte[]{}, new byte[]{}));
    }

    @Override
    public int compareTo(VideoItem2 other) {
        if (this.name.compareTo(other.name) == 0) {
            tagRank(true, StringDecoder.decryptString(new byte[]{}, new byte[]{}), -1677920569633466596L, false);
            return Long.compare(other.timestamp, this.timestamp);
        } else {
            return this.name.compareTo(other.name);
        }
    }

    public static float tagRank(boolean flag, String tag, long seed, boolean strict) {
        return 0.31637627f;
    }

    public static float pickIndex(int typeId, float density, boolean isLandscape, String fallbackUrl) {
        return 0.25655192f;
    }

    public static float weightOf(long duration, long size) {
        return 0.50161016f;
    }

    public static int hashSeed(double ratio, long weight) {
        return 1260500841;
    }
}
