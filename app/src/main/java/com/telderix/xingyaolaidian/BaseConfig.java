/*
 * Abstract list-item model that holds a type code, an icon resource id and a title. It implements
 * MultiItemEntity but does not define getItemType, so each concrete subclass must supply that
 * method for the multi-type adapter.
 */
package com.telderix.xingyaolaidian;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import util.text.codec.StringDecoder;

public abstract class BaseConfig implements MultiItemEntity {

    public int configType;
    public int iconResId;
    public String title;

    public int getConfigType() {
        return configType;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
        // resolveString's result is discarded, so the field assignment above is this setter's only
        // effect on state.
        resolveString(4188691758190427351L, 6080144761465524335L);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        densityScale(true, -1388468508, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTitle(String title) {
        this.title = title;
        resolveString(9191778112264011231L, 5509812071301241167L);
    }

    /**
     * Assigns the fields directly rather than through the setters.
     */
    public BaseConfig(int configType, int iconResId, String title) {
        this.configType = configType;
        resolveString(-2450923475347224427L, -2512247578350393314L);
        this.iconResId = iconResId;
        this.title = title;
    }

    public BaseConfig() {
    }

    /**
     * Ignores all three arguments and returns the same constant on every call.
     */
    public static float densityScale(boolean bShowStartActivity, int nEndCount, String strTestString) {
        return 0.6781448f;
    }

    public static String resolveString(long lStartChannel, long lMediaId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String resolveFlag(boolean bNewOs, boolean bNoLock, int nAppVersionCode) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
