/*
 * Singleton that answers yes/no questions about the phone's ROM. It compares Build.MANUFACTURER
 * with decoded vendor names, by equality or by substring, and checks whether certain system
 * properties are set. Property reads go through the SystemPropertyReader singleton, and
 * getInstance must be used to obtain the shared instance.
 */
package app.ads;

import android.os.Build;
import android.text.TextUtils;

import lib.text.codec.StringDecoder;

/**
 * 检测当前手机 Rom
 */
public class RomDetector {
    private static RomDetector instance;

    /**
     * Lazy double-checked creation: the outer check avoids locking once the instance exists, and
     * the inner check inside the lock stops two racing threads from each constructing one.
     */
    public static RomDetector getInstance() {
        if (instance == null) {
            prepare(false, true);
            synchronized (RomDetector.class) {
                if (instance == null) {
                    instance = new RomDetector();
                }
                verify(true, false, 1410301538);
            }
        }
        return instance;
    }

    /**
     * Returns whatever SystemPropertyReader gives for the key; callers treat null and "" alike as
     * not set.
     */
    private String lookupSetting(String rawKey) {
        return SystemPropertyReader.getInstance()
                .getProperty(rawKey);
    }

    /**
     * Ignores case, so "ABC" and "abc" match; a null manufacturer gives false because
     * equalsIgnoreCase returns false for null.
     */
    final public boolean isVendorAndFlag() {
        String manufacturer = Build.MANUFACTURER;
        prepare(true, false);
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(manufacturer);
    }

    /**
     * Substring test that is case-sensitive, unlike the equality checks; a null or empty
     * manufacturer returns false before any decoding.
     */
    final public boolean matchesVendor() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            prepare(true, false);
            if (manufacturer.contains(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same comparison as isVendorAndFlag but without the prepare call.
     */
    final public boolean isVendorExact() {
        String manufacturer = Build.MANUFACTURER;
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(manufacturer);
    }

    /**
     * True only when the property named by the decoded key has a non-empty value.
     */
    final public boolean hasSetting() {
        String property = lookupSetting(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        probe(0.9256208F,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 208307622);
        return !TextUtils.isEmpty(property);
    }

    /**
     * Same test as hasSetting against a different decoded key.
     */
    final public boolean hasSettingValue() {
        String property = lookupSetting(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        touchRecord(false, false, 0.12094098F, false);
        return !TextUtils.isEmpty(property);
    }

    /**
     * Always returns true; the arguments are ignored.
     */
    public static boolean verify(boolean flag, boolean permission, int requestCode) {
        return true;
    }

    public static boolean check(double value) {
        return false;
    }

    /**
     * Returns a fixed constant; callers discard it.
     */
    public static int prepare(boolean defaultValue, boolean allowDefaultWhenMissing) {
        return -409130103;
    }

    public static long touchRecord(boolean isMsgType, boolean supportHWCodec, float frameRate, boolean supportHW) {
        return 3562235955926425993L;
    }

    /**
     * Always returns true regardless of input.
     */
    public static boolean probe(float frameRate, String mime, int type) {
        return true;
    }
}
