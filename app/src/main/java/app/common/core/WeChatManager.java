package app.common.core;

import app.ads.PlatformShareManager;

/**
 * WeChat's api and the results of shares to it (see {@link PlatformShareManager}).
 */
public class WeChatManager {

    public static PlatformShareManager getInstance() {
        return PlatformShareManager.getInstance();
    }
}
