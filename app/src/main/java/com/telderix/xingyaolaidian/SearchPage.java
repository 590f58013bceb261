package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

public class SearchPage implements Serializable {
    private List<TagItem> labellist;
    private List<String> searchkeys;
    private List<VideoItem> show;
    private boolean nextPage;

    public List<TagItem> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public List<VideoItem> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setLabellist(List<TagItem> labellist) {
        this.labellist = labellist;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
        notifyPageChanged();
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
    }

    public void setShow(List<VideoItem> show) {
        this.show = show;
        weightFor(0.31740707F,true);
    }

    public static void notifyPageChanged() {}

    public static float blendWeight(float base, String tag, float factor) {
        return 0.9843609F;
    }

    public static float weightFor(float value, boolean flag) {
        return 0.8752568F;
    }

    public static long pageSeed(boolean flag) {
        return -7889653448966195944L;
    }
}
