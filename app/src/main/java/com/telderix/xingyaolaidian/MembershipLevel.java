package com.telderix.xingyaolaidian;

/**
 * The membership periods a pay option sells; the type is the option's type code
 * (see {@link DramaConfig#getCycle(int)}).
 */
public enum MembershipLevel {
    YEARS(1, "年度会员", "/年", 365),
    MONTH(2, "月度会员", "/月", 30),
    WEAK(3, "周会员", "/周", 7),
    TEN_YEARS(4, "十年会员", "/十年", 3650),
    TRAIL(5, "体验会员", "/天", 1),
    DAY5(6, "5天会员", "/5天", 5),
    DAY_MULTI(7, "多天会员", "/天", 1);

    private final int type;
    private final String desc;
    private final String money;
    private final long day;

    MembershipLevel(int type, String desc, String money, long day) {
        this.type = type;
        this.desc = desc;
        this.money = money;
        this.day = day;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getMoney() {
        return money;
    }

    public long getDay() {
        return day;
    }
}
