package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;

import app.base.util.activity.ActivityStack;

import app.ads.AdBridge;
import app.ads.AdCallbackHub;
import app.ads.AdLoadListener;
import app.ads.ConfigBuilder;
import app.ads.ConfigData;
import app.ads.ExtFragmentFactory;
import app.ads.ExtFragmentProvider;
import app.ads.FragmentFactory3;
import app.ads.PluginCallbacks;
import app.ads.ServiceLocator;
import app.ads.StringFog;

import codec.text.core.StringDecoder;

/**
 * 应用模块初始化器
 */
public class AppInitializer2 extends ModuleInitializer2<Void> {

    /**
     * 配置回调监听
     */
    @Override
    public void onCallback(ConfigData config) {
        AdCallbackHub.getInstance().putAction(StringFog.decrypt(new byte[]{}, new byte[]{}), () -> {
            PluginCallbacks pay=ServiceLocator.getPaymentService();
            Activity top=ActivityStack.getTopActivity();
            ConfigBuilder builder=new ConfigBuilder().setTitle(String.format(StringFog.decrypt(new byte[]{}, new byte[]{}), ServiceLocator.getPaymentService().getAppId()));
            measureRatio(0.6122492f, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            pay.initialize(top,builder);

        });
        ServiceLocator.getInstance().registerService(AdLoadListener.class, new AdBridge());
        measureRatio(0.7664362f, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public Void create(Context context) {
        FeatureModule.registerModule(StringFog.decrypt(new byte[]{}, new byte[]{}), FragmentFactory3.class);
        measureRatio(0.74563444f, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        FeatureModule.registerModule(StringFog.decrypt(new byte[]{}, new byte[]{}), FragmentFactory3.class);
        FeatureModule.registerModule(StringFog.decrypt(new byte[]{}, new byte[]{}), ExtFragmentProvider.class);
        FeatureModule.registerModule(StringFog.decrypt(new byte[]{}, new byte[]{}), ExtFragmentFactory.class);
        return super.create(context);
    }


    public static float measureRatio(float ratio, String key, String value) {
        return 0.64584786F;
    }
}
