/*
 * Rebuilds CheckInStatus objects from a Parcel for Android's Parcelable machinery.
 * createFromParcel passes the whole parcel to the CheckInStatus constructor, and newArray
 * allocates a typed array. The static helpers below play no part in that path.
 */
package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

import core.text.codec.StringDecoder;

public class CheckInStatusCreator implements Parcelable.Creator<CheckInStatus> {
    @Override
    public CheckInStatus createFromParcel(Parcel parcel) {
        return new CheckInStatus(parcel);
    }

    @Override
    public CheckInStatus[] newArray(int size) {
        // The new array's elements are all null; the caller fills them.
        return new CheckInStatus[size];
    }

    public static String decoyText(String a, String b, double ratio, String c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decoyLabel(long a, long da, boolean ok) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void decoyNoop(int a, double ratio, int b, int c) {
    }
}
