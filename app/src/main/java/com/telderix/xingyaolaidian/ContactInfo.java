/*
 * Holds one contact's id, phone number, name and photo id, set once in the constructor and read
 * through getters, with no setters. Being Serializable with no transient fields, all four values
 * are written when an instance is serialized. The static helpers return fixed values whatever
 * their arguments.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import app.text.codec.StringDecoder;

public class ContactInfo implements Serializable {
    private int contactId;
    private String phone;
    private String name;
    /**
     * Fields are never reassigned after construction but are not final, so Java serialization
     * restores them directly without running the constructor.
     */
    private long photoId;

    public ContactInfo(int contactId, String phone, String name, long photoId) {
        fixedText(0.20810771F, 1112128337394047898L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
        fixedText(0.9664173F, -1277444567917773442L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }

    public static String fixedText(float f, long l, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int fixedInt(long l, boolean z, String s, boolean z1) {
        return -1382460588;
    }

    public static long fixedLong(String s, double d, long l) {
        return 8982193578971707419L;
    }

    public static String fixedLabel(double d, long l, long l1, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean alwaysFalse(boolean z, String s, long l) {
        return false;
    }
}
