/*
 * Parcelable.Creator for DownloadPackage. It rebuilds each package through DownloadPackage's
 * Parcel constructor and allocates typed arrays when Android unparcels them.
 */
package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

import text.codec.core.StringDecoder;

public class DownloadPackageCreator implements Parcelable.Creator<DownloadPackage> {
    public static String getDefaultLabel(String a, int b, long c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns true for every flag and key.
     */
    public static boolean isValidKey(boolean flag, String key) {
        return true;
    }

    public static double computeRatio(boolean flag, long value) {
        return 0.9742013394632016;
    }

    public static void logMessage(String level, int count, String message) {
    }

    @Override
    public DownloadPackage createFromParcel(Parcel in) {
        // The Parcel constructor must read fields in the same order the package wrote them, or the
        // values will be misread.
        return new DownloadPackage(in);
    }

    @Override
    public DownloadPackage[] newArray(int size) {
        // Returns an array of the requested size with every element null.
        return new DownloadPackage[size];
    }
}
