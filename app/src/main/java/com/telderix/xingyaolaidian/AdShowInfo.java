/*
 * A plain bean recording which ad type and code id is actually shown and which ad code and type is
 * cached. Each setter stores its value and then calls one of the static helpers below, discarding
 * any result. Those helpers ignore their arguments and either do nothing or return a fixed
 * constant, so the setters have no other effect.
 */
package com.telderix.xingyaolaidian;

import text.core.core.StringDecoder;

public class AdShowInfo {
    private int showAdType;
    private String realShowAdCodeId;
    private String cacheAdCode;
    private int cacheAdType;
    public int getCacheAdType() {
        return cacheAdType;
    }

    public void setCacheAdType(int adType) {
        this.cacheAdType = adType;
        computeRatio(0.9920341531423692, 223840286);
    }
    public int getShowAdType() {
        return showAdType;
    }
    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        logAdShow(-2953561261794073290L, 0.09287727F,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }
    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        computeRatio(0.0371005902798105, -1973864108);
    }
    public String getCacheAdCode() {
        return cacheAdCode;
    }
    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        logCode(2053674532, 6463861079022064784L, 0.18509227F);
    }

    /**
     * Returns the same constant whatever ratio and code are passed.
     */
    public static float computeRatio(double ratio, int code) {
        return 0.5796298F;
    }

    public static void logFloat(float value) {
    }

    public static void logCode(int code, long id, float ratio) {
    }

    /**
     * Always answers false, so no value is ever reported as flagged.
     */
    public static boolean isFlagged(double value) {
        return false;
    }

    public static float logAdShow(long id, float ratio, String tag, String name) {
        return 0.3260975F;
    }

    @Override
    public String toString() {
        // Joins decoded label text with the four fields in the order show type, show code id,
        // cache code, cache type, then closes with a brace. Null strings appear as "null" through
        // string concatenation.
        return StringDecoder.decode(new byte[]{}, new byte[]{})+showAdType+StringDecoder.decode(new byte[]{}, new byte[]{})+realShowAdCodeId+'\''+StringDecoder.decode(new byte[]{}, new byte[]{})+cacheAdCode+'\''+StringDecoder.decode(new byte[]{}, new byte[]{})+cacheAdType+"}";
    }
}
