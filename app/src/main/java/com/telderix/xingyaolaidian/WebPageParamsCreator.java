/*
 * Rebuilds WebPageConfig objects from a Parcel for Android's Parcelable mechanism.
 */
package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParamsCreator implements Parcelable.Creator<WebPageConfig> {
    @Override
    public WebPageConfig createFromParcel(Parcel source) {
        // The WebPageConfig constructor must read the values in the same order its writeToParcel
        // wrote them.
        return new WebPageConfig(source);
    }

    @Override
    public WebPageConfig[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new WebPageConfig[size];
    }


    public static long stubLongDoubleString(double value,String text){return -2129857422351449180L;}
    public static int stubInt(){return 371256930;}
    public static int stubIntDoubleBoolFloat(double value,int count,boolean flag,float ratio){return -310250354;}
    public static boolean stubBoolIntDouble(int count,double value){return true;}
    public static int stubIntBoolDoubleInt(boolean flag,double value,int count){return -1102851872;}
}
