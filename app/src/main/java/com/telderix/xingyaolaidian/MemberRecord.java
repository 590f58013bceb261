/*
 * Serializable holder for a member entry: an id, a time string and a new-member flag, each set and
 * read through plain accessors. Its only constructor stores a final reference to a ModelJsonBean.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class MemberRecord implements Serializable {
    /**
     * The time is kept as a raw String; nothing here parses or checks its format.
     */
    private String id, time;
    private boolean isNewMember;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setId(String id) {
        this.id = id;
        computeStamp();
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static long computeStamp() {
        return 625757531066584434L;
    }

    public static double computeWeight() {
        return 0.2762302639120101;
    }

    public static int computeOffset(long id, String text, int count) {
        return -1522005485;
    }

    /**
     * Set once in the constructor and never changed. Since it is not transient, default Java
     * serialization writes it along with the record.
     */
    public final ModelJsonBean outer;

    public MemberRecord(ModelJsonBean outer) {
        this.outer = outer;
    }
}
