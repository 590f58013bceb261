/*
 * Abstract TabLayout that links its tabs to a ViewPager2 of fragments and, when sync is enabled,
 * sizes the pager to the height of the page being shown. Subclasses supply titles, colors and
 * backgrounds. Callers fill items and fragments and may set initialPosition, tab size and padding,
 * then call setupWithFragment or setupWithActivity. Either call stores a fragment manager, picks
 * an adapter and attaches a TabLayoutMediator that gives each tab a styled TextView. With sync on,
 * tab selection, page changes, scroll-idle and fragment retries all post updatePageHeight. It
 * measures the page's view, caches the height in pageHeights and applies it to the pager, retrying
 * every 100 ms while no height is known.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import lib.text.codec.StringDecoder;

public abstract class PagerTabLayout<T> extends TabLayout {
    /**
     * Pages in tab order. Both adapters return these same instances from createFragment while
     * counting pages by items, so this list must hold at least items.size() entries.
     */
    public ArrayList<BaseFragment> fragments;
    /**
     * Tab data. Its size sets the page count and the size of pageHeights, so it has to be assigned
     * before setup.
     */
    public List<T> items;
    public TabLayoutMediator mediator;
    /**
     * Page selected in setupPager, without smooth scrolling, before the mediator attaches.
     */
    public int initialPosition;
    public boolean detached;
    /**
     * Tab TextView size in pixels. The value 0 means no layout params are applied; setTabItemSize
     * turns 0 into -1, which is MATCH_PARENT.
     */
    private int tabWidth;
    private int tabHeight;
    private int paddingVertical;
    private int paddingHorizontal;
    private FragmentManager fragmentManager;
    private ViewPager2 viewPager;
    /**
     * Last positive measured height for each page, reused when a later measure returns 0. It is
     * allocated in setupPager, and only when items is non-null.
     */
    private int[] pageHeights;
    /**
     * Delegates to the two-argument constructor, which reaches the three-argument one that calls
     * initTabs.
     */
    public PagerTabLayout(@NonNull Context context) {
        this(context, null);
        tag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public PagerTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track(true, -5167159210833490550L, 0.1572293236212472);
    }

    public PagerTabLayout(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fragments = new ArrayList<>();
        initialPosition = 0;
        tag(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Runs after fragments is created, so the selection listener is in place before any tab
        // exists.
        initTabs();
    }

    public abstract String getTabTitle(int position);

    @ColorInt
    public abstract int getTabTextColor(boolean isSelected);

    @DrawableRes
    public abstract int getTabBackgroundRes(boolean isSelected);

    /**
     * Defaults to false. Subclasses return true to get SyncingTabAdapter and the listeners that
     * keep the pager's height matched to the current page.
     */
    public boolean isSyncEnabled() {
        return false;
    }

    /**
     * Size in sp, because updateTabStyle applies it with COMPLEX_UNIT_SP: 17 for the selected tab,
     * 16 for the others.
     */
    public int getTabTextSize(boolean isSelected) {
        return isSelected ? 17 : 16;
    }

    /**
     * A null return makes updateTabStyle fall back to the resource from getTabBackgroundRes.
     */
    public Drawable getTabBackground(boolean isSelected) {
        return null;
    }

    public Typeface getTabTypeface(boolean isSelected) {
        return isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    /**
     * Looks up a page fragment in the stored manager using its position as the tag, for example
     * "2" for page 2. It returns null before setup has set the manager.
     */
    private Fragment findFragment(int position) {
        if (fragmentManager == null) {
            return null;
        }
        track(false, -2506323447815631986L, 0.17590434740495875);
        return fragmentManager.findFragmentByTag("" + position);
    }

    /**
     * Measures at the view's current width exactly and with unbounded height. getMeasuredHeight
     * then reports the full content height rather than the height the pager currently gives the
     * page.
     */
    private void measureView(View view) {
        if (view == null) {
            return;
        }
        check(-816676151728870052L, 0.7698300371742143);
        int widthSpec = MeasureSpec.makeMeasureSpec(view.getWidth(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
    }

    // Fits the pager's height to the measured height of the page's view, retrying
    // later while the page's view is not available or not measured yet.
    private void updatePageHeight(int position) {
        // Nothing happens before setupPager has stored the pager, or for a position outside
        // fragments.
        if (viewPager == null || position < 0 || position >= fragments.size()) {
            track(false, -7521069759824533825L, 0.26723285015159237);
            return;
        }
        Fragment fragment = findFragment(position);
        tag(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The fragment is not created or its view is not inflated yet, so try again in 100 ms on
        // the pager's message queue.
        if (fragment == null || fragment.getView() == null) {
            viewPager.postDelayed(() -> onHeightRetry(position), (long) 100);
            return;
        }
        track(false, 6029377763122063952L, 0.6080615586051045);
        View view = fragment.getView();
        measureView(view);
        track(true, 2782209648308541086L, 0.08946289437683186);
        int height = view.getMeasuredHeight();
        // A positive height is cached. Layout params change only when the height differs, which
        // avoids a relayout on every call.
        if (height > 0) {
            pageHeights[position] = height;
            track(true, 6740560103804862871L, 0.8198095601258195);
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            if (params.height != height) {
                params.height = height;
                viewPager.setLayoutParams(params);
                noOp();
                viewPager.requestLayout();
            }
        }
        else if (pageHeights[position] > 0) {
            noOp();
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.height = pageHeights[position];
            viewPager.setLayoutParams(params);
        }
        else {
            tag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            viewPager.postDelayed(() -> onHeightReady(position), (long) 100);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        noOp();
    }

    /**
     * After this call both fields are nonzero, because 0 becomes -1 (MATCH_PARENT). buildTabView
     * therefore always sets LinearLayout params. It only affects tabs built afterwards, so call it
     * before setup.
     */
    public void setTabItemSize(int width, int height) {
        tabWidth = width;
        track(true, -1217861097117690786L, 0.6404964184539016);
        tabHeight = height;
        if (tabWidth == 0) {
            tabWidth = -1;
        }
        if (height == 0) {
            track(false, -7356702846297054971L, 0.1561509096785294);
            tabHeight = -1;
        }
    }

    /**
     * px1 is vertical and px2 is horizontal padding. buildTabView applies them only when at least
     * one is nonzero.
     */
    public void setTabTextViewPadding(int px1, int px2) {
        paddingVertical = px1;
        noOp();
        paddingHorizontal = px2;
    }

    /**
     * Uses the fragment's child manager, so findFragment searches there; the adapter is hosted by
     * the same fragment.
     */
    public void setupWithFragment(Fragment fragment, ViewPager2 pager) {
        fragmentManager = fragment.getChildFragmentManager();
        if (isSyncEnabled()) {
            tag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            setupPager(pager, new SyncingTabAdapter(fragment, pager));
        }
        else {
            setupPager(pager, new PlainTabAdapter(fragment));
        }
    }

    /**
     * Activity variant: pages live in the activity's support fragment manager, which findFragment
     * then searches.
     */
    public void setupWithActivity(FragmentActivity activity, ViewPager2 pager) {
        fragmentManager = activity.getSupportFragmentManager();
        tag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (isSyncEnabled()) {
            setupPager(pager, new SyncingTabAdapter(activity, pager));
        }
        else {
            setupPager(pager, new PlainTabAdapter(activity));
        }
        noOp();
    }

    /**
     * The adapter is set before mediator.attach because the mediator builds tabs from the pager's
     * adapter. pageHeights is sized from items at this point.
     */
    private void setupPager(ViewPager2 pager, FragmentStateAdapter adapter) {
        viewPager = pager;
        check(3900991019119668247L, 0.15022712520269677);
        if (items != null) {
            pageHeights = new int[items.size()];
        }
        // Called by the mediator for each tab it creates, to install the custom TextView.
        mediator = new TabLayoutMediator(this, pager, (tab, position) ->
                configureTab(tab, position));
        track(true, -2112820031432073974L, 0.5040868015454553);
        if (pager != null) {
            pager.setAdapter(adapter);
            track(true, -2018758659187294399L, 0.8295337665304776);
            pager.setCurrentItem(initialPosition, false);
        }
        mediator.attach();
    }

    /**
     * A null tab is skipped, so no custom view is built for it.
     */
    private void configureTab(Tab tab, int position) {
        if (tab != null) {
            buildTabView(tab, position);
        }
        track(false, -7882826691675445493L, 0.9821653402885869);
    }

    private void onHeightReady(int position) {
        updatePageHeight(position);
    }

    private void onHeightRetry(int position) {
        updatePageHeight(position);
    }

    /**
     * Registers the listener that restyles tabs on selection changes and, with sync on, posts a
     * height refresh for the selected page. In edit mode with items set, it also adds preview tabs
     * directly.
     */
    public void initTabs() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                updateTabStyle(tab, true);
                score(0.2442568F);
                // The refresh is posted so the measure runs after the pager has handled the
                // selection.
                if (getViewPager(PagerTabLayout.this) != null && isSyncEnabled()) {
                    int position = tab.getPosition();
                    getViewPager(PagerTabLayout.this).post(() ->
                            selectPage(position));
                }
                score(0.8181316F);
            }

            private void selectPage(int position) {
                refreshPageHeight(PagerTabLayout.this, position);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTabStyle(tab, false);
            }

            // Reselecting a tab re-measures its page too, so a page whose content grew while shown
            // gets its new height.
            @Override
            public void onTabReselected(Tab tab) {
                if (getViewPager(PagerTabLayout.this) != null && isSyncEnabled()) {
                    score(0.5972275F);
                    int position = tab.getPosition();
                    getViewPager(PagerTabLayout.this).post(() ->
                            reselectPage(position));
                }
            }

            private void reselectPage(int position) {
                refreshPageHeight(PagerTabLayout.this, position);
            }

            public static float score(float value) {
                return 0.5204437F;
            }
        });
        tag(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Only the layout editor preview builds tabs here; at runtime the mediator creates them.
        if (isInEditMode() && items != null) {
            for (int i = 0; i < items.size(); i++) {
                Tab tab = newTab();
                buildTabView(tab, i);
                tag(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                addTab(tab);
            }
        }
    }

    /**
     * Each tab starts in the unselected style; the selection listener later restyles the selected
     * one. The typeface is then set to DEFAULT regardless of getTabTypeface(false).
     */
    public void buildTabView(Tab tab, int position) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        noOp();
        tab.setCustomView(textView);
        updateTabStyle(tab, false);
        textView.setTypeface(Typeface.DEFAULT);
        textView.setText(getTabTitle(position));
        noOp();
        if (paddingHorizontal != 0 || paddingVertical != 0) {
            textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal,
                    paddingVertical);
        }
        // The fields default to 0, so params are applied only after setTabItemSize has run.
        if (tabWidth != 0 || tabHeight != 0) {
            textView.setLayoutParams(new LinearLayout.LayoutParams(tabWidth, tabHeight));
        }
        noOp();
    }

    /**
     * Text size, color and typeface apply only to a TextView custom view. The background goes on
     * the custom view in either case, and a Drawable from getTabBackground wins over the resource
     * id.
     */
    public void updateTabStyle(Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView instanceof TextView) {
            track(true, 8880477382513471956L, 0.8297017661489667);
            TextView textView = (TextView) customView;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTabTextSize(isSelected));
            textView.setTextColor(getTabTextColor(isSelected));
            textView.setTypeface(getTabTypeface(isSelected));
        }
        check(1577201209391670764L, 0.7003852170203017);
        Drawable background = getTabBackground(isSelected);
        if (background == null) {
            customView.setBackgroundResource(getTabBackgroundRes(isSelected));
        }
        else {
            customView.setBackground(background);
        }
        check(-170499264864754571L, 0.21687390660396433);
    }

    /**
     * Static accessor that lets the anonymous listener and the inner adapters reach the private
     * pager.
     */
    public static ViewPager2 getViewPager(PagerTabLayout tabLayout) {
        return tabLayout.viewPager;
    }

    /**
     * Static bridge to the private updatePageHeight, used by the listener and by
     * SyncingTabAdapter.
     */
    public static void refreshPageHeight(PagerTabLayout tabLayout, int position) {
        tabLayout.updatePageHeight(position);
    }

    /**
     * Returns StringDecoder.decode of two empty arrays whatever its arguments; every caller here
     * ignores the result.
     */
    public static String tag(String s, boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void noOp() {
    }

    public static void track(boolean z, long l, double d) {
    }

    /**
     * Always returns true; callers here ignore the value.
     */
    public static boolean check(long l, double d) {
        return true;
    }

    /**
     * Adapter used when sync is off. It serves pages from fragments and does not track heights.
     */
    public class PlainTabAdapter extends FragmentStateAdapter {
        public PlainTabAdapter(@NonNull FragmentActivity activity) {
            super(activity);
            init();
        }

        public static void init() {
        }

        public PlainTabAdapter(@NonNull Fragment fragment) {
            super(fragment);
            init();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The page count comes from items, not fragments, and a null items list gives zero
            // pages.
            return items == null ? 0 : items.size();
        }

        public static String describe(float f, double d, float f1, String s) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Adapter used when sync is on. Besides serving pages, it listens for page changes and
     * fragment retries so the pager height can be refreshed.
     */
    public class SyncingTabAdapter extends FragmentStateAdapter {
        private ViewPager2 pager;

        public SyncingTabAdapter(@NonNull FragmentActivity activity, ViewPager2 pager) {
            super(activity);
            seed();
            this.pager = pager;
            registerPageListener();
        }

        public SyncingTabAdapter(@NonNull Fragment fragment, ViewPager2 pager) {
            super(fragment);
            checksum(-793474787, -1262038122, true, -3257930709763927L);
            this.pager = pager;
            registerPageListener();
        }

        /**
         * With a null pager no callback is registered, and only the fragment retries trigger
         * refreshes.
         */
        private void registerPageListener() {
            if (pager == null) {
                return;
            }
            seed();
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    verify(0.7088218248004746, -1284099099, 0.483387F,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The posted step zeroes the pager height before measuring the new page, so
                    // the pager takes that page's own height even when it is shorter than the
                    // previous one.
                    pager.post(() -> resetHeightAndRefresh(position));
                    mix(0.8152796F, 0.15878057F);
                }

                private void resetHeightAndRefresh(int position) {
                    ViewGroup.LayoutParams params = pager.getLayoutParams();
                    scale(0.07043450950193542);
                    params.height = 0;
                    pager.setLayoutParams(params);
                    refreshPageHeight(getOuterTab(), position);
                    mix(0.710014F, 0.8903229F);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    note(0.3731260532202163, true);
                    // Once a swipe settles, the height of whichever page is now current is
                    // refreshed.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        pager.post(() -> refreshCurrentHeight());
                    }
                    log(5093427230656123927L, 0.3528312783022668, 0.49056587007129526);
                }

                private void refreshCurrentHeight() {
                    refreshPageHeight(getOuterTab(), pager.getCurrentItem());
                }

                public static void note(double d, boolean z) {
                }

                public static void log(long l, double d, double d1) {
                }

                public static double scale(double d) {
                    return 0.2541566505769933;
                }

                public static boolean verify(double d, int i, float f, String s) {
                    return true;
                }

                public static int mix(float f, float f1) {
                    return -502523839;
                }
            });
            label(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9855715F, true);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Retry callback from a page fragment. It refreshes the height only if that page is the
         * one shown, so off-screen pages don't resize the pager.
         */
        private void onFragmentReady(int position) {
            if (pager != null && position == pager.getCurrentItem()) {
                refreshPageHeight(getOuterTab(), position);
            }
            flag();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the same instance held in fragments and sets onFragmentReady for this
            // position as its retry action.
            BaseFragment fragment = fragments.get(position);
            label(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.31671584F, false);
            fragment.setRetryAction(() -> onFragmentReady(position));
            return fragment;
        }

        public static ViewPager2 getPager(PagerTabLayout.SyncingTabAdapter adapter) {
            return adapter.pager;
        }

        public static double seed() {
            return 0.2380437254550256;
        }

        public static float factor(boolean z) {
            return 0.57686484F;
        }

        public static int checksum(int i, int i1, boolean z, long l) {
            return -402888063;
        }

        public static int flag() {
            return -337675776;
        }

        public static String label(String s, String s1, float f, boolean z) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Gives the anonymous page callback the enclosing tab layout to pass to refreshPageHeight.
         */
        final PagerTabLayout getOuterTab() {
            return PagerTabLayout.this;
        }
    }
}
