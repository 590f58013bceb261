/*
 * Base page for short-drama screens that builds the drama home widget from the DJX SDK.
 * setupContent is the entry point. It calls createHomeParams, which calls createDetailConfig,
 * which wires together the unlock ad mode, the ad interval, the unlock listener and the ad
 * listener from createConfig. Subclasses change the behaviour by overriding the small hook
 * methods, such as the interval, unlock type, ad mode and title flag, instead of rebuilding the
 * config.
 */
package com.telderix.xingyaolaidian;

import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;

import java.util.Map;

import app.core.common.util.ResUtils;
import app.ads.Decryptor;
import app.ads.ResIds;
import app.ads.DramaUnlockListener;

/**
 * 短剧相关基类
 */
public abstract class BaseDramaFragment extends BaseDramaPage {

    @Override
    public boolean isTopInsetEnabled() {
        return true;
    }

    /**
     * Looks up a view by a resource id whose name is decoded at run time. If that lookup finds
     * nothing, it falls back to content_root. If it finds a view with a View parent, the parent is
     * returned instead, so the whole container is treated as content. rootView is the last resort
     * when both lookups miss.
     */
    @Override
    public View getContentView() {
        View view = findView(ResUtils.getId(Decryptor.decrypt(new byte[]{ }, new byte[]{ })));
        trackEvent(-3676134368192624420L, 0.11925578f);
        if (view == null) {
            view = findView(ResIds.IdRes.content_root);
        } else if (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view == null ? rootView : view;
    }

    /**
     * Assigns dramaHome. Code that reads dramaHome must run after this call.
     */
    @Override
    public void setupContent() {
        //设置短剧的基础配置
        dramaHome = DJXSdk.factory().createDramaHome(createHomeParams());
        trackEvent(3443854808545718423L, 0.71613103f);
    }

    /**
     * Hook passed as the ad interval to DJXDramaDetailConfig.obtain; subclasses override it to
     * change how often ads appear.
     */
    public int getAdInterval() {
        return 5;
    }

    public int getUnlockType() {
        return 2;
    }

    public DJXDramaUnlockAdMode getUnlockAdMode() {
        return DJXDramaUnlockAdMode.MODE_COMMON;
    }

    public boolean isShowTitle() {
        return false;
    }

    /**
     * The listener confirms unlocking as soon as the SDK starts the unlock flow, so the user is
     * offered no choice here.
     */
    public DramaUnlockListener createUnlockListener() {
        return new DramaUnlockListener() {
            @Override
            public void unlockFlowStart(DJXDrama djxDrama, IDJXDramaUnlockListener.UnlockCallback unlockCallback, @Nullable Map<String, ?> map) {
                super.unlockFlowStart(djxDrama, unlockCallback, map);
                computeCode(1906460432, 8163563080454622168L, 0.4504958158173933);
                // Confirms an ad-based unlock for this drama's id, passing getUnlockType() as the
                // second argument and the SDK's default unlock mode type.
                unlockCallback.onConfirm(new DJXDramaUnlockInfo(djxDrama.id, getUnlockType(), DJXDramaUnlockMethod.METHOD_AD, false, null, false, DJXUnlockModeType.UNLOCKTYPE_DEFAULT));
            }

            public static boolean isReady() {
                return false;
            }

            public static void logState(String message, boolean enabled, long time, float ratio) {}

            public static int computeCode(int seed, long time, double ratio) {
                return 1068047786;
            }
        };
    }

    /**
     * The page title follows isShowTitle, the back button is shown only in fullscreen, and
     * getDefaultIndex picks the drama placed on top.
     */
    public DJXWidgetDramaHomeParams createHomeParams() {
        DJXWidgetDramaHomeParams params = DJXWidgetDramaHomeParams
                .obtain(createDetailConfig());
        getSeedCode();
        return params
                .showPageTitle(isShowTitle())
                .showBackBtn(isFullscreen())
                .topDramaId(getDefaultIndex());
    }

    /**
     * The unlock listener is created here, so each detail config gets a fresh listener instance.
     */
    public DJXDramaDetailConfig createDetailConfig() {
        trackEvent(-985320567862994884L, 0.5308211f);
        return DJXDramaDetailConfig
                .obtain(getUnlockAdMode(), getAdInterval(), createUnlockListener())
                .adListener(createConfig());
    }

    public static void trackEvent(long id, float ratio) {}

    public static int getSeedCode() {
        return 2034949608;
    }

}
