package app.base.common;

/**
 * A reward that the user's bag holds: its key, amount and extra amount.
 */
public class BagInfo {

    public String key;
    public int rewardValue;
    public int rewardExtra;

    public String rewardKey() {
        return key;
    }
}
