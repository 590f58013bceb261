package app.ads;

/**
 * The reward tasks of the welfare page.
 */
public class WelfareConfig {
    public RewardTask videoWelfare;
    public RewardTask luckyWelfare;
    public RewardTask chargingReward;
}
