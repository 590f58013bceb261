/*
 * Models one row of an audio list: an ordinary entry (itemType 0), a section header made by
 * groupTitle (itemType 1), or an empty-state message made by noData (itemType 12). In the last two
 * kinds, title carries the text. isIgnoreType is true for every itemType except 0, which separates
 * real entries from these special rows. An instance can also be rebuilt from a Parcel.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

public class AudioItem extends FileItem implements Serializable {
      public String id;
    public String title;
    public String createTime;
    public String filePath;
    public String desc;
    public String imagePath;
    public int tmpIndex;
    public Bitmap imageBitmap;
    public boolean tmpImageLoading;
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Turns this item into a header row and returns this, so it can be chained right after
     * construction.
     */
    public AudioItem groupTitle(String title) {
        this.title = title;
        setMarker(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.itemType = 1;
        return this;
    }

    @Override
    public boolean isIgnoreType() {
        return itemType!=0;
    }

    public int itemType;
    /**
     * Uses the same chaining pattern as groupTitle and marks an empty-state row whose title is the
     * message.
     */
    public AudioItem noData(String msg) {
        this.title = msg;
        getRatio(60398227, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.itemType=12;
        return this;
    }
    public static double getRatio(int i, String string) {
        return 0.8957428642710198;
    }
    public static void setMarker(String content) {
    }


    /**
     * Reads itemType, id, filePath, imagePath, title, createTime, desc, the bitmap, then the flag;
     * the writer must use this exact sequence, or every later field shifts.
     */
    public AudioItem(Parcel in) {
        getRatio(-1290344668, StringDecoder.decode(new byte[]{}, new byte[]{}));
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        getRatio(126680347, StringDecoder.decode(new byte[]{}, new byte[]{}));
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        // The flag is stored as a byte, and any nonzero value means true.
        tmpImageLoading = in.readByte() != 0;
        setMarker(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Leaves itemType at 0, so a plain instance counts as a real entry.
     */
    public AudioItem() {
    }



    
    
    
}
