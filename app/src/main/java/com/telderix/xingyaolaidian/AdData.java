/*
 * Holds an ad configuration record (ints, strings, city flags, lists of slot, position and
 * priority configs, and raw maps), each in a private field behind a getter and setter. The
 * SerializedName annotations show the class is mapped to JSON with Gson. Many setters store their
 * value and then call one of the four static helpers at the bottom, dropping what it returns, so a
 * setter changes only the field it assigns. No setter validates or copies its argument, and no
 * method reads a field other than its own, so fields can be set in any order.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import lib.text.codec.StringDecoder;

/**
 * Construction needs an AdModelResult owner; this class has no no-argument constructor.
 */
public class AdData {

    /**
     * Both switch configs stay null until their setter runs, like every object, list and map field
     * here, so getters can return null.
     */
    private AdSwitchConfig top_unEnable;
    private AdSwitchConfig csj_unEnable;
    /**
     * appId and the other int fields default to 0 when never set, so a 0 from a getter does not
     * show whether a value was ever supplied.
     */
    private int appId;
    private String unionSite;
    private List<String> infos;
    private List<PriorityConfig> priority;
    private String csite;
    private String channel;
    private int day;
    private int turn;
    private int off;
    private int adTurn;
    private String ft;
    private String aft;
    private String aid;
    private String barrel;
    private int switchTo;
    private int ritValue;
    private int adPopConfirm;
    /**
     * This is a boxed Integer, unlike the int fields, so it can be null; a caller that unboxes
     * getAdPositionType() while it is null gets a NullPointerException.
     */
    private Integer adPositionType;
    private AppConfig2 template;
    private List<AdSlotConfig> platform;
    private List<AdPositionConfig> position;

    /**
     * SerializedName fixes the JSON key of this field to risk_level, and of riskDesc to risk_desc,
     * overriding whatever field naming policy the Gson instance uses; the other fields carry no
     * such annotation.
     */
    @SerializedName("risk_level")
    private int riskLevel;
    @SerializedName("risk_desc")
    private String riskDesc;

    private boolean isFirstTierCity; //是否是一线城市
    private int optRatio;
    private String presetAdUrl;
    private String presetAdMd5;
    private String platform_str;// 当前广告平台字符串
    private String captchaUrl;
    private long register_time;
    /**
     * Values are untyped Objects, so readers must cast each entry to the type they expect.
     */
    private Map<String, Object> adCollectConfig;
    private String activity_platform;
    private String ab_test_groups;
    private int isForceWaterfall;
    private boolean isKeynoteCity;
    private boolean isTencentKeynoteCity;
    private String backupField;
    private String ftSign;
    /**
     * This String-to-String map is kept by reference, like the lists.
     */
    private Map<String, String> dimension;
    /**
     * Public and final, it is set once by the constructor; no method of this class reads it.
     */
    public final AdModelResult this$0;

    /**
     * Stores the owner without a null check, so a null owner is accepted and kept.
     */
    public AdData(AdModelResult owner) {
        this$0 = owner;
    }

    public String getFtSign() {
        return ftSign;
    }

    public void setFtSign(String ftSign) {
        this.ftSign = ftSign;
        // The String that constText returns is not stored, so ftSign is the only field this setter
        // changes.
        constText();
    }


    public String getBackupField() {
        return backupField;
    }

    public void setBackupField(String backupField) {
        this.backupField = backupField;
        // Both arguments are decoded before the call even though constRatio never reads them, and
        // its float result is dropped.
        constRatio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isTencentKeynoteCity() {
        return isTencentKeynoteCity;
    }

    public void setTencentKeynoteCity(boolean tencentKeynoteCity) {
        isTencentKeynoteCity = tencentKeynoteCity;
        // constCode does not read the two long arguments, and its int result is discarded, so only
        // the flag changes.
        constCode(-1919153576886422071L, -4967362840842447063L);
    }


    public boolean isKeynoteCity() {
        return isKeynoteCity;
    }

    public void setKeynoteCity(boolean keynoteCity) {
        isKeynoteCity = keynoteCity;
        constCode(-6716266025830058912L, 790823807263124216L);
    }

    public int getIsForceWaterfall() {
        return isForceWaterfall;
    }

    public void setIsForceWaterfall(int isForceWaterfall) {
        this.isForceWaterfall = isForceWaterfall;
        constRatio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getRiskDesc() {
        return riskDesc;
    }

    public void setRiskDesc(String riskDesc) {
        this.riskDesc = riskDesc;
        constRatio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    /**
     * Plain assignment with no helper call, like the setters for activity_platform,
     * adCollectConfig, adPopConfirm, barrel, captchaUrl, presetAdUrl, csite, channel, ritValue and
     * sourceNavigationList.
     */
    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getAb_test_groups() {
        return ab_test_groups;
    }

    public void setAb_test_groups(String ab_test_groups) {
        this.ab_test_groups = ab_test_groups;
        // constScore takes two strings and a long seed but reads none of them, and the float it
        // returns is discarded.
        constScore(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -7113097494625705991L);
    }

    public String getActivity_platform() {
        return activity_platform;
    }

    public void setActivity_platform(String activity_platform) {
        this.activity_platform = activity_platform;
    }

    public Map<String, Object> getAdCollectConfig() {
        return adCollectConfig;
    }

    public void setAdCollectConfig(Map<String, Object> adCollectConfig) {
        this.adCollectConfig = adCollectConfig;
    }

    public int getAdPopConfirm() {
        return adPopConfirm;
    }

    public void setAdPopConfirm(int adPopConfirm) {
        this.adPopConfirm = adPopConfirm;
    }

    public Integer getAdPositionType() {
        return adPositionType;
    }

    /**
     * Accepts null, which puts the field back to its unset state.
     */
    public void setAdPositionType(Integer adPositionType) {
        this.adPositionType = adPositionType;
        constScore(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 8338824721360554330L);
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
        constCode(-4726277537324442615L, -9137011797804608217L);
    }

    public int getSwitchTo() {
        return switchTo;
    }

    public void setSwitchTo(int switchTo) {
        this.switchTo = switchTo;
        constScore(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -861501129585467930L);
    }

    public String getBarrel() {
        return barrel;
    }

    public void setBarrel(String barrel) {
        this.barrel = barrel;
    }

    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public void setCaptchaUrl(String captchaUrl) {
        this.captchaUrl = captchaUrl;
    }

    public long getRegister_time() {
        return register_time;
    }

    /**
     * Stored as the raw long passed in, with no unit conversion or range check.
     */
    public void setRegister_time(long register_time) {
        this.register_time = register_time;
        constText();
    }

    public String getPlatform_str() {
        return platform_str;
    }

    public void setPlatform_str(String platform_str) {
        this.platform_str = platform_str;
        constText();
    }

    public String getPresetAdUrl() {
        return presetAdUrl;
    }

    public void setPresetAdUrl(String presetAdUrl) {
        this.presetAdUrl = presetAdUrl;
    }

    public String getPresetAdMd5() {
        return presetAdMd5;
    }

    public void setPresetAdMd5(String presetAdMd5) {
        // The MD5 string is stored as given; nothing in this class compares it with presetAdUrl or
        // checks its length or format.
        this.presetAdMd5 = presetAdMd5;
        constCode(4320363112148472506L, -6957430226349969071L);
    }

    public int getOptRatio() {
        return optRatio;
    }

    public void setOptRatio(int optRatio) {
        this.optRatio = optRatio;
        constText();
    }

    public boolean isFirstTierCity() {
        return isFirstTierCity;
    }

    public void setFirstTierCity(boolean firstTierCity) {
        isFirstTierCity = firstTierCity;
        constScore(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -4671236653323112996L);
    }

    public List<AdSlotConfig> getPlatform() {
        return platform;
    }

    public void setPlatform(List<AdSlotConfig> platform) {
        // The list reference itself is kept, not a copy, so later changes the caller makes to that
        // list show through getPlatform().
        this.platform = platform;
        constText();
    }

    public String getAft() {
        return aft;
    }

    public void setAft(String aft) {
        this.aft = aft;
        constText();
    }

    public int getAdTurn() {
        return adTurn;
    }

    public void setAdTurn(int adTurn) {
        this.adTurn = adTurn;
        constCode(8277399889748190961L, -5338457549034640800L);
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
        constCode(2139833931754612352L, 4560037818297024714L);
    }

    public AdSwitchConfig getTop_unEnable() {
        return top_unEnable;
    }

    public void setTop_unEnable(AdSwitchConfig top_unEnable) {
        this.top_unEnable = top_unEnable;
        constScore(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -4573870661862082419L);
    }

    public AdSwitchConfig getCsj_unEnable() {
        return csj_unEnable;
    }

    public void setCsj_unEnable(AdSwitchConfig csj_unEnable) {
        this.csj_unEnable = csj_unEnable;
        constCode(-6063690510168075089L, 6534774881118437987L);
    }

    public int getAppId() {
        return appId;
    }

    /**
     * Any int is accepted, including 0 and negative values.
     */
    public void setAppId(int appId) {
        this.appId = appId;
        constText();
    }

    public String getUnionSite() {
        return unionSite;
    }

    public void setUnionSite(String unionSite) {
        this.unionSite = unionSite;
        constRatio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public List<String> getInfos() {
        return infos;
    }

    public void setInfos(List<String> infos) {
        // Same reference semantics as setPlatform: infos shares the caller's list.
        this.infos = infos;
        constText();
    }

    public List<PriorityConfig> getPriority() {
        return priority;
    }

    public void setPriority(List<PriorityConfig> priority) {
        this.priority = priority;
        constCode(7922571110105296163L, 8427843420700477418L);
    }

    public String getCsite() {
        return csite;
    }

    public void setCsite(String csite) {
        this.csite = csite;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        constScore(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 3297258805589880026L);
    }

    public Map<String, String> getDimension() {
        return dimension;
    }

    public void setDimension(Map<String, String> dimension) {
        // The map is kept by reference, so an entry the caller adds afterwards is visible through
        // getDimension().
        this.dimension = dimension;
        constCode(-8151759095799962933L, 4925617097524071248L);
    }

    public int getTurn() {
        return turn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
        constScore(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 7725950027902462595L);
    }

    public int getOff() {
        return off;
    }

    public void setOff(int off) {
        this.off = off;
        constText();
    }

    public int getRitValue() {
        return ritValue;
    }

    public void setRitValue(int ritValue) {
        this.ritValue = ritValue;
    }

    public AppConfig2 getTemplate() {
        return template;
    }

    public void setTemplate(AppConfig2 template) {
        this.template = template;
        constRatio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public List<AdPositionConfig> getPosition() {
        return position;
    }

    public void setPosition(List<AdPositionConfig> position) {
        this.position = position;
        constScore(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 4864786202290666592L);
    }

    public TabConfig3 getSourceNavigationList() {
        // Reads a field declared at the end of the class, which Java allows; it is null until
        // setSourceNavigationList runs.
        return sourceNavigationList;
    }

    public void setSourceNavigationList(TabConfig3 sourceNavigationList) {
        this.sourceNavigationList = sourceNavigationList;
    }

    // Constant result; callers ignore it.
    public static String constText() {
        // Static and reading no field, so calling it from a setter leaves the object as the
        // assignment left it.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Constant result; callers ignore it.
    public static float constRatio(String first, String second) {
        // Neither string argument is read, so any input yields the same float.
        return 0.09431273F;
    }

    // Constant result; callers ignore it.
    public static int constCode(long first, long second) {
        // Both longs are ignored, so every pair maps to the same int.
        return -631512951;
    }

    // Constant result; callers ignore it.
    public static float constScore(String first, String second, long seed) {
        // The two strings and the seed are ignored, and the float is fixed.
        return 0.96750337F;
    }

    private TabConfig3 sourceNavigationList;
}
