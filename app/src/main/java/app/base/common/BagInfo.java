package app.base.common;

/**
 * A reward that the user's bag holds: its key, amount and extra text.
 */
public class BagInfo {

    public String key;
    public int rewardValue;
    public String rewardExtra;

    public String rewardKey() {
        return key;
    }
}
