/*
 * Holds paging state for a video list: pageNo starts at 1, selectPosition starts at 0, and
 * showBeanList is null until assigned. The static helpers ignore their arguments and return fixed
 * numbers.
 */
package com.telderix.xingyaolaidian;

import java.util.List;

public class VideoPageState {
    public int pageNo = 1;//页码
    public int selectPosition = 0;//选中的位置
    public List<VideoItem> showBeanList;//显示对象列表

    public VideoPageState() {
        fixedDelay(-1769167570601987698L, 0.80927545F, -1188808156, 0.044397871162089375);
    }

    public static float fixedDelay(long id, float ratio, int seed, double weight) {
        return 0.95939803F;
    }

    public static int fixedPageSize() {
        return 1293900201;
    }

    public static long fixedTimeStamp(float first, float second, boolean flag, int seed) {
        return -3278270817440370349L;
    }
}
