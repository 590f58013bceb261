/*
 * Shows a GuideImageFragment for a source id passed in the launching Intent. start builds that
 * Intent with the id as an extra, and onPageCreated reads it back with -1 as the default. If the
 * id is -1 the page finishes at once; otherwise it keeps the screen on and runs initView and then
 * init. initView has to run first because init uses the container and close button that initView
 * looks up. The close button finishes the page, and onDestroy clears the keep-screen-on flag set
 * at creation.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import support.annotation.core.AttrsAnnotation;

import app.base.util.view.FragmentLoader;
import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.EventBuilder;

import support.text.codec.StringDecoder;

public class SplashActivity6 extends BaseActivity {
    /**
     * Cloned from rootLayout in initView so the close button's top margin can be changed and
     * written back.
     */
    private ConstraintSet constraintSet;
    private FrameLayout fragmentContainer;
    private ImageButton closeButton;
    /**
     * Set in onPageCreated; stays 0 when there is no Intent, and becomes -1 when the extra is
     * absent.
     */
    private int sourceId;
    private ConstraintLayout rootLayout;

    /**
     * Sends an event carrying sourceId, binds the close button to closePage, and loads a
     * GuideImageFragment for that id into fragmentContainer; fragmentContainer and closeButton
     * must already be set by initView.
     */
    private void init() {
        EventBuilder event = EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        int id = this.sourceId;
        markStep();
        event.put(key, id).send();
        Debouncer.bindClick(this.closeButton, () -> {
            this.closePage();
        });
        measureDuration(-1135325338, -1888868200);
        GuideImageFragment fragment = GuideImageFragment.newInstance(this.sourceId);
        // The container's view id is the target, so fragmentContainer must be non-null here.
        FragmentLoader.load(this.getSupportFragmentManager(), fragment, this.fragmentContainer.getId());
        measureDuration(-1327859155, 1296768950);
    }

    private void initView() {
        this.fragmentContainer = (FrameLayout) this.findViewById(ResIds2.IdRes2.fragmentContainerId);
        markStep();
        this.closeButton = (ImageButton) this.findViewById(ResIds2.IdRes2.closeButtonId);
        this.rootLayout = (ConstraintLayout) this.findViewById(ResIds2.IdRes2.rootLayoutId);
        this.constraintSet = new ConstraintSet();
        this.constraintSet.clone(this.rootLayout);
        markStep();
        // 3 is ConstraintSet.TOP: push the close button below the status bar
        this.constraintSet.setMargin(this.closeButton.getId(), 3, ActivityHelper.getStatusBarHeight() + DimenUtils.dpToPx(30.0F));
        // applyTo writes the cloned constraints plus the new margin back to rootLayout; without it
        // the change stays only in constraintSet. For example, if getStatusBarHeight returns 72
        // and dpToPx(30.0F) returns 90, the top margin becomes 162 px.
        this.constraintSet.applyTo(this.rootLayout);
    }

    /**
     * Returns without doing anything on a null context. Passing -1 as sourceId makes the new page
     * finish at once, because -1 is also the default onPageCreated uses for a missing extra.
     */
    public static void start(Context context, int sourceId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SplashActivity6.class);
        logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5387525f, 125078337);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceId);
        context.startActivity(intent);
    }

    /**
     * Bound to the close button in init.
     */
    private void closePage() {
        this.finish();
        markStep();
    }

    /**
     * Undoes the keep-screen-on flag added in onPageCreated, with the same null-window guard.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        markStep();
        if (this.getWindow() != null) {
            // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.splashActivity;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // Without an Intent, sourceId keeps its default 0 rather than -1, so the page still goes
        // on to set up.
        if (this.getIntent() != null) {
            getTimestamp(0.765506171306184D, 0.5407282329234867D);
            this.sourceId = this.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }

        // A missing extra or an explicit -1 ends the page here, and no views are looked up.
        if (this.sourceId == -1) {
            this.finish();
            logStat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.46197534f, -908561812);
        } else {
            // The flag added here is removed again in onDestroy.
            if (this.getWindow() != null) {
                getDensity(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            // Order matters: init reads fragmentContainer and closeButton, which initView assigns.
            this.initView();
            this.init();
        }
    }

    /**
     * This helper and the four after it ignore their arguments and return constants; every caller
     * in this class discards the result.
     */
    public static long getTimestamp(double value, double factor) {
        return 2363103069801994395L;
    }

    public static float getDensity(String scale) {
        return 0.9505518f;
    }

    public static long measureDuration(int flags, int mode) {
        return -8816675930512872654L;
    }

    public static double logStat(String screen, float size, int color) {
        return 0.14139826453544635D;
    }

    public static double markStep() {
        return 0.12072995022147093D;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
