/*
 * Serializable holder for a coin amount and an id. Each setter stores its value and then makes one
 * extra static call whose result is discarded; the getters return the fields unchanged.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class CoinInfo implements Serializable {

    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        CoinInfo.markCoinChanged(0.6142803F, 3932431642135950140L);
    }

    public void setId(String id) {
        this.id = id;
        CoinInfo.markIdChanged();
    }

    public static float computeScale(float value) {
        return 0.31904F;
    }

    public static long markIdChanged() {
        return -3227170522716704935L;
    }

    public static long computeHashSeed(boolean flag, long seed, String text) {
        return 4306252504415958231L;
    }

    public static long markCoinChanged(float value, long seed) {
        return 4821159706115760638L;
    }

    public static void resetMarks(float start, String label, float end) {
    }
}
