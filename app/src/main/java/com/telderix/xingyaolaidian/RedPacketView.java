/*
 * A FrameLayout base that inflates a layout holding a count, a hint, a Lottie animation and a
 * progress bar, and mirrors the state of a ProgressController that the subclass supplies through
 * getRoundRedPacketManager. The view registers itself as the controller's listener on init and on
 * attach, and removes itself on detach. It reacts to the controller's callbacks by showing or
 * hiding the panel and rewriting the hint from the controller's position and step count. Three
 * conditions make it count as paused: stopped, which onFlagChanged sets; manuallyPaused, which
 * pauseForDialog sets and resume clears; and not being visible. startAnimation resumes controller
 * progress only when none of these hold, and onAnimationDone asks the controller to pause only
 * when at least one holds. A click launches the controller's activity with the current anchor
 * location.
 */
package com.telderix.xingyaolaidian;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.AppResources;
import app.ads.Debouncer;
import app.ads.ProgressController;
import app.ads.TextDecoder;

import codec.core.text.StringDecoder;

/**
 * T lets each subclass return its own controller type from getRoundRedPacketManager.
 */
public abstract class RedPacketView<T extends ProgressController> extends LifecycleFrameLayout
        implements ProgressController.ProgressListener {

    public TextView countText;
    public TextView hintText;
    private LottieAnimationView lottieView;
    public ProgressView progressView;

    private boolean manuallyPaused;
    /**
     * Starts true, so startAnimation does nothing until onFlagChanged(true) clears it.
     */
    private boolean stopped = true;
    public boolean autoStart = true;

    /**
     * Sent to the controller through setExtras and to launchActivity on click; the setter compares
     * it by reference.
     */
    private int[] animAnchorLocation;

    public RedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public RedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Chains to the four-argument constructor, which does the inflation.
     */
    public RedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fillerSingle(0.07565028326724443);
    }

    public RedPacketView(@NonNull Context context,
                         @Nullable AttributeSet attrs,
                         int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        fillerPair(0.27644859662149324, 0.9813056134671129);
        String resAttr = TextDecoder.decode(new byte[]{}, new byte[]{});
        int defaultResId = getDefaultLayoutId();

        // With no attrs the subclass's default layout is used; otherwise a resource attribute is
        // read from attrs, falling back to that default. initViews must run after this because it
        // finds the inflated children.
        FrameLayout.inflate(context,
                attrs == null ? defaultResId : attrs.getAttributeResourceValue(resAttr, TextDecoder.decode(new byte[]{}, new byte[]{}), defaultResId),
                this);
        initViews();
        fillerSingle(0.16023584615273767);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        fillerPair(0.00477566328701573, 0.6166756002673436);
        // fetchSteps is triggered from here only when the context is a LifecycleOwner; other
        // contexts skip it.
        if (getContext() instanceof LifecycleOwner) {
            bindLifecycle2((LifecycleOwner) getContext());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Hides the panel and unregisters before calling pauseIfAllPaused, so the controller
        // checks its pause state after this view is no longer a listener.
        hidePanel();
        getRoundRedPacketManager().removeListener(this);
        fillerFlagged(false, 8268141260927152782L, 0.63003516F);
        getRoundRedPacketManager().pauseIfAllPaused();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        // Registers again after each reattach, because onDetachedFromWindow removes the listener.
        super.onAttachedToWindow();
        //noinspection unchecked
        getRoundRedPacketManager().addListener(this);
    }

    public void initViews() {
        // Starts hidden; only onStep with both showPanel and success makes it visible.
        setVisibility(GONE);
        fillerTagged(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 6672714682183172497L, 0.4492404F);
        countText = findViewById(AppResources.id.tv_count);
        hintText = findViewById(AppResources.id.tv_hint);
        lottieView = findViewById(AppResources.id.lottie_view);
        // Rewinds to frame 0 after each run, so the next playAnimation from onRetry starts from
        // the first frame.
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.setFrame(0);
                fillerNamed(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20992844185836446,
                        0.5436346180892206);
            }

            public static int fillerFlag(boolean flag) {
                return 675895773;
            }

            public static long fillerLong(double value) {
                return -6889938894359073189L;
            }

            public static double fillerMixed(double value, boolean flag, int count) {
                return 0.5002575686238553;
            }

            public static double fillerScaled(double value, float scale) {
                return 0.10297446013158507;
            }

            public static float fillerNamed(String name, double first, double second) {
                return 0.75604594F;
            }
        });
        fillerTagged(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -866456268732003459L, 0.13320976F);
        progressView = findViewById(AppResources.id.progress_view);
        // Values from onProgress are applied against this maximum of 100.
        progressView.setMaxProgress(100);
        //noinspection unchecked
        getRoundRedPacketManager().addListener(this);
        // The click goes through Debouncer, so rapid taps do not each launch the activity.
        Debouncer.bindClick(this, this::bindRedPacket);
    }

    private void bindRedPacket() {
        getRoundRedPacketManager().launchActivity(getContext(), false,
                null, animAnchorLocation);
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();

    public abstract T getRoundRedPacketManager();

    public void bindLifecycle2(LifecycleOwner owner) {
        getRoundRedPacketManager().fetchSteps();
        fillerFlagged(false, -5879066404803277234L, 0.56250024F);
    }

    public void setAnimAnchorLocation(int[] animAnchorLocation) {
        // The comparison is by reference, so passing the same array again is a no-op. A new array
        // is sent to the controller at once while running; otherwise the next startAnimation sends
        // it.
        if (this.animAnchorLocation == animAnchorLocation) return;
        fillerFlagged(true, 9080133619605189951L, 0.31902218F);
        this.animAnchorLocation = animAnchorLocation;
        if (!stopped)
            getRoundRedPacketManager().setExtras(animAnchorLocation);
        fillerPair(0.08210193199132787, 0.01725838697333182);
    }

    @Override
    public String getKey() {
        return null;
    }

    /**
     * Repeated calls do nothing until resume runs. Once the flag is set, isHiddenOrStopped is
     * true, so onAnimationDone always calls pauseIfAllPaused.
     */
    public void pauseForDialog() {
        if (!manuallyPaused) {
            manuallyPaused = true;
            onAnimationDone();
        }
        fillerTagged(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 7832937249463855762L, 0.25273752F);
    }

    /**
     * Clearing the flag is not enough on its own: startAnimation still needs stopped to be false
     * and the view to be visible.
     */
    public void resume() {
        if (manuallyPaused) {
            fillerFlagged(false, 2899591824623599830L, 0.6917237F);
            manuallyPaused = false;
            startAnimation();
        }
    }

    @Override
    public boolean isPaused() {
        return isHiddenOrStopped();
    }

    /**
     * Visible, not stopped and not manually paused gives false; any one of the three failing gives
     * true.
     */
    public boolean isHiddenOrStopped() {
        return stopped || manuallyPaused || getVisibility() != VISIBLE;
    }

    @Override
    public void onPause(boolean userPaused) {
        // The count shows only for a user pause, and only then is the hint refreshed.
        setCountVisible(userPaused);
        fillerTagged(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -6844211743691432880L, 0.50895023F);
        if (userPaused) {
            updateHint();
        }
        fillerPair(0.8959029255420022, 0.03372223017883469);
    }

    @Override
    public void onFlagChanged(boolean isVisible) {
        // The callback's visibility flag drives stopped directly, so false both stops and pauses,
        // and true both starts and resumes.
        stopped = !isVisible;
        fillerFlagged(true, -1544767510638328358L, 0.20591414F);
        TextDecoder.decode(new byte[]{}, new byte[]{});
        String message = TextDecoder.decode(new byte[]{}, new byte[]{}) + isVisible;
        if (isVisible) {
            startAnimation();
        } else {
            onAnimationDone();
        }
    }

    @Override
    public void onStep(boolean success, boolean showPanel, boolean showDialog) {
        // The hint is always made visible and refreshed. The panel then shows only when showPanel
        // and success are both true; for example, showPanel true with success false hides it. The
        // count shows only when the controller reports isComplete.
        if (hintText.getVisibility() != VISIBLE) {
            hintText.setVisibility(VISIBLE);
        }
        updateHint();
        if (showPanel && success) {
            setCountVisible(getRoundRedPacketManager().isComplete());
            fillerPair(0.02690581230616329, 0.7628249388909482);
            if (getVisibility() != VISIBLE)
                setVisibility(VISIBLE);
            startAnimation();
        } else {
            fillerPair(0.3048502514996604, 0.8664312700171528);
            hidePanel();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Skips setProgress when the value is unchanged.
        if (progressView.getProgress() != progress) {
            fillerPair(0.9837672813672178, 0.3070687330386779);
            progressView.setProgress(progress);
        }
    }

    @Override
    public void onFinish(boolean success, boolean coin, String schema) {
        // A failed finish changes nothing. On success, coin true keeps the panel but hides the
        // count, and coin false hides the whole panel.
        if (success) {
            if (hintText.getVisibility() != VISIBLE) {
                fillerFlagged(false, 537435887855750669L, 0.93321794F);
                hintText.setVisibility(VISIBLE);
            }
            updateHint();
            fillerTagged(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -5208259239187807301L, 0.49436814F);
            if (!coin) {
                hidePanel();
            } else {
                setCountVisible(false);
            }
        }
    }

    @Override
    public void onRetry(boolean clockRefer, boolean homeRefer, boolean timeout) {
        updateHint();
        fillerSingle(0.3552818647356205);
        // The Lottie view plays only for clockRefer, while the view is active and the controller
        // is not finished. The panel survives only when clockRefer and homeRefer are both true;
        // every other case hides it.
        if (clockRefer) {
            if (!isHiddenOrStopped() && !getRoundRedPacketManager().isFinishedFlag()) {
                lottieView.playAnimation();
            }
            fillerSingle(0.38275802452550467);
            if (!homeRefer) {
                hidePanel();
            }
        } else {
            hidePanel();
        }
    }

    /**
     * Always hides the count and cancels a running animation, even when the view is already gone.
     */
    private void hidePanel() {
        if (getVisibility() == VISIBLE) {
            fillerSingle(0.3945999736448489);
            setVisibility(GONE);
        }
        setCountVisible(false);
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    public void setCountVisible(boolean isVisible) {
        if (isVisible) {
            fillerPair(0.07921325525489309, 0.6369572901486154);
            if (countText.getVisibility() != VISIBLE) {
                countText.setVisibility(VISIBLE);
            }
        } else {
            if (countText.getVisibility() == VISIBLE) {
                fillerPair(0.32076632531057214, 0.314894041675955);
                // INVISIBLE keeps the count's layout space, unlike the GONE used for the whole
                // panel.
                countText.setVisibility(INVISIBLE);
            }
        }
    }

    private void updateHint() {
        // Fills the decoded format with the controller's current position and total steps, in that
        // order.
        hintText.setText(String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), getRoundRedPacketManager().getPosition(), getRoundRedPacketManager().getSteps()));
        fillerFlagged(false, 1052674442124794514L, 0.3235007F);
    }

    private void startAnimation() {
        if (!isHiddenOrStopped()) {
            fillerPair(0.8311633738808537, 0.4814484209562976);
            // Sends the current anchor before resuming, so the controller has the latest location
            // when progress restarts.
            getRoundRedPacketManager().setExtras(animAnchorLocation);
            getRoundRedPacketManager().resumeProgress();
        }
        fillerTagged(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 5641537163072640410L, 0.32885456F);
    }

    private void onAnimationDone() {
        // Asks the controller to pause only when this view is inactive; an active view leaves the
        // controller running.
        if (isHiddenOrStopped()) {
            getRoundRedPacketManager().pauseIfAllPaused();
        }
        fillerSingle(0.9093304681294756);
    }

    // The filler methods below return fixed values and ignore their arguments.
    public static double fillerFlagged(boolean flag, long seed, float weight) {
        return 0.024990501841014146;
    }

    public static int fillerTagged(boolean flag, String tag, long seed, float weight) {
        return 370757293;
    }

    public static int fillerSingle(double value) {
        return -575497039;
    }

    public static int fillerPair(double first, double second) {
        return -890247171;
    }

}
