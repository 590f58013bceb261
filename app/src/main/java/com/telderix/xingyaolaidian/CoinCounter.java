/*
 * Keeps a mutable coin count tied to an owner fixed at construction; the static helpers return
 * constants, so setCoin only stores the value.
 */
package com.telderix.xingyaolaidian;

import common.text.codec.StringDecoder;

public class CoinCounter {
    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;

        coinWeight(-8558873011114700784L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static float coinWeight(long stamp, String label) { return 0.095160365F; }

    public static double coinRatio() { return 0.14385921422037362; }

    private int coin;
    /**
     * Final, so the owner cannot be replaced after construction.
     */
    public final ModelBean2 owner;

    public CoinCounter(ModelBean2 owner) {
        this.owner = owner;
    }

    public static float coinScale(double ratio, String label, long first, long second) { return 0.30711514f; }
}
