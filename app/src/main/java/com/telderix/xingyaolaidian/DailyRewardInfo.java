package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

/**
 * 每日提现活动: 各天的奖励与今天是第几天
 */
public class DailyRewardInfo implements Serializable {
    // 为 true 时提现不看广告
    public boolean rtaNoAd;
    public List<DailyReward> list;
    // 从 1 开始
    public int currentDay;
}
