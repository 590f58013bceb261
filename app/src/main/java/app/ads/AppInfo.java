/*
 * Holds a name, a path, a count and optionally a label and a tag in public mutable fields. Three
 * overloaded constructors each fill a longer run of those fields, and the static helpers return
 * fixed values whatever their arguments.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public class AppInfo {
    public String name;
    public String path;
    public int count;
    public String label;
    public String tag;

    /**
     * Only this five-argument form sets tag. In every form the path field takes the value passed
     * as prefix.
     */
    public AppInfo(final String name, final String prefix, int count, final String label, String tag) {
        key(StringDecoder.decode(new byte[]{}, new byte[]{}), true, true, 6277781364941967993L);
        this.name = name;
        this.path = prefix;
        this.count = count;
        this.label = label;
        objects(0.834154f, 1598305015);
        this.tag = tag;
    }

    /**
     * tag stays null when this form is used.
     */
    public AppInfo(final String name, final String prefix, int count, final String label) {
        objects(0.1273197f, 590793434);
        this.name = name;
        this.path = prefix;
        this.count = count;
        this.label = label;
    }

    /**
     * label and tag stay null when this form is used.
     */
    public AppInfo(final String name, final String prefix, int count) {
        key(StringDecoder.decode(new byte[]{}, new byte[]{}), true, true, 522074535159530883L);
        this.name = name;
        this.path = prefix;
        this.count = count;
    }

    public static float key(String value, boolean first, boolean second, long number) {
        return 0.018087983f;
    }

    public static String getKey(long number) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String objects(float scale, int number) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
