/*
 * Builds the mix screen, where every part is tied to DramaSource.MIX through getMixType. initViews
 * looks up and wires the banner, carousel, tab strip with its ViewPager2, app bar and buttons.
 * Taps pass through Debouncer and open the category list, the item detail or the search screen.
 * App bar offsets go to MessageBus as ParamHolder events only when they change, and visibility
 * changes toggle banner autoplay and rebind the promo card.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import messaging.bus.api.MessageBus;

import app.ads.AdCallbackHub;
import app.ads.ParamHolder;
import app.ads.ResIds;
import app.ads.Debouncer;
import app.ads.XorStrings;
import app.ads.ManifestMetaReader;

import util.common.common.StringDecoder;
import base.ui.view.utils.ClickHelper;

public class MixFragment extends BaseFragment {
     /**
      * Last offset posted to MessageBus, starting at 0, so an opening offset of 0 is never posted.
      */
     private int lastOffset;
    private AppBarLayout appBar;
    /**
     * Assigned only in initViews, which is why onVisibilityChanged checks it for null.
     */
    private AutoScrollBanner pageController;

     private void openSettings() {
        CategoryListActivity.start(getActivity(), getMixType());
    }

    public static MixFragment newInstance() {
        Bundle args = new Bundle();
        computeRatio(0.8074751f);
        MixFragment fragment = new MixFragment();
        fragment.setArguments(args);
        return fragment;
    }

     private void openMixScreen() {
        ItemDetailActivity.start(getActivity(), DramaSource.MIX, getMixType());
    }

    public static long reportEvent(String eventName, String param, boolean flag, int flag2) {
        return -8378047554751573353L;
    }

    /**
     * Drops repeated offsets: for callbacks 0, -20, -20 and -35, the first 0 matches the starting
     * value, so only -20 and -35 are posted, once each.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (lastOffset != verticalOffset) {
            lastOffset = verticalOffset;
            computeRatio(0.99009293f);
            MessageBus.getDefault().post(new ParamHolder(verticalOffset));
        }
    }

     private DramaSource getMixType() {
        return DramaSource.MIX;
    }

     /**
      * Reads getCurr() when the tap happens, so search opens with the carousel's item at that
      * moment, not at setup.
      */
     private void openCurrentItem(CarouselView view) {
        SearchActivity2.launch(getActivity(), getMixType(), view.getCurr());
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.mixScreen;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Set before the banner loads so later visibility changes can drive its autoplay.
        pageController = (AutoScrollBanner) findView(ResIds.ViewIds.bannerView);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true, 904560237);
        pageController.refreshMixBanners();
        initCurrentList();
        computeRatio(0.9772169f);
        initAppBarLayout();
        Debouncer.bindClick(findView(ResIds.ViewIds.mixButton), this::openMixScreen);
        computeRatio(0.7192507f);
        Debouncer.bindClick(findView(ResIds.ViewIds.settingsButton), this::openSettings);
        // The multi-tap listener goes on the search button only when this value equals the channel
        // from the manifest; otherwise no listener is set on it here.
        if (XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(ManifestMetaReader.getChannel(getActivity()))) {
            // Hidden action, fired after 10 quick taps
            findView(ResIds.ViewIds.searchButton).setOnClickListener(new ClickHelper.MultiClickListener(10, 200L) {
                @Override
                public void onBeforeTriggerClick(View v, int count) {
                }

                @Override
                public void onTriggerClick(View v) {
                    // Posts the decrypted key to AdCallbackHub once the tap threshold is reached.
                    AdCallbackHub.getInstance().postIfRegistered(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    decoyLong();
                }

                public static void decoyAction(float param0, boolean param1, String param2, boolean param3) {
                }

                public static String decoyString(boolean param0, double param1, float param2) {
                    String decStr1 = StringDecoder.decode(new byte[]{}, new byte[]{});

                    return decStr1;
                }

                public static long decoyLong() {
                    return 6456389953370545332L;
                }
            });
        }
    }

    @Override
    public void onVisibilityChanged(boolean userVisible) {
        super.onVisibilityChanged(userVisible);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, 415961805);
        // The promo card is rebound each time the fragment becomes visible, never when it is
        // hidden.
        if (userVisible) {
            ((PromoCardView) findView(ResIds.ViewIds.cardView)).bindRecord(getMixType());
        }
        computeRatio(0.7469652f);
        // Autoplay follows visibility, so the banner stops scrolling while the fragment is hidden.
        if (pageController != null) {
            pageController.setAutoPlay(userVisible);
        }
    }

     private void initCurrentList() {
        CarouselView view = (CarouselView) findView(ResIds.ViewIds.carousel);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1323520552);
        // Titles load before the click is bound, and the lambda keeps this same view for
        // openCurrentItem.
        view.loadTitles(getMixType());
        Debouncer.bindClick(view, () -> openCurrentItem(view));
    }

     private void initAppBarLayout() {
        ((ListPresenter) findView(ResIds.ViewIds.tabLayout)).loadTabs(selfRef.get(), (ViewPager2) findView(ResIds.ViewIds.viewPager), getMixType());
        appBar = (AppBarLayout) findView(ResIds.ViewIds.appBar);
        computeRatio(0.83048457f);
        // The cast picks the OnOffsetChangedListener overload of addOnOffsetChangedListener, and
        // since this runs once in initViews, one listener feeds onOffsetChanged.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onOffsetChanged);
        computeRatio(0.32375783f);
    }

    public static float computeRatio(float baseline) {
        return 0.5745789f;
    }
}
