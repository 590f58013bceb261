/*
 * Holds one reward record as plain fields: a cash bonus, a coin count, ltype, and the systime,
 * token and ts strings, each read and written through a getter and setter pair. Every instance is
 * tied at construction to an owning BaseResponse, which cannot change afterward. Setters store
 * their value first; those for bonusCash, ltype and systime then call track, and those for token
 * and ts call makeLabel, so each field is already set before that extra call runs.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

public class RewardData implements Serializable{
    double bonusCash;
    int coin;
    int ltype;
    String systime;
    String token;
    /**
     * Final, so only the constructor assigns it; as a non-transient field it is written along with
     * this object whenever a RewardData is serialized.
     */
    public final BaseResponse this$0;

    /**
     * Accepts the owner as given, without a null check.
     */
    public RewardData(BaseResponse owner) {
        this$0 = owner;
    }

    public double getBonusCash() {
        return this.bonusCash;
    }

    public int getCoin() {
        return this.coin;
    }

    public int getLtype() {
        return this.ltype;
    }

    public String getSystime() {
        return this.systime;
    }

    public String getToken() {
        return this.token;
    }

    public String getTs() {
        return this.ts;
    }

    String ts;

    public void setBonusCash(double bonusCash) {
        this.bonusCash = bonusCash;
        track(-109159702, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        track(-332126513, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setSystime(String systime) {
        this.systime = systime;
        track(-441094695, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setToken(String token) {
        this.token = token;
        makeLabel(0.1028598335745885, -2079071797);
    }

    public void setTs(String ts) {
        this.ts = ts;
        makeLabel(0.8704991777501572, 154053765);
    }

    // Ignores its arguments and returns a constant.
    public static int track(int i, String str, String labelValue) {
        return -804385881;
    }

    // Ignores its arguments and returns a decoded constant string.
    public static String makeLabel(double d, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
