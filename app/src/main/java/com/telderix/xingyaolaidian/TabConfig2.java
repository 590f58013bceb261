/*
 * Holds the settings of one tab (name, title, colours, images, URL, flags and an extension map) as
 * a bean of getters and setters with no checks. darkTheme and showTabDot start true,
 * supportPreloading and tmpPos start at -1, and normalColor starts as a decoded string. The helper
 * calls in the constructor and setters return constants that are thrown away, so each setter only
 * stores its argument. supportPreloading is an int, so isSupportPreloading is true only when it is
 * exactly 1.
 */
package com.telderix.xingyaolaidian;

import java.util.List;
import java.util.Map;

import util.common.common.StringDecoder;

public class TabConfig2 {

    private String name;

    private String title;

    private String statusBarColor;

    /**
     * Decoded once for each new instance, before the constructor body runs. setNormalColor
     * replaces it.
     */
    private String normalColor = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String normalImg;

    private String selectedColor;

    private String selectedImg;

    private String url;

    private boolean useIconTint;

    private boolean protruding;

    /**
     * The map reference is stored and returned as given, so changes made through it by a caller
     * show up here too.
     */
    private Map<String, Object> ext;

    /**
     * Stored and returned by reference, like ext. It stays null until setBackupNameList is called.
     */
    private List<String> backupNameList;

    private boolean isPenetrable;

    private boolean darkTheme = true;

    private int action;

    /**
     * Three-way int: the default -1, and any value other than 1 (for example 0 or 2), make
     * isSupportPreloading return false.
     */
    private int supportPreloading = -1;

    /**
     * Starts at -1 and is only read and written through getTmpPos and setTmpPos.
     */
    private int tmpPos = -1;

    private String statistics;

    private boolean showTabDot = true;

    /**
     * Field initializers have already run at this point, and these four calls discard their
     * results, so construction leaves only the defaults.
     */
    public TabConfig2() {
        alwaysFalse(6982892384290969064L, true, -132393978825083859L);
        constantInt(0.024799526F);
        constantLong();
        alwaysFalse(-3002373677719748043L, false, -3329588487617339840L);
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public void setBackupNameList(List<String> backupNameList) {
        this.backupNameList = backupNameList;
        constantInt(0.17319906F);
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public void setProtruding(boolean protruding) {
        this.protruding = protruding;
        constantInt(0.5086786F);
    }


    public boolean isUseIconTint() {
        return useIconTint;
    }

    public void setUseIconTint(boolean useIconTint) {
        this.useIconTint = useIconTint;
        constantInt(0.008123398F);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        alwaysFalse(6485755846437371209L, false, 3885401202618286354L);
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public void setSelectedImg(String selectedImg) {
        this.selectedImg = selectedImg;
        alwaysFalse(5519016064988839977L, true, -8978430152476847574L);
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
        // The decode still runs on each call, because Java evaluates arguments before
        // constantDouble ignores them.
        constantDouble(0.12987173F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                2613994738123221263L);
    }

    public String getNormalImg() {
        return normalImg;
    }

    public void setNormalImg(String normalImg) {
        this.normalImg = normalImg;
        constantDouble(0.60741794F, StringDecoder.decode(new byte[]{}, new byte[]{}), -7006109714367899848L);
    }

    public String getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(String normalColor) {
        this.normalColor = normalColor;
        constantDouble(0.77224225F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                8505478698747317331L);
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        constantLong();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        constantDouble(0.14864403F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -4881251222964935877L);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        alwaysFalse(-4390474672607535041L, true, 2934125728030693541L);
    }

    public boolean isPenetrable() {
        return isPenetrable;
    }

    public void setPenetrable(boolean penetrable) {
        // The parameter has a different name from the field, so the field can be assigned without
        // this.
        isPenetrable = penetrable;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
        constantLong();
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
        constantInt(0.56711704F);
    }

    /**
     * Compares with 1, so a value of 1 gives true, while -1 or 0 gives false.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    /**
     * Returns the raw value, so callers can tell the default -1 apart from an explicit 0.
     */
    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
        alwaysFalse(7591957827842215323L, true, 3089132903518385530L);
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
        constantInt(0.008890927F);
    }

    public String getStatistics() {
        return statistics;
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public void setShowTabDot(boolean showTabDot) {
        this.showTabDot = showTabDot;
        constantInt(0.5981077F);
    }

    /**
     * Stores the caller's map reference with no copy, so getExt returns that same object.
     */
    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        alwaysFalse(-1380702141666467253L, false, 4974484214887215089L);
    }

    // The following helpers have no effect and return constants.
    public static long constantLong() {
        return 508778459306524302L;
    }

    /**
     * The text argument is ignored, but any decode passed in as that argument has already run at
     * the call site.
     */
    public static double constantDouble(float value, String text, long seed) {
        return 0.23755573064674718;
    }

    public static int constantInt(float value) {
        return -1972526199;
    }

    public static boolean alwaysFalse(long first, boolean flag, long second) {
        return false;
    }
}
