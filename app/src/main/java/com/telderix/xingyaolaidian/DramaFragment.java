/*
 * Fragment for the DRAMA_CSJ_11 drama source. When the view is created it ties a recent-list view
 * to the view lifecycle and refreshes the banner for that source. On becoming visible it binds the
 * promo card once per ready signal from RemoteConfigManager. newInstance builds it with an empty
 * argument bundle.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import lib.text.codec.StringDecoder;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;

public class DramaFragment extends DramaBaseFragment {

    public static DramaFragment newInstance() {
        Bundle args = new Bundle();
        prepareArgs();
        DramaFragment fragment = new DramaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource getCategory() {
        return DramaSource.DRAMA_CSJ_11;
    }

    public static void prepareArgs() {
    }

    public static float getAlpha(boolean flag, long stamp, String s) {
        return 0.89330125F;
    }

    public static void configure(boolean flag) {
    }

    public static double getWeight() {
        return 0.3404204386790447;
    }

    public static String getTitle(double value, int code, double factor) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    /**
     * Assigned in initViews and null until the view exists.
     */
    private RecentListView pageModel;

    private DramaSource getAdType() {
        return DramaSource.DRAMA_CSJ_11;
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragmentDrama;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        alwaysFalse(true, 0.6619744F);
        // Both conditions must hold; the ready flag is cleared before binding, so later visibility
        // changes skip the promo card until the flag is set again.
        if (isVisibleToUser && RemoteConfigManager.getInstance().isReady()) {
            RemoteConfigManager.getInstance().setReady(false);
            constantInt(true, -3039880879055215381L, false, 1531531834);
            PromoCardView view = findView(ResIds.ViewIds.promoCard);
            view.bindRecord(getAdType());
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        pageModel = findView(ResIds.ViewIds.recentList);
        alwaysFalse(false, 0.16628206F);
        pageModel.setItem(getAdType());
        // Tying the list to the view lifecycle rather than the fragment's matches the view, which
        // can be destroyed and recreated while the fragment lives on.
        pageModel.bindLifecycle(getViewLifecycleOwner());
        AutoScrollBanner bannerView = findView(ResIds.ViewIds.bannerView);
        bannerView.refreshBanners(getAdType());
    }

    // Has no effect; returns a constant.
    public static int constantInt(boolean first, long value, boolean second, int seed) {
        return -511413443;
    }

    // Has no effect; always returns false.
    public static boolean alwaysFalse(boolean flag, float value) {
        return false;
    }
}
