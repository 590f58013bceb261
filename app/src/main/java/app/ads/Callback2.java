/*
 * Callback contract with separate load-success and error notifications, plus two static helpers.
 */
package app.ads;

import app.ads.TextDecoder;

public interface Callback2 {

    void onLoad();

    void onError();

    static String describe(float value) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
    static void ping(long delta) { }
}
