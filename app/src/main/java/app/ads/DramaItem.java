/*
 * Plain data holder for one drama entry: a position index, title, subtitle and episode count, plus
 * a nested Detail (level, URL, drama name and a Cover with count and label) and a Tag (weight and
 * name). The static helpers on these classes return fixed values or do nothing, and none of them
 * reads or writes the fields.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public class DramaItem {
    public int index;
    public String subtitle;
    public String title;
    public int episodeCount;
    public Detail detail;
    public Tag tag;

    public static int getVersion() {
        return 1280739616;
    }

    public static long computeScore(String tag, double weight, String title, double episodeCount) {
            return -6393178469442419705L;
    }

    public static long getTimestamp() {
        return 3668867238852045771L;
    }

    /**
     * Cover, Detail and Tag are inner, non-static classes, so creating one needs an enclosing
     * DramaItem instance; Detail itself needs one to hold a Cover.
     */
    public class Cover {
        public int count;
        public String label;

        public static boolean isValid(float relevance, float popularity) {
            return false;
        }

        public static long computeRank(String title, float detail, double level, double cover) {
            return 5204267729168779314L;
        }
    }

    public class Detail {
        public int level;
        public Cover cover;
        public String url;
        public String dramaName;

        public static String getDecodedValue() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static int computeCode() {
            return -518492784;
        }

        public static void resetDetail() {
        }

        public static long computeDelay(long tag) {
            return 6712570460582610578L;
        }
    }

    public class Tag {
        public int weight;
        public String name;

        public static void logTag(String tag) {
        }
    }
}
