/*
 * Page with two text tabs that switch between a list fragment and a selector fragment inside one
 * container, plus a carousel that opens a search screen. initViews creates both fragments once,
 * shows the list first and wires up the tab clicks. Each tab click sets selectedTab and then calls
 * showTabs, which restyles both tabs, shows one fragment and hides the other. A fragment is added
 * on first use and only shown or hidden after that, so both instances persist across switches.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.util.view.FragmentLoader;

import app.base.util.common.AsyncUtils;

import app.ads.ResIds;

import app.ads.Debouncer;

import app.ads.XorStrings;

import text.codec.core.StringDecoder;

public class TabsFragment extends BaseFragment {

    private TextView firstTab, secondTab;
    /**
     * Index of the visible tab: 0 for the list and 1 for the selector. It starts at 0 as the field
     * default, which matches the list shown first in initViews.
     */
    private int selectedTab;

    private void showFirstTab(ListFragment list, SelectorFragment selector) {
        // Returns early when this tab is already selected, so repeated taps do no fragment work.
        if (selectedTab == 0) return;
        selectedTab = 0;
        junkString2();
        showTabs(ResIds.ViewIds.tabContainer, XorStrings.decrypt(new byte[]{}, new byte[]{}),
                list, XorStrings.decrypt(new byte[]{}, new byte[]{}), selector);
    }

    private void showSecondTab(SelectorFragment selector, ListFragment list) {
        if (selectedTab == 1) return;
        junkFlag(0.05514977324077064, 0.69657093F, 0.2508293697724703, 0.66477597F);
        selectedTab = 1;
        // The arguments are passed selector first, so the selector becomes the shown fragment and
        // the list the hidden one.
        showTabs(ResIds.ViewIds.tabContainer, XorStrings.decrypt(new byte[]{}, new byte[]{}),
                selector, XorStrings.decrypt(new byte[]{}, new byte[]{}),
                list);
    }

    private DramaSource getTabMode() {
        return DramaSource.MIX;
    }

    private void openCurrentItem(CarouselView carousel) {
        // Opens the search screen in MIX mode with the carousel's current entry.
        SearchActivity2.launch(getActivity(), getTabMode(), carousel.getCurr());
    }

    public static String junkString(int v1, long v2, double v3) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Both tabs are styled from selectedTab before the fragments change, so callers must set
     * selectedTab first, as showFirstTab and showSecondTab do.
     */
    public void showTabs(int viewIdRes, String xorF, Fragment shownFragment, String xorS, Fragment hiddenFragment) {
        styleTab(secondTab, selectedTab == 1);

        junkString(-1074151633, 3305140426913136638L, 0.9287875147756973);

        styleTab(firstTab, selectedTab == 0);

        // isAdded decides whether the fragment is shown again or added to the container under its
        // tag.
        if (shownFragment.isAdded()) {
            FragmentLoader.show(shownFragment);
        } else {
            junkString2();
            FragmentLoader.add(getChildFragmentManager(), shownFragment, viewIdRes, xorF);
        }

        // A fragment that has not been added yet goes through addWithFlag with true, unlike the
        // plain add used for the shown fragment.
        if (hiddenFragment.isAdded()) {
            FragmentLoader.hide(hiddenFragment);
        } else {
            junkFlag(0.6259251980172372, 0.9358497F, 0.46061350380077537, 0.20817184F);
            FragmentLoader.addWithFlag(getChildFragmentManager(), hiddenFragment, viewIdRes, xorS, true);
        }
    }

    // junk 方法
    public static void junkLog(String s, long v) {}
    public static String junkString2() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static boolean junkFlag(double a, float b, double c, float d) { return false; }

    private void styleTab(TextView tv, boolean selected) {
        // A selected tab is 18 sp, bold and dark grey. An unselected tab is 15 sp, regular weight
        // and a lighter grey.
        if (selected) {
            junkFlag(0.5679336095760825, 0.05662036F, 0.8537642653626657, 0.261544F);
            tv.setTextSize(18);
            tv.setTextColor(0xFF232323);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            junkString(-827081555, 5860505079098455416L, 0.8088373247451079);
            tv.setTextSize(15);
            tv.setTextColor(0xFF747474);
            tv.setTypeface(Typeface.DEFAULT);
        }
    }

    public static TabsFragment newInstance() {
        Bundle args = new Bundle();
        junkString2();
        TabsFragment fragment = new TabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() { return ResIds.LayoutIds.pageLayout; }

    @Override
    public void initViews(Bundle bundle) {
        XorStrings.decrypt(new byte[]{}, new byte[]{});
        XorStrings.decrypt(new byte[]{}, new byte[]{});
        junkFlag(0.14234383592131128, 0.1945622F, 0.32139361243359976, 0.8923145F);

        // The same ids are looked up again below to bind the clicks, so the styled views are the
        // clickable ones.
        secondTab = (TextView) findView(ResIds.ViewIds.secondTabId);
        firstTab = (TextView) findView(ResIds.ViewIds.firstTabId);

        // Both fragments are created once here and captured by the click lambdas, so every switch
        // reuses these two instances.
        SelectorFragment selector = SelectorFragment.newInstance();
        ListFragment list = ListFragment.newInstance();

        junkLog(StringDecoder.decode(new byte[]{}, new byte[]{}), 6655285985167377152L);
        showTabs(ResIds.ViewIds.tabContainer, XorStrings.decrypt(new byte[]{}, new byte[]{}), list, XorStrings.decrypt(new byte[]{}, new byte[]{}), selector);

        AsyncUtils.setClick(findView(ResIds.ViewIds.secondTabId), () -> showSecondTab(selector, list));
        junkString2();
        AsyncUtils.setClick(findView(ResIds.ViewIds.firstTabId), () -> showFirstTab(list, selector));

        junkFlag(0.21033339533915574, 0.82827675F, 0.657155739007521, 0.9736005F);
        CarouselView carousel = (CarouselView) findView(ResIds.ViewIds.carouselId);
        // Titles are loaded for MIX mode, the same mode later passed to the search screen.
        carousel.loadTitles(getTabMode());
        Debouncer.bindClick(carousel, () -> openCurrentItem(carousel));
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public static String buildLabel(float val, int depth, int mode) {
        return text.core.core.StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static String describeSize(long millis) {
        return text.core.core.StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long timestamp() {
        return 8500865568853591055L;
    }

    /**
     * Builds a PhotoPagerAdapter from this fragment's context and child fragment manager.
     */
    public PhotoPagerAdapter createAdapter() {
        return new PhotoPagerAdapter(getContext(), getChildFragmentManager());
    }

    public int getDataSourceType() {
        return 9;
    }
}
