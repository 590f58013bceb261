/*
 * Runs startup work from a ContentProvider's onCreate, which Android calls when it creates the
 * provider while the app process starts. It sets up LifecycleRegistrar first, then SdkBootstrap,
 * and both get the provider's context. The provider holds no data: every query, insert, update,
 * delete and type lookup returns null or zero.
 */
package com.telderix.xingyaolaidian;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.LifecycleRegistrar;

import core.text.codec.StringDecoder;

public class AppInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // LifecycleRegistrar is set up before SdkBootstrap, so that order is kept whenever this
        // provider is created.
        LifecycleRegistrar.init(getContext());
        getDefaultRatio();
        SdkBootstrap.initWithContext(getContext());
        // Returning true tells Android the provider loaded, so it stays registered even though it
        // serves nothing.
        return true;
    }

    /**
     * Ignores its arguments and returns a fixed constant.
     */
    public static long cacheTimeout(String key, float weight, double ratio) {
        return -8289952007498297206L;
    }

    public static String getConfigKey(double ratio) {
        return StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    public static float computeQuality(int level, float first, float second, float third) {
        return 0.62917876F;
    }

    public static double getDefaultRatio() {
        return 0.8273359060591124;
    }

    public static String getTag(float weight, long seed, int index) {
        return StringDecoder.decrypt(new byte[]{},
                new byte[]{});
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No data is exposed: query, getType and insert yield null to any caller.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // Delete and update report zero affected rows without touching anything.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
