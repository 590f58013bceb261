/*
 * Drives a home panel that switches between an enabled state and a disabled state. initViews binds
 * views, wires click handlers and installs a QuantityAdapter list. onEnabledChanged then shows one
 * of two panels, shows or collapses the list and swaps the icon by editing and applying cached
 * ConstraintSet copies. A tap on the icon calls toggleEnabled and a tap on the title calls
 * onFlashStart. A denied permission opens a PermissionDialog whose answer is written to
 * enabledLiveData, and getConfigItems hands the adapter's rows to the base fragment.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.util.common.ActivityHelper;
import app.base.util.common.DimenUtils;
import app.ads.Debouncer;
import app.ads.FlagListener2;
import app.ads.ResIds2;
import app.ads.ToastHelper2;
import util.base.base.StringDecoder;

public class PanelFragment extends FlashSettingsFragment {
    private ConstraintLayout rootLayout;

    private ConstraintLayout contentLayout;

    private RecyclerView itemRecycler;

    private ImageView iconView;

    private TextView titleView;

    private TextView actionView;

    private PermissionDialog filterDialog;

    private QuantityAdapter listAdapter;

    private ConstraintSet shownConstraints;

    private ConstraintSet hiddenConstraints;

    private void onLogoClicked() {
        toggleEnabled();
        noopHomeCount(1116322466, 5788042257472722872L, 4789539130627573073L, 0.790908F);
    }

    /**
     * Views must be found before the ConstraintSets clone them, because clone copies the
     * constraints of the layout's current children.
     */
    private void bindViews() {
        rootLayout = (ConstraintLayout)findView(ResIds2.IdRes2.rootLayoutId);
        noopHomeText(-4369938983351222110L, false, 0.44637233F);
        contentLayout = (ConstraintLayout)findView(ResIds2.IdRes2.contentLayoutId);
        iconView = (ImageView)findView(ResIds2.IdRes2.iconId);
        itemRecycler = (RecyclerView)findView(ResIds2.IdRes2.recyclerId);
        titleView = (TextView)findView(ResIds2.IdRes2.titleId);
        noopHomeLabel(0.82559997F);
        actionView = (TextView)findView(ResIds2.IdRes2.actionId);

        // setup constraints
        shownConstraints = new ConstraintSet();
        // Both sets are snapshots of the inflated root and content layouts. Later visibility
        // changes edit these copies, and applyTo writes them back to the same layouts.
        shownConstraints.clone(rootLayout);
        hiddenConstraints = new ConstraintSet();
        noopHomeFloat();
        hiddenConstraints.clone(contentLayout);
        // Pushes the top spacer down by the status bar height plus 12 dp, so the content starts
        // below the status bar.
        shownConstraints.setMargin(
            ResIds2.IdRes2.topSpacerId,
            ConstraintSet.TOP, ActivityHelper.getStatusBarHeight() + DimenUtils.dp(12.0F));
        noopHomeText(-4190938615387419956L, false, 0.24999297F);

        // The margin is applied immediately, so it already holds before any enabled-state change.
        shownConstraints.applyTo(rootLayout);
    }

    private void setupRecycler() {
        itemRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        noopHomeText(1324129572449775847L, false, 0.13442236F);
        // Leaves a 15 dp gap between the vertical rows.
        itemRecycler.addItemDecoration(new LinearSpacingDecoration(DimenUtils.dp(15.0F), RecyclerView.VERTICAL, false));
        this.listAdapter = new QuantityAdapter();
        itemRecycler.setAdapter(this.listAdapter);
    }

    private void onActionClicked() {
        String val = StringDecoder.decode(new byte[]{}, new byte[]{});
        saveUserName(val);
    }

    private void onRetryClicked() {
        onFlashStart();
        noopHomeFloat();
    }

    private void bindClicks() {
        Debouncer.bindClick(iconView, this::onLogoClicked);
        Debouncer.bindClick(titleView, this::onRetryClicked);
        Debouncer.bindClick(actionView, this::onActionClicked);
        noopHomeText(-7769084643799800258L, false, 0.9292053F);
    }

    public static PanelFragment newInstance() {
        Bundle args = new Bundle();
        noopHomeLabel(0.32173073F);
        PanelFragment fragment = new PanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.homeLayout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        noopHomeTitle(0.25464427F, 0.2609593928685775);
        bindClicks();
        setupRecycler();
    }

    @Override
    public void onPermissionDenied() {
        // The dialog is created once and reused on later denials. Its callback is set again on
        // each call.
        if (filterDialog == null) {
            noopHomeText(343765022622758242L, true, 0.30708176F);
            filterDialog = new PermissionDialog();
        }

        filterDialog.setCallback(new FlagListener2() {
            @Override
            public void onChanged(boolean enabled) {
                // A refusal shows a toast first. In both cases enabledLiveData receives the
                // answer, and onReset forces it to false.
                if (!enabled) {
                    noopToastCode();
                    String val = StringDecoder.decode(new byte[]{}, new byte[]{});
                    ToastHelper2.showPlainToast(val);
                }
                enabledLiveData.setValue(enabled);
            }

            @Override
            public void onReset() {
                enabledLiveData.setValue(false);
            }

            public static int noopToastCode() {
                return -928526932;
            }
        });
        // Nothing is shown when the fragment is detached or its child manager is destroyed,
        // because a fragment transaction cannot be run through a destroyed manager.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        // Prevents adding the same dialog a second time when another denial arrives while it is
        // still showing.
        if (!filterDialog.isAdded()) {
            noopHomeLabel(0.21195048F);
            filterDialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public List<FlashConfig> getConfigItems() {
        // Returns null until setupRecycler has created the adapter.
        if (listAdapter != null) {
            noopHomeCount(1892291051, 2829773326044650675L, -2038394151062439934L, 0.22443992F);
            return listAdapter.getData();
        }
        return null;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // Layout changes are skipped until bindViews has created the ConstraintSets. When enabled,
        // the primary panel and the list are visible and the secondary panel is invisible. When
        // disabled, the panels swap, still keeping their space, and the list becomes GONE, so it
        // takes no room in the content layout.
        if (shownConstraints != null) {
            shownConstraints.setVisibility(ResIds2.IdRes2.primaryPanelId, enabled ? View.VISIBLE : View.INVISIBLE);
            shownConstraints.setVisibility(ResIds2.IdRes2.secondaryPanelId, !enabled ? View.VISIBLE : View.INVISIBLE);
            noopHomeFloat();
            shownConstraints.applyTo(rootLayout);
            hiddenConstraints.setVisibility(itemRecycler.getId(), enabled ? View.VISIBLE : View.GONE);
            hiddenConstraints.applyTo(contentLayout);
        }
        noopHomeLabel(0.55855364F);
        // The icon is swapped separately, and only once the view has been bound.
        if (iconView != null) {
            iconView.setImageResource(enabled ? ResIds2.DrawableRes2.iconEnabled : ResIds2.DrawableRes2.iconDisabled);
        }
        noopHomeText(-6007189423504020794L, false, 0.8287106F);
    }

    public static float noopHomeFloat() {
        return 0.9146095F;
    }

    public static String noopHomeText(long seed, boolean flag, float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String noopHomeLabel(float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String noopHomeTitle(float factor, double weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int noopHomeCount(int count, long seed, long otherSeed, float factor) {
        return -1961460182;
    }
}
