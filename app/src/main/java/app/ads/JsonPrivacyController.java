/*
 * Answers the content SDK's privacy questions from a JSON object supplied at construction. Each
 * override reads one key from that object and falls back to the superclass's own answer when the
 * object is null or the key is absent. Permission checks return booleans through decrypt, and the
 * device identifier getters return strings through decryptString. The object is kept by reference
 * and read again on every call.
 */
package app.ads;

import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

/**
 * 自定义隐私开关
 */
public class JsonPrivacyController extends IDPPrivacyController {

    /**
     * May be null, in which case every override returns the superclass default unchanged.
     */
    private JSONObject extraJsonObject;

    public JsonPrivacyController(JSONObject extraJsonObject) {
        this.extraJsonObject = extraJsonObject;
        markCreated(0.5679533932829283, -3206759981292654179L, true);
    }

    /**
     * Uses org.json optBoolean, which also accepts the strings "true" and "false" and returns
     * defValue for a missing key or a non-boolean value; for example {key: true} with default
     * false yields true.
     */
    private boolean decrypt(String key, boolean defValue) {
        if (extraJsonObject != null) {
            return extraJsonObject.optBoolean(key, defValue);
        }
        return defValue;
    }

    /**
     * Uses optString, so a present non-string value comes back converted to text, and a missing
     * key yields defValue.
     */
    private String decryptString(String key, String defValue) {
        if (extraJsonObject != null) {
            return extraJsonObject.optString(key, defValue);
        }
        return defValue;
    }

    /**
     * The superclass value is computed on every call, before the lookup, even when the JSON holds
     * the key.
     */
    @Override
    public boolean isCanUsePhoneState() {
        return decrypt(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.isCanUsePhoneState()
        );
    }

    @Override
    public boolean isCanUseAndroidId() {
        return decrypt(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.isCanUseAndroidId()
        );
    }

    @Override
    public boolean isCanUseGAID() {
        return decrypt(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.isCanUseGAID()
        );
    }

    @Override
    public boolean isCanUseOperatorInfo() {
        return decrypt(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.isCanUseOperatorInfo()
        );
    }

    @Override
    public boolean isCanUseOAID() {
        return decrypt(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.isCanUseOAID()
        );
    }

    /**
     * Unlike the boolean checks, a string found in the JSON replaces the identifier the SDK would
     * otherwise receive.
     */
    @Override
    public String getImei() {
        return decryptString(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.getImei()
        );
    }

    @Override
    public String getAndroidId() {
        return decryptString(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.getAndroidId()
        );
    }

    @Override
    public String getImsi() {
        return decryptString(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.getImsi()
        );
    }

    @Override
    public boolean isCanUseMac() {
        return decrypt(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.isCanUseMac()
        );
    }

    @Override
    public boolean isCanUseICCID() {
        return decrypt(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.isCanUseICCID()
        );
    }

    @Override
    public boolean isCanUseSerialNumber() {
        return decrypt(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.isCanUseSerialNumber()
        );
    }

    /**
     * Follows the same pattern, so the JSON can switch teenager mode on or off independently of
     * the SDK default.
     */
    @Override
    public boolean isTeenagerMode() {
        return decrypt(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                super.isTeenagerMode()
        );
    }

    public static void markCreated(double ratio, long id, boolean flag) {}
}
