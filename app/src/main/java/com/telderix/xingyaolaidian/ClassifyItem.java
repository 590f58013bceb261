/*
 * A serializable category entry whose key, name, value, customClassifyId, key_de and name_de
 * fields map through Gson to JSON names spelled the same. hotSearchVal and itemType carry no
 * annotation. getDisplayName prefers value over name, and setItemType returns the same instance so
 * it can be chained after construction.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ads.ItemTypeProvider;

import lib.text.codec.StringDecoder;

public class ClassifyItem implements Serializable, ItemTypeProvider {

    @SerializedName("key")
    public String key;
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    @SerializedName("customClassifyId")
    public int customClassifyId;

    @SerializedName("key_de")
    public String key_de;

    @SerializedName("name_de")
    public String name_de;
    public float hotSearchVal;

    public ClassifyItem() {
    }

    public ClassifyItem(String name, String key) {
        alwaysFalse(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        this.name = name;
        this.key = key;
    }

    public String getDisplayName() {
        // A null or empty value falls back to name. For example, value "" with name "Music" gives
        // "Music". name itself stays null if only the no-argument constructor ran.
        return TextUtils.isEmpty(value) ? name : value;
    }

    /**
     * Stays 0 until setItemType is called and is read back through getItemType for
     * ItemTypeProvider.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public ClassifyItem setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public static boolean alwaysFalse(String text) {
        return false;
    }

    public static double fixedDouble(long stamp, int first, int second, float value) {
        return 0.018392709549147956;
    }

}
