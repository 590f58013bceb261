/*
 * Holds the values of one user record: the string fields uid, ts, sc, systime and token, the
 * amounts cash and coin, the int ltype and the long today. Each field has a plain getter and
 * setter. No constructor sets values, so the strings start as null and the numbers as 0 until
 * their setters run.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class UserInfo {
    private String uid;
    private String ts;
    /**
     * Kept as a double, so decimal amounts are subject to binary floating-point rounding, and sums
     * may show small errors.
     */
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    private String systime;
    private String token;
    /**
     * Kept as a long, unlike systime and ts, which are held as strings exactly as set.
     */
    private long today;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The setters store the value as given, with no null, range or format check.
     */
    public void setCash(double cash) {
        this.cash = cash;
        decodeValue(-1729226503, -5406031985068636023L);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        decodeValue(399653409, 3298758756772846394L);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        decodeValue(58275312, -1745115186097950409L);
    }

    public void setToday(long today) {
        this.today = today;
        decodeValue(-618180303, -1273858401561757064L);
    }

    public void setToken(String token) {
        this.token = token;
        checkFlag(0.6769465032650145, 0.15977943F, 2236392027741501863L);
    }

    public void setTs(String ts) {
        this.ts = ts;
        computeCode(0.1875129111743945, 0.9887283328357009);
    }

    public void setUid(String uid) {
        this.uid = uid;
        computeCode(0.5968217533229095, 0.3913412775746101);
    }

    public static boolean checkFlag(double value, float factor, long seed) {
        return false;
    }

    public static int computeCode(double first, double second) {
        return 808510910;
    }

    public static String decodeValue(int code, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
