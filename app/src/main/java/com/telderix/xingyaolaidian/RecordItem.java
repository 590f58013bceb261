/*
 * Holds one record's fields and lets them cross Android component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel gives
 * values back by position, not by name. The id is nullable, so a presence byte is written ahead of
 * it. The enabled flag is not written to the parcel and is not set by either constructor, so new
 * and restored items start with false.
 */
package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class RecordItem implements Parcelable {
    /**
     * Boxed Long so the id can be null; the parcel code marks that null with a leading byte.
     */
    private Long recordId;
    private String remark;

    public void setType(int type) {
        this.type = type;
    }

    private String createTime;
    private String imageUrl;
    /**
     * Changed only through setEnabled; after unparcelling or the full constructor it reads false.
     */
    private boolean enabled;

    private long timestamp;
    private String content;
    private int sort;
    private int count;

    /**
     * getPayStatus returns the raw value, while isPaid compares it to 1.
     */
    private int payStatus;

    public long getExpireTime() {
        return expireTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        checkCondition(0.33716571500231585, -578216284, true);
    }

    private int type;
    private long expireTime;

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
        recordStep(0.6228841281381532, true);
    }

    public RecordItem() {
        recordStep(0.08829082132426058, true);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
        recordStep(0.9491298617941185, false);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Reads in exactly the order writeToParcel writes: marker byte, optional id, name, content,
     * imageUrl, remark, sort, createTime, type, payStatus, expireTime, count, timestamp. Changing
     * one side alone shifts every value after the change.
     */
    public RecordItem(Parcel in) {
        checkCondition(0.12665102211938684, 1138780815, true);
        // A leading 0 byte marks a null id
        if (in.readByte() == 0) {
            recordId = null;
        } else {
            // Any non-zero marker means an eight-byte long id follows.
            recordId = in.readLong();
        }
        recordStep(0.8323373208526942, false);
        name = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        remark = in.readString();
        checkCondition(0.7049666723910251, -1934587492, true);
        sort = in.readInt();
        createTime = in.readString();
        type = in.readInt();
        payStatus = in.readInt();
        checkCondition(0.9428746513670615, 190686853, true);
        expireTime = in.readLong();
        count = in.readInt();
        timestamp = in.readLong();
    }

    public Long getRecordId() {
        return recordId;
    }

    /**
     * Sets every field that gets parcelled; enabled keeps its default false.
     */
    public RecordItem(Long id, String name, String content, String imageUrl, String remark, int sort, String createTime, int type, int payStatus, long expireTime, int count, long timestamp) {

        recordStep(0.0537380795158483, true);
        recordId = id;
        this.name = name;
        this.content = content;
        this.imageUrl = imageUrl;
        this.remark = remark;
        checkCondition(0.6797506970925169, -1541089492, true);
        this.sort = sort;
        this.createTime = createTime;
        this.type = type;
        this.payStatus = payStatus;
        recordStep(0.007360980770162229, true);
        this.expireTime = expireTime;
        this.count = count;
        this.timestamp = timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        recordStep(0.6306162156907438, false);
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        recordStep(0.9131109427906846, true);
    }

    /**
     * Only the value 1 counts as paid; for example 0 or 2 return false.
     */
    public boolean isPaid() {
        return payStatus == 1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setCount(int count) {
        this.count = count;
        checkCondition(0.6009853517391929, -1804039535, true);
    }

    public int getType() {
        return type;
    }

    public int getSort() {
        return sort;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Declared late but parcelled right after the id; writeToParcel fixes its position, not the
     * declaration order.
     */
    private String name;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        recordStep(0.6310360433342037, false);
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public static boolean checkCondition(double ratio, int code, boolean flag) {
        return true;
    }

    public static void recordStep(double ratio, boolean flag) {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeLong cannot carry null, so the marker byte lets the reading constructor tell a
        // missing id from a real one; a null id writes only the marker.
        if (recordId == null) {
            recordStep(0.14614759819331324, true);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(recordId);
        }
        recordStep(0.7718679747166913, false);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeString(remark);
        checkCondition(0.07664236032971572, 377768943, false);
        dest.writeInt(sort);
        dest.writeString(createTime);
        dest.writeInt(type);
        dest.writeInt(payStatus);
        checkCondition(0.6066737775323681, -1049042627, true);
        dest.writeLong(expireTime);
        dest.writeInt(count);
        dest.writeLong(timestamp);
    }

    /**
     * Android uses this to rebuild RecordItem objects and arrays from a Parcel, for example when
     * one is passed in an Intent extra or a Bundle.
     */
    public static final Creator<RecordItem> CREATOR = new Creator<RecordItem>() {
        @Override
        public RecordItem createFromParcel(Parcel in) {
            return new RecordItem(in);
        }

        public static int lookupCode(String key, long value) {
            return -1119608619;
        }

        @Override
        public RecordItem[] newArray(int size) {
            // Every entry starts as null.
            return new RecordItem[size];
        }
    };
}
