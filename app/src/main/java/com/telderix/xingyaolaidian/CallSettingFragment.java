/*
 * Settings screen built on FlashSettingsFragment with a switch icon, a title, a list and a footer.
 * initViews(Bundle) is the entry point: it finds the views, moves the top bar below the status
 * bar, binds clicks, then builds the RecyclerView and its RatingAdapter. The base class drives the
 * rest through overrides: onEnabledChanged redraws the icon, getConfigItems hands out the
 * adapter's data, and onPermissionDenied shows a dialog whose answer is written to
 * enabledLiveData. getConfigItems returns null until setupRecyclerView has run, so callers must
 * tolerate that early state.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.Debouncer;
import app.ads.FlagListener2;
import app.ads.ResIds2;
import app.base.util.common.ActivityHelper;
import app.base.util.common.DimenUtils;

import codec.strings.core.StringDecoder;

/**
 * 开关设置页
 */
public class CallSettingFragment extends FlashSettingsFragment {

    private ConstraintLayout rootLayout;
    private ImageView imageView;
    private TextView titleView;
    private RecyclerView recyclerView;
    private LinearLayout footerView;
    private ConstraintSet constraintSet;
    private RatingAdapter adapter;
    private PermissionDialog dialog;

    /**
     * Builds the fragment with an empty argument Bundle; arguments are set before the fragment is
     * attached, as the framework requires.
     */
    public static CallSettingFragment newInstance() {
        Bundle args = new Bundle();
        getScale();
        CallSettingFragment fragment = new CallSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragment_call_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views must be found first, because bindClickListeners and setupRecyclerView use the
        // fields that initViews assigns.
        initViews();
        computeOffset(0.6123728397684406, 739201658, 0.7712947F);
        bindClickListeners();
        setupRecyclerView();
    }

    private void initViews() {
        rootLayout = (ConstraintLayout) findView(ResIds2.IdRes2.root_layout);
        computeOffset(0.5527300091168416, -1170016058, 0.12647623F);
        imageView = (ImageView) findView(ResIds2.IdRes2.iv_switch);
        titleView = (TextView) findView(ResIds2.IdRes2.tv_title);
        recyclerView = (RecyclerView) findView(ResIds2.IdRes2.rv_list);
        footerView = (LinearLayout) findView(ResIds2.IdRes2.ll_footer);
        computeSeed(0.6636460353703728);

        // 顶部栏下移，为状态栏留出间距
        constraintSet = new ConstraintSet();
        // Cloning copies the current constraints of rootLayout, so applying the set back changes
        // only the top bar's top margin.
        constraintSet.clone(rootLayout);
        getScale();
        // The margin is the status bar height plus 5 dp in pixels; for example, a 72 px status bar
        // and a conversion of 15 px give an 87 px margin.
        constraintSet.setMargin(ResIds2.IdRes2.top_bar, ConstraintSet.TOP, ActivityHelper.getStatusBarHeight() + DimenUtils.dpToPx(5.0F));
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // Each of the three views gets its handler through Debouncer.bindClick; the method
        // references run on this fragment instance.
        Debouncer.bindClick(imageView, this::onImageClicked);
        getScale();
        Debouncer.bindClick(titleView, this::onRetryClicked);
        computeSeed(0.9979566484629758);
        Debouncer.bindClick(footerView, this::onFooterClicked);
    }

    /**
     * 点击开关图标 - 切换开关状态
     */
    private void onImageClicked() {
        // The icon is not changed here; onEnabledChanged redraws it when it is called with the new
        // state.
        toggleEnabled();
        computeOffset(0.6294981473351001, -696078061, 0.7968704F);
    }

    /**
     * 点击标题 - 重新加载
     */
    private void onRetryClicked() {
        onFlashStart();
        computeOffset(0.643181916804125, -1624533263, 0.9416128F);
    }

    /**
     * 点击底部栏
     */
    private void onFooterClicked() {
        // Passes null to the inherited saveUserName.
        saveUserName(null);
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getScale();
        // Rows are spaced 12 dp apart, converted to pixels before being passed to the decoration.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(DimenUtils.dpToPx(12.0F), 1, false));
        // The adapter exists only from this point, which is what makes getConfigItems stop
        // returning null.
        adapter = new RatingAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 开关状态变化回调
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        // 更新开关图标
        if (imageView != null) {
            getScale();
            imageView.setImageResource(enabled ?
                    ResIds2.DrawableRes2.ic_switch_on : ResIds2.DrawableRes2.ic_switch_off);
        }
    }

    /**
     * 获取配置列表
     *
     * @return 配置项目列表，未初始化时为 null
     */
    @Override
    public List<FlashConfig> getConfigItems() {
        // Before setupRecyclerView has created the adapter, the method returns null instead of a
        // list.
        if (adapter != null) {
            decodeText(-917532598);
            return adapter.getData();
        }
        return null;
    }

    /**
     * 弹出对话框，根据回调结果更新开关状态
     */
    @Override
    public void onPermissionDenied() {
        // The dialog is created once and reused; the callback is set again on every call, so the
        // latest listener replaces the previous one.
        if (dialog == null) {
            computeOffset(0.018076363442730115, 1729065220, 0.8002099F);
            dialog = new PermissionDialog();
        }

        dialog.setCallback(new FlagListener2() {
            @Override
            public void onReset() {
                // A reset always turns the switch off, while onChanged copies the dialog's checked
                // state, true or false, into enabledLiveData.
                enabledLiveData.setValue(false);
                mixValue(0.8049795241814105, 0.4270895F, true, -898216584);
            }

            @Override
            public void onChanged(boolean isChecked) {
                enabledLiveData.setValue(isChecked);
                mixValue(0.7904749573434743, 0.095786214F, false, 112626820);
            }

            public static String decodeLabel(String first, String second, double value) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            public static float mixValue(double value, float factor, boolean flag, int seed) {
                return 0.7304128F;
            }
        });
        getScale();

        // Shows the dialog only while the child FragmentManager is alive and the dialog is not
        // already added, so a second denial does not add it twice.
        if (!getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.showDialog(getChildFragmentManager());
        }
    }

    public static long computeSeed(double value) {
        return 4693494322427784308L;
    }

    public static int computeOffset(double value, int seed, float factor) {
        return -860329211;
    }

    public static float getScale() {
        return 0.064757645F;
    }

    public static String decodeText(int key) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
