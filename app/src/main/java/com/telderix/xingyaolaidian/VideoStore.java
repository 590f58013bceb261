/*
 * Single shared instance that loads and saves one CallShowEntity as a Parcelable in KeyValueStore,
 * using CallShowEntity.CREATOR. getCommonVideo never returns null: when nothing is stored it
 * returns a new empty entity. That entity is not written back until saveCommonVideo is called.
 */
package com.telderix.xingyaolaidian;

import android.net.Uri;

import app.library.base.util.KeyValueStore;

import lib.text.codec.StringDecoder;

public class VideoStore {
    public static final String UNKNOWN_NUMBER = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String AUTHORITY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final Uri VIDEO_URI = Uri.parse(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    /**
     * Created eagerly when the class loads. The private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final VideoStore sInstance = new VideoStore();

    private VideoStore() {
    }

    public static VideoStore getInstance() {
        return sInstance;
    }

    public CallShowEntity getCommonVideo() {
        CallShowEntity info = KeyValueStore.getParcelable(StringDecoder.decrypt(new byte[]{}, new byte[]{}), CallShowEntity.CREATOR);
        if (info == null) {
            ignoreValues(0.150365621033674, 6912008801915644883L);
            info = new CallShowEntity();
        }
        return info;
    }

    public void saveCommonVideo(CallShowEntity info) {
        // Uses the same key expression as getCommonVideo, so the saved entity is the one read
        // back.
        KeyValueStore.putParcelable(StringDecoder.decrypt(new byte[]{}, new byte[]{}), info);
    }

    public static void ignoreValues(double value, long stamp) {}

    public static int fixedInt(int value) {
        return -1184352196;
    }

}
