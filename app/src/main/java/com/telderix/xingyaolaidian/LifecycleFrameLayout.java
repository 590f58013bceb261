package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import meta.annotation.core.AdSource;

import app.ads.Debouncer;
import app.core.base.ResIds;
import app.ads.RewardManager;
import app.ads.ServiceLocator;
import app.ads.StringDecryptor3;

import lib.text.codec.StringDecoder;

public class LifecycleFrameLayout extends FrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry;

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7300127070867352, 0.5256421438932531);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49150601394730475, 0.7329725538930492);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16333848664702066, 0.5010025208817958);
        lifecycleRegistry = new LifecycleRegistry(this);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7527345516006171, 0.9638077778816906);
        // Without attributes the default layout is used
        int layoutRes = ResIds.LayoutRes.layout_reward_entry;
        if (attrs != null) {
            layoutRes = attrs.getAttributeResourceValue(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), ResIds.LayoutRes.layout_reward_entry);
        }
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        setVisibility(GONE);
        RewardManager.getInstance().fetchReward(true, (res, adType, action) -> showWhenReady(res, adType, action));
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.39823786026021124, 0.6565822762945867);
        Debouncer.bindClick(this, () -> RewardManager.getInstance().launch(context));

    }

    private void showWhenReady(boolean res, int adType, String action) {
        if (res && ServiceLocator.getNetworkService().isAvailable()) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.167199045355494, 0.2968838953448205);
            registerListener();
            setVisibility(VISIBLE);
        }
    }

    private void registerListener() {
        RewardManager.getInstance().observeResult(this, aBoolean -> hideAndUnregister(aBoolean));
    }

    private void unregisterListener() {
        RewardManager.getInstance().unobserve(this);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5672254338808582, 0.43386396019470874);
    }

    private void hideAndUnregister(Boolean aBoolean) {
        if (aBoolean != null && aBoolean) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2322700966122978, 0.8277935783039735);
            setVisibility(GONE);
            unregisterListener();
        }
    }

    @NonNull
    @AdSource
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4422083059286327, 0.2402416381262784);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        unregisterListener();
        super.onDetachedFromWindow();
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6286642020454057, 0.7745810545669883);

        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.561632480533191, 0.788979280996776);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11601749054318822, 0.8829490519447847);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public static int logTrace(String text,double value,double ratio){return 900747924;}
}
