/*
 * Holds one ad mission entry as Gson fills it from JSON, using the key in each @SerializedName
 * annotation or, where there is none, the field's own name, and always reports item type 0 through
 * ItemTypeProvider.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class AdItem implements ItemTypeProvider {
    @SerializedName("missionId")
    public int missionId;
    @SerializedName("title")
    public String title;
    public String description;
    @SerializedName("secondTitle")
    public String secondTitle;
    @SerializedName("type")
    public int type;
    @SerializedName("status")
    public int status;
    @SerializedName("coin")
    public int coin;

    /**
     * Filled from the JSON key "needTheNumber", not from a key matching the field name.
     */
    @SerializedName("needTheNumber")
    public int requiredCount;
    @SerializedName("completionCount")
    public int completionCount;

    public int sortOrder;

    /**
     * Ignores all three flags and returns the same constant every time.
     */
    public static long hashFlags(boolean a, boolean b, boolean c) {
        return -4258673468517363461L;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
