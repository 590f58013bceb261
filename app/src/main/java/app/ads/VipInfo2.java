package app.ads;

/**
 * The user's membership: whether it is on, its type and end, the days left, and whether it is a trial.
 */
public class VipInfo2 {
    public boolean vip;
    public int vipType;
    public String vipTime;
    public int surplus;
    public boolean trial;

    public boolean isTrial() {
        return trial;
    }
}
