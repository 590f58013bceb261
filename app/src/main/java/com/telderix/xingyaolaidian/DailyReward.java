package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * 每日提现中一天的奖励
 */
public class DailyReward implements Serializable {
    // 提现状态, 3 为可提现
    public int alipayEveryDayWithdrawEnum;
    // 奖励金额
    public int coin;
    // 提现时带给服务端的附加参数
    public String additional;
}
