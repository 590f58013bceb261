package com.telderix.xingyaolaidian;

import app.ads.AppSession;
import android.app.Activity;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.UrlChecker;
import app.ads.ResultCallback;
import app.ads.DeviceInfo2;

import strings.codec.core.StringDecoder;

@RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)  // 34
/**
 * Android 14 截屏上报模块
 * 在安卓 14 或更高的手机上，当用户截屏时触发
 */
public class ScreenCaptureReporter implements Activity.ScreenCaptureCallback {

    /**
     * 记录上次截屏事件时间（毫秒）
     */
    private long lastInvokeTime;

    @Override
    public void onScreenCaptured() {
        // 防抖
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastInvokeTime) < (1000)) {
            return;
        }
        lastInvokeTime = System.currentTimeMillis();
        String value = AppSession.getInstance().getSessionId();
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (Throwable ignored) {
        }
        // 上报截屏事件
        DeviceInfo2.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        // 已上报过后台时不再上报
        boolean alreadyReported = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (alreadyReported) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        UrlChecker.getLogger().request(data, new ResultCallback() {
            @Override
            public void onSuccess(String message) {
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onError(int code, String message, String error) {

            }
        });
    }
}
