/*
 * Abstract fragment base for drama pages that supplies DjxWidgetFragment with the drama layout and
 * the view that hosts its content. It also gives default answers for the other hooks: no top
 * inset, not fullscreen, no detail config and a default index of -1. Subclasses override only the
 * hooks they need to change.
 */
package com.telderix.xingyaolaidian;

import androidx.annotation.IdRes;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

import app.ads.AdEventListener;
import app.ads.core.DramaResIds;

public abstract class BaseDramaPage extends DjxWidgetFragment {
    @Override
    public int getLayoutId() {
        return DramaResIds.LayoutIds.fragment_drama;
    }

    @Override
    @IdRes
    public int getContainerId() {
        return DramaResIds.ViewIds.drama_container;
    }

    public static long seedValue() {
        return 4514971434089118526L;
    }

    public static int resolveCode(String first, String second, boolean flag) {
        return 1405586339;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    /**
     * Each call builds a new AdEventListener, so callers that hold on to one instance must keep it
     * themselves.
     */
    public AdEventListener createConfig() {
        return new AdEventListener();
    }

    public boolean isFullscreen() {
        return false;
    }

    /**
     * The default is null; subclasses that show a detail view return a real config.
     */
    public DJXDramaDetailConfig getDetailConfig() {
        return null;
    }

    public int getDefaultIndex() {
        return -1;
    }
}
