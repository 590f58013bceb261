/*
 * A progress view that uses CallShowTask's singleton as its manager and the
 * view_red_packet_progress layout. It adds a Lottie view found in initViews. setCountVisible shows
 * and plays that animation, or hides and pauses it. setData4Guide fills the hint with a formatted
 * countdown, fixes the progress at 30, hides the animation and shows the view.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.AppResources;
import app.ads.CallShowTask;
import app.ads.StringFog;

public class RedPacketProgressView extends BaseProgressView<CallShowTask> {


    /**
     * Each shorter constructor passes null or 0 for the missing arguments down to the
     * four-argument one.
     */
    public RedPacketProgressView(@NonNull Context context) {
        this(context, null);
    }

    public RedPacketProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RedPacketProgressView(@NonNull Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return AppResources.Layouts.view_red_packet_progress;
    }


    /**
     * The progress is set to 30 whatever countdown and maxCountdown are. INVISIBLE hides the
     * animation but keeps its layout space.
     */
    public void setData4Guide(int countdown, int maxCountdown) {
        hintText.setText(String.format(StringFog.decode(new byte[]{}, new byte[]{}), countdown, maxCountdown));
        countText.setVisibility(View.VISIBLE);
        lottieView2.setVisibility(View.INVISIBLE);
        progressView.setProgress(30);
        setVisibility(View.VISIBLE);
    }

    @Override
    public CallShowTask getRoundRedPacketManager() {
        return CallShowTask.getInstance();
    }

    @Override
    public void setCountVisible(boolean visible) {
        // lottieView2 is set only in initViews, so calls made before that do nothing.
        if (lottieView2 != null) {
            if (visible) {
                // The state is checked before each change, so an animation that is already running
                // is not restarted and a paused one is not paused again.
                if (lottieView2.getVisibility() != View.VISIBLE) {
                    lottieView2.setVisibility(View.VISIBLE);
                }
                if (!lottieView2.isAnimating()) {
                    lottieView2.playAnimation();
                }
            } else {
                if (lottieView2.getVisibility() == View.VISIBLE) {
                    lottieView2.setVisibility(View.INVISIBLE);
                }
                if (lottieView2.isAnimating()) {
                    lottieView2.pauseAnimation();
                }
            }
        }
    }

    /**
     * Assigned after super.initViews has run.
     */
    private LottieAnimationView lottieView2;
    @Override
    public void initViews() {
        super.initViews();
        lottieView2 = (LottieAnimationView) findViewById(AppResources.ViewIds.lottie_view);
    }

}
