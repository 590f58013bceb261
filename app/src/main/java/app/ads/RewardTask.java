package app.ads;

import com.telderix.xingyaolaidian.RewardTaskInfo;

/**
 * One reward task of the welfare page: its id, coins, title, countdown in seconds and the
 * incentive that claiming it gives.
 */
public class RewardTask {
    public String id;
    public int coin;
    public String title;
    public int interval;
    public RewardTaskInfo incentive;
}
