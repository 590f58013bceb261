/*
 * Holds advertising settings in one serializable object that is filled in three ways. Chained
 * methods set the ad slot codes and return the same instance, plain setters store numeric limits
 * and flags, and jsonToObject copies flat fields and four kinds of nested button objects out of a
 * JSONObject. Values are read back through getters or the public fields, and nothing is validated
 * or range-checked on the way in. The markChange, markChanged and decodeKey calls placed between
 * assignments return fixed values and change no field, so moving or removing them does not alter
 * the stored state.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import org.json.JSONObject;
import core.text.codec.StringDecoder;

/**
 * Serializing an instance throws NotSerializableException if any non-null field holds an object
 * whose class is not Serializable. That includes bottomButtonInfo, closeButton, extraButton,
 * topButtonInfo, topCloseButton, bounceAdInfo, type and mixAdCodeBuilder.
 */
public class AdConfig implements Serializable {

    private String showType;
    private String splashCode;
    private String interactionCode;
    private String interactionFullCode;
    private String fullscreenCode;
    private String rewardVideoCode;
    /**
     * Set to false here, which is the same as the Java default, so a config built without
     * showAdClose(true) reports false.
     */
    private boolean showAdClose = false;

    /**
     * Builder-style setters return this so that calls chain, for example new
     * AdConfig().showType(t).splash(s).showAdClose(true). A null argument is stored as is, and the
     * matching getter later returns null.
     */
    public AdConfig showType(String showType) {
        this.showType = showType;
        return this;
    }

    public AdConfig splash(String splashCode) {
        this.splashCode = splashCode;
        // markChange ignores its argument and returns a constant that is discarded here, so only
        // the assignment above has an effect.
        markChange(0.6934307974661512);
        return this;
    }

    public AdConfig interaction(String interactionCode) {
        this.interactionCode = interactionCode;
        markChange(0.12246072435910182);
        return this;
    }

    public AdConfig interactionFull(String interactionFullCode) {
        this.interactionFullCode = interactionFullCode;
        markChange(0.06757615327756916);
        return this;
    }

    public AdConfig fullscreen(String fullscreenCode) {
        this.fullscreenCode = fullscreenCode;
        markChange(0.4335155813886975);
        return this;
    }

    /**
     * Unlike the other slot setters, this one makes no markChange call; the stored result is the
     * same either way.
     */
    public AdConfig rewardVideo(String rewardVideoCode) {
        this.rewardVideoCode = rewardVideoCode;
        return this;
    }

    public AdConfig showAdClose(boolean showAdClose) {
        this.showAdClose = showAdClose;
        markChange(0.9165369998615334);
        return this;
    }

    public String getSplashCode() {
        return splashCode;
    }

    public String getShowType() {
        return showType;
    }

    public String getInteractionCode() {
        return interactionCode;
    }

    public String getInteractionFullCode() {
        return interactionFullCode;
    }

    public String getFullscreenCode() {
        return fullscreenCode;
    }

    public String getRewardVideoCode() {
        return rewardVideoCode;
    }

    public boolean isShowAdClose() {
        return showAdClose;
    }

    /**
     * Returns the same long for every input and reads or writes no field, so any double can be
     * passed.
     */
    public static long markChange(double A) {
        return 3536703267137396644L;
    }

    /**
     * Plain int settings with no bounds checks: negative or zero values are stored unchanged, and
     * any field never set reads as 0.
     */
    private int limit;
    private int feedLimit;
    private int splashLimit;

    private int ecpm;
    private int ctr;
    private int ecpmDuration;

    private int displayCount;

    private int ecpmCount;

    private int clickManyTimesInterval;

    private int ctrDisplayCount;

    private int multiAdCount;

    private int multiClickCount;

    /**
     * Both flags stay false until their setters are called.
     */
    private boolean showExitNow;

    private boolean enablePhoneCheck;

    // -----------------------------
    // setter
    // -----------------------------

    public void setClickManyTimesInterval(int clickManyTimesInterval) {
        this.clickManyTimesInterval = clickManyTimesInterval;
        markChanged();
    }

    public void setCtr(int ctr) {
        this.ctr = ctr;
        markChanged();
    }

    /**
     * setCtrDisplayCount, setEcpm and setEcpmDuration skip markChanged. Because markChanged only
     * returns a constant, they behave exactly like the setters that call it.
     */
    public void setCtrDisplayCount(int ctrDisplayCount) {
        this.ctrDisplayCount = ctrDisplayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
        markChanged();
    }

    public void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    public void setEcpmCount(int ecpmCount) {
        this.ecpmCount = ecpmCount;
        markChanged();
    }

    public void setEcpmDuration(int ecpmDuration) {
        this.ecpmDuration = ecpmDuration;
    }

    public void setEnablePhoneCheck(boolean enablePhoneCheck) {
        this.enablePhoneCheck = enablePhoneCheck;
        markChanged();
    }

    public void setFeedLimit(int feedLimit) {
        this.feedLimit = feedLimit;
        markChanged();
    }

    public void setLimit(int limit) {
        this.limit = limit;
        markChanged();
    }

    public void setMultiAdCount(int multiAdCount) {
        this.multiAdCount = multiAdCount;
        markChanged();
    }

    public void setMultiClickCount(int multiClickCount) {
        this.multiClickCount = multiClickCount;
        markChanged();
    }

    public void setShowExitNow(boolean showExitNow) {
        this.showExitNow = showExitNow;
        markChanged();
    }

    public void setSplashLimit(int splashLimit) {
        this.splashLimit = splashLimit;
        markChanged();
    }

    // -----------------------------
    // getter
    // -----------------------------

    public int getClickManyTimesInterval() {
        return clickManyTimesInterval;
    }

    public int getCtr() {
        return ctr;
    }

    public int getCtrDisplayCount() {
        return ctrDisplayCount;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public int getEcpm() {
        return ecpm;
    }

    public int getEcpmCount() {
        return ecpmCount;
    }

    public int getEcpmDuration() {
        return ecpmDuration;
    }

    public int getFeedLimit() {
        return feedLimit;
    }

    public int getLimit() {
        return limit;
    }

    public int getMultiAdCount() {
        return multiAdCount;
    }

    public int getMultiClickCount() {
        return multiClickCount;
    }

    public int getSplashLimit() {
        return splashLimit;
    }

    public boolean isEnablePhoneCheck() {
        return enablePhoneCheck;
    }

    public boolean isShowExitNow() {
        return showExitNow;
    }

    // -----------------------------
    // 内部方法
    // -----------------------------

    /**
     * 大多数 setter 赋值后调用，只返回一个固定值。
     */
    public static int markChanged() {
        return 598547158;
    }
    /**
     * Public fields are filled by jsonToObject and can also be written directly. A key missing
     * from the JSON leaves its field untouched, so parsing two objects in turn merges them, with
     * the later one winning on shared keys.
     */
    public String actionId;
    public String adCode;
    public BottomButtonInfo bottomButtonInfo;
    public RetryConfig bounceAdInfo;
    public String channel;
    public String coinDesc;
    public String desc;
    public String fromUrl;
    public String iconUrl;
    public String rewardCount;
    public String rewardUnit;
    public String taskId;
    public String title;
    public TimedData topCloseButton;
    public ExtraButton extraButton;
    public MediaItem topButtonInfo;
    public CloseButton closeButton;
    public int adType;
    public int time;
    /**
     * Explicitly 0, which is also the int default, so an unparsed config has noIntercept 0.
     */
    public int noIntercept = 0;
    public int hasReward;
    public int noCache;


    /**
     * Reads each flat value only when json.has reports its key. optString and optInt then convert
     * the value, and optInt falls back to 0 when the value is not numeric; for example, "abc"
     * under an int key gives 0. A null json throws NullPointerException at the first has call,
     * before any field is written.
     */
    public void jsonToObject(JSONObject json) {
        // has and optString each call StringDecoder.decode separately, so both calls must produce
        // the same key. If they differ, the guard passes but the read uses another key and the
        // fallback value is stored.
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.iconUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // decodeKey returns a string that is discarded here, so these interleaved calls do not
        // affect which fields are set.
        decodeKey(0.13569236F, -1302791407);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.noIntercept = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.fromUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            decodeKey(0.6750725F, 3974476);
            this.hasReward = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.desc = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        decodeKey(0.3505723F, 811063615);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.rewardUnit = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            decodeKey(0.59564835F, 2003514243);
            this.rewardCount = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        decodeKey(0.5511727F, -1410492584);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.channel = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            decodeKey(0.39474607F, -1998319915);
            this.taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            decodeKey(0.19893032F, -1711324003);
            this.adType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.coinDesc = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        decodeKey(0.863131F, 1331838215);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.noCache = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        decodeKey(0.5538177F, -337382263);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value is missing or is not a JSON object, such
            // as a string or a number. In that case topButtonInfo keeps whatever it held before.
            JSONObject top = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (top != null) {
                // A fresh MediaItem replaces any earlier one, so nested keys absent from this JSON
                // reset to the new object's defaults. Top-level fields behave differently and keep
                // their old values when a key is absent.
                this.topButtonInfo = new MediaItem();
                decodeKey(0.2581473F, -1312117490);
                if (top.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.multipleCount = top.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (top.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decodeKey(0.72880703F, 1639874780);
                    this.topButtonInfo.text = top.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (top.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.data = top.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                decodeKey(0.06848389F, 1400071672);
                if (top.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.isVideo = top.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            decodeKey(0.2554552F, -622463119);
            // As with the top button, only a real JSON object creates a new CloseButton; any other
            // value leaves closeButton as it was.
            JSONObject closeButtonJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonJson != null) {
                this.closeButton = new CloseButton();
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decodeKey(0.65751255F, 280734316);
                    this.closeButton.visible = closeButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                decodeKey(0.25156587F, 1426342536);
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.closeButton.time = closeButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decodeKey(0.61614925F, 1445104713);
                    this.closeButton.data = closeButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        decodeKey(0.6959514F, 2129944665);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topCloseButtonJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topCloseButtonJson != null) {
                // TimedData receives only time and data; any other keys inside this nested object
                // are ignored.
                this.topCloseButton = new TimedData();
                decodeKey(0.88098276F, -1892927336);
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.time = topCloseButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.topCloseButton.data = topCloseButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        decodeKey(0.88681805F, -1686621987);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject extraButtonJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonJson != null) {
                // ExtraButton is filled with data and text only, and each is read only when
                // present, so a missing text leaves the new object's default.
                this.extraButton = new ExtraButton();
                decodeKey(0.6965524F, -1866837530);
                if (extraButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.extraButton.data = extraButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (extraButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decodeKey(0.9963663F, -292996979);
                    this.extraButton.text = extraButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        decodeKey(0.017549098F, -1100125261);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bottomButtonJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonJson != null) {
                // BottomButtonInfo and RetryConfig are the only nested objects whose constructors
                // receive this AdConfig. That reference is passed during parsing, while top-level
                // fields read after this point are still unset.
                this.bottomButtonInfo = new BottomButtonInfo(this);
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decodeKey(0.4140166F, 1416018430);
                    this.bottomButtonInfo.text = bottomButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.data = bottomButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                decodeKey(0.8963427F, -815053705);
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer is read with optInt, so a JSON boolean true is not numeric and
                    // falls back to 0.
                    this.bottomButtonInfo.hasTimer = bottomButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decodeKey(0.65713704F, -113675365);
                    this.bottomButtonInfo.time = bottomButtonJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bottomButtonInfo.text1 = bottomButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decodeKey(0.9484431F, 1006761224);
                    this.bottomButtonInfo.text2 = bottomButtonJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        decodeKey(0.31302452F, 1638156754);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bounceAdJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdJson != null) {
                // Replaced only when the value is a JSON object; noCode and delay that are absent
                // from it keep the new RetryConfig's defaults.
                this.bounceAdInfo = new RetryConfig(this);
                if (bounceAdJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    decodeKey(0.6272138F, 1203971774);
                    this.bounceAdInfo.noCode = bounceAdJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bounceAdJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.bounceAdInfo.delay = bounceAdJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        decodeKey(0.5394496F, 784869675);
    }

    // Returns a fixed decoded string; the arguments are not used.
    public static String decodeKey(float f, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // 广告页(AdActivity)的配置
    private MixAdType type;
    private boolean landscape;
    private int autoLoadCount;
    private int autoCloseSecond;
    private AdConfig mixAdCodeBuilder;

    /**
     * Returns the public adCode field, which stays null until jsonToObject parses a JSON
     * containing that key or a caller assigns it directly.
     */
    public String getAdCode() {
        return adCode;
    }

    public MixAdType getType() {
        return type;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public int getAutoLoadCount() {
        return autoLoadCount;
    }

    public int getAutoCloseSecond() {
        return autoCloseSecond;
    }

    public AdConfig getMixAdCodeBuilder() {
        return mixAdCodeBuilder;
    }
}
