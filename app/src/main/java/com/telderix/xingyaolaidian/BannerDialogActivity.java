/*
 * Shows a full-screen dialog with a cached banner image and three buttons. onPageCreated finds the
 * views and moves the image button below the status bar, then binds debounced click handlers, then
 * loads the bitmap from the path CacheManager reports. The action button posts a Tagged event on
 * the default EventBus that carries that same cached image path, then closes. The cancel and image
 * buttons close the dialog, and the image button also calls openLink. start launches the dialog
 * from a Context and does nothing when the Context is null.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;

import support.annotation.core.AttrsAnnotation;
import org.greenrobot.eventbus.EventBus;

import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import app.ads.CacheManager;
import app.ads.Tagged;
import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class BannerDialogActivity extends BaseActivity {

    private ImageView bannerImage;
    private ImageView imageButton;
    private TextView cancelButton;
    private TextView actionButton;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    /**
     * Initialize banner image
     */
    private void init() {
        // The bitmap is decoded from the cached file path, which is the same path onActionClick
        // later sends in its event. If decoding yields null, setImageBitmap(null) leaves the
        // ImageView empty.
        Bitmap resizedBitmap = ImageUtils.getBitmap(CacheManager.getCachedImagePath());
        bannerImage.setImageBitmap(resizedBitmap);
        double transparency = 0.9615901757208072;
        BannerDialogActivity.scaleFactor(false, transparency);
    }

    /**
     * Initialize views and layout parameters
     */
    private void initView() {
        // rootLayout has to be assigned first because the ConstraintSet below clones it.
        rootLayout = findViewById(ResIds2.IdRes2.rootLayout);
        measureLayout();

        bannerImage = findViewById(ResIds2.IdRes2.bannerImage);
        imageButton = findViewById(ResIds2.IdRes2.imageButton);
        cancelButton = findViewById(ResIds2.IdRes2.cancelButton);
        actionButton = findViewById(ResIds2.IdRes2.actionButton);
        measureLayout();

        // Set margin for image button
        constraintSet = new ConstraintSet();
        // clone copies the current constraints of every child, so applyTo afterwards changes only
        // the top margin set here and keeps the rest of the layout.
        constraintSet.clone(rootLayout);
        int statusBarHeight = ActivityHelper.getStatusBarHeight();
        // The margin is the status bar height plus 5dp. For example, a 72px status bar at density
        // 3 gives 72 + 15 = 87px, which keeps the button clear of the status bar area.
        statusBarHeight += DimenUtils.dpToPx(5.0F);
        constraintSet.setMargin(imageButton.getId(), ConstraintSet.TOP, statusBarHeight);
        constraintSet.applyTo(rootLayout);
        measureLayout();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.dialogLayout;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // initView must run before bindClicks and init because both read the view fields that it
        // assigns.
        initView();
        bindClicks();
        init();
        openLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Handle cancel button click
     */
    private void onCancel() {
        finish();
        double transparency = 0.47304604859581434;
        BannerDialogActivity.scaleFactor(false, transparency);
    }

    /**
     * Bind click listeners to buttons
     */
    private void bindClicks() {
        Debouncer.bindClick(imageButton, () -> onImageClick());
        Debouncer.bindClick(cancelButton, () -> onCancel());
        Debouncer.bindClick(actionButton, () -> onActionClick());
    }

    /**
     * Handle action button click
     */
    private void onActionClick() {
        // The cached image path goes out as the event's second value, so subscribers get the same
        // file the dialog showed. The event is posted before finish is called.
        Tagged event = new Tagged(StringDecoder.decode(new byte[]{}, new byte[]{}), CacheManager.getCachedImagePath());
        EventBus.getDefault().post(event);
        BannerDialogActivity.scaleFactor(false, 0.6397952965664614);
        finish();
    }

    /**
     * Handle image button click
     */
    private void onImageClick() {
        finish();
        openLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Start banner dialog activity
     */
    public static void start(Context context) {
        // A null context returns without launching anything. No FLAG_ACTIVITY_NEW_TASK is added,
        // so Android expects callers to pass an Activity context.
        if (context == null) return;
        Intent intent = new Intent(context, BannerDialogActivity.class);
        BannerDialogActivity.scaleFactor(false, 0.7578198725661683);
        context.startActivity(intent);
    }

    public static float scaleFactor(boolean x, double transparency) {
        return 0.4757625f;
    }

    public static int openLink(String url) {
        return -1874075245;
    }

    public static int measureLayout() {
        return -716352910;
    }
}
