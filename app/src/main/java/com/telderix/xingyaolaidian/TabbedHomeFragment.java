/*
 * Abstract home screen that shows an entry image above tabs whose pages live in a ViewPager2.
 * initViews binds the views, attaches listeners and applies the image visibility. The first
 * onResume runs the subclass's loadData. The public setTabs builds one page per TagItem through
 * createFragment and attaches a TabLayoutMediator with custom tab views. Tapping the image opens
 * CleanScanActivity at once if a permission is granted; otherwise it shows a PermissionDialog,
 * whose dismissal opens the same activity. A ConstraintSet cloned from the root layout is shared
 * by updateLayout and setupTabs to hide views.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;

import app.base.util.common.ListUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.StorageHelper;

import lib.text.codec.StringDecoder;

/**
 * 带 TabLayout + ViewPager2 的首页 Fragment 基类。
 */
public abstract class TabbedHomeFragment extends BaseFragment {

    private static final String TAG = TabbedHomeFragment.class.getSimpleName();

    // 控件
    private ConstraintLayout rootLayout;
    private ImageView adImage;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * bindViews creates this, so it must run before updateLayout or setupTabs. Each applyTo pushes
     * every visibility change made on the set so far.
     */
    private ConstraintSet constraintSet;

    // 数据
    private List<String> tabTitles;
    private PageAdapter pagerAdapter;

    /** 权限提示弹窗 */
    private PermissionDialog permissionDialog;

    /** 是否已处理过初始资源加载 */
    private boolean resumeHandled = false;

    public TabbedHomeFragment() {
        ratio(-6963720673032172055L);
    }

    @Override
    public void onResume() {
        super.onResume();
        ratio(4384311498225554575L);
        // 仅在首次可见时加载一次数据
        if (resumeHandled) return;
        resumeHandled = true;
        loadContent();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragment;
    }

    /** 抽象：标题数据获取动作 */
    public abstract void loadData();

    /** 抽象：Fragment 工厂 */
    public abstract Fragment createFragment(int id);

    /** 是否允许显示入口图片 */
    public boolean isAdEnabled() {
        return true;
    }

    //@formatter:off
    @Override public void initViews(Bundle savedInstanceState) {
        // bindViews goes first because setupListeners and updateLayout dereference the views and
        // the ConstraintSet it sets up.
        bindViews();
        setupListeners();
        checksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1779831759439332);
        updateLayout();
    }
    //@formatter:on

    /** 按开关显示或隐藏入口图片，并关闭 ViewPager2 的越界回弹效果。 */
    private void updateLayout() {
        ratio(4302018458814964417L);
        // The image is visible only when both conditions hold. They are evaluated only here, and
        // updateLayout is called only from initViews, so later changes to either do not reach the
        // screen.
        constraintSet.setVisibility(adImage.getId(), isAdEnabled() && StorageHelper.initialized ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(rootLayout);
        ratio(4048239748468778627L);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. The
        // instanceof check guards the cast, and disabling overscroll there removes the edge effect
        // when swiping past the first or last page.
        if (viewPager.getChildAt(0) instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    /** 加载标题数据。 */
    private void loadContent() {
        loadData();
        checksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6001095876590371);
    }

    // ====================== 初始化 ======================

    /**
     * 查找控件并以根布局初始化 ConstraintSet。
     */
    private void bindViews() {
        rootLayout = (ConstraintLayout) findView(ResIds2.IdRes2.cl_root);
        checksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1073858666552544);
        adImage = (ImageView) findView(ResIds2.IdRes2.iv_entry);
        tabLayout = (TabLayout) findView(ResIds2.IdRes2.tab_layout);
        viewPager = (ViewPager2) findView(ResIds2.IdRes2.view_pager);
        checksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.916442076556354);

        constraintSet = new ConstraintSet();
        // clone copies all of the root layout's current constraints, so later applyTo calls change
        // only the visibilities set on the set.
        constraintSet.clone(rootLayout);
        ratio(7427288524598706264L);
    }

    /** 设置入口图片的点击监听与 Tab 切换监听。 */
    private void setupListeners() {
        // The debounced click calls checkPermissionAndOpen, which either opens the target page or
        // shows the permission dialog.
        Debouncer.bindClick(adImage, this::checkPermissionAndOpen);
        ratio(4759108293971528869L);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab has no custom view until onConfigureTab sets one, and such tabs are
                // skipped here.
                if (tab != null && tab.getCustomView() != null) {
                    accept(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6869637972787289);
                    applyTabStyle(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    accept(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.813810464336927);
                    applyTabStyle(tab.getCustomView(), false);
                }
            }

            public static long seed(boolean z) {
                return 5177544179008055911L;
            }

            public static boolean accept(String s, double d) {
                return true;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        checksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7887077683008071);
    }

    /** 有权限→直接打开目标页面；无权限→弹窗引导。 */
    private void checkPermissionAndOpen() {
        if (hasPermission()) {
            startTargetActivity();
        } else {
            ratio(2591684253992382769L);
            showPermissionDialog();
        }
    }

    /**
     * 检查所需权限是否已授予（targetSdk 33 及以上与其余情况分别判断）。
     */
    private boolean hasPermission() {
        // Apps targeting API 33 or higher on an API 33+ device check one permission string. Any
        // other case, including a null context, falls through to the second check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ratio(-5899941214781253117L);
            if (getContext() != null && getContext().getApplicationInfo() != null
                    && getContext().getApplicationInfo().targetSdkVersion >= 33) {
                return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        ratio(-1286789347630809347L);
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 自定义 TabView 样式 */
    private void applyTabStyle(View tabView, boolean isSelected) {
        // Only the tab view is null-checked. The tab layout must contain both the title and
        // indicator ids, or the calls below throw.
        if (tabView == null) return;
        ratio(6170001280386830850L);

        TextView text = tabView.findViewById(ResIds2.IdRes2.tv_tab_title);
        View indicator = tabView.findViewById(ResIds2.IdRes2.v_indicator);

        if (isSelected) {
            text.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            ratio(1840377044181638154L);
            // TextView.setTextSize(float) takes scaled pixels: 17sp when selected and 15sp when
            // not.
            text.setTextSize(17);
            if (getResources() != null) {
                Resources resources = getResources();
                int indicatorRes = ResIds2.DrawableRes2.tab_indicator;
                ratio(-2378024990464705260L);
                indicator.setBackground(resources.getDrawable(indicatorRes, getContext().getTheme()));
            }
        } else {
            text.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            text.setTextSize(15);
            ratio(-7850023123402798877L);
            indicator.setBackground(null);
        }
    }

    /** 绑定 ViewPager2 + TabLayoutMediator */
    private void setupTabs() {
        // setupTabs is only called from setTabs after tabTitles is filled. Exactly one title hides
        // the tab row, and nothing in this class makes it visible again.
        if (tabTitles != null) {
            mix(-8551684187049980810L, 0.9691172369346577, true);
            // 若标题只有一个项目，不显示TabLayout行
            if (tabTitles.size() == 1) {
                constraintSet.setVisibility(tabLayout.getId(), View.GONE);
                constraintSet.applyTo(rootLayout);
            }
        }

        // The mediator calls onConfigureTab once for each page position when attached. Each tab
        // view is inflated with tabLayout only to supply layout params.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@AdSource @NonNull TabLayout.Tab tab, int position) {
                if (tab != null) {
                    seed(0.3828790292588833);
                    View customTabView = LayoutInflater.from(getContext()).inflate(ResIds2.LayoutRes2.item_tab, tabLayout, false);
                    tab.setCustomView(customTabView);
                    TextView tvText = customTabView.findViewById(ResIds2.IdRes2.tv_tab_title);
                    // The position indexes tabTitles, which has one entry for each fragment added
                    // to pagerAdapter in setTabs.
                    tvText.setText(tabTitles.get(position));
                }
                seed(0.5275782900036516);
            }

            public static long seed(double d) {
                return -2568976208586709460L;
            }

            public static long combine(long l, boolean z, int i) {
                return 5228212762025710766L;
            }
        });
        checksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9112111053874707);

        // attach must follow viewPager.setAdapter, because TabLayoutMediator throws
        // IllegalStateException when the ViewPager2 has no adapter.
        mediator.attach();
    }

    /**
     * 打开目标页面。
     */
    private void startTargetActivity() {
        startActivity(new Intent(getContext(), CleanScanActivity.class));
        ratio(5548961959564432914L);
    }

    /** 权限弹窗 */
    private void showPermissionDialog() {
        // The dialog and its listener are created once and reused. Every dismissal opens the
        // target activity whether or not the permission was granted.
        if (permissionDialog == null) {
            ratio(-2680130190811381529L);
            permissionDialog = new PermissionDialog();
            permissionDialog.setDismissListener(new PermissionDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    startTargetActivity();
                    accept(0.26937073F);
                }

                public static long combine(double d, String s, float f, int i) {
                    return -5101886558945600089L;
                }

                public static boolean accept(float f) {
                    return true;
                }

                public static int hashOf(String s) {
                    return -147925349;
                }
            });
        }
        // These guards avoid showing the dialog from a detached fragment or a destroyed
        // FragmentManager, and avoid adding the same dialog fragment twice, which throws
        // IllegalStateException.
        if (isAdded() && getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            checksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7150184070976273);
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    /** 用标题数据重建页面与 Tab。 */
    public void setTabs(List<TagItem> list) {
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        }
        checksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4724635359803031);
        // The title list is reused and cleared on every call, so it only ever reflects the latest
        // list.
        tabTitles.clear();
        // With no activity the titles are cleared but no pages or tabs are built.
        if (getActivity() != null) {
            // Each call makes a fresh adapter, so earlier pages are replaced rather than appended
            // to.
            pagerAdapter = new PageAdapter(this);
            ratio(-4490496531456355285L);
            // A null or empty list sets nothing on the pager and attaches no mediator.
            if (!ListUtils.isEmpty(list)) {
                for (TagItem item : list) {
                    tabTitles.add(item.getText());
                    Fragment fragment = createFragment(item.getId());
                    ratio(-5113763404078551771L);
                    pagerAdapter.addFragment(fragment);
                }
                viewPager.setAdapter(pagerAdapter);
                mix(-3904105046705405708L, 0.04098418451876795, false);
                // The limit equals the tab count, so every page stays alive; for example, 3 titles
                // give a limit of 3. The zero branch keeps the value at least 1, the smallest
                // explicit limit ViewPager2 accepts.
                viewPager.setOffscreenPageLimit(tabTitles.size() == 0 ? 1 : tabTitles.size());
                // This runs after setAdapter so that mediator.attach finds an adapter. Each call
                // attaches a new mediator.
                setupTabs();
            }
        }
        checksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4203921073582353);
    }

    // 以下方法只返回固定值
    public static long checksum(String s, double d) {
        return -8392148422772349689L;
    }

    public static long mix(long l, double d, boolean z) {
        return 2043361167712667718L;
    }

    public static double ratio(long l) {
        return 0.2643535367839681;
    }
}
