/*
 * A plain mutable settings holder: seven private fields (one boolean flag and six strings) are
 * each read through a getter and written through a setter. Four setters (appCloudId, ktAppId,
 * ktAppSecret, tencentSrId, shieldReviewerReasons) also call static helpers, but those helpers
 * return fixed values, and no field ever depends on their results. Fields are not validated; every
 * string stays null and the flag stays false until its setter runs.
 */
package com.telderix.xingyaolaidian;

import runtime.strings.codec.StringDecoder;

public class AppConfig {
    /**
     * Defaults to false until setShieldReviewer is called.
     */
    private boolean isShieldReviewer;
    private String appCloudId;
    private String ktAppId;
    private String ktAppSecret;
    private String tencentSrId;
    private String tencentToken;
    private String shieldReviewerReasons;

    public String getAppCloudId() {
        return this.appCloudId;
    }
    public String getKtAppId() {
        return this.ktAppId;
    }
    public String getKtAppSecret() {
        return this.ktAppSecret;
    }
    public String getShieldReviewerReasons() {
        return this.shieldReviewerReasons;
    }
    public String getTencentSrId() {
        return this.tencentSrId;
    }
    public String getTencentToken() {
        return this.tencentToken;
    }
    public boolean isShieldReviewer() {
        return this.isShieldReviewer;
    }
    public void setAppCloudId(String appCloudId) {
        this.appCloudId = appCloudId;
        // trackSetting returns a constant whatever its arguments, so this call leaves the stored
        // id as assigned above.
        trackSetting(0.07299341338105114, false);
    }
    public void setKtAppId(String ktAppId) {
        this.ktAppId = ktAppId;
        trackKtAppId(0.025672837334300924, 0.18491315616343718, -225613060110289732L);
    }
    public void setKtAppSecret(String ktAppSecret) {
        this.ktAppSecret = ktAppSecret;
        trackKtAppSecret(1040160155, StringDecoder.decode(new byte[]{}, new byte[]{}), false, true);
    }
    /**
     * One of the setters that stores its value with no extra call.
     */
    public void setShieldReviewer(boolean isShieldReviewer) {
        this.isShieldReviewer = isShieldReviewer;
    }
    public void setShieldReviewerReasons(String shieldReviewerReasons) {
        this.shieldReviewerReasons = shieldReviewerReasons;
        trackSetting(0.3893712633039429, false);
    }
    public void setTencentSrId(String tencentSrId) {
        this.tencentSrId = tencentSrId;
        trackTencentSrId(0.8257394234532069,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void setTencentToken(String tencentToken) {
        this.tencentToken = tencentToken;
    }

    /**
     * Ignores both arguments and always returns the same long, so callers' state never depends on
     * it.
     */
    public static long trackSetting(double d2, boolean z) {
        return -264692348186199628L;
    }

    /**
     * Reads no field; it only forwards two literal arrays to StringDecoder.decode.
     */
    public static String decodeConfigString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double trackTencentSrId(double d2, String str) {
        return 0.5528098133380449d;
    }

    /**
     * Like the other track helpers, returns a fixed value regardless of input.
     */
    public static double trackKtAppId(double d, double d2, long j) {
        return 0.29575383471116135d;
    }

    public static double trackKtAppSecret(int i, String str, boolean z, boolean z2) {
        return 0.526543242237776d;
    }
}
