package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.math.BigDecimal;
import java.math.RoundingMode;

import plib.core.withdraw.mix.ui.WithdrawActivity;

import app.payment.viewmodel.WalletViewModel;
import app.payment.model.UserInfo;

import app.base.util.common.DimenUtils;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import common.ui.widget.ClickUtils;
import app.ads.XorStrings;

import base.text.codec.StringDecoder;

public class BalanceView extends BaseFrameLayout implements LifecycleOwner {

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    private long lastYuanbao;
    private int textSize;

    public BalanceView(@NonNull Context context) {
        this(context, null);
    }

    public BalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleRatio(8822414622027732831L, -952606889);
    }

    public BalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleRatio(4916666708327609918L, -842543896);
    }

    public BalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logState(true, 435295297, -8895547325871057721L, StringDecoder.decode(new byte[]{}, new byte[]{}));

        lastYuanbao = -1;
        textSize = 14;

        sampleRatio(5042749357958165254L, 1409976365);
        String any = XorStrings.decrypt(new byte[]{}, new byte[]{});
        int layoutResId;
        if (attrs == null) {
            layoutResId = getDefaultLayoutId();
        } else {
            layoutResId = attrs.getAttributeResourceValue(any, XorStrings.decrypt(new byte[]{}, new byte[]{}), getDefaultLayoutId());
        }

        // Text size: an int attribute first, otherwise a dimension resource
        int intTextSize = attrs == null ? -1 : attrs.getAttributeIntValue(any, XorStrings.decrypt(new byte[]{}, new byte[]{}), -1);
        sampleRatio(1282380921667034549L, -772344898);
        if (intTextSize != -1) {
            textSize = intTextSize;
        }
        else if (attrs != null) {
            int resId = attrs.getAttributeResourceValue(any, XorStrings.decrypt(new byte[]{}, new byte[]{}), -1);
            if (resId != -1) {
                textSize = DimenUtils.dimenToPx(context.getResources().getDimension(resId));
            }
        }

        sampleRatio(-2086916293368252475L, 912615387);
        inflate(context, layoutResId, this);
        setupLoader();
    }

    private int getDefaultLayoutId() {
        return ResIds.LayoutIds.DEFAULT_LAYOUT;
    }

    private void setupLoader() {
        RemoteConfigManager.getInstance().checkFeature(this::onFeatureChecked);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1896940442, StringDecoder.decode(new byte[]{}, new byte[]{}), 49168175);
    }

    private void onFeatureChecked(Boolean enable) {
        if (enable) {
            formatKey(0.42532827083970104, StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            this.setVisibility(View.VISIBLE);
            setTextById(ResIds.ViewIds.TITLE, XorStrings.decrypt(new byte[]{}, new byte[]{}));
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
        if (view != null && lastYuanbao != yuanbao) {
            lastYuanbao = yuanbao;
            SpannableStringBuilder builder = new SpannableStringBuilder();

            BigDecimal yuanbaoValue = BigDecimal.valueOf(yuanbao);
            BigDecimal unitValue = BigDecimal.valueOf(10000.0F);
            yuanbaoValue = yuanbaoValue.divide(unitValue, 4, RoundingMode.FLOOR).stripTrailingZeros();
            text = yuanbaoValue.toPlainString();
            builder.append(text, new StyleSpan(Typeface.BOLD), 17);
            sampleRatio(2038000284805803080L, -1248782831);
            builder.append(wrapSuffix(XorStrings.decrypt(new byte[]{}, new byte[]{})), new AbsoluteSizeSpan(textSize, true), 18);

            view.setText(builder);
            logState(false, 1464089410, -4476077498155293213L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onUserInfoChanged(UserInfo info) {
        updateYuanbao(info == null ? 0L : info.yuanbao);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1967590797, StringDecoder.decode(new byte[]{}, new byte[]{}), 1005246166);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1411728442, StringDecoder.decode(new byte[]{}, new byte[]{}), -1654874661);
        WalletViewModel.getInstance().unobserve(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        formatKey(0.32768307130008356, StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        else {
            logState(true, -1865634675, -1413419164205638827L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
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
