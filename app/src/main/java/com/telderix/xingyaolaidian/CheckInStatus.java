/*
 * Holds a check-in progress record that Gson fills from the JSON keys named in the SerializedName
 * annotations, and that Android passes between components as a Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so any change to one must be
 * repeated in the other.
 */
package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckInStatus implements Parcelable {

    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    /**
     * Fields without SerializedName are matched by Gson on the field name itself.
     */
    public String message;
    public int todayViewCount;
    public boolean isMeetViewCount;
    public String flag;

    public CheckInStatus(Parcel in) {
        this.todayViewCount = in.readInt();
        // 0 = null, 1 = true, 2 = false
        byte isCheckByte = in.readByte();
        this.isCheck = isCheckByte == 0x00 ? null : isCheckByte == 0x01;
        this.isMultiple = in.readByte() != 0x00;
        this.isMeetViewCount = in.readByte() != 0x00;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    /**
     * Used by the Parcelable framework to rebuild instances from a Parcel.
     */
    public static final Creator<CheckInStatus> CREATOR = new CheckInStatusCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        // Encodes null as 0, true as 1 and false as 2; the reader treats any non-zero byte other
        // than 1 as false.
        dest.writeByte((byte) (this.isCheck == null ? 0x00 : this.isCheck ? 0x01 : 0x02));
        dest.writeByte((byte) (this.isMultiple ? 0x01 : 0x00));
        dest.writeByte((byte) (this.isMeetViewCount ? 0x01 : 0x00));
        dest.writeString(this.message);
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
    }
}
