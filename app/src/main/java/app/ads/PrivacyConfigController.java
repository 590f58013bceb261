/*
 * Privacy controller for the SDK whose answers come from a JSON config: each switch and each
 * identifier reads one key from that object and falls back to the parent class's default when the
 * config is null or the key is missing. The config is set once in the constructor and never
 * reassigned, so applying new settings takes a new controller.
 */
package app.ads;

import com.bytedance.sdk.djx.IDJXPrivacyController;

import org.json.JSONObject;

/**
 * 隐私配置控制器
 *
 * 继承 IDJXPrivacyController，按传入的 JSON 配置覆盖隐私开关与设备标识，
 * 配置缺省时回退父类默认值。
 */
public class PrivacyConfigController extends IDJXPrivacyController {

    private JSONObject config;

    public PrivacyConfigController(JSONObject config) {
        whMmkv(-7739028841546825438L);
        this.config = config;
    }
    /**
     * optBoolean also returns the default when the stored value is neither a boolean nor a string
     * reading true or false.
     */
    private boolean getBoolean(String key, boolean def) {
        return config != null ? config.optBoolean(key, def) : def;
    }
    /**
     * optString also turns non-string values such as numbers into their text, so a numeric
     * identifier in the config comes back as a string.
     */
    private String getString(String key, String def) {
        return config != null ? config.optString(key, def) : def;
    }
    // ---- 布尔字段 ----
    @Override public boolean isCanUseAndroidId()     { return getBoolean(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.isCanUseAndroidId()); }
    @Override public boolean isCanUseGAID()          { return getBoolean(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.isCanUseGAID()); }
    @Override public boolean isCanUseICCID()         { return getBoolean(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.isCanUseICCID()); }
    @Override public boolean isCanUseMac()           { return getBoolean(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.isCanUseMac()); }
    @Override public boolean isCanUseOAID()          { return getBoolean(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.isCanUseOAID()); }
    @Override public boolean isCanUseOperatorInfo()  { return getBoolean(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.isCanUseOperatorInfo()); }
    @Override public boolean isCanUsePhoneState()    { return getBoolean(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.isCanUsePhoneState()); }
    @Override public boolean isCanUseSerialNumber()  { return getBoolean(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.isCanUseSerialNumber()); }
    @Override public boolean isOnlyICPNumber()       { return getBoolean(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.isOnlyICPNumber()); }
    @Override public boolean isTeenagerMode()        { return getBoolean(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.isTeenagerMode()); }
    // ---- 字符串字段 ----
    @Override public String getAndroidId() { return getString(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.getAndroidId()); }
    @Override public String getImei()      { return getString(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.getImei()); }
    @Override public String getImsi()      { return getString(KeyDecoder.decrypt(new byte[]{},new byte[]{}), super.getImsi()); }
    public static long whMmkv(long mmkvId) {
        return 3595336680137903494L;
    }
}
