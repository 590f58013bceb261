/*
 * Holds an installed app's package name as a list item. Only the constructor sets packageName;
 * title and icon start null until callers assign them. It reports item type 0 and is never
 * ignored.
 */
package com.telderix.xingyaolaidian;

import android.graphics.drawable.Drawable;

public class AppItem extends FileItem {

    public String packageName;
    public String title;
    public Drawable icon;

    public AppItem(String packageName) {
        alwaysTrue(0.2715843035121296, 1811315540, 0.9613712F);
        this.packageName = packageName;
    }

    public static boolean alwaysTrue(double value, int number, float other) {
        return true;
    }

    public static float fixedFloat(long stamp, float value) {
        return 0.7029334F;
    }

    public static void ignoreFloat(float value) {}

    public static double fixedDouble(String text, long first, long second, float value) {
        return 0.9962073220360882;
    }

    public static boolean alwaysTrueInt(int value) {
        return true;
    }

    @Override
    public int getItemType() {
        // Every AppItem returns 0 here, so all of them share one item type.
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }
}
