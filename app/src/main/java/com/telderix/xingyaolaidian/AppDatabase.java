/*
 * Provides one Room database per process that stores CacheEntity rows and hands out a CacheDao for
 * them. getInstance builds it lazily with double-checked locking on the class object, so callers
 * racing on first use still share a single instance. Data is reached only through getDao on that
 * instance.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ads.CacheDao;
import app.ads.CacheEntity;
import app.ads.StringFogHelper;

import codec.text.core.StringDecoder;

/**
 * The version must be raised whenever CacheEntity's columns change, and exportSchema false means
 * Room writes no schema file for it.
 */
@Database(entities = {CacheEntity.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // This field is volatile so that a thread reading a non-null INSTANCE outside the lock also
    // sees a fully built database.
    private static volatile AppDatabase INSTANCE;

    public abstract CacheDao getDao();

    public static AppDatabase getInstance(Context context) {
        // The outer check skips locking once the instance is built. The inner check stops a thread
        // that waited on the lock from building a second instance.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    traceOpen(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 4202167277856494731L, 0.7541714F);
                    // The application context is used so that the process-wide instance does not
                    // keep a short-lived Activity context alive.
                    INSTANCE = Room.databaseBuilder(
                            context.getApplicationContext(),
                            AppDatabase.class,
                            StringFogHelper.decryptString(new byte[]{},
                            new byte[]{}
                            )
                    )
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public static void toggleState(boolean z, float f, boolean z1) {
    }

    public static int scaleCode(double d) {
        return -1182913707;
    }

    public static int traceOpen(String s, boolean z, long l, float f) {
        return -352726719;
    }

    public static boolean matchKey(String s, float f, int i, String s1) {
        return false;
    }

    public static float blendRatio(boolean z, boolean z1, float f, float f1) {
        return 0.33353275F;
    }
}
