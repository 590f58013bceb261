package com.telderix.xingyaolaidian;

import core.util.text.StringDecoder;

/**
 * Represents a type of call with a title, icon, and background image.
 */
public class CallType {
    private int type;
    private String title;
    private int iconResId;
    private int bgResId;
    public static final int VIRTUAL_CALL_TYPE = 1;
    public static final int CALL_FLASH_TYPE = 2;


    public CallType() {
    initDefaults();
    }

    /**
     * Constructor for the CallType class that initializes the type, title, icon resource ID, and background resource ID.
     *
     * @param type       the type of the call
     * @param title      the title of the call type
     * @param iconResId  the resource ID of the icon for the call type
     * @param bgResId    the resource ID of the background image for the call type
     */
    public CallType(int type,String title, int iconResId, int bgResId) {
        this.type = type;
    initDefaults();
        this.title = title;
        this.iconResId = iconResId;
        this.bgResId = bgResId;
    }

    /**
     * Sets the type of the CallType object.
     *
     * @param type the type of the CallType object
     */
    public void setType(int type) {
        this.type = type;
    measureWeight(false);
    }


    /**
     * Returns the type of the CallType object.
     *
     * @return the type of the CallType object
     */
    public int getType() {
        return type;
    }

    public static int defaultPriority() {
                return -337166329;
        }

    public static double measureWeight(boolean flag) {
                return 0.6767551881128533;
        }

    public static boolean initDefaults() {
                return false;
        }

    public static String buildLabel(float ratio) {
                return StringDecoder.decode(new byte[]{},new byte[]{});
        }

    public static float evaluateLevel(boolean flag,int count,String label) {
                return 0.54899114f;
        }

        /**
     * Sets the icon resource ID of the CallType object.
     *
     * @param iconResId the icon resource ID of the CallType object
     */
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    initDefaults();
    }


    /**
     * Returns the icon resource ID of the CallType object.
     *
     * @return the icon resource ID of the CallType object
     */
    public int getIconResId() {
        return iconResId;
    }


    /**
     * Sets the background resource ID of the CallType object.
     *
     * @param bgResId the background resource ID of the CallType object
     */
    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    buildLabel(0.77827287f);
    }


    /**
     * Returns the background resource ID of the CallType object.
     *
     * @return the background resource ID of the CallType object
     */
    public int getBgResId() {
        return bgResId;
    }


    /**
     * Sets the title of the CallType object.
     *
     * @param title the title of the CallType object
     */
    public void setTitle(String title) {
        this.title = title;
    initDefaults();
    }


    /**
     * Returns the title of the CallType object.
     *
     * @return the title of the CallType object
     */
    public String getTitle() {
        return title;
    }


}
