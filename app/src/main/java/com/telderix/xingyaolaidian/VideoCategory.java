/*
 * A serializable list entry that groups a label with a list of VideoItem objects. getItemType
 * reports a fixed type so a BaseRecyclerViewAdapterHelper multi-item adapter can give category
 * rows their own layout. The label and list setters store their arguments as given; their extra
 * helper calls return values that nothing stores.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

import runtime.strings.codec.StringDecoder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoCategory implements Serializable, MultiItemEntity {

    private String label;
    private List<VideoItem> list;

    public String getLabel() {
        return label;
    }

    public List<VideoItem> getList() {
        return list;
    }

    public void setLabel(String label) {
        this.label = label;
        decodeLabelText(0.7949043783466055, 340251678, 0.027591169F);
    }

    public void setList(List<VideoItem> list) {
        // Keeps the caller's list reference, so later changes to that list show up here.
        this.list = list;
        trackListUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                1749401987);
    }

    @Override
    public int getItemType() {
        // Every instance reports type 2; other entity types in the same adapter need different
        // values to get their own layout.
        return 2;
    }

    public static int getCode() {
        return 551563168;
    }

    public static String decodeGroupName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double trackListUpdate(String str, String str2, int groupCode) {
        return 0.7534119527391588d;
    }

    public static String decodeLabelText(double detectValue, int groupCode, float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeTitle(double coverModeValue, float confidenceScore, boolean useFallback, int fallbackCode) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
