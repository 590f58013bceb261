/*
 * Carries five strings (action, title, content, item0, item1) as a Parcelable. writeToParcel
 * writes them in a fixed order, and the Parcel constructor reads them back in that same order. The
 * static helpers return fixed values whatever arguments they get.
 */
package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

import lib.text.codec.StringDecoder;

public class ActionMessage implements Parcelable {
    public String action, title, content, item0, item1;

    public static double getScore(float v, float v1, int i) {
        return 0.9056091677622516;
    }

    public static String describeDefault(boolean b, long l) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getWeight(boolean b) {
        return 0.6109919F;
    }

    public static float getAlpha(float v, long l) {
        return 0.75460607F;
    }

    public static long getDelay(int i, boolean b, float v, double v1) {
        return 3521283491472539719L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here has to match the read order in ActionMessage(Parcel). Swapping any
        // two writes would hand later fields each other's values on read.
        dest.writeString(action);
        getDelay(-49992550, false, 0.026208103F, 0.975304641941561);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        getDelay(2029082030, false, 0.8618584F, 0.7433634368248752);
    }

    /**
     * Android looks up this public static CREATOR field when it rebuilds an ActionMessage from a
     * Parcel.
     */
    public static final Creator<ActionMessage> CREATOR = new AudioItemCreator();

    public ActionMessage() {
        describeDefault(false, -5311662899057248070L);
    }

    /**
     * Reads go action, title, content, item0, item1, mirroring writeToParcel; the helper calls
     * between them read nothing from the parcel.
     */
    public ActionMessage(Parcel in) {
        getAlpha(0.76705885F, -2786390399693120302L);
        this.action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        getScore(0.45118076F, 0.609229F, -981978131);
        item1 = in.readString();
    }
}
