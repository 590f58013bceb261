/*
 * Holds one VIP purchase option as Gson reads it and turns its double amounts into display strings
 * through BigDecimal, with trailing zeros stripped. getAveragePrice derives a per-day price from
 * the option's type and caches it in averagePrice, and the button text is cached the same way. A
 * non-null subscribe marks a renewing subscription, which picks the button text and default pay
 * source and enables the countdown and subscription price.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import app.base.util.common.StringUtils;
import app.ads.ByteCodec;

import lib.text.codec.StringDecoder;

public class VipProduct implements Serializable {
    @SerializedName("type")
    public int type;
    @SerializedName("title")
    public String title;

    @SerializedName("tag")
    public String tag;

    @SerializedName("channels")
    public ArrayList<String> channels;

    @SerializedName("amount")
    public double amount;

    @SerializedName("originalAmount")
    public double originalAmount;

    /**
     * 道具code
     */
    @SerializedName("itemCode")
    public String itemCode;

    @SerializedName("vipTypeInterval")
    public int vipTypeInterval;

    /**
     * 方便展示的日均
     */
    private String averagePrice;

    @SerializedName("paysource")
    private String paySource;

    @SerializedName("position")
    public Integer position;

    @SerializedName("subscribe")
    public SubscriptionPeriod subscribe;

    public boolean _selected;

    /**
     * 日均
     */
    public String getAveragePrice() {
        // Any non-empty value already held is returned as is, so later changes to type or amount
        // are not reflected.
        if (!TextUtils.isEmpty(averagePrice)) {
            getPeriodDay(0.6637830279025673, true, 0.4552214F);
            return averagePrice;
        }
        int days;
        // Type 1 is one day, 2 is 30, 3 is 365, 4 is 7, 5 is 3 and 99 is 36500. Any other type
        // gives 0, which skips the calculation and leaves averagePrice as it was, possibly null.
        switch (type) {
            case 1:
                labelFor(0.6415690229734732, 0.454966876797139, 4182904071521210235L);
                days = 1;
                break;
            case 2:
                days = 30;
                getRenewalHint(0.5185062859191332, false, 1184847393784670483L);
                break;
            case 3:
                days = 365;
                break;
            case 4:
                labelFor(0.34141804512678464, 0.06480842628788852, -3715013895262536578L);
                days = 7;
                break;
            case 5:
                codeFor(0.71785796F, 0.46923375F, -3949523534472352610L, 2037480402814675345L);
                days = 3;
                break;
            case 99:
                days = 36500;
                break;
            default:
                days = 0;
                break;
        }
        codeFor(0.36706924F, 0.78193784F, -3062017564900447451L, 3865358027049609687L);
        if (days > 0) {
            // Double.toString keeps the amount's short decimal form, and the division truncates to
            // three places, so 30 over 365 days gives 0.082.
            BigDecimal avgPrice = new BigDecimal(Double.toString(amount))
                    .divide(new BigDecimal(days), 3, RoundingMode.DOWN);

            // Below the threshold all three decimals are kept. At or above it the price is rounded
            // half-up to two places, so 0.833 becomes 0.83.
            if (avgPrice.compareTo(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))) < 0) {
                defaultRatio();
                averagePrice = avgPrice.stripTrailingZeros().toPlainString();
            } else {
                averagePrice = avgPrice
                        .setScale(2, RoundingMode.HALF_UP)
                        .stripTrailingZeros().toPlainString();
            }
        }
        labelFor(0.6727180909731941, 0.49726109201031365, -9053850149609583338L);
        return averagePrice;
    }

    public static String getRenewalHint(double days, boolean min, long sec) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean getPeriodDay(double amount, boolean _selected, float days) {
        return true;
    }

    public static float defaultRatio() {
        return 0.7119408F;
    }

    public static String labelFor(double first, double second, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int codeFor(float first, float second, long seed, long salt) {
        return -1734963780;
    }

    /**
     * 页面按钮显示的文字
     */
    private String _displayBtnStr;
    /**
     * Built once on the first call, picking one of two texts by whether the option is a renewing
     * subscription.
     */
    public String getDisplayBtnStr(){
        if (StringUtils.isEmpty(_displayBtnStr)) {
            getRenewalHint(0.20908672043762166, true, 8854025773998332021L);
            if (isRenewalSubscribe()) {
                _displayBtnStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                _displayBtnStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        codeFor(0.034933865F, 0.88716733F, 7558986688995949839L, 298845362314999731L);
        return _displayBtnStr;
    }

    //判断倒计时显示
    public boolean isDisplayCountdown() {
        return subscribe != null;
    }

    public String getDisplayAmount() {
        // BigDecimal.valueOf goes through Double.toString, and toPlainString avoids exponent form,
        // so 30.0 shows as 30, 19.90 as 19.9 and 100.0 as 100 rather than 1E+2.
        return BigDecimal.valueOf(amount)
                .stripTrailingZeros().toPlainString();
    }

    public String getOriginalMoney() {
        return BigDecimal.valueOf(originalAmount)
                .stripTrailingZeros().toPlainString();
    }

    public String getSubscribeMoney() {
        // Empty when there is no subscription or it has no option; otherwise the option's amount
        // plus a converted suffix.
        if (subscribe != null && subscribe.option != null) {
            return BigDecimal.valueOf(subscribe.option.amount)
                    .stripTrailingZeros().toPlainString()
                    + ByteCodec.convert(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    public boolean isRenewalSubscribe() {
        return subscribe != null;
    }

    public boolean isRenewalSubscribe4NoPay(){
        // True whenever a non-empty paysource was supplied, regardless of subscribe.
        return !StringUtils.isEmpty(paySource);
    }

    public String getPaySource() {
        // An explicit paysource wins; otherwise one of two defaults is chosen by whether subscribe
        // is set.
        return StringUtils.isEmpty(paySource)
                ? isRenewalSubscribe()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})
                : paySource;
    }

    public String getPeriodDayDesc() {
        // Returns empty rather than null without a subscription.
        if (subscribe == null) {
            return "";
        }
        getPeriodDay(0.5682406471441673, false, 0.54437554F);
        return subscribe.period + subscribe.getPeriodTypeStr();
    }
}
