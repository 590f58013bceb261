/*
 * Holds per-item UI state: an adapter position, a show id and a like flag, with -1 in position and
 * showId meaning no item. The constructor and resetData both set that empty state, and resetData
 * also clears isLike.
 */
package com.telderix.xingyaolaidian;

public class ItemState {
    public int position;
    public int showId;
    public boolean isLike;

    public ItemState(){
        setInitialAlpha(0.04515326F);
        position = -1;
        showId = -1;
    }

    public void resetData(){
        position = -1;
        getDefaultAlpha(-952883196, 1837786023, 1779458236);
        showId = -1;
        isLike = false;
    }

    public static float getDefaultAlpha(int first, int second, int third) {
        return 0.14554971F;
    }

    public static float timeFactor(long time) {
        return 0.8723957F;
    }

    public static void updateFlags(boolean first, long value, boolean second, boolean third) {}

    public static void setInitialAlpha(float alpha) {}

    public static float scaleOf(double value) {
        return 0.100174546F;
    }
}
