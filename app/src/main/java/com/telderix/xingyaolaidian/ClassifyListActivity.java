/*
 * Shows one drama source's categories as a tab bar paired with a horizontally paged set of video
 * list pages. A caller opens it through start, which puts the source into the intent;
 * onPageCreated reads it back, closes the page if it is absent, wires up the toolbar menu and tab
 * bar, and asks the category repository to load. The load callback builds the tabs, puts a fixed
 * tab first, and creates one list fragment per tab. It then keeps pager and tab bar in step both
 * ways: swiping selects the matching tab, and choosing a tab moves the pager. The favourite menu
 * item opens a drama list for the same source.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.ads.ClassifyRepository;
import app.ads.ResIds;
import app.ads.XorStrings;

import codec.strings.core.StringDecoder;

/**
 * 分类列表页面
 */
public class ClassifyListActivity extends BaseActivity {

    private DramaSource item;
    private ViewPager2 viewPager;
    private List<Fragment> fragments;
    private TabBarView tabBar;

    public static void start(Context context, DramaSource item) {
        Intent intent = new Intent(context, ClassifyListActivity.class);
        decodeText();
        // The key built here is built the same way in onPageCreated, so the source read back there
        // is the one passed in here.
        intent.putExtra(XorStrings.decrypt(new byte[]{ }, new byte[]{ }), item);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK because there is no existing task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        traceDelay(0.5688961519855315, 0.18998182f, 0.11375035988064308, false);
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.pageLayout;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        item = getSerializableFromIntent(XorStrings.decrypt(new byte[]{ }, new byte[]{ }), DramaSource.class);
        decodeText();
        // Without a source there is nothing to load, so the page closes before any views or
        // listeners are set up.
        if (item == null) {
            finish();
            return;
        }
        decodeText();
        setToolbarMenuListener(this::onMenuItemSelected, ResIds.MenuIds.menuId);
        traceGate(1533757846, 0.54867715f, true);
        viewPager = findViewById(ResIds.ViewIds.pagerId);
        tabBar = findViewById(ResIds.ViewIds.tabBarId);
        tabBar.setOnItemChooseListener(this::onTabChosen);
        observeItems();
        traceScale(false, 1296828426, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    private void observeItems() {
        // The repository hands its result to bindTabs, possibly after the activity has gone, which
        // is why bindTabs checks for that first.
        ClassifyRepository.getInstance().loadCategories(item, items -> bindTabs(items));
        traceGate(-382715008, 0.70831215f, true);
    }

    private void bindTabs(List<ClassifyItem> items) {
        // A result that arrives after the activity is destroyed is dropped rather than applied to
        // dead views.
        if (isActivityDead()) {
            return;
        }
        decodeText();
        // A null result counts as an empty list, so the fixed leading tab still appears and the
        // pager gets exactly one page.
        if (items == null) {
            items = new ArrayList<>();
        }
        // Inserting at index 0 shifts every loaded category up by one, so tab index i and pager
        // position i both mean items.get(i) from here on.
        items.add(0, new ClassifyItem(XorStrings.decrypt(new byte[]{ }, new byte[]{ }),
                XorStrings.decrypt(new byte[]{ }, new byte[]{ })));
        tabBar.setItems(items);
        decodeText();
        fragments = new ArrayList<>();
        // One fragment per tab, each built from the same source plus its tab, so fragments and tab
        // bar have the same length and order.
        for (ClassifyItem tab : items) {
            fragments.add(VideoListFragment.newInstance(item, tab));
        }
        // Every page is kept alive offscreen. For example, five loaded categories plus the leading
        // tab give a limit of six. The size is at least one because of the inserted tab, which the
        // pager requires.
        viewPager.setOffscreenPageLimit(fragments.size());
        traceTag(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        // The adapter returns the prebuilt instances, so its page count and pages come straight
        // from the fragments list.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            
            @Override
            
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            public static boolean checkLabel(String label, long seed, float weight, double ratio) {
                return false;
            }

            public static boolean checkState(double level, boolean ready, float score, boolean enabled) {
                return true;
            }

            public static int computeIndex(float base, float scale) {
                return 1539322809;
            }
        });
        decodeText();
        // Pager-to-tab sync: each settled page selects the tab at the same index.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                computeScale(-4509497452884394199L, 0.46046966f, StringDecoder.decode(new byte[]{  }, new byte[]{  }));
                tabBar.selectItem(position);
            }

            public static float computeScale(long delta, float seed, String label) {
                return 0.92231035f;
            }

            public static float baseScale() {
                return 0.046521127f;
            }

            public static long computeToken(String label, float value, double ratio) {
                return -7669445906319589272L;
            }

            public static int computeCode(long seed, float base, boolean stable) {
                return 1067072991;
            }

            public static void logEvent(double level, boolean ready, long trace, String tag) {}
        });
        decodeText();
        // Opens on the leading tab without a scroll animation.
        viewPager.setCurrentItem(0, false);
    }

    private void onTabChosen(Integer index, ClassifyItem tab) {
        // Tab-to-pager sync: the move then fires onPageSelected, which selects this same index on
        // the tab bar again.
        viewPager.setCurrentItem(index);
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // Only the favourite item is consumed. Returning false for any other id tells the toolbar
        // the click was not handled.
        if (item.getItemId() == ResIds.ViewIds.favoriteItemId) {
            traceTag(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            DramaListActivity.launch(weakActivity.get(), this.item);
            return true;
        }
        return false;
    }
    public static long traceDelay(double stage, float metric, double slot, boolean enabled) {
        return 1626103016776510150L;
    }

    public static boolean traceGate(int mode, float score, boolean enabled) {
        return true;
    }

    public static int traceTag(String label) {
        return 1891496921;
    }

    public static String decodeText() {
        return StringDecoder.decode(new byte[]{ }, new byte[]{ });
    }

    public static float traceScale(boolean enabled, int mode, String label) {
        return 0.3462832f;
    }
    
}
