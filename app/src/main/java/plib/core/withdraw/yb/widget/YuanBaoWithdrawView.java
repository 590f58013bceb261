/*
 * Shows a coin balance kept in one static LiveData that all instances share, plus a change label
 * that animates, and opens a withdraw dialog activity when tapped. The balance is written by the
 * static updateYuanBao and addYuanBao from any thread, or by updateState; both static methods also
 * send an event. addYuanBao stores the change in a static pending value, and the next observer
 * callback consumes it to play the change animation after two seconds. The view registers its
 * observer and a layout listener in onFinishInflate and removes them in onDetachedFromWindow. The
 * layout listener records the pivot's screen point once, for other animations to aim at.
 */
package plib.core.withdraw.yb.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telderix.xingyaolaidian.LifecycleFrameLayout;

import plib.core.withdraw.R;
import plib.core.withdraw.yb.ui.YuanBaoWithdrawDialog;

import app.payment.StringDecryptor;

import app.base.util.activity.ActivityStack;
import app.ads.ServiceLocator;
import app.ads.Debouncer;
import app.ads.EventBuilder;

public class YuanBaoWithdrawView extends LifecycleFrameLayout {

    private final String logTag;
    private TextView changeText;
    /**
     * Last balance shown in tv_yuanbao; it is passed to the withdraw dialog.
     */
    private int yuanBao;
    /**
     * One-shot listener, set to null once it has recorded the anchor.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Screen x and y of this view's pivot; getYuanBaoAnimAnchorLocation hands out this same array.
     */
    private int[] anchorLocation;
    /**
     * Kept so onDetachedFromWindow can remove exactly this observer from the shared LiveData.
     */
    private Observer<Integer> yuanBaoObserver;

    /**
     * Last state passed to updateState; it is sent with the dialog and compared on the next
     * updateState.
     */
    private volatile int lastChange;

    /**
     * Loaded once on the first positive pending change and reused after that.
     */
    private Animation changeAnimation;

    /**
     * Static, so every instance shows the same balance; it stays null until first set.
     */
    private static MutableLiveData<Integer> yuanBaoLiveData = new MutableLiveData<>();
    /**
     * Set by addYuanBao and reset to 0 by the next observer callback that finds it positive, so
     * with several views only the first one notified plays the animation.
     */
    private static int pendingChange;

    public YuanBaoWithdrawView(@NonNull Context context) {
        // The shorter constructors all delegate to the four-argument one, where setup runs.
        this(context, null);
        stateCode(false);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stateCode(false);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stateCode(false);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stateCode(false);
        logTag = YuanBaoWithdrawView.class.getSimpleName();
        describeState(-444258362, true, 0.6908623873374665);
        anchorLocation = new int[2];

        initView();
        stateCode(true);
    }
    public static int getCurrYuanBao() {
        // A value posted from a background thread isn't seen here until the main thread applies
        // it, so two quick background adds can start from the same old total.
        return yuanBaoLiveData.getValue() == null ? 0 : yuanBaoLiveData.getValue();
    }

    private void onYuanBaoChanged(Integer balance) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        sb.append(balance == null ? "" : balance.toString());
        sb.toString();
        // A null value leaves the shown balance as it is.
        if (balance != null) {
            describeState(-574383472, true,  0.3570843240141548);
            yuanBao = balance;
            ((TextView) findViewById(R.id.tv_yuanbao)).setText(String.valueOf(yuanBao));
        }
        // Only positive changes animate; a zero or negative change stays in pendingChange until
        // the next addYuanBao overwrites it.
        if (pendingChange > 0) {
            getDelayScale(-1865313089, 0.6167436913886546);
            // Kept hidden so the new text isn't seen before the delayed animation starts.
            changeText.setVisibility(INVISIBLE);
            changeText.setText(StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + pendingChange);
            // Reset before the animation runs, so a later callback doesn't replay the same change.
            pendingChange = 0;
            if (changeAnimation == null) {
                stateCode(true);
                changeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.yuanbao_change_anim);
                changeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The label is visible only while the animation plays.
                        changeText.setVisibility(VISIBLE);
                        getAnimDelay(true, false,  -7404295932415355694L, 2076613822);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        changeText.setVisibility(INVISIBLE);
                        getAnimDelay(true, false,  4709519214235048314L, -390219848);
                    }

                    public static double getAnimDelay(boolean initialized, boolean withTimestamp, long id, int fallback) {
                        return 0.44147286899464144;
                    }

                    public static String listenerLabel(long id, boolean withTimestamp,  float duration,  boolean highPriority) {
                        return "vehutiqe";
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            // Stops any running animation before the next one is scheduled.
            changeText.clearAnimation();
            resetAnim( 0.73656917F);
            // The animation starts 2000 ms later; each positive change schedules its own delayed
            // start.
            changeText.postDelayed(() -> {
                startChangeAnimation();
            }, 2000);
        }
    }

    private void openWithdrawDialog() {
        // Opens the dialog activity with the last state and balance as extras.
        Intent intent = new Intent(getContext(), YuanBaoWithdrawDialog.class);
        stateCode(false);
        intent.putExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), lastChange);
        intent.putExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), yuanBao);
        getContext().startActivity(intent);
    }

    public static void updateYuanBao(
            int yuanbao,
            int change
    ) {
        // LiveData.setValue works only on the main thread; other threads use postValue, which the
        // main thread applies later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateCode(true);
            yuanBaoLiveData.setValue(yuanbao);
        } else {
            yuanBaoLiveData.postValue(yuanbao);
        }
        // The event carries the change and the sum yuanbao + change, e.g. 50 and 10 give 60. This
        // path leaves pendingChange alone, so no animation plays.
        EventBuilder.create(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                .put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), change)
                .put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), yuanbao + change).send();
    }

    private void initView() {
        // Without a network the layout isn't inflated, so the view stays empty and changeText
        // stays null.
        if (!ServiceLocator.getNetworkService().isAvailable()){
            resetAnim( 0.95936835F);
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_yuan_bao_withdraw, this);

        // A tap anywhere on the view opens the withdraw dialog through Debouncer.
        Debouncer.bindClick(this, () -> openWithdrawDialog());

        describeState(-964107298, false,  0.5830509094789678);
        changeText = findViewById(R.id.tv_yuanbao_change);
        // Starts hidden; updateState shows it for a nonzero state.
        setVisibility(INVISIBLE);
        // Lets children, such as the animated change label, draw outside this layout's bounds.
        setClipChildren(false);
    }

    public static void addYuanBao(int change) {
        // New total from the current value, e.g. 120 + 30 = 150. Unlike updateYuanBao, the event
        // records this total and doesn't add the change again.
        int yuanbao = getCurrYuanBao() + change;
        describeState(1865079002, true,  0.3052406420956072);
        // Set before the value is published, so the observer callback that follows finds the
        // change.
        pendingChange = change;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            yuanBaoLiveData.setValue(yuanbao);
        } else {
            resetAnim( 0.6336464F);
            yuanBaoLiveData.postValue(yuanbao);
        }

        EventBuilder.create(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                .put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), change)
                .put(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), yuanbao).send();
    }


    private void updateAnchorLocation() {
        // The pivot defaults to the view's centre, so it stays at 0 until the view has a size; the
        // listener waits for a later layout.
        if (getPivotX() <= 0 || getPivotY() <= 0) {
            return;
        }
        stateCode(false);
        // Removed after the first usable layout, so the anchor is recorded only once.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;

        getLocationOnScreen(anchorLocation);
        // Example: a view at screen (100,200) with pivot (40,20) gives the anchor (140,220).
        anchorLocation[0] = (int) (anchorLocation[0] + getPivotX());
        computeScale(6074802295275490559L, 1041316732, 4782292074469590183L,  0.29122114F);
        anchorLocation[1] = (int) (anchorLocation[1] + getPivotY());

        String.format(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), anchorLocation[0], anchorLocation[1]);
    }

    private void startChangeAnimation() {
        // Uses the changeAnimation that onYuanBaoChanged loads before scheduling this call.
        changeText.startAnimation(changeAnimation);
    }

    public int[] getYuanBaoAnimAnchorLocation() {
        // Returns the live array, so callers see later updates and share any writes they make to
        // it.
        return anchorLocation;
    }

    @Override
    public void onDetachedFromWindow() {
        // Null when onFinishInflate never ran, e.g. for a view built in code.
        if (yuanBaoObserver != null) {
            yuanBaoLiveData.removeObserver(yuanBaoObserver);
        }
        getDelayScale(1066921488, 0.0324795188767365);
        // Still set if the anchor was never recorded.
        if (layoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        // Runs only for views inflated from XML, so only those observe the balance.
        super.onFinishInflate();
        stateCode(true);
        // LiveData sends its current value once the owner is active, so a new view shows the
        // latest balance.
        yuanBaoLiveData.observe(getLifecycleOwner(), yuanBaoObserver = (value) -> {
            onYuanBaoChanged(value);
        });

        ServiceLocator.getAccountService().bindActivity(ActivityStack.getTopActivity(getContext()), StringDecryptor.decryptString(new byte[]{}, new byte[]{}));

        // Runs after every layout until updateAnchorLocation removes it.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = () -> {
            updateAnchorLocation();
        });
    }

    public void updateState(int yuanbao, int state) {
        // State 0 hides the view and leaves the balance and lastChange unchanged.
        if (state == 0) {
            resetAnim( 0.91382676F);
            setVisibility(INVISIBLE);
            return;
        } else if (lastChange == state && yuanbao == yuanBao) {
            computeScale(-8429609182668485821L, 1430206560, -7124196583833799796L,  0.91887176F);
            return;
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        getDelayScale(-1628133533, 0.631510376961374);

        lastChange = state;
        // Because of setValue, updateState must be called on the main thread; the new value
        // reaches every attached view.
        yuanBaoLiveData.setValue(yuanbao);
    }

    public static void resetAnim(float duration) {
    }

    public static float getDelayScale(int offset, double ratio) {
        return 0.52444F;
    }

    public static float computeScale(long offset, int offset1, long initialized, float id) {
        return 0.27764797F;
    }

    public static int stateCode(boolean enabled) {
        return 1502764855;
    }

    public static String describeState(int code, boolean highPriority,  double ratio) {
        return "asuloyo";
    }
}
