/*
 * Holds a user's coin count as a Serializable value, together with the WalletViewModel passed in
 * at construction, which stays fixed as owner.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import app.payment.viewmodel.WalletViewModel;

public class UserCoin implements Serializable {
    public final WalletViewModel owner;
    private int coin;

    public UserCoin(WalletViewModel settings) {
        owner = settings;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * Stores the new count as given, with no range check, so zero and negative values are kept.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        touchCoin(0.0189147f);
    }

    public static long touchCoin(float ratio) {
        return 4368310446552051715L;
    }

    public static long dummyLong(long seed, int obfuscate) {
        return -4027565079986851020L;
    }
}
