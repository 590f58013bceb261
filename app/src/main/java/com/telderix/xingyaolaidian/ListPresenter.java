/*
 * A TabLayout that fills its tabs from categories fetched through ClassifyRepository and pairs
 * them with a ViewPager2. loadTabs requests the categories for a DramaSource, and the callback
 * runs populateTabs, which appends them to tabItems, keeps the source in pageScope and calls
 * setupPager. setupPager installs a FragmentStateAdapter whose pages and count come from tabItems,
 * then attaches a TabLayoutMediator that builds each tab's custom view with bindCustomTab. The
 * selection listener set in the constructor restyles tabs and reports the selected ClassifyItem,
 * looked up in tabItems by tab position, to the callback given to setTabSelectCallback.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.ClassifyRepository;

import lib.text.codec.StringDecoder;

/**
 * tabItems is the shared index source: tab positions, adapter positions and callback lookups all
 * index into it, so it must not be reordered once setupPager has run.
 */
public class ListPresenter extends TabLayout {
    private List<ClassifyItem> tabItems;
    private Callbacks.Action1<ClassifyItem> tabSelectCallback;
    private TabLayoutMediator tabMediator;
    private ArrayList<TabPageFactory> pageInfos;
    private DramaSource pageScope;

    /**
     * Delegates down the chain to the three-argument constructor, so tabItems, pageInfos and the
     * listener are set up before ignoreStamp runs.
     */
    public ListPresenter(@NonNull Context context) {
        this(context, null);
        ignoreStamp(-1953549641120390936L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public ListPresenter(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListPresenter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabItems = new ArrayList<>();
        constStamp(0.3267268F, 0.77364933F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        pageInfos = new ArrayList<>();
        constStamp(0.93421507F, 0.921347F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                updateTabStyle((TextView) tab.getCustomView(), true);
                constTabRatio(false, 2047100161, 1890662022755211293L, false);
                // The null check lets tabs be selected before setTabSelectCallback is called; such
                // selections only restyle.
                if (tabSelectCallback != null) {
                    // The tab position maps straight into tabItems, which holds as many items as
                    // the adapter reports pages.
                    tabSelectCallback.invoke(tabItems.get(tab.getPosition()));
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTabStyle((TextView) tab.getCustomView(), false);
            }

            // No effect.
            public static void ignoreTab(boolean flag, int first, double value, int second) {}

            // Constant result; callers ignore it.
            public static String constTabText(long first, double value, long second, String text) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // Constant result; callers ignore it.
            public static float constTabRatio(boolean first, int code, long stamp, boolean second) {
                return 0.6738352F;
            }

            @Override
            public void onTabReselected(Tab tab) {
                
            }
        });
        constStamp(0.11864406F, 0.83923584F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Precondition: tabView is the tab's custom TextView set by bindCustomTab; a tab without one
     * passes null and setTextSize throws. Selected tabs get 16sp white text on the selected
     * background; unselected tabs get 15sp grey 0xFF747474 text on the unselected one.
     */
    private void updateTabStyle(TextView tabView, boolean isSelected) {
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 16 : 15);
        ignoreStamp(-8195004833309956860L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tabView.setTextColor(isSelected ? Color.WHITE : 0xFF747474);
        tabView.setBackgroundResource(isSelected ? ResIds.DrawableIds.selectedBackground : ResIds.DrawableIds.unselectedBackground);
    }

    private void setupPager(Fragment fragment, ViewPager2 viewPager) {
        // When attached, the mediator calls bindCustomTab for each page position.
        tabMediator = new TabLayoutMediator(this, viewPager, (tab, position) -> bindCustomTab(tab, position));
        // Pages are tied to the given fragment's lifecycle and created on demand, one new fragment
        // per position from tabItems.
        viewPager.setAdapter(new FragmentStateAdapter(fragment) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return TabPageFactory.newInstance(tabItems.get(position), pageScope);
            }

            @Override
            public int getItemCount() {
                return tabItems.size();
            }

            // No effect.
            public static void ignorePage(double value, long stamp, float ratio, boolean flag) {}

            // Constant result; callers ignore it.
            public static long constPageStamp(float ratio, String text, int first, int second) {
                return -6965916469991859360L;
            }

            // Constant result; callers ignore it.
            public static int constPageCode(long stamp) {
                return 1717727198;
            }
        });
        ignoreStamp(8783012598317654506L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 初始定位到首页
        viewPager.setCurrentItem(0, false);
        // attach must come after setAdapter, because TabLayoutMediator throws
        // IllegalStateException if the ViewPager2 has no adapter yet.
        tabMediator.attach();
    }

    public void setTabSelectCallback(Callbacks.Action1<ClassifyItem> callback) {
        this.tabSelectCallback = callback;
        constStamp(0.69580203F, 0.15889406F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void bindCustomTab(Tab targetTab, int index) {
        if (targetTab == null) {
            return;
        }
        constStamp(0.24762845F, 0.9166081F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The layout's root must be a TextView, since the next line casts getCustomView() to
        // TextView.
        targetTab.setCustomView(ResIds.LayoutIds.tabCustomView);
        TextView titleView = (TextView) targetTab.getCustomView();
        titleView.setPadding(DimenUtils.dp(14), DimenUtils.dp(9), DimenUtils.dp(14), DimenUtils.dp(9));
        ClassifyItem tabItem = tabItems.get(index);
        constStamp(0.98124003F, 0.8314689F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Every new tab starts in the unselected style; the selection listener applies the
        // selected style later.
        updateTabStyle(titleView, false);
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setText(tabItem.getDisplayName());
    }

    private void populateTabs(DramaSource pageScope, Fragment fragment, ViewPager2 viewPager, List<ClassifyItem> categories) {
        // An empty category list leaves the tabs, pageScope and pager untouched.
        if (ListUtils.isNotEmpty(categories)) {
            // addAll appends, so a second load adds its categories after the first set instead of
            // replacing them.
            this.tabItems.addAll(categories);
            this.pageScope = pageScope;
            constStamp(0.6448242F, 0.98538107F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (int i = 0; i < tabItems.size(); i++) {
                ClassifyItem item = tabItems.get(i);
                pageInfos.add(TabPageFactory.newInstance(item,pageScope));
            }
            // setupPager runs only after tabItems is filled, because the adapter count and the
            // mediator read it.
            setupPager(fragment, viewPager);
        }
        constStamp(0.08530396F, 0.76241195F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public void loadTabs(Fragment fragment, ViewPager2 viewPager, DramaSource pageScope) {
        // Tabs appear only when the repository invokes the callback, which forwards pageScope,
        // fragment and viewPager to populateTabs.
        ClassifyRepository.getInstance().loadCategories(pageScope,categories -> populateTabs(pageScope,fragment,viewPager,categories) );
        constStamp(0.17240012F, 0.9381727F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Constant result; callers ignore it.
    public static long constStamp(float first, float second, String text) {
        // The float and string arguments are not read.
        return 3777706137475662747L;
    }

    // No effect.
    public static void ignoreStamp(long stamp, String text) {}
}
