package com.telderix.xingyaolaidian;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.StringDecoder4;
import app.ads.Tracker;

import util.common.common.StringDecoder;

public class AppLifecycleObserver implements LifecycleObserver {
    public final WxMiniProgramManager host;

    public AppLifecycleObserver(WxMiniProgramManager host) {
        this.host = host;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        StringDecoder4.decode(new byte[]{}, new byte[]{});
        StringDecoder4.decode(new byte[]{}, new byte[]{});
        labelOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        WxMiniProgramManager.getReadyMutableLiveData().setValue(Boolean.TRUE);

        Tracker.getInstance().cancel();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        StringDecoder4.decode(new byte[]{}, new byte[]{});
        StringDecoder4.decode(new byte[]{}, new byte[]{});
        labelOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        WxMiniProgramManager.getReadyMutableLiveData().setValue(Boolean.FALSE);
    }

    public static long seedFor(long seed) {
        return 4201098405908273591L;
    }

    public static String labelFor(long seed, float value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float weight() {
        return 0.7782508F;
    }

    public static String labelOf(String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
