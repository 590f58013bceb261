package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 为某个号码设置的来电秀: 视频与铃声的本地文件
 */
public class CallShowEntity implements Parcelable {
    private Long id;
    private String phoneNumber;
    private String videoLocalPath;
    private String audioLocalPath;

    public CallShowEntity() {
    }

    public CallShowEntity(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }

    public static final Creator<CallShowEntity> CREATOR = new Creator<CallShowEntity>() {
        @Override
        public CallShowEntity createFromParcel(Parcel in) {
            Long id = in.readInt() == 0 ? null : in.readLong();
            return new CallShowEntity(id, in.readString(), in.readString(), in.readString());
        }

        @Override
        public CallShowEntity[] newArray(int size) {
            return new CallShowEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id == null ? 0 : 1);
        if (id != null) {
            dest.writeLong(id);
        }
        dest.writeString(phoneNumber);
        dest.writeString(videoLocalPath);
        dest.writeString(audioLocalPath);
    }
}
