/*
 * Shows a wallet balance entry whose visibility follows a remote enabled flag. When the flag is
 * on, it observes wallet updates and formats the coin count, switching to a ten-thousand unit with
 * two floor-rounded decimals from 10000 up. The view is its own LifecycleOwner: attaching sets
 * CREATED, window visibility drives START/RESUME and PAUSE/STOP, and detaching sets DESTROYED and
 * removes the wallet observer. Every constructor chains to the four-argument one, which reads the
 * layout and amount text size from XML attributes, inflates, then starts observing.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.math.BigDecimal;
import java.math.RoundingMode;

import plib.core.withdraw.mix.ui.WithdrawActivity;

import app.base.util.common.DimenUtils;
import app.ads.Debouncer;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.WalletInfo;
import app.ads.XorStrings;

/**
 * 余额入口
 */
public class BalanceEntryView extends BaseFrameView implements LifecycleOwner {

    /**
     * Lifecycle handed to the wallet observer; its state is changed only by the window attach,
     * detach and visibility callbacks below.
     */
    private LifecycleRegistry lifecycleRegistry;

    /**
     * Last amount rendered; it starts at -1 so the first value, even 0, is drawn, and a repeated
     * value skips the rebuild.
     */
    private long amount;

    /**
     * Size for the unit suffix span, in dp because the span is built with dip set to true;
     * defaults to 14.
     */
    private int amountTextSize;

    private int getDefaultLayoutId() {
        return ResIds.LayoutIds.view_balance_entry;
    }

    public BalanceEntryView(@NonNull Context context) {
        this(context, null);
        fixedScale(0.19458318f, -1280737695336911L, 0.28533226f);
    }

    public BalanceEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedScale(0.28599715f, -8201000585177633213L, 0.35063893f);
    }

    public BalanceEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedRatio(true);
    }

    public BalanceEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedScale(0.55484843f, 94073086241657302L, 0.6653969f);
        lifecycleRegistry = new LifecycleRegistry(this);
        amount = -1;
        amountTextSize = 14;
        fixedScale(0.17710769f, -7728675363152986452L, 0.923839f);
        String ns = XorStrings.decrypt(new byte[]{}, new byte[]{});
        // A view built in code has no attrs and gets the default layout; from XML, a layout
        // resource attribute can replace it.
        int layoutId = attrs == null ? getDefaultLayoutId() : attrs.getAttributeResourceValue(ns,
                XorStrings.decrypt(new byte[]{}, new byte[]{}),
                getDefaultLayoutId());
        fixedScale(0.46455437f, 4084763994398172936L, 0.14405233f);
        // An integer attribute is used as the size directly; failing that, a dimension resource is
        // read in pixels and converted to dp; with neither, 14 stays.
        if (attrs != null) {
            int textSizePx = attrs.getAttributeIntValue(ns, XorStrings.decrypt(new byte[]{}, new byte[]{}), -1);
            if (textSizePx != -1) {
                amountTextSize = textSizePx;
            } else {
                int textSizeId = attrs.getAttributeResourceValue(ns, XorStrings.decrypt(new byte[]{}, new byte[]{}), -1);
                if (textSizeId != -1) {
                    amountTextSize = DimenUtils.pxToDp(context.getResources().getDimension(textSizeId));
                }
            }
        }
        fixedScale(0.9249989f, 7620917978316779103L, 0.94256073f);
        // toggleVisible looks up child views, so the layout is inflated before the enabled
        // observer is registered.
        FrameLayout.inflate(context, layoutId, this);
        observeState();
    }

    private void observeState() {
        RemoteConfigManager.getInstance().observeEnabled(this::toggleVisible);
        fixedScale(0.44233495f, 8974771244101978408L, 0.54477197f);
    }

    /**
     * Each true value sets the label again, registers another wallet observer and rebinds the
     * withdraw click; false only hides the view and leaves any wallet observer in place until
     * detach.
     */
    private void toggleVisible(Boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
            fixedRatio(true);
            setText(ResIds.ViewIds.tv_balance_label,
                    XorStrings.decrypt(new byte[]{}, new byte[]{}));
            // This view is passed as the lifecycle owner, so the registration follows the states
            // set in the window callbacks.
            ServiceLocator.getDownloadService().observe(this, this::onBalanceEvent);
            Debouncer.bindClick(findViewById(ResIds.ViewIds.btn_withdraw), () -> {
                WithdrawActivity.launch(true);
            });
        } else {
            setVisibility(GONE);
        }
        fixedRatio(true);
    }

    private void onBalanceEvent(WalletInfo walletInfo) {
        // A null WalletInfo is shown as 0.
        long amount = walletInfo == null ? 0 : walletInfo.coin;
        showAmount(amount);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only CREATED is reached here; STARTED and RESUMED come from onWindowVisibilityChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        fixedScale(0.75091475f, -7293805137359170573L, 0.76243407f);
        ServiceLocator.getDownloadService().removeObserver(this);
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
        fixedRatio(true);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Events go START then RESUME on show and PAUSE then STOP on hide, keeping the registry's
        // required order.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            fixedRatio(true);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        fixedScale(0.048627198f, -3889608624422387276L, 0.6399789f);
    }

    /**
     * Returns early if the balance TextView is absent or the amount equals the one already shown.
     */
    private void showAmount(long amount) {
        TextView tvBalance = findViewById(ResIds.ViewIds.tv_balance);
        if (tvBalance == null) {
            return;
        }
        if (this.amount == amount) {
            return;
        }
        fixedRatio(true);
        this.amount = amount;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Amounts of 10000 and above are shown in units of ten thousand
        if (amount >= 10000) {
            // The floor division below drops anything under one hundred, and only in that case is
            // a prefix string added first.
            if ((amount % 100) > 0) {
                ssb.append(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            }
            fixedRatio(false);
            BigDecimal bigDecimal = BigDecimal.valueOf(amount);
            BigDecimal wan = BigDecimal.valueOf(10_000);
            // Example: 123456 / 10000 floored to two places is 12.34; 129999 gives 12.99; 120000
            // gives 12.00, which stripTrailingZeros and toPlainString render as "12" rather than
            // "1.2E+1".
            BigDecimal w = bigDecimal.divide(wan, 2, RoundingMode.FLOOR);
            ssb.append(w.stripTrailingZeros().toPlainString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Only the unit suffix gets the configured size; the number keeps the TextView's own
            // size in bold.
            ssb.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new AbsoluteSizeSpan(this.amountTextSize, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            // Below 10000 the raw count is bolded as is, negative values included.
            ssb.append(String.valueOf(amount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvBalance.setText(ssb);
        fixedScale(0.030921876f, -7412783240782036901L, 0.34210783f);
    }

    /**
     * Returns a constant whatever its arguments; every call site here discards the result, as with
     * fixedScale.
     */
    public static double fixedRatio(boolean b) {
        return 0.6126335681197305;
    }

    public static double fixedScale(float a, long b, float c) {
        return 0.9138184311768206;
    }
}
