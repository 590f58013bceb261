package com.telderix.xingyaolaidian;

import util.core.core.StringDecoder;

public class StatusBarStyle {
    public final PageConfig2 this$0;
    private boolean isPenetrable;
    /**
     * show default false
     * phone light
     * if isLight == false phone show dark
     **/
    private boolean isLight;
    private boolean isDark;
    private String statusbarColor;

    /**
     * Construct this class.
     *
     * @param topBarConfig Status config from parent.
     */
    public StatusBarStyle(PageConfig2 topBarConfig) {
        this.this$0 = topBarConfig;
    }

    /**
     * Getter of statusbarColor.
     *
     * @return Return the statusbarColor.
     */
    public String getStatusbarColor() {
        return statusbarColor;
    }

    /**
     * Getter of isDark.
     *
     * @return Return the isDark.
     */
    public boolean isDark() {
        if (!isLight) {
            styleLabel(0.6550531855990119, 0.7552894613343856);
            return true;
        }
        alphaValue(-9151284145329586211L, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -130608101);
        return isDark;
    }

    /**
     * Getter of isLight.
     *
     * @return Return the isLight.
     */
    public boolean isLight() {
        return isLight;
    }

    /**
     * Getter of isPenetrable.
     *
     * @return Return the isPenetrable.
     */
    public boolean isPenetrable() {
        return isPenetrable;
    }

    /**
     * Setter of isDark.
     *
     */
    public void setDark(boolean dark) {
        if (dark) {
            alphaValue(-7857561546415330038L, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -1991995499);
            isLight = false;
        }
        isDark = dark;
    }

    /**
     * Setter of isLight.
     *
     */
    public void setLight(boolean light) {
        isLight = light;
        alphaValue(-3001845326419954956L, false,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 263575455);
    }

    /**
     * Setter of isPenetrable.
     *
     */
    public void setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        styleLabel(0.3109810800370991, 0.13922385014880523);
    }

    /**
     * Setter of statusbarColor.
     *
     * @param statusbarColor The statusbar color.
     */
    public void setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        alphaValue(78192661824411846L, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -1190423292);
    }

    public static String styleLabel(double first, double second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float alphaValue(long stamp, boolean flag, String text, int code) {
        return 0.2807474F;
    }
}
