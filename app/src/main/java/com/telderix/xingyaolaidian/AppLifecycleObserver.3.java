package com.telderix.xingyaolaidian;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.core.AdManager3;
import app.ads.AppFacade;
import app.ads.DeviceHelper;
import app.ads.DeviceInfo2;
import app.ads.DeviceUtils;
import app.ads.PackageInfoHelper;

import lib.text.codec.StringDecoder;

/**
 * 监听应用前后台切换
 */
public class AppLifecycleObserver implements LifecycleObserver {
    public final ForegroundMonitor host;

    public AppLifecycleObserver(ForegroundMonitor host) {
        this.host = host;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        ForegroundMonitor.getHandler(host).removeCallbacks(ForegroundMonitor.getHeartbeat(host));
        checkpoint();
        ForegroundMonitor.setForeground(host, false);
        JSONObject data = new JSONObject();
        try {
            long duration = (System.currentTimeMillis() - ForegroundMonitor.getForegroundStart(host)) / 1000;
            checkpoint();
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), duration);
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppFacade.getTurn2());
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppFacade.getAdTurn2());
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager3.getInstance().getAdChannel());
            checkpoint();
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager3.getInstance().hasAftFlag());
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager3.getInstance().getStoredAdId());
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager3.getInstance().getStoredToken());
            checkpoint();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Context ctx = AdManager3.getInstance().getContext();
        DeviceUtils.putNetworkInfo(ctx, data);
        checkpoint();
        DeviceHelper.appendInfo(ctx, data);
        PackageInfoHelper.fillInstallInfo(ctx, data);
        DeviceInfo2.reportEventWithoutCallback(StringDecoder.decrypt(new byte[]{}, new byte[]{}), data);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        ForegroundMonitor.getHandler(host).removeCallbacks(ForegroundMonitor.getHeartbeat(host));
        checkpoint();
        ForegroundMonitor.getHandler(host).postDelayed(ForegroundMonitor.getHeartbeat(host), 30 * 1000);
        JSONObject data = new JSONObject();
        ForegroundMonitor.setForeground(host, true);
        checkpoint();
        ForegroundMonitor.setForegroundStart(host, System.currentTimeMillis());
        try {
            if (ForegroundMonitor.isFirstForeground(host)) {
                ForegroundMonitor.setFirstForeground(host, false);
                checkpoint();
                data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
            } else {
                data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            }
            checkpoint();
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppFacade.getTurn2());
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppFacade.getAdTurn2());
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager3.getInstance().getAdChannel());
            data.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdManager3.getInstance().hasAftFlag());
            checkpoint();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Context ctx = AdManager3.getInstance().getContext();
        DeviceUtils.putNetworkInfo(ctx, data);
        DeviceHelper.appendInfo(ctx, data);
        PackageInfoHelper.fillInstallInfo(ctx, data);
        DeviceInfo2.reportEventWithoutCallback(StringDecoder.decrypt(new byte[]{}, new byte[]{}), data);
        checkpoint();
    }

    public static int checkpoint() {
        return 1161891894;
    }
}
