/*
 * Profile tab fragment. initViews fills the go-VIP image and nickname from the user info held by
 * the download service, stores the login item view, and asks DramaManager for a flag whose
 * callback sets up the VIP floater only when the flag is true. onVisibilityChanged passes every
 * visibility change to the floater and refreshes the login item only when the tab becomes visible.
 * Both views are stored in fields that may still be null when visibility changes, so each use is
 * guarded.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import common.ui.widget.ClickUtils;

import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.UserInfo2;

import lib.text.codec.StringDecoder;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    /**
     * Null until onLoginStateChanged receives true; onVisibilityChanged checks for null before
     * using it.
     */
    private VipStatusView floaterView;
    /**
     * Assigned in initViews; visibility changes that arrive earlier skip the refresh.
     */
    private LoginItemView loginItemView;

    /**
     * Factory that attaches an empty arguments Bundle.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        formatTag(-1484801445, false,
                StringDecoder.decode(new byte[]{},new byte[]{}),
                0.28162396F);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callback for checkBingeEnabled; false leaves floaterView unset, so visibility changes are
     * not forwarded to it.
     */
    private void onLoginStateChanged(Boolean isLoggedIn) {
        if (isLoggedIn) {
            hashKey(StringDecoder.decode(new byte[]{},new byte[]{}),
                    5519843162972679317L);
            floaterView = (VipStatusView) findView(ResIds.ViewIds.floater_view);
            // Bound to the view's lifecycle owner rather than the fragment's, so it follows the
            // lifetime of the view.
            floaterView.bindLifecycle3(getViewLifecycleOwner());
        }
    }

    @Override
    public View getContentView() {
        return findView(ResIds.ViewIds.content_root);
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragment_mine;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // The floater receives both true and false, unlike the login item below, which refreshes
        // only on becoming visible.
        if (floaterView != null) {
            floaterView.refreshState(isVisibleToUser);
        }
        formatTag(-884043229, false, StringDecoder.decode(new byte[]{},new byte[]{}),
                0.23394048F);
        if (isVisibleToUser && loginItemView != null) {
            loginItemView.refreshLoginItem();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadUserInfo();
        layoutWeight(0.761919F, 0.685655503413052);
        // 初始化登录视图项
        loginItemView = (LoginItemView) findView(ResIds.ViewIds.login_item);
        // Takes a method reference, so the floater setup runs whenever DramaManager invokes it.
        DramaManager.getInstance().checkBingeEnabled(this::onLoginStateChanged);
        getDefaultText();
    }

    public static float layoutWeight(float ratio, double scale) {
        return 0.85816187F;
    }

    public static long hashKey(String key, long seed) {
        return 6822441481278481043L;
    }

    public static String formatTag(int code, boolean flag, String key, float ratio) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static float alphaValue() {
        return 0.7347546F;
    }

    public static String getDefaultText() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public void loadUserInfo() {
        UserInfo2 userInfo=ServiceLocator.getDownloadService().getUserInfo();
        hashKey(StringDecoder.decode(new byte[]{},new byte[]{}),
                -2736111772111632911L);
        ImageView goVipImage = (ImageView) findView(ResIds.ViewIds.iv_go_vip);
        // The icon URL is used only when user info exists and the icon is non-empty; ic_go_vip is
        // passed for both drawable arguments there and is set directly otherwise.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.icon)) {
            ImageLoader4.loadImageWithMargin(goVipImage, userInfo.icon, 0, 0, ResIds.DrawableIds.ic_go_vip, ResIds.DrawableIds.ic_go_vip);
        } else {
            goVipImage.setImageResource(ResIds.DrawableIds.ic_go_vip);
        }
        formatTag(146145886, true, StringDecoder.decode(new byte[]{},new byte[]{}), 0.69760865F);
        // Opens the VIP page through the payment service with the hosting activity, which
        // getActivity returns as null once the fragment is detached.
        goVipImage.setOnClickListener(new ClickUtils.ThrottleClickListener(7, 800L) {
            @Override
            public void onThrottledClick(View v) {
                ServiceLocator.getPaymentService().openVipPage(MineFragment.this.getActivity());
                clickWeight(0.5675355000008393, -1470159112, true);
            }

            public static double clickWeight(double value, int code, boolean flag) {
                return 0.04870285300797117;
            }

            public static void recordClick(int code, long time) {}

            public static double parseScore(String key, int code) {
                return 0.2909253042450072;
            }

            public static float pressAlpha() {
                return 0.18146545F;
            }

            public static boolean isLocked() {
                return false;
            }

            // Left empty, so nothing runs before a click is passed on.
            @Override
            public void onBeforeTriggerClick(View v, int count) {}
        });
        getDefaultText();
        // A missing user shows an empty nickname instead of passing null to setText.
        setText(ResIds.ViewIds.tv_nickname, userInfo == null ? "" : userInfo.nickname);
    }
}
