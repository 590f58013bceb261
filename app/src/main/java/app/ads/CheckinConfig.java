/*
 * Holds check-in and reward-video settings that Gson parses from the JSON keys named in the
 * SerializedName annotations, plus a local countdown clock. Gson uses the no-argument constructor,
 * so the defaults set there remain for any key the JSON leaves out. The boolean helpers compare
 * type codes against fixed values (-1, 2 or 3). getCheckinRemainSeconds combines the parsed
 * checkinCountdown with the time since startCountdown, which hasAfterNpVideo uses to decide when
 * the post-countdown video applies.
 */
package app.ads;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinConfig {
    /**
     * The elapsedRealtime value in milliseconds at the last startCountdown call. While it is 0,
     * getCheckinRemainSeconds returns checkinCountdown unchanged.
     */
    private long lastElapsedTime;

    @SerializedName("")
    private int reservedCountC;

    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAd;

    @SerializedName("isNpCloseBtn")
    public boolean npCloseButton;

    @SerializedName("isDisplayRPBtn")
    public boolean displayRpButton;

    @SerializedName("isautocheckin")
    public boolean autoCheckin;

    @SerializedName("checkinRemain")
    public int checkinRemain;

    @SerializedName("beforeCheckVideo")
    public int beforeCheckVideo;

    @SerializedName("isAutoGetVideo")
    public boolean autoGetVideo;

    @SerializedName("firstStatus")
    private int firstStatus;

    @SerializedName("afterNpVideo")
    private int afterNpVideo;

    @SerializedName("dwVideoType")
    public int dwVideoType;

    @SerializedName("")
    public int reservedCountA;

    @SerializedName("firstTitle")
    public String firstTitle;

    @SerializedName("")
    public int reservedCountB;

    @SerializedName("isDoubleCheckin")
    public boolean doubleCheckin;

    @SerializedName("checkinCountdown")
    public long checkinCountdown;

    @SerializedName("npWithdraw")
    private int npWithdraw;

    @SerializedName("checkinIsOpen")
    public boolean checkinOpen;

    @SerializedName("checkinTimes")
    public int checkinTimes;

    @SerializedName("npshowSplash")
    public boolean showSplash;

    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    @SerializedName("activate")
    public boolean activate;

    @SerializedName("firstReward")
    public int firstReward;

    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    @SerializedName("isAutoEjectWindow")
    public boolean autoEjectWindow;

    @SerializedName("checkVideoType")
    public int checkVideoType;

    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    @SerializedName("ischeckin")
    public boolean checkinEnabled;

    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;

    @SerializedName("unShowFeed")
    public boolean unShowFeed;

    @SerializedName("npCountdown")
    private int npCountdown;

    /**
     * Defaults to 1, so isNpVideoTypeTwo, isNpVideoTypeThree and isNpVideoTypeNone are all false
     * unless the JSON sets this key.
     */
    @SerializedName("npVideoType")
    private int npVideoType = 1;

    @SerializedName("npVideoType2")
    private int npVideoType2;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    /**
     * Sets the defaults: afterNpVideo and beforeCheckVideo are -1, dwVideoType and checkVideoType
     * are 1, npVideoType2 is -2, reservedCountB is 1 and reservedCountC is -2.
     */
    public CheckinConfig() {
        computeCountdownBase(-923702966672426649L, 0.2883552058277984d);
        this.npVideoType2 = -2;
        computeRatioValue(0.5443082296082515d, 0.6828446244843736d);
        this.afterNpVideo = -1;
        this.dwVideoType = 1;
        computeRatioValue(0.0685420574515817d, 0.5258355947199126d);
        this.checkVideoType = 1;
        this.reservedCountB = 1;
        computeTimeSpan(-1145322759549476716L, 4409368914043364869L, 8849789172481455177L, 765657491334421423L);
        this.reservedCountC = -2;
        logCheckinEvent(0.03457247674281794d, false, -4063118462630155980L);
        this.beforeCheckVideo = -1;
    }

    public int getNpWithdraw() {
        return this.npWithdraw;
    }

    public boolean hasAfterNpVideo() {
        // True once the countdown has run out while check-ins remain. For example, with a
        // countdown of 60, checked 90 s after startCountdown with checkinRemain at 2, the
        // remaining time is -30 and this returns true.
        return getCheckinRemainSeconds() <= 0 && this.checkinRemain > 0;
    }

    public int getAfterNpVideo() {
        return this.afterNpVideo;
    }

    public int getNpVideoType() {
        return this.npVideoType;
    }

    public boolean isNpVideoTypeThree() {
        return this.npVideoType == 3;
    }

    /**
     * A missing, zero or negative npCountdown falls back to 3.
     */
    public int getNpCountdownOrDefault() {
        int i = this.npCountdown;
        if (i <= 0) {
            return 3;
        }
        return i;
    }

    public int getNpVideoType2() {
        return this.npVideoType2;
    }

    /**
     * Until this is called, the remaining time reported by getCheckinRemainSeconds does not
     * decrease.
     */
    public void startCountdown() {
        this.lastElapsedTime = SystemClock.elapsedRealtime();
        computeCountdownBase(219041205485774363L, 0.7765006488627687d);
    }

    public boolean isCheckVideoTypeTwo() {
        return this.checkVideoType == 2;
    }

    public boolean isNpVideoTypeTwo() {
        return this.npVideoType == 2;
    }

    public boolean isCheckVideoTypeNone() {
        return this.checkVideoType == -1;
    }

    /**
     * Both first-status checks require firstStatus to be 1, and each also requires its own count
     * to be positive.
     */
    public boolean isFirstStatusWithCount() {
        return this.firstStatus == 1 && this.reservedCountA > 0;
    }

    public boolean isFirstStatusWithReward() {
        return this.firstStatus == 1 && this.firstReward > 0;
    }

    public boolean isNpVideoTypeNone() {
        return this.npVideoType == -1;
    }

    public boolean isCheckVideoTypeThree() {
        return this.checkVideoType == 3;
    }

    public int getReservedValue() {
        return this.reservedCountC;
    }

    /**
     * -1 is the constructor default, so false means the JSON supplied no value or supplied -1.
     */
    public boolean hasAfterNpVideoSet() {
        return this.afterNpVideo != -1;
    }

    /**
     * checkinCloseAble is an int flag, and only the value 1 counts as closable.
     */
    public boolean isCheckinCloseAble() {
        return this.checkinCloseAble == 1;
    }

    /**
     * Measured on the monotonic elapsedRealtime clock, so changes to the wall clock do not affect
     * the result.
     */
    public long getCheckinRemainSeconds() {
        long remainSeconds = this.checkinCountdown;
        if (remainSeconds > 0 && this.lastElapsedTime > 0) {
            computeTimeSpan(-3537625647615606602L, 6282179651360917900L, -7190483499421926665L, -4041204434007792851L);
            // Subtracts whole elapsed seconds, and the result can go negative. With a countdown of
            // 300, started 125.4 s ago, the result is 300 - 125 = 175; after 400 s it is -100.
            remainSeconds = this.checkinCountdown - ((SystemClock.elapsedRealtime() - this.lastElapsedTime) / 1000);
        }
        return remainSeconds;
    }

    public static void logCheckinEvent(double d, boolean flag, long j) {
    }

    public static float computeRatioValue(double d, double d2) {
        return 0.6102887f;
    }

    public static long computeCountdownBase(long j, double d) {
        return 6966370955340827372L;
    }

    public static double computeTimeSpan(long j, long j2, long j3, long j4) {
        return 0.7822039118153565d;
    }

    /** The orientation of the check-in's reward video (CheckinPopupActivity). */
    public int adOrientation;
}
