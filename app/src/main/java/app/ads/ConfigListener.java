/*
 * Callback that receives the loaded UpdateInfo; the static logConfig does nothing.
 */
package app.ads;

import com.telderix.xingyaolaidian.UpdateInfo;

/**
 * 配置加载监听器
 */
public interface ConfigListener {
    static void logConfig(String s, float v, String s1, long l) {
    }

    /**
     * 配置加载完成
     */
    void onConfigLoaded(UpdateInfo updateInfo);
}
