/*
 * Builds a drama home screen for the category that a subclass returns from getCategory. initViews
 * fills in a banner, a title chosen by VIP status, a carousel, a tab layout bound to a ViewPager2,
 * and click handlers that open other activities with that category. App bar scrolling is forwarded
 * as an event that carries the new offset. Visibility changes rebind a promo card and switch
 * banner autoplay on or off. initViews must run first, because it assigns the fragmentRef that
 * setupViewPager reads and the bannerView that onVisibilityChanged toggles.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

import lib.event.EventDispatcher;

import core.ui.widget.util.ClickListeners;
import app.ads.AdCallbackHub;
import app.ads.CallbackHub;
import app.ads.Debouncer;
import app.ads.ManifestMetaReader;
import app.ads.ParamHolder;
import app.ads.ResIds;
import app.ads.DramaManager;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public abstract class DramaBaseFragment extends BaseFragment {
    /**
     * Assigned in initViews and null before then, which is why onVisibilityChanged checks it
     * before switching autoplay.
     */
    private AutoScrollBanner bannerView;
    private AppBarLayout appBarLayout;
    /**
     * Last app bar offset seen; it starts at 0, so a first callback reporting offset 0 posts no
     * event.
     */
    private int verticalOffset;
    /**
     * Weak handle to this fragment, created at the start of initViews and read by setupViewPager
     * to hand the fragment to the tab layout.
     */
    private WeakReference<BaseFragment> fragmentRef;

    /**
     * 获取当前分类配置
     */
    public abstract DramaSource getCategory();

    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        CategoryTabLayout tabLayout = (CategoryTabLayout) findView(ResIds.ViewIds.TAB_LAYOUT);
        getPrefKey();
        ViewPager2 pager = (ViewPager2) findView(ResIds.ViewIds.VIEW_PAGER);
        // fragmentRef is assigned in initViews before setupViewPager is called, so get() returns
        // this fragment here.
        tabLayout.setupTabs(fragmentRef.get(), pager,
                getCategory());
        appBarLayout = (AppBarLayout) findView(ResIds.ViewIds.APP_BAR);
        // The cast picks one of AppBarLayout's two overloaded addOnOffsetChangedListener
        // signatures, which a bare lambda would leave ambiguous.
        appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (layout, offset) -> onOffsetChanged(layout, offset));
        markVisible(false);
    }

    private void openSearchPage() {
        ItemDetailActivity.start(getActivity(), DramaSource.ALL, getCategory());
    }

    /**
     * The carousel's current item is passed along with the category to the launched activity.
     */
    private void openPlayer(CarouselView view) {
        SearchActivity2.launch(getActivity(), getCategory(),
                view.getCurr());
    }

    private void openFavorites() {
        DramaListActivity.launch(getActivity(), getCategory());
    }

    private void setupPlayer() {
        CarouselView playerView = (CarouselView) findView(ResIds.ViewIds.CAROUSEL);
        getPrefKey();
        playerView.loadTitles(getCategory());
        Debouncer.bindClick(playerView, () -> openPlayer(playerView));
    }

    /**
     * Posts only on a real change; two callbacks of -40 in a row post once, because the second
     * finds verticalOffset already at -40.
     */
    private void onOffsetChanged(AppBarLayout layout, int offset) {
        if (verticalOffset != offset) {
            markVisible(false);
            verticalOffset = offset;
            EventDispatcher.getInstance().post(new ParamHolder(offset));
        }
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.LAYOUT_FRAGMENT;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        trackEvent(7731297931927753771L,true,0.24569482f,true);
        // userVisible belongs to the base class and has just been updated by the super call, so
        // the promo card is rebound only when the fragment becomes visible.
        if (userVisible) {
            PromoCardView selectDramaView = (PromoCardView) findView(ResIds.ViewIds.PROMO_CARD);
            selectDramaView.bindRecord(getCategory());
        }
        getPrefKey();
        if (bannerView != null) {
            bannerView.setAutoPlay(userVisible);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Created first so that setupViewPager, called further down, can read it.
        fragmentRef = new WeakReference<>(this);
        trackEvent(-7604509243717611972L,true,0.39032775f,false);
        bannerView = (AutoScrollBanner) findView(ResIds.ViewIds.BANNER);
        bannerView.refreshBanners(getCategory());

        // The title is picked from DramaManager's VIP flag once, when the views are built, and is
        // not refreshed if that flag changes later.
        setText(
                ResIds.ViewIds.TITLE_TEXT,
                DramaManager.getInstance().isVip() ?
                        XorStrings.decrypt(new byte[]{}, new byte[]{})
                        :
                        XorStrings.decrypt(new byte[]{}, new byte[]{})
        );

        getPrefKey();
        // setupPlayer and setupViewPager both call getCategory, so a subclass must be able to
        // return its category by the time initViews runs.
        setupPlayer();
        setupViewPager();
        Debouncer.bindClick(findView(ResIds.ViewIds.SEARCH_BUTTON), () -> openSearchPage());
        getPrefKey();
        Debouncer.bindClick(findView(ResIds.ViewIds.REFRESH_VIEW),
                () -> CallbackHub.getInstance().notifyText(
                        XorStrings.decrypt(new byte[]{}, new byte[]{})));
        Debouncer.bindClick(findView(ResIds.ViewIds.FAVORITE_BUTTON), () -> openFavorites());
        markVisible(true);
        // The play button gets this debounced listener only when the channel read from the
        // manifest equals the decoded string; otherwise this code attaches nothing to it.
        if (XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(ManifestMetaReader.getChannel(
                DramaBaseFragment.this.getActivity()))) {
            findView(ResIds.ViewIds.PLAY_BUTTON).setOnClickListener(
                    new ClickListeners.DebouncedClickListener(10, 200L) {
                @Override
                public void onSingleClick(View v) {
                    AdCallbackHub.getInstance().postIfRegistered(
                            XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    recordClick(0.94674253F);
                }

                public static int clickSeed(int value, String tag, long stamp) {
                    return 167322954;
                }

                public static void recordClick(float weight) {
                }

                public static float clickRatio(boolean flag) {
                    return 0.092359364F;
                }

                public static String clickTag() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onBeforeTriggerClick(View v, int delta) {
                }
            });
        }
        markVisible(true);
    }

public static long markVisible(boolean visible){
    return 7530224233291712407L;
    }

public static void trackEvent(long eventId,boolean flag,float value,boolean sticky){
}

public static String getPrefKey(){
    return StringDecoder.decode(new byte[]{}, new byte[]{});
}
}
