/*
 * Shows the user's coin balance under an icon while the user is logged in and the drama-type state
 * is not expired. It also records a screen point that animations can aim at. Once the remote
 * feature check reports login, the view observes the wallet for the balance and the drama-type
 * repository for visibility. It also takes a one-time layout measurement to fill the anchor array.
 * onDetachedFromWindow undoes those observers and the listener.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;

import plib.core.withdraw.mix.ui.WithdrawActivity;

import app.payment.model.UserInfo;
import app.payment.viewmodel.WalletViewModel;

import app.base.util.common.AsyncUtils;
import app.base.util.common.DimenUtils;
import app.ads.ResIds;
import app.ads.DramaTypeRepository;
import app.ads.VipInfo2;
import app.ads.XorStrings;
import app.ads.RemoteConfigManager;

public class CoinAmountView extends LifecycleFrameLayout {

    private TextView amountText;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Screen coordinates [x, y] filled after the first real layout; both are 0 before that.
     */
    private int[] anchorPos;
    /**
     * -1 means nothing shown yet, so the first balance is always drawn, even 0.
     */
    private int lastAmount;

    public CoinAmountView(@NonNull Context context) {
        this(context, null);
    }

    public CoinAmountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logViewHit();
    }

    public CoinAmountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logViewHit();
    }

    public CoinAmountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logViewShown();
        lastAmount = -1;
        anchorPos = new int[2];
        ImageView iv = new ImageView(context);
        logTiming(0.8649488577456808);
        iv.setImageResource(ResIds.DrawableIds.ICON);
        iv.setScaleType(ImageView.ScaleType.CENTER);
        addView(iv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        amountText = new TextView(context);
        logViewShown();
        amountText.setTextColor(Color.WHITE);
        amountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        amountText.setPadding(0, 0, 0, DimenUtils.dp(18.0F));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        logTiming(0.1578585962907999);
        addView(amountText, lp);
        AsyncUtils.post2(this, () -> WithdrawActivity.launch(false));
        // In the layout editor a sample text is shown. At runtime the view starts GONE and only
        // becomes visible through setBalanceVisible.
        if (isInEditMode()) {
            amountText.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        } else {
            logTiming(0.012924827752854973);
            setVisibility(View.GONE);
        }
    }

    /**
     * Only runs when the view is inflated from XML, so a view built in code never starts the login
     * check or any observers.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            logAmountEvent(1555823933);
            RemoteConfigManager.getInstance().checkFeature(enabled -> onLoginStateChanged(enabled));
        }
        logViewShown();
    }

    private void onLoginStateChanged(Boolean isLogin) {
        if (isLogin) {
            logViewHit();
            setBalanceVisible(DramaTypeRepository.getInstance().isExpired());
            WalletViewModel.getInstance().observe(getLifecycleOwner(), mineInfoEntity -> onBalanceChanged(mineInfoEntity));
            logAmountEvent(567115345);
            DramaTypeRepository.getInstance().observeResult(getLifecycleOwner(), vipState -> onVisibilityChanged(vipState));
            logViewHit();
            // The listener is kept in a field so onGlobalLayout and onDetachedFromWindow can
            // remove this exact instance.
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = () -> onGlobalLayout());
        }
        logViewShown();
    }

    /**
     * Waits for a layout that gives a non-zero pivot, which defaults to the view's centre, then
     * removes itself so the anchor is computed once. Example: a 60x80 view at (100, 200) gives
     * pivots 30 and 40, so the anchor is (130, 220), horizontally centred and a quarter of the way
     * down. Compound assignment truncates the float pivots to int.
     */
    private void onGlobalLayout() {
        if (getPivotY() > 0 || getPivotX() > 0) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            logViewShown();
            layoutListener = null;
            getLocationOnScreen(anchorPos);
            anchorPos[0] += getPivotX();
            anchorPos[1] += getPivotY() / 2;
        }
        logAmountEvent(-409196694);
    }

    /**
     * The delivered state is not read; visibility is re-derived from the repository's expired
     * flag.
     */
    private void onVisibilityChanged(VipInfo2 vipState) {
        setBalanceVisible(DramaTypeRepository.getInstance().isExpired());
    }

    /**
     * A null user info shows a balance of 0.
     */
    private void onBalanceChanged(UserInfo userInfo) {
        int mount = 0;
        if (userInfo != null) {
            mount = userInfo.yuanbao;
        }
        setAmount(mount);
    }

    /**
     * A true argument hides the view and false shows it. Callers pass the expired flag, so an
     * expired state hides the balance. Visibility is only set when it would change.
     */
    private void setBalanceVisible(boolean visible) {
        if (visible && getVisibility() == VISIBLE) {
            logViewHit();
            setVisibility(GONE);
        } else if (!visible && getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    private void setAmount(int amount) {
        // Skips redraws for an unchanged amount; lastAmount starting at -1 makes the first call
        // always draw.
        if (amountText == null || lastAmount == amount) return;
        logTiming(0.24349568847891678);
        lastAmount = amount;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        logTiming(0.03437671782758567);
        // The stored integer counts ten-thousandths. 12345 shows as 1.2345, 15000 as 1.5 and
        // 100000 as 10. toPlainString keeps the last from showing as 1E+1. Four decimal places
        // always cover an int divided by 10000, so the floor rounding never drops digits.
        builder.append(
                BigDecimal.valueOf(amount).divide(
                        BigDecimal.valueOf(10000f),
                        4, RoundingMode.FLOOR
                ).stripTrailingZeros().toPlainString(),
                new StyleSpan(Typeface.BOLD),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // The suffix is drawn at 8 dp, so it is smaller than the bold amount before it.
        builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})),
                new AbsoluteSizeSpan(8, true),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        logViewHit();
        amountText.setText(builder);
    }

    /**
     * Returns the internal array itself, so changes made by a caller affect later reads.
     */
    public int[] getAnimAnchorPos() {
        return anchorPos;
    }

    /**
     * Stops both observers and removes the layout listener if it never fired, before the base
     * class detaches.
     */
    @Override
    public void onDetachedFromWindow() {
        WalletViewModel.getInstance().unobserve(getLifecycleOwner());
        logViewHit();
        DramaTypeRepository.getInstance().stopObserving(getLifecycleOwner());
        if (layoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDetachedFromWindow();
        logAmountEvent(-458621700);
    }

    public static void logViewHit() {
    }

    public static void logViewShown() {
    }

    public static void logRatio(double ratio, float rateVal) {
    }

    public static boolean logAmountEvent(int mFactor) {
        return true;
    }

    public static void logTiming(double rateVal) {
    }
}
