/*
 * Serializable holder for a labelled group of VideoItem entries with a numeric id. Its label
 * getter maps nine known label strings to replacement display strings and returns any other label
 * unchanged.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

import lib.text.codec.StringDecoder;

public class LabelGroup implements Serializable {
    private String label;
    private int labelid;
    /**
     * getList and setList pass this reference through without copying, so the caller and this
     * object share one List instance.
     */
    private List<VideoItem> list;

    /**
     * Returns null when label is null, because the final return reads the field.
     */
    public String getLabel() {
        if (this.label != null) {
            timestamp();
            String label = this.label;
            // Stays -1 unless both the hash and the exact text match one of the nine known labels.
            // In that case the second switch takes its default branch and the raw label is
            // returned.
            int i = -1;
            // The string-switch pattern: hashCode picks a bucket, and equals confirms the exact
            // text, because different strings can share a hash. A match sets i to the index of the
            // replacement string.
            switch (label.hashCode()) {
                case 685971:
                    if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 8;
                    }
                    break;
                case 792693:
                    if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 4;
                    }
                    break;
                case 826035:
                    if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 6;
                    }
                    break;
                case 836049:
                    if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 1;
                    }
                    break;
                case 934555:
                    if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 0;
                    }
                    break;
                case 1042801:
                    if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 7;
                    }
                    break;
                case 1071380:
                    if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 2;
                    }
                    break;
                case 1183252:
                    if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 5;
                    }
                    break;
                case 1238881:
                    if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 3;
                    }
                    break;
                default:
                    break;
            }
            // Each case returns its own decoded string. The helper calls in cases 1, 3, 5 and 7 do
            // not change the result, since their return values are discarded.
            switch (i) {
                case 0:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 1:
                    defaultRatio();
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 2:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 3:
                    defaultRatio();
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 4:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 5:
                    recordLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 6:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 7:
                    recordLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 8:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                default:
                    break;
            }
        }
        // Reached when label is null or unmatched. Here label is the field, not the local above,
        // so an unknown label is returned as stored.
        scaleFactor(false,0.36756909752856726,0.21815041883092767,false);
        return label;
    }

    public int getLabelId() {
        return labelid;
    }

    public List<VideoItem> getList() {
        return list;
    }

    public void setLabel(String label) {
        this.label = label;
        // The label is stored exactly as given; mapping to a display string happens only on read,
        // in getLabel.
        recordLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
    }

    public void setLabelId(int labelid) {
        this.labelid = labelid;
    }

    public void setList(List<VideoItem> list) {
        this.list = list;
        defaultRatio();
        return;
    }

    /**
     * This helper and the three below ignore their arguments and return fixed constants; every
     * caller in this class discards the result.
     */
    public static int recordLabel(String str) {
        return -391385488;
    }

    public static float scaleFactor(boolean z,double d,double d2,boolean z2) {
        return 0.9338862f;
    }

    public static long timestamp() {
        return -7067578550997911055L;
    }

    public static double defaultRatio() {
        return 0.5477190382271473;
    }
}
