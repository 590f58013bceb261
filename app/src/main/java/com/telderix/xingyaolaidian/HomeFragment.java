/*
 * Shows the home page of the flash settings screen, built on the behaviour FlashSettingsFragment
 * provides. initViews finds the icon, list, title and subtitle views, wires debounced clicks to
 * the inherited actions (toggleEnabled, onFlashStart, saveUserName) and attaches a QuantityAdapter
 * whose data getConfigItems later hands back. The fragment reacts to the inherited enabled state
 * in two directions. onEnabledChanged swaps the run or pause icon. A denied permission opens a
 * PermissionDialog whose callback writes enabledLiveData.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.Debouncer;
import app.ads.FlagListener2;
import app.ads.ResIds2;

import app.base.util.common.DimenUtils;

import codec.text.core.StringDecoder;

/**
 * 首页Fragment
 */
public class HomeFragment extends FlashSettingsFragment {

    private ImageView iconView;
    private RecyclerView listView;
    private QuantityAdapter adapter;
    private TextView titleView;
    private TextView subtitleView;
    private PermissionDialog childFragment;


    /**
     * Creates the fragment with an empty argument Bundle, so nothing is passed in through
     * arguments.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();
        logBindViews(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -1909331744,
                3031998231336903546L);

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return ResIds2.layout.fragment_home;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first: bindClickListeners and setupRecycler read the view fields that bindViews
        // assigns.
        bindViews();
        logBindViews(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 2020214674, 5819424981877815386L);
        bindClickListeners();
        setupRecycler();

    }


    @Override
    public boolean isTopInsetEnabled() {
        return true;
    }


    @Override
    public void onPermissionDenied() {
        // One dialog instance is created lazily and reused across denials; its callback is
        // replaced on every call, so only the latest listener is attached.
        if (childFragment == null) {
            childFragment = new PermissionDialog();
        }
        childFragment.setCallback(new FlagListener2() {
            @Override
            public void onReset() {
                // A reset forces the enabled state to false, while onChanged forwards whatever
                // flag the dialog reports.
                enabledLiveData.setValue(false);
                traceReset(0.7354025F);
            }

            @Override
            public void onChanged(boolean flag) {
                enabledLiveData.setValue(flag);
                traceChanged(396187285, -424192533, true);
            }

            public static double traceReset(float ratio) {
                return 0.7662870091722443;
            }

            public static boolean traceFlag(boolean flag) {
                return false;
            }

            public static long traceTime(int code, long stamp, double ratio, boolean flag) {
                return 545025896138192588L;
            }

            public static double traceChanged(int code, int extra, boolean flag) {
                return 0.9131716017056609;
            }

            public static String traceKey(int code, double ratio, long stamp, double scale) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        logFormatValue(0.04072637327163564, 0.63389903F);
        // Skips showing when the child FragmentManager is already destroyed or the reused dialog
        // is still added, since FragmentManager rejects adding the same fragment twice.
        if (!getChildFragmentManager().isDestroyed() && !childFragment.isAdded()) {
            childFragment.showDialog(getChildFragmentManager());
        }

    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // The icon may not exist yet if the enabled state changes before initViews has bound the
        // views, so the update is skipped until then.
        if (iconView != null) {
            logFormatValue(0.017235737418980546, 0.5283026F);
            iconView.setImageResource(enabled ? ResIds2.mipmap.icon_run : ResIds2.mipmap.icon_pause);
        }

    }

    private void bindViews() {
        iconView = (ImageView) findView(ResIds2.id.iconView);
        logFormatValue(0.14659147332706268, 0.52824533F);
        listView = (RecyclerView) findView(ResIds2.id.listView);
        titleView = (TextView) findView(ResIds2.id.titleView);
        subtitleView = (TextView) findView(ResIds2.id.subtitleView);
    }

    private void setupRecycler() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(layoutManager);
        // Puts 10dp of spacing between list rows, converted to pixels by DimenUtils.dp.
        final LinearSpacingDecoration decoration = new LinearSpacingDecoration(DimenUtils.dp(10.0F), 1, false);
        listView.addItemDecoration(decoration);
        logFormatValue(0.01953792176328306, 0.22314262F);
        adapter = new QuantityAdapter();
        listView.setAdapter(adapter);

    }


    private void bindClickListeners() {
        Debouncer.bindClick(iconView, this::onIconClick);
        logParseError(true, 1862009175);
        Debouncer.bindClick(titleView, this::onTitleClick);
        logFormatValue(0.901714584534781, 0.5607047F);
        Debouncer.bindClick(subtitleView, this::onSubtitleClick);
    }


    private void onSubtitleClick() {
        // Passes null to the inherited saveUserName.
        saveUserName(null);
        logFormatValue(0.054351762117345714, 0.39021242F);
    }

    private void onTitleClick() {
        onFlashStart();
        logFormatValue(0.7549092645226309, 0.50241536F);
    }

    private void onIconClick() {
        toggleEnabled();
        logParseError(true, 1245298871);
    }

    @Override
    public List<FlashConfig> getConfigItems() {
        // The adapter exists only after setupRecycler has run in initViews; before that, callers
        // receive null rather than an empty list.
        if (adapter != null) {
            return adapter.getData();
        }
        logBindViews(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -1295520400,
                5045377905431643028L);
        return null;
    }

    // ================= 混淆诱饵方法（无实际作用） =================

    public static int logFormatValue(double value, float ratio) {
        return -1699703428;
    }

    public static float logParseError(boolean flag, int code) {
        return 0.28893065F;
    }

    public static int logBindViews(boolean flag, String key, int code, long stamp) {
        return 654739342;
    }
}
