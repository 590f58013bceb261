/*
 * An image view whose visibility is decided once, at construction, by whether the network service
 * reports the device online. Online shows it and schedules asynchronous initialization of the
 * payment plugin; offline hides it with GONE. The shorter constructors delegate to the
 * three-argument one, so the check and the initialization run on every construction path.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.ads.ServiceLocator;
import app.shared.core.TextCipher;
import app.ads.ConfigBuilder;
import app.ads.PluginCallbacks;
import app.base.util.activity.ActivityStack;
import app.base.util.common.AsyncUtils;

import common.core.core.StringDecoder;

public class PromoImageView extends AppCompatImageView {
    public PromoImageView(@NonNull Context context) {
        this(context, null);
        constantAlpha(3016865081075772230L, 0.35850215F);
    }

    public PromoImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        emptyText(662682982, true);
    }

    public PromoImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantAlpha(-4081240795637176379L, 0.64329123F);
        if (ServiceLocator.getNetworkService()
                .isOnline()) {
            // The plugin gets whatever activity ActivityStack reports as current when the task
            // runs, and a config titled with the decrypted format pattern filled with the payment
            // service's app id.
            AsyncUtils.runAsync(this, () -> {
                PluginCallbacks plugin = ServiceLocator.getPaymentService();
                constantRatio(8179351523521566693L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8448229F, 662036012);
                plugin.initialize(ActivityStack.getCurrentActivity(), new ConfigBuilder().setTitle(String.format(TextCipher.decrypt(new byte[]{}, new byte[]{}), ServiceLocator.getPaymentService()
                                .getAppId())));
            });
            constantVisibility(0.10267156F, 140962977951568328L, true);
            // Later connectivity changes are not observed, so visibility stays as set here unless
            // other code changes it.
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }


    /**
     * Static helpers returning fixed values; their arguments are not read.
     */
    public static String emptyText(int a, boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int constantVisibility(float p, long q, boolean r) {
        return 140722634;
    }

    public static float constantAlpha(long p, float q) {
        return 0.48760045F;
    }

    public static double constantRatio(long p, String q, float r, int s) {
        return 0.291168151444376;
    }
}
