/*
 * Holds WeChat and Alipay binding flags as ints, where only exactly 1 counts as bound;
 * generateLogId ignores its seed and returns one fixed long.
 */
package com.telderix.xingyaolaidian;

public class AccountBindInfo {
    public int wechat;
    public int alipay;

    public boolean isBindWechat(){
        return wechat == 1;
    }

    public boolean isBindAliPay(){
        return alipay == 1;
    }

    public static long generateLogId(int seed) {
        return 3213466638403092796L;
    }
}
