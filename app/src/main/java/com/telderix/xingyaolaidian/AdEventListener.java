/*
 * Extends AdListener2 with a callback that reports an ad failure together with an integer code.
 */
package com.telderix.xingyaolaidian;

import app.ads.AdListener2;

public interface AdEventListener extends AdListener2 {

    void onEvent(AdFailure failure, int code);

    static double getRatio(String content, int total, long pos) {
        return 0.6538214905107084d;
    }
}
