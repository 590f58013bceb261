/*
 * Data model for one video list entry, extending MediaItem2 and implementing MultiItemEntity for a
 * multi-type adapter. It exposes the playback URL, a derived file name and flags for lock,
 * selection, mute, playability and local origin. Defaults are playable, unmuted and zero remaining
 * time. The unlock status depends on network state: while offline every item reports itself
 * unlocked.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.ads.ServiceLocator;

import runtime.text.codec.StringDecoder;

public class VideoItem extends MediaItem2 implements Serializable, MultiItemEntity {
    private int id;
    private String cover;
    private String detailcover;
    private String video;
    private String title;
    private String nickname;
    private LikeInfo star;
    private int labelId;
    private boolean isUnlock;
    private int remainTime;
    private boolean isSelect;
    @Deprecated
    private boolean localData;
    private boolean tmpLocalData;
    // 视频是否能播放
    private boolean canPlay;

    private boolean isMute;
    public VideoItem() {
        decodeLabel();
        canPlay = true;
        remainTime = 0;
        decodeLabel();
        isMute = false;
    }

    /**
     * Returns 0 for every instance, so an adapter sees every VideoItem as one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Reads the same field as isMute().
     */
    @Override
    public boolean getIsMuteStatus() {
        return isMute;
    }

    /**
     * Joins title and id with a hyphen, so title "Intro" and id 42 give "Intro-42"; a null title
     * gives "null-42".
     */
    @Override
    public String getFileName() {
        return getTitle() + "-" + getId();
    }

    /**
     * Returns the video field, so getUrl and getVideo always agree.
     */
    @Override
    public String getUrl() {
        return video;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        decodeLabel();
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
        decodeLabel();
    }

    public String getDetailcover() {
        return detailcover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
        decodeLabel();
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
        decodeLabel();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        decodeLabel();
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        decodeLabel();
    }

    public LikeInfo getStar() {
        return star;
    }

    public void setStar(LikeInfo star) {
        this.star = star;
        decodeLabel();
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
        decodeLabel();
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
        decodeLabel();
    }

    /**
     * When the network service reports no connection, returns true without reading isUnlock. The
     * value stored by setUnlock is therefore only seen while connected.
     */
    public boolean isUnlock() {
        if(!ServiceLocator.getNetworkService().isConnected()){
            decodeLabel();
            return true;
        }
        return isUnlock;
    }

    public void setUnlock(boolean unlock) {
        isUnlock = unlock;
        decodeLabel();
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
        decodeLabel();
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    @Override
    public String toString() {
        // Prints id, cover, detailcover, title, video, nickname, star, labelId, localData and
        // canPlay, leaving out isUnlock, remainTime, isSelect, tmpLocalData and isMute.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + id +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cover + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + detailcover + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + video + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + nickname + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + star +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + labelId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + localData +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + canPlay +
                '}';
    }

    /**
     * Returns the decoder's output for an empty input; the setters call it and discard the result,
     * so stored fields are not affected.
     */
    public static String decodeLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
