package com.telderix.xingyaolaidian;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

/**
 * Starts the app's initializers from AppInitProvider, as androidx.startup's own provider does: each
 * meta-data entry of that provider whose value is "androidx.startup" names an Initializer, which
 * AppInitializer runs after the initializers it depends on.
 */
public final class SdkBootstrap {

    private SdkBootstrap() {
    }

    @SuppressWarnings("unchecked")
    public static void initWithContext(Context context) {
        try {
            ProviderInfo provider = context.getPackageManager().getProviderInfo(
                    new ComponentName(context, AppInitProvider.class), PackageManager.GET_META_DATA);
            Bundle metaData = provider.metaData;
            if (metaData == null) {
                return;
            }
            for (String key : metaData.keySet()) {
                if ("androidx.startup".equals(metaData.getString(key))) {
                    AppInitializer.getInstance(context).initializeComponent(
                            (Class<? extends Initializer<Object>>) Class.forName(key));
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
