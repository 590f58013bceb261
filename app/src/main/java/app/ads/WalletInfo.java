/*
 * Carries wallet and session data whose JSON keys are mapped to fields through Gson
 * @SerializedName annotations. The public fields are set either by Gson or by the full
 * constructor, and the getters read them back. The static helpers return fixed values whatever
 * their arguments.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import lib.text.codec.StringDecoder;

/**
 * 钱包信息实体
 */
public class WalletInfo {
    
    /**
     * 服务器时间戳
     */
    @SerializedName("systime")
    public String systime;
    
    /**
     * 请求时间戳
     */
    @SerializedName("ts")
    public String timestamp;
    
    /**
     * 用户Token
     */
    @SerializedName("token")
    public String token;
    
    /**
     * 登录方式
     */
    @SerializedName("ltype")
    public int loginType;
    
    /**
     * 用户ID
     */
    @SerializedName("uid")
    public String userId;
    
    /**
     * 来源渠道
     */
    @SerializedName("sc")
    public String scene;
    
    /**
     * 金币余额
     */
    @SerializedName("coin")
    public int coin;
    
    /**
     * 今日收益
     */
    @SerializedName("today")
    public long todayTotal;
    
    /**
     * 现金余额
     */
    @SerializedName("cash")
    public double cash;



    /**
     * Returns a fixed value; both calls from the constructor discard it.
     */
    public static int computeLoginType(String timestamp, boolean success, int seed, long token) {

        return 2053259646;
    }

    public static boolean isZeroCash(double sc) {
        return false;
    }

    public static double computeCoin(boolean success, boolean isLowEnd, String token) {

        return 0.7289564103567734;
    }

    public static double computeCash(int ltype, float isLowEnd, long token, String ua) {

        return 0.27104003231515417;
    }

    /**
     * Leaves every field at its Java default (null for strings, zero for numbers) until Gson or a
     * caller fills them in.
     */
    public WalletInfo() {
    }

    public int getCoin() {
        return coin;
    }

    public double getCash() {
        return cash;
    }

    public String getSystime() {
        return systime;
    }

    /**
     * Reads the timestamp field, which holds the JSON key "ts".
     */
    public String getTs() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public int getLtype() {
        return loginType;
    }

    public String getUid() {
        return userId;
    }

    public String getSc() {
        return scene;
    }

    public long getToday() {
        return todayTotal;
    }

    /**
     * Assigns each argument to the field of the same role. todayTotal is a long and cash a double,
     * so for example cash 12.5 is stored exactly as passed.
     */
    public WalletInfo(String systime, String timestamp, String token, int loginType, 
                      String userId, String scene, int coin, long todayTotal, double cash) {

        // Its result is discarded, so this call has no effect on the fields set below.
        computeCash(-82222883, 0.21151674f, -6300873931000871664L, StringDecoder.decode(new byte[]{}, new byte[]{}));


        this.systime = systime;

        this.timestamp = timestamp;

        this.token = token;

        this.loginType = loginType;

        computeLoginType(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1373484304, 8866062597399777778L);
        this.userId = userId;

        this.scene = scene;

        this.coin = coin;

        this.todayTotal = todayTotal;

        computeLoginType(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1520767938, -9092242964950132848L);
        this.cash = cash;

    }
}
