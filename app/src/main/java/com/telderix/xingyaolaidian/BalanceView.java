/*
 * A FrameLayout that serves as its own LifecycleOwner and renders a balance line into balanceText.
 * The constructor reads the text size, picks the layout and the alternate-format flag from XML
 * attributes, and inflates. Outside edit mode it then subscribes to
 * RemoteConfigManager.observeReady. A true result shows the view and starts observing the download
 * service, whose WalletInfo updates reach setBalance. Attach, detach and window visibility move
 * the LifecycleRegistry through its states, and the observers registered with this owner are tied
 * to those states. A second path, setupLoader to onFeatureChecked to updateYuanbao, renders a
 * WalletViewModel value divided by 10000.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Locale;

import plib.core.withdraw.mix.ui.WithdrawActivity;

import app.base.util.common.AsyncUtils;
import app.base.util.common.DimenUtils;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.WalletInfo;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import app.payment.viewmodel.WalletViewModel;
import app.payment.model.UserInfo;
import common.ui.widget.ClickUtils;

public class BalanceView extends BaseFrameLayout implements LifecycleOwner {
    /**
     * Decides the format in setBalance: true renders formatted cash plus a suffix, false renders
     * the coin count plus formatted cash.
     */
    private boolean usesAltLayout;
    private int textSize;
    /**
     * Holds the coin value rendered last. It starts at -1, so the first WalletInfo always renders
     * unless its coin is exactly -1.
     */
    private long lastId;
    private LifecycleRegistry lifecycleRegistry;

    /**
     * Chains through the two- and three-argument constructors to the four-argument one, where all
     * setup happens.
     */
    public BalanceView(@NonNull Context context) {
        this(context, null);
        logFlag(0.96311086F, 8007131145354549845L, false);
    }

    public BalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logTrace(-1999352687, -4068772965225946585L, -630555001,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The registry is created before subscribe() runs, because the observers registered with
        // this owner need a lifecycle to attach to.
        lifecycleRegistry = new LifecycleRegistry(this);
        lastId = -1;
        logMetric(207479754, 0.8515716455916107, 0.25721228200071844);
        TypedArray array = context.obtainStyledAttributes(attrs, ResIds.Styleable.ATTRS, defStyleAttr, 0);
        // Falls back to 15dp converted to pixels when the attribute is absent. The TypedArray is
        // recycled right after and must not be read again.
        textSize = array.getDimensionPixelSize(ResIds.Styleable.TEXT_SIZE, DimenUtils.dpToPx(15.0F));
        array.recycle();

        logMetric(-2082833924, 0.6773342585756943, 0.301278010854241);
        final String namespace = XorStrings.decrypt(new byte[]{},
                new byte[]{});
        // A view created in code has null attrs and gets the default layout.
        int layout = attrs == null ? getDefaultLayoutId()
                : attrs.getAttributeResourceValue(namespace, XorStrings.decrypt(new byte[]{}, new byte[]{}),
                getDefaultLayoutId());
        // When attrs is null the comparison is against a boxed Integer, so String.equals returns
        // false and the default format is used.
        boolean isHorizontal = XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(attrs == null ? getDefaultLayoutId()
                : attrs.getAttributeValue(namespace, XorStrings.decrypt(new byte[]{}, new byte[]{})));
        usesAltLayout = isHorizontal;
        FrameLayout.inflate(context, layout, this);
        logFlag(0.4641102F, -7561597149205532192L, true);
        // Skipped in the layout editor so the preview never touches the config singleton.
        if (!isInEditMode()) {
            subscribe();
        }

    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private int getDefaultLayoutId() {
        return ResIds.LayoutIds.viewBalance;
    }

    /**
     * exist is unboxed, so a null value would throw NullPointerException. When false the view is
     * GONE and nothing is observed.
     */
    private void onVisibilityChanged(Boolean exist) {
        if (exist) {
            logTrace(1671803603, 8525401546709666486L, -1042909944,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            setVisibility(VISIBLE);
            ServiceLocator.getDownloadService()
                    .observe(this, info -> onBalanceChanged(info));

            View target = findViewById(ResIds.ViewIds.withdrawEntry);
            // Deferred through AsyncUtils.post on the withdraw entry view. If that id is missing
            // from the inflated layout, it posts on this view instead.
            AsyncUtils.post(target == null ? this : target, () -> {
                WithdrawActivity.launch(true);
            });
            logFlag(0.013318777F, -5368050335886992189L, false);
        } else setVisibility(GONE);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logMetric(606909891, 0.8105020635047973, 0.1319346029515216);
        // Attaching only reaches CREATED; STARTED and RESUMED come later from
        // onWindowVisibilityChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logMetric(-1910437791, 0.517787600384607, 0.4269031570344771);
        // The view moves to DESTROYED and explicitly unobserves the download service, so no more
        // balance updates arrive after detach.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        ServiceLocator.getDownloadService().unobserve(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        logTrace(-1286518816, -5916792376286431480L, 140562711,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Events go ON_START then ON_RESUME when visible, and ON_PAUSE then ON_STOP when hidden,
        // so the registry steps one state at a time.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            logPair(-413249998751249867L, 2118548763422777302L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1593529970925991);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    private void subscribe() {
        RemoteConfigManager.getInstance()
                .observeReady(visible -> onVisibilityChanged(visible));
        logFlag(0.7915924F, 5917762823116325356L, true);
    }

    private void onBalanceChanged(WalletInfo info) {
        setBalance(info);
    }

    public void setBalance(WalletInfo info) {
        if (info == null) return;
        // The check compares coin only. A WalletInfo with the same coin but different cash is not
        // redrawn.
        if (lastId == info.coin) return;
        logFlag(0.5036481F, 3946856492041076163L, true);
        lastId = info.coin;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Both branches append a bold first part with an inclusive-exclusive span, then a second
        // part sized by textSize with an inclusive-inclusive span.
        if (usesAltLayout) {

            builder.append(String.format(Locale.getDefault(),
                            XorStrings.decrypt(new byte[]{}, new byte[]{}),
                            info.cash),
                    new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            logTrace(864366907, -2783894097879443472L, 1802643480,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})),
                    new AbsoluteSizeSpan(textSize, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            builder.append(String.valueOf(info.coin),
                    new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            logFlag(0.9800631F, 3360593007249762059L, false);
            builder.append(formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), info.cash),
                    new AbsoluteSizeSpan(textSize, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        ((TextView) findViewById(ResIds.ViewIds.balanceText))
                .setText(builder);
    }

    public static float logTrace(int i, long l, int i1, String s) {
        return 0.77583003F;
    }

    public static float logMetric(int i, double v, double v1) {
        return 0.1242795F;
    }

    public static void logPair(long l, long l1, String s, double v) {

    }

    public static int logFlag(float v, long l, boolean b) {
        return -2116589827;
    }

    /**
     * Starts at 0, so a first value of 0 (including a null UserInfo) leaves the text untouched.
     */
    private long lastYuanbao;

    private void setupLoader() {
        // The feature check decides visibility. Only when it is enabled does the view set the
        // title, observe WalletViewModel and bind the withdraw button.
        RemoteConfigManager.getInstance().checkFeature(this::onFeatureChecked);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1896940442, StringDecoder.decode(new byte[]{}, new byte[]{}), 49168175);
    }

    private void onFeatureChecked(Boolean enable) {
        if (enable) {
            formatKey(0.42532827083970104, StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            this.setVisibility(View.VISIBLE);
            setText(ResIds.ViewIds.TITLE, XorStrings.decrypt(new byte[]{}, new byte[]{}));
            WalletViewModel.getInstance().observe(this, this::onUserInfoChanged);
            ClickUtils.bindClick(findViewById(ResIds.ViewIds.WITHDRAW_BUTTON), () -> WithdrawActivity.launch(false));
        }
        else {
            this.setVisibility(View.GONE);
        }

        formatKey(0.40141939860337883, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void updateYuanbao(long yuanbao) {
        String text = "";
        TextView view = findViewById(ResIds.ViewIds.BALANCE_TEXT);

        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1193017156, StringDecoder.decode(new byte[]{}, new byte[]{}), -1051276528);
        // Rebuilt only when the view exists and the value differs from the last one rendered.
        if (view != null && lastYuanbao != yuanbao) {
            lastYuanbao = yuanbao;
            SpannableStringBuilder builder = new SpannableStringBuilder();

            BigDecimal yuanbaoValue = BigDecimal.valueOf(yuanbao);
            BigDecimal unitValue = BigDecimal.valueOf(10000.0F);
            // A long divided by 10000 is always exact at scale 4, so FLOOR never actually rounds.
            // Examples: 12345 gives 1.2345; 15000 gives 1.5000, stripped to 1.5; 10000 gives 1.
            yuanbaoValue = yuanbaoValue.divide(unitValue, 4, RoundingMode.FLOOR).stripTrailingZeros();
            text = yuanbaoValue.toPlainString();
            // 17 and 18 are Spanned.SPAN_INCLUSIVE_EXCLUSIVE and SPAN_INCLUSIVE_INCLUSIVE, the
            // same span modes setBalance uses.
            builder.append(text, new StyleSpan(Typeface.BOLD), 17);
            sampleRatio(2038000284805803080L, -1248782831);
            builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new AbsoluteSizeSpan(textSize, false), 18);

            view.setText(builder);
            logState(false, 1464089410, -4476077498155293213L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onUserInfoChanged(UserInfo info) {
        // A null UserInfo is treated as a balance of 0.
        updateYuanbao(info == null ? 0L : info.yuanbao);
    }

    public static void logState(boolean flag, int code, long stamp, String tag) {
    }

    public static float sampleRatio(long sampleRate, int seed) {
        return 0.00511992F;
    }

    public static String formatKey(double weight, String key, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void recordEvent(String tag, int code, String label, int extra) {
    }
}
