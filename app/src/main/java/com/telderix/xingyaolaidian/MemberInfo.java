/*
 * Serializable record of a member's coin count, id, registration time and new-member flag, with
 * plain accessors and no validation. It declares no serialVersionUID, so any change to its fields
 * changes the default serialized identity.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable {
    /**
     * Fields default to 0, null and false until their setters are called.
     */
    private int coin;
    private String id;
    private Date registTime;
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        // The returned value is discarded, so this call does not affect the stored id.
        constantDouble(-6506298446287619620L, -1229824206399781062L, -774751397);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        constantLong(0.721417F);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }

    /**
     * These static helpers return fixed values whatever their arguments, and setId and
     * setNewMember discard what they return.
     */
    public static boolean alwaysTrue(int first, int second, long value, float factor) {
        return true;
    }

    public static boolean isAlwaysTrue(double first, double second, int value, boolean flag) {
        return true;
    }

    public static double constantDouble(long first, long second, int value) {
        return 0.5104637101431888;
    }

    public static boolean returnsTrue(boolean flag, long value, int count, boolean otherFlag) {
        return true;
    }

    public static long constantLong(float factor) {
        return 8585465503983391860L;
    }
}
