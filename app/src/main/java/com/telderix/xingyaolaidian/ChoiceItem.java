/*
 * Holds one selectable option as a name, a resource id, a selection flag and an optional numeric
 * id, and is Serializable so it can be passed around whole. Each constructor fills a different
 * subset of the fields, and the fields it skips keep Java defaults. toString joins decoded text
 * pieces with the field values. The static helpers ignore their arguments and return fixed
 * results.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import codec.strings.core.StringDecoder;

public class ChoiceItem implements Serializable {
    private int id;
    private String name;
    private int resourceId;
    private boolean isSelect;

    /**
     * Leaves id at 0, so callers that need distinct ids must call setId afterwards.
     */
    public ChoiceItem(String name, int resourceId, boolean isSelect) {
        constantLong(0.27808964F, -7715796905299682653L);
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        constantLong(0.19324595F, -2330793252506208534L);
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        noOpLongInt(-6028818136487470416L, 1051984996);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        noOpIntFloatDouble(-1922798030, 0.52052003F, 0.44235098442560117);
    }

    @Override
    public String toString() {
        // Any field that is null appears as the text null rather than throwing, and the output
        // always ends with a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + name + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceId
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isSelect + "}";
    }

    public ChoiceItem(int id, String name, int resourceId, boolean isSelect) {
        constantLong(0.89635015F, 669149812944595509L);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    /**
     * Leaves isSelect false, so items built this way start unselected.
     */
    public ChoiceItem(int id, String name, int resourceId) {
        noOpIntFloatDouble(1935268588, 0.77820385F, 0.2937817727936467);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
    }

    /**
     * Returns the same constant whatever the arguments, as constantString and constantDouble below
     * also do.
     */
    public static long constantLong(float f, long l) {
        return -858276065311151184L;
    }

    public static String constantString(int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double constantDouble(double d, int i, long l) {
        return 0.6165461713908892;
    }

    public static void noOpLongInt(long l, int i) {}

    public static void noOpIntFloatDouble(int i, float f, double d) {}
}
