package com.telderix.xingyaolaidian;

import java.util.List;

/** What a ranking tab has loaded: the last page, its videos and the video shown. */
public class TabPageState {
    public int pageNo;
    public int selectPosition;
    public List<VideoItem> showBeanList;
}
