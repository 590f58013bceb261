/*
 * Parcelable.Creator that rebuilds AudioItem objects from a Parcel by passing it to the
 * AudioItem(Parcel) constructor, and allocates typed arrays for Android's parcel machinery.
 */
package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.text.codec.StringDecoder;

public class ParcelEntityCreator implements Parcelable.Creator<AudioItem> {
    @Override
    public AudioItem createFromParcel(Parcel in) {
        // The AudioItem(Parcel) constructor must read values in the same order they were written
        // to the parcel.
        return new AudioItem(in);
    }

    @Override
    public AudioItem[] newArray(int size) {
        // Returns an array of the requested length with every slot null.
        return new AudioItem[size];
    }

    /**
     * Each static helper from here down returns a fixed value or nothing, whatever arguments it is
     * given.
     */
    public static float scaleFactor(long seedValue, boolean flag, int repeats, long extra) {
        return 0.035713673f;
    }

    public static void noopInt(int val) {
    }

    public static void noopFloat(float val) {
    }

    public static int computeCode(float flag, double threshold, double extra, int tries) {
        return -1682783354;
    }

    public static String decodeLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
