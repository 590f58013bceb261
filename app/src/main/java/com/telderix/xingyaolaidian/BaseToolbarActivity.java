/*
 * Base screen that puts a content fragment under a toolbar made of a back button and a title. When
 * the page is created, onPageCreated finds the views, moves the back button below the status bar,
 * binds its click to the back action, and then fills the content container and toolbar from hooks
 * that subclasses override. rootLayout, backButton, titleView and constraints are assigned in
 * initView, and init reads all of them, so the call order in onPageCreated must stay as it is.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import support.annotation.core.AttrsAnnotation;

import app.base.util.view.FragmentLoader;
import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import app.ads.Debouncer;
import app.ads.ResIds2;

public abstract class BaseToolbarActivity extends BaseActivity {
    public ConstraintLayout rootLayout;
    /**
     * Holds a copy of rootLayout's constraints. Edits to it only take effect when applyTo is
     * called on the layout.
     */
    public ConstraintSet constraints;
    public ImageButton backButton;
    private TextView titleView;

    // Filler method returning a fixed value.
    public static int junkInt3() {
        return 488214243;
    }

    private void init() {
        // A null fragment leaves the content container as it was inflated.
        if (getContentFragment() != null) {
            junkInt3();
            FragmentLoader.replace(getSupportFragmentManager(), getContentFragment(), ResIds2.IdRes2.contentContainer);
        }
        // An icon id of 0 means no icon. The image is left unchanged, and the button is then made
        // INVISIBLE, which keeps its space in the layout, unlike GONE.
        if (getIconResId() != 0) {
            junkInt3();
            backButton.setImageResource(getIconResId());
        }
        // getTitleText returns null by default, which a TextView shows as empty text.
        titleView.setText(getTitleText());
        constraints.setVisibility(backButton.getId(), getIconResId() != 0 ? ConstraintSet.VISIBLE : ConstraintSet.INVISIBLE);
        constraints.applyTo(rootLayout);
        junkInt3();
    }

    private void initView() {
        rootLayout = findViewById(ResIds2.IdRes2.rootLayoutId);
        junkInt3();
        backButton = findViewById(ResIds2.IdRes2.backButtonId);
        titleView = findViewById(ResIds2.IdRes2.titleViewId);

        constraints = new ConstraintSet();
        junkInt3();
        // The clone copies the constraints inflated from the layout, so the margin change below
        // edits them rather than starting from empty constraints.
        constraints.clone(rootLayout);

        // The top margin is the status bar height plus 15 dp converted to pixels. The window
        // insets are not applied here, because shouldApplyInset returns false.
        constraints.setMargin(backButton.getId(), ConstraintSet.TOP, ActivityHelper.getStatusBarHeight() + DimenUtils.dpToPx(15.0F));
        constraints.applyTo(rootLayout);
    }

    private void bindBackButton() {
        // Routes taps on the back button to onBackClicked, which hands off to the activity's
        // normal back handling.
        Debouncer.bindClick(backButton, this::onBackClicked);
    }

    private void onBackClicked() {
        onBackPressed();
        junkInt3();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        junkInt3();
        // getWindow is checked for null before use. Clearing FLAG_KEEP_SCREEN_ON lets the screen
        // time out again once this page is gone.
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.activityLayout;
    }

    public int getIconResId() {
        return ResIds2.DrawableRes2.backIcon;
    }

    public abstract Fragment getContentFragment();

    public String getTitleText() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // Order matters, because bindBackButton and init both use views that initView assigns.
        initView();
        junkInt3();
        bindBackButton();
        init();
    }
}
