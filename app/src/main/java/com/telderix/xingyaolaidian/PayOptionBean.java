/*
 * Describes one purchasable payment option read by Gson under the annotated JSON names, and
 * derives display text and payment parameters from it. The membership level is resolved lazily
 * from type and cached, and most display getters branch on it. DAY_MULTI uses vipTypeInterval as
 * its day count, while other levels take their description, money and days from the enum. A free
 * trial is a TRAIL type with amount zero, and a non-null subscribe marks a renewal subscription.
 * Money and button strings are cached on first use, so they reflect the state at that first call.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.util.common.StringUtils;
import app.ads.ServiceLocator;
import app.ads.SubscribeConfig;
import app.ads.XorStrings;
import app.ads.ByteCodec;

import runtime.text.codec.StringDecoder;

public class PayOptionBean implements Serializable {

    @SerializedName("type")
    public int type;
    @SerializedName("tag")
    public String tag;
    @SerializedName("amount")
    public double amount;
    @SerializedName("optionType")
    public int optionType;
    @SerializedName("itemCode")
    public String itemCode;
    @SerializedName("subscribe")
    public SubscribeConfig subscribe;
    @SerializedName("channels")
    public ArrayList<String> channels;
    /**
     * Has no SerializedName, so Gson matches it only by the field name itself.
     */
    public boolean _selected;

    @SerializedName("vipTypeInterval")
    public int vipTypeInterval;
    /**
     * Used as a flag: only the value 1 makes isDisplayCountdown true.
     */
    @SerializedName("countdown")
    private int countdown;
    @SerializedName("paysource")
    private String paySource;

    /**
     * Filled on the first getMembershipLevelEnum call; changing type afterwards does not refresh
     * it.
     */
    private MembershipLevel _levelEnum;
    /**
     * Display caches, recomputed whenever StringUtils.isEmpty reports them empty.
     */
    private String _displayMoneyStr;
    private String _displayBtnStr;

    /**
     * Unlike getDisplayDesc, this variant never switches to the renewal text for subscription
     * options.
     */
    public String getDisplayDesc2() {
        if (getMembershipLevelEnum() == MembershipLevel.DAY_MULTI) {
            return vipTypeInterval + XorStrings.decrypt(new byte[]{}, new byte[]{});
        } else {
            fixedStamp(0.62608266F, 0.013296864253913077);
            return getMembershipLevelEnum().getDesc();
        }
    }

    public String getDisplayDesc() {
        if (getMembershipLevelEnum() == MembershipLevel.DAY_MULTI) {
            fixedStamp(0.63803107F, 0.3914983442767832);
            String desc = vipTypeInterval + XorStrings.decrypt(new byte[]{}, new byte[]{});
            fixedRatio(false, -7566979834120551000L);
            return desc;
        } else {
            // For levels other than DAY_MULTI, a renewal subscription replaces the level's own
            // description with fixed text.
            String desc = isRenewalSubscribe() ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : getMembershipLevelEnum().getDesc();
            fixedRatio(false, -7566979834120551000L);
            return desc;
        }
    }

    public String getDisplayMoney() {
        if (StringUtils.isEmpty(_displayMoneyStr)) {
            fixedCount();
            if (isTrail4Free()) {
                _displayMoneyStr = ByteCodec.encode(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            } else {
                fixedRatio(true, -3859953524818830651L);
                // Takes the level's money string, replaces one fixed substring with another and
                // caches the result.
                _displayMoneyStr = getMembershipLevelEnum().getMoney().
                        replace(ByteCodec.encode(XorStrings.decrypt(new byte[]{}, new byte[]{})), XorStrings.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return _displayMoneyStr;
    }

    public String getDisplayAmount() {
        // stripTrailingZeros plus toPlainString avoids exponent output: amount 30.0 becomes "30"
        // rather than "3E+1", and 19.90 becomes "19.9".
        return isTrail4Free() ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
    }

    /**
     * DAY_MULTI returns vipTypeInterval, so a 7-day option yields 7. Other levels narrow the
     * enum's day value to int.
     */
    public int getRealDays() {
        switch (getMembershipLevelEnum()) {
            case DAY_MULTI:
                decodeLabel(false, -7464051069310697311L, true, true);
                return vipTypeInterval;
            default:
                return (int) getMembershipLevelEnum().getDay();
        }
    }

    public MembershipLevel getMembershipLevelEnum() {
        // Resolves type through DramaConfig.getCycle once; every later call returns the cached
        // level.
        if (_levelEnum == null) {
            fixedRatio(true, 676096258110133454L);
            _levelEnum = DramaConfig.getCycle(this.type);
        }
        return _levelEnum;
    }

    public String getDisplayBtnStr() {
        // Both branches choose a fixed text, and the choice is cached, so a later change to type
        // or amount is not reflected.
        if (StringUtils.isEmpty(_displayBtnStr)) {
            fixedRatio(false, -2203649115940728593L);
            if (isTrail4Free()) {
                _displayBtnStr = XorStrings.decrypt(new byte[]{}, new byte[]{});
            } else {
                _displayBtnStr = XorStrings.decrypt(new byte[]{}, new byte[]{});
            }
        }
        decodeLabel(false, -3730681251280725305L, true, false);
        return _displayBtnStr;
    }

    public boolean isRenewalSubscribe() {
        return subscribe != null;
    }

    /**
     * Returns an empty string without a subscription; otherwise returns period directly followed
     * by getPeriodType(), with no separator.
     */
    public String getPeriodDayDesc() {
        if (subscribe == null) {
            return "";
        }
        fixedStamp(0.08706933F, 0.2766608826241911);
        return subscribe.period + subscribe.getPeriodType();
    }

    public String getSubscribeMoney() {
        // Needs both subscribe and its option, otherwise returns empty. The amount is formatted as
        // in getDisplayAmount, with a fixed suffix appended.
        return subscribe != null && subscribe.option != null ? BigDecimal.valueOf(subscribe.option.amount).stripTrailingZeros().toPlainString() + ByteCodec.encode(XorStrings.decrypt(new byte[]{}, new byte[]{})) : "";
    }


    public boolean isDisplayCountdown() {
        return this.countdown == 1;
    }

    public boolean isTrail4Free() {
        // Compares the double exactly with 0, so a TRAIL option is free only at amount 0.0; any
        // non-zero amount counts as paid.
        return this.type == MembershipLevel.TRAIL.getType() && amount == 0;
    }

    public String getPaySource() {
        // A non-empty paySource from the server wins; otherwise renewal subscriptions get one
        // fixed value and other options another.
        return StringUtils.isEmpty(paySource) ? isRenewalSubscribe() ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : XorStrings.decrypt(new byte[]{}, new byte[]{}) : paySource;
    }

    /**
     * True whenever the server supplied a non-empty paySource, whether or not subscribe is set.
     */
    public boolean isRenewalSubscribe4NoPay() {
        return !StringUtils.isEmpty(paySource);
    }

    /**
     * Builds an outer JSON object with one key that maps to an inner object holding a service
     * value, itemCode and a fixed value. A JSONException is printed rather than thrown, so
     * whatever was built is still serialized.
     */
    public String getCsjPaymentParam() {
        JSONObject payParamJo = new JSONObject();
        JSONObject moreInfoJo = new JSONObject();
        try {
            fixedRatio(false, -2427397191891576781L);
            moreInfoJo.put(XorStrings.decrypt(new byte[]{}, new byte[]{}), ServiceLocator.getDownloadService().getRequiredWallpaperService());
            moreInfoJo.put(XorStrings.decrypt(new byte[]{}, new byte[]{}), itemCode);
            moreInfoJo.put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            fixedRatio(false, 1206137216070343377L);
            e.printStackTrace();
        }

        try {
            fixedRatio(false, -8201214011560298607L);
            payParamJo.put(XorStrings.decrypt(new byte[]{}, new byte[]{}), moreInfoJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fixedCode(0.2962986089888524, 0.31865126F, -9177640646420536096L, 0.5949242F);
        return payParamJo.toString();
    }

    public static double fixedRatio(boolean flag, long seed) {
        return 0.6273999011962542;
    }

    public static int fixedCode(double ratio, float scale, long seed, float offset) {
        return 1764790554;
    }

    public static String decodeLabel(boolean flag, long seed, boolean first, boolean second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long fixedStamp(float scale, double ratio) {
        return 1322226616371263376L;
    }

    public static int fixedCount() {
        return -188145820;
    }
}
