/*
 * Serializable holder for a section: a tag list, a page of videos, and a switch for opening a
 * detail page. Plain getters and setters expose the fields, and toString joins all three. The show
 * and openDetail setters also call static hooks whose bodies are empty.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

import lib.text.codec.StringDecoder;

/**
 * 分区信息
 */
public class SectionInfo implements Serializable {

    /**
     * 标签列表
     */
    private List<TagItem> label;

    /**
     * 视频分页
     */
    private List<VideoItem> show;

    /**
     * 打开详情页开关
     */
    private boolean isOpenDetail;

    public List<TagItem> getLabel() {
        return label;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up here; setShow
     * behaves the same way.
     */
    public void setLabel(List<TagItem> label) {
        this.label = label;
    }

    public List<VideoItem> getShow() {
        return show;
    }

    public void setShow(List<VideoItem> show) {
        this.show = show;
        notifyShowChanged(true);
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
        logChange(StringDecoder.decode(new byte[]{}, new byte[]{}), 3870301322551098307L);
    }

    /**
     * Empty body, like notifyShowChanged; isValid and computeRatio return constants.
     */
    public static void logChange(String tag, long logId) {
    }

    public static boolean isValid(long value, String text) {
        return true;
    }

    public static void notifyShowChanged(boolean changed) {
    }

    public static float computeRatio(float u, float v) {
        return 0.67156315f;
    }

    @Override
    public String toString() {
        // Concatenates decoded separators with the three fields; the lists print through their own
        // toString.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + label + StringDecoder.decode(new byte[]{}, new byte[]{})
                + show + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isOpenDetail + '}';
    }
}
