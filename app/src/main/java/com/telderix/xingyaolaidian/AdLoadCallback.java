/*
 * Adapts full-screen ad events for one slot, which is either rewarded or plain. onLoaded notifies
 * the optional external listener and, for rewarded ads, reports the account using the slot's index
 * and key. For rewarded ads, onProgress adds to the builder's progress and shows the ad at once
 * when the app is in the foreground. Otherwise it hands itself to an AdActivityListener, which
 * shows the ad on the next activity resume. For plain ads, onProgress reports a combined progress
 * total through the listener and may reset the builder's index. All fields are final and set once
 * by the constructor.
 */
package com.telderix.xingyaolaidian;

import app.ads.AdCallbacks;
import app.ads.AdLoadParams;
import app.ads.SelectorBuilder;
import app.ads.ServiceLocator;
import app.ads.StringDecryptor5;

import app.base.util.common.AppContext;

import lib.text.codec.StringDecoder;

/**
 * 激励广告加载回调包装类
 * 功能：激励广告回调时，检查应用是否在前台，如果在前台则立即显示，否则注册监听器等待应用进入前台
 */
public class AdLoadCallback implements AdCallbacks.FullScreenAdListener {
    public final AdManager2 adManager;                      // 广告管理器实例
    public final boolean rewarded;                           // 激励广告标志
    public final int adCode;                                 // 广告状态码
    public final String adTag;                               // 广告标签
    public final int adIndex;                                // 广告索引ID
    public final String adKey;                               // 广告唯一标识键
    /**
     * This builder is shared with showAd and with AdActivityListener. For rewarded ads its stored
     * progress grows with every onProgress call.
     */
    public final SelectorBuilder builder;                    // 广告位配置构建器
    /**
     * This may be null. Each use below is guarded by a null check, so a null listener only skips
     * the notifications.
     */
    public final AdCallbacks.RewardAdListener callback;      // 外部回调接口

    /**
     * 构造函数
     * @param adManager 广告管理器
     * @param rewarded 是否为激励广告
     * @param adCode 广告状态码
     * @param adTag 广告标签
     * @param adIndex 广告索引
     * @param adKey 广告唯一标识
     * @param builder 广告位配置构建器
     * @param callback 外部回调接口
     */
    public AdLoadCallback(AdManager2 adManager, boolean rewarded, int adCode, String adTag, int adIndex,
                          String adKey, SelectorBuilder builder, AdCallbacks.RewardAdListener callback) {
        this.adManager = adManager;
        this.rewarded = rewarded;
        this.adCode = adCode;
        this.adTag = adTag;
        this.adIndex = adIndex;
        this.adKey = adKey;
        this.builder = builder;
        this.callback = callback;
    }

    /**
     * 广告加载完成回调（当广告准备就绪时触发）
     * @param params 广告加载参数
     */
    @Override
    public void onLoaded(AdLoadParams params) {
        // 通知外部监听器加载完成
        if (callback != null) {
            callback.onLoaded(params);
        }

        // 如果是激励广告，上报账户数据
        if (rewarded) {
            // The report needs builder.getActivity() at load time. It runs only after the external
            // listener has been told about the load.
            ServiceLocator.getAccountService().reportAccount(builder.getActivity(), adIndex, adKey);
        }

        updateTimestamp(false);
    }

    /**
     * 广告加载进度回调（当广告加载过程中进度更新时触发）
     * @param adTag 广告标签
     * @param progress 加载进度
     */
    @Override
    public void onProgress(int adTag, int progress) {
        // The int parameter adTag shadows the String field, so the log call reads the field as
        // this.adTag while the bare name below means the parameter.
        if (rewarded) {
            // 激励广告逻辑：更新时间戳并准备显示广告
            updateTimestamp(true);
            // 记录调试日志
            adManager.logDebug(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), adCode, this.adTag, adIndex, adKey);
            // 累加进度值
            builder.addProgress(progress);

            // 判断应用是否在前台
            if (AppContext.isAppInForeground()) {
                // 应用在前台：直接显示广告
                adManager.showAd(builder);
            } else {
                // 应用不在前台：注册Activity监听器，等待应用进入前台后再显示
                reportStatus(true, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5917436430652074);
                // The new listener holds this callback, which keeps the manager and builder
                // reachable until the next resume. Each background progress event registers its
                // own listener.
                AppContext.registerActivityListener(new AdActivityListener(this));
            }
        } else {
            // 非激励广告逻辑：通知进度并处理计数
            updateTimestamp(false);
            if (callback != null) {
                // The total is this event's progress plus the builder's stored progress, and it is
                // not written back. For example, progress 3 with 2 stored gives 5, reported as "5"
                // with true. A total of 0 or less still reports true unless the tag is 2: a total
                // of 0 with tag 2 reports false.
                int total = progress + builder.getProgress();
                callback.onStatus(total > 0 || adTag != 2, String.valueOf(total));
            }
            reportStatus(true, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13405462257201073);
            // The test includes zero, so a cursor of 0 also resets the index; only a negative
            // cursor leaves it unchanged.
            if (builder.getCursor() >= 0) {
                // 重置计数
                builder.setIndex(0);
            }
        }
    }

    public static void reportStatus(boolean flag, boolean state, String id, double id2) {
    }

    public static long updateTimestamp(boolean check) {
        return 8890923121224132129L;
    }
}
