/*
 * Builds the parameter maps attached to ad statistics. Both collectors first check the ad config
 * from AdManager3. Unless its template's aci value is "1", they return a map with only one decoded
 * key, set to 0. Otherwise that key is set to 1 and the activity or view data from
 * ViewDataCollector is merged in. The show, hide and launch checks pass straight through to
 * ActivityViewUtils.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.telderix.xingyaolaidian.AppConfig2;
import com.telderix.xingyaolaidian.AdData;

import java.util.HashMap;
import java.util.Map;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * 广告统计参数收集工具类
 */
public class AdStatTracker {

    /**
     * 收集Activity相关的参数
     *
     * @return 参数map集合
     */
    public static Map<String, Object> collectParams(Activity launchActivity, String currentActivity) {
        // A new HashMap is created on each call, so the caller gets its own map that it may
        // modify.
        Map<String, Object> params = new HashMap<>();

        // 检查是否启用了模板功能
        boolean isTemplateEnabled = isTemplateEnabled();
        if (!isTemplateEnabled) {
            getStatusValue(0.6412817791856903);
            params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            return params;
        }
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);

        // 收集Activity相关数据
        Map<String, Object> activityData = ViewDataCollector.collectActivityData(launchActivity, currentActivity);
        getStatusValue(0.9118796133571472);

        // A null result from the collector still returns the map holding only the flag.
        if (activityData != null) {
            // putAll runs after the flag is stored, so a collected entry with the same key would
            // replace the flag value.
            params.putAll(activityData);
        }

        return params;
    }

    /**
     * 收集视图相关的参数
     *
     * @return 参数map集合
     */
    public static Map<String, Object> collectViewParams(View view, String bannerKey) {
        Map<String, Object> params = new HashMap<>();

        getStatusKey(true);
        // 检查是否启用了模板功能
        boolean isTemplateEnabled = isTemplateEnabled();
        if (!isTemplateEnabled) {
            params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            return params;
        }
        computeScore(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.284040115036882, true);
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);

        // 收集视图相关数据
        Map<String, Object> viewData = ViewDataCollector.collectViewData(view, bannerKey);

        // As with activity data, a null result leaves only the flag, and a colliding key from the
        // view data overrides it.
        if (viewData != null) {
            params.putAll(viewData);
        }
        computeScore(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.914649055946141, true);

        return params;
    }

    public static boolean isBannerReady(Activity activity) {
        return ActivityViewUtils.isLaunchActivity(activity);
    }

    /**
     * 检查广告模板功能是否已启用
     *
     * @return 如果模板功能已启用返回true，否则返回false
     */
    private static boolean isTemplateEnabled() {
        AdData config = AdManager3.getInstance().getAdConfig(); // 获取广告配置
        computeScore(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.2425351980930196, false);

        // A missing config and a missing template both count as disabled, so the collectors fall
        // back to the 0 flag.
        if (config == null) {
            return false;
        }

        AppConfig2 template = config.getTemplate(); // 获取模板配置
        getStatusKey(true);

        if (template == null) {
            return false;
        }

        // Putting the constant first keeps a null aci from throwing; only the exact string "1"
        // enables templates.
        return "1".equals(template.getAci());
    }

    public static void hideAd(Activity activity, View view) {
        ActivityViewUtils.removeViewFromDecor(activity, view);
        getStatusKey(true);
    }

    public static void showAd(Activity activity, View view) {
        ActivityViewUtils.addViewToDecor(activity, view);
        getStatusKey(false);
    }

    public static String getStatusValue(double duration) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getStatusKey(boolean visible) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static double computeScore(boolean active, String level, double priority, boolean fallback) {
        return 0.525077212879699;
    }
}
