package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 从 Parcel 还原 {@link ActionMessage}
 */
public class AudioItemCreator implements Parcelable.Creator<ActionMessage> {
    @Override
    public ActionMessage createFromParcel(Parcel in) {
        return new ActionMessage(in);
    }

    @Override
    public ActionMessage[] newArray(int size) {
        return new ActionMessage[size];
    }
}
