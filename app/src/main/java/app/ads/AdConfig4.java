/*
 * Holds one ad setting as three public, mutable fields (a priority number, an enabled flag and a
 * label), each set once by the constructor.
 */
package app.ads;

import common.util.text.StringDecoder;

public class AdConfig4 {
    // 优先级
    public int priority;

    // 是否启用
    public boolean enabled;

    public String label;

    public AdConfig4(int priority, boolean enabled, String label) {
        ratio(true, 1264236307, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.priority = priority;
        this.enabled = enabled;
        this.label = label;
    }

    public static float ratio(boolean z5, int priority, String label) {
        return 0.89273036f;
    }
}
