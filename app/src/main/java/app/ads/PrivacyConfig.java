/*
 * Answers the privacy queries of the imported ByteDance SDK controller from a JSON object given at
 * construction. Each override reads one key, decoded on every call, through optStringOr or
 * optBooleanOr. It falls back to the superclass answer when the config is null, the key is absent,
 * or the value cannot be read as the expected type. The JSON object is held by reference, so later
 * changes to it are seen by later calls. Construction has no other effect; the helper called there
 * returns false and its result is discarded.
 */
package app.ads;

import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

/**
 * 穿山甲sdk自定义隐私策略配置工具类
 */
public class PrivacyConfig extends IDPPrivacyController {

    private JSONObject config;

    public PrivacyConfig(JSONObject config) {
        constantFalse(true, 0.69489425f);
        this.config = config;
    }

    /**
     * optBoolean also accepts the strings "true" and "false"; any other value yields defaultValue.
     */
    private boolean optBooleanOr(String property, boolean defaultValue) {
        if (this.config != null) {
            return this.config.optBoolean(property, defaultValue);
        }
        // 如果config为空，则返回默认值
        return defaultValue;
    }

    private String optStringOr(String property, String defaultValue) {
        if (this.config != null) {
            return this.config.optString(property, defaultValue);
        }
        // 如果config为空，则返回默认值
        return defaultValue;
    }

    @Override
    public String getAndroidId() {
        // The superclass getter is evaluated as the fallback argument before the lookup, so it
        // runs on every call even when the config supplies the value.
        return optStringOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.getAndroidId());
    }


    @Override
    public String getImei() {
        return optStringOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.getImei());
    }


    @Override
    public String getImsi() {
        return optStringOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.getImsi());
    }


    @Override
    public boolean isCanUseAndroidId() {
        // Same pattern as the getters above. A missing or non-boolean entry leaves the superclass
        // decision in place.
        return this.optBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseAndroidId());
    }


    @Override
    public boolean isCanUseGAID() {
        return optBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseGAID());
    }


    @Override
    public boolean isCanUseICCID() {
        return optBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseICCID());
    }


    @Override
    public boolean isCanUseMac() {
        return optBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseMac());
    }


    @Override
    public boolean isCanUseOAID() {
        return optBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseOAID());
    }


    @Override
    public boolean isCanUseOperatorInfo() {
        return optBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseOperatorInfo());
    }


    @Override
    public boolean isCanUsePhoneState() {
        return optBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUsePhoneState());
    }


    @Override
    public boolean isCanUseSerialNumber() {
        return optBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isCanUseSerialNumber());
    }


    @Override
    public boolean isTeenagerMode() {
        return optBooleanOr(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), super.isTeenagerMode());
    }

    /**
     * These helpers return fixed values whatever their arguments.
     */
    public static boolean constantFalse(boolean p0, float p1) {
        return false;
    }

    public static boolean constantTrue(long p0, float p1, int p2, double p3) {
        return true;
    }

    public static int constantInt(float p0, int p1, boolean p2) {
        return 838489844;
    }

}
