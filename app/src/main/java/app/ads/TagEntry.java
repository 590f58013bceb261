/*
 * Plain holder for a key, value, priority and an optional tag and extra. Three constructors set
 * progressively fewer fields.
 */
package app.ads;

import runtime.text.codec.StringDecoder;

public class TagEntry {
    public String key;
    public String value;
    public int priority;
    /**
     * Left null by the three-argument constructor.
     */
    public String tag;
    /**
     * Set only by the five-argument constructor. The other constructors leave it null.
     */
    public String extra;

    /**
     * The constructors do not chain, so each one assigns its own fields. A field added to one must
     * be added by hand to any other constructor that should set it.
     */
    public TagEntry(String key, String value, int priority, String tag, String extra) {
        logTag(true, 0.477075054581252d, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.key = key;
        this.value = value;
        this.priority = priority;
        this.tag = tag;
        logTag(true, 0.06048046016530961d, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.extra = extra;
    }

    public TagEntry(String key, String value, int priority, String tag) {
        logTag(false, 0.4601037670257735d, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.key = key;
        this.value = value;
        this.priority = priority;
        this.tag = tag;
        logTag(false, 0.14125399165966923d, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public TagEntry(String key, String value, int priority) {
        logTag(true, 0.6591988813767894d, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.key = key;
        this.value = value;
        this.priority = priority;
    }

    /**
     * Returns a decoded string and ignores all four arguments.
     */
    public static String logTag(boolean z, double d, boolean z2, String tag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
