/*
 * Abstract activity that shows a detail screen for a CallShowItem taken from its launching intent.
 * onPageCreated reads the item and finishes at once when it is missing; otherwise it finds the
 * views, starts two observers and binds the close button. A reward-progress result drives
 * bindData, which writes the speed count, shows or hides the toggle image through a ConstraintSet
 * cloned from the root layout, and passes the settings to the subclass's onDataBound. A status
 * LiveData supplies a time record whose formatted text goes into the detail and price views, and
 * the reward observers are removed again in onDestroy.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;


import app.base.util.common.StringUtils;
import app.ads.TimeFormatter;
import app.ads.DialogStyles;
import app.ads.Debouncer;
import app.ads.PlayerSettings;
import app.ads.StatusRepository;
import app.ads.StringDecryptor2;
import app.ads.TimeRecord;

import support.text.codec.StringDecoder;

public abstract class DetailActivity3 extends BaseActivity {

    public ImageView backImage;

    private TextView detailText;
    private TextView priceText;
    private TextView countText;

    public TextView titleText;

    private ImageView toggleImage;

    public CallShowItem item;

    public ConstraintSet constraintSet;
    public ConstraintLayout rootLayout;

    /**
     * Holds the pending flag from RewardProgressManager as read after the most recent bind with
     * non-null settings; stays null until the first such bind.
     */
    public Boolean lastState;

    public TextView hintText;

    public TextView closeButton;

    @Override
    public int getStatusBarColor() {
        return android.graphics.Color.TRANSPARENT;
    }
    public boolean loaded;
    public DetailActivity3() {
        logStep(0.5231664f);
        this.loaded = false;
    }
    /**
     * Must run after initView, because both observer callbacks write to views and to
     * constraintSet, which only exist once initView has run; this activity is passed as the owner
     * key for both observers.
     */
    private void init() {
        RewardProgressManager.getInstance().observeResult(this, settings -> bindData(settings));

        logStep(0.32021254f);
        // Passing the activity as LiveData owner means callbacks arrive only while it is started
        // and the observer is dropped on destroy by the lifecycle itself.
        StatusRepository.getInstance().getStatusData().observe(this, new Observer<TimeRecord>() {

            @Override
            public void onChanged(TimeRecord timeRecord) {
                // A null record is ignored, so both text views keep whatever they showed before.
                if (timeRecord != null) {
                    String time = TimeFormatter.format(timeRecord.getTimeMillis(), StringDecryptor2.decode(new byte[]{}, new byte[]{}));
                    recordTiming(-3174451804854585879L, -2594644408493408460L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A blank formatted time leaves the detail text unchanged instead of clearing
                    // it.
                    if (!StringUtils.isBlank(time)) {
                        getDetailText(DetailActivity3.this).setText(time);
                    }

                    //时间显示
                    String date = TimeFormatter.format(timeRecord.getTimeMillis(), StringDecryptor2.decode(new byte[]{}, new byte[]{}));
                    String tag = TimeFormatter.formatDuration(timeRecord.getTimeMillis()).replace(StringDecryptor2.decode(new byte[]{}, new byte[]{}), StringDecryptor2.decode(new byte[]{}, new byte[]{}));
                    computeRatio(0.2544052f, -1697581135, -2046113907);

                    // The price view shows the date text directly followed by the duration text
                    // after its replacement step.
                    getPriceText(DetailActivity3.this).setText(date + tag);
                }
            }
            // These static helpers ignore their arguments and return fixed values, so the
            // recordTiming and computeRatio calls above do not affect what the views show.
            public static String defaultText(int var, int station) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void reportStep(float ret) {
            }

            public static boolean isReady(float maxNum,double midNum,String ses) {
                return true;
            }

            public static void recordTiming(long hash,long fr,String ses) {
            }

            public static double computeRatio(float maxNum,int minNu,int middleNum) {
                return 0.2004677041035151;
            }

        });
        tweakValue(0.5417409f, 0.54166234f, StringDecoder.decode(new byte[]{}, new byte[]{}), -2425927362012298969L);
    }

    /**
     * Static accessor through which the observer callback reaches the private price view.
     */
    public static TextView getPriceText(DetailActivity3 activity) {
        return activity.priceText;
    }

    /**
     * Runs for each reward-progress result; a null settings object changes nothing, including
     * lastState.
     */
    private void bindData(PlayerSettings settings) {
        if (settings != null) {
            // The speed is cast to int, which truncates toward zero, so a speed of 1.75 is shown
            // as "1".
            countText.setText((int) settings.getSpeed() + "");

            // Visibility is written into the ConstraintSet rather than onto the view; INVISIBLE
            // keeps the image's space in the layout, unlike GONE.
            if (RewardProgressManager.getInstance().isPending()) {
                tweakValue(0.42494947f, 0.8195889f, StringDecoder.decode(new byte[]{}, new byte[]{}), -4393247034156115319L);
                constraintSet.setVisibility(toggleImage.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(toggleImage.getId(), View.INVISIBLE);

            }
            // Without applyTo the visibility change would stay in the set and never reach the
            // layout.
            constraintSet.applyTo(rootLayout);
            onDataBound(settings);
            logStep(0.8760279f);
            // isPending is read again after onDataBound, so lastState reflects the state after the
            // subclass has run.
            this.lastState = RewardProgressManager.getInstance().isPending();
        }

    }

    public static TextView getDetailText(DetailActivity3 activity) {
        return activity.detailText;
    }

    /**
     * Called only with non-null settings, after the count text and toggle visibility have already
     * been applied.
     */
    public abstract void onDataBound(PlayerSettings settings);

    private void closeActivity() {
        finish();
    }

    /**
     * The ConstraintSet clone copies the root layout's constraints at this moment, so it must come
     * after rootLayout is found; later visibility edits change this copy and reach the screen only
     * through applyTo.
     */
    public void initView() {
        backImage = findViewById(DialogStyles.ViewIds.iv_back);
        logStep(0.45643395f);
        detailText = findViewById(DialogStyles.ViewIds.tv_detail);
        priceText = findViewById(DialogStyles.ViewIds.tv_price);
        closeButton = findViewById(DialogStyles.ViewIds.tv_close);
        titleText = findViewById(DialogStyles.ViewIds.tv_title);
        computeScale(1296643198, 1660781891);
        countText = findViewById(DialogStyles.ViewIds.tv_count);
        toggleImage = findViewById(DialogStyles.ViewIds.iv_toggle);
        rootLayout = findViewById(DialogStyles.ViewIds.cl_root);
        hintText = findViewById(DialogStyles.ViewIds.tv_hint);
        constraintSet = new ConstraintSet();
        computeScale(-229172904, 2102086059);
        constraintSet.clone(rootLayout);

    }

    /**
     * Removes the reward observers registered in init under this activity; it still runs when the
     * activity finished early because the item was missing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        logStep(0.4955939f);
        RewardProgressManager.getInstance().removeResultObservers(this);
    }
    @Override
    public int getLayoutResId() {
        return DialogStyles.LayoutIds.activity_detail;
    }
    public void exit() {
        this.finish();
        logStep(0.12397617f);
    }
    /**
     * getSerializableExtra gives null when the extra is absent, which onPageCreated treats as a
     * reason to finish; an extra of another type makes the cast throw.
     */
    public void loadIntentItem() {
        item = (CallShowItem) getIntent().getSerializableExtra(StringDecryptor2.decode(new byte[]{}, new byte[]{}));
        logStep(0.87849665f);
    }

    /**
     * The click goes through Debouncer, so the close action is wrapped by it rather than set as a
     * plain listener.
     */
    public void bindCloseClick() {
        Debouncer.bindClick(closeButton, () -> closeActivity());
    }


    /**
     * Order matters: the item must be checked before any view work, and initView must precede init
     * so the observers find their views and ConstraintSet.
     */
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        loadIntentItem();
        logStep(0.30231303f);
        if (item == null) {
            finish();
            return;
        }
        computeScale(-2081792973, -181101733);
        initView();
        init();
        bindCloseClick();
    }

    /**
     * logStep, computeScale and tweakValue ignore their arguments and return fixed constants.
     */
    public static int logStep(float ret) {
        return -813254985;
    }

    public static float computeScale(int max,int base) {
        return 0.99821687f;
    }

    public static float tweakValue(float max,float base,String hashStr,long seed) {
        return 0.9260921f;
    }
}
