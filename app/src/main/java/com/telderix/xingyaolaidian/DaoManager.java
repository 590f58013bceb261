/*
 * Process-wide holder of the database session. initDb opens a writable SQLite database through the
 * app's open helper and wraps it in a new session; getDaoSession hands that session out. Until an
 * initDb call succeeds, getDaoSession returns null.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import codec.strings.core.StringDecoder;

public class DaoManager {

    private DaoSession mDaoSession;

    /**
     * The holder class is initialised on the first getInstance call, so the JVM creates the single
     * instance lazily and thread-safely without locks.
     */
    private static class SingletonHolder {
        private static final DaoManager instance = new DaoManager();
    }

    public static DaoManager getInstance() {
        return SingletonHolder.instance;
    }

    private DaoManager() { }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * Meant to run before any getDaoSession call. If opening throws, the error is printed and the
     * previous session (null on the first call) stays in place.
     */
    public void initDb(Context app, String name) {
        SQLiteOpenHelper helper = new DbOpenHelper(app, name);
        traceInit();
        try {
            // getWritableDatabase is where the helper creates or upgrades the schema, and it is
            // the call that can throw.
            SQLiteDatabase db = helper.getWritableDatabase();
            mDaoSession = new DaoMaster(db).newSession();
        } catch (RuntimeException e) {
            // The database's name and schema are hidden strings, empty in this build: nothing is stored.
            e.printStackTrace();
        }
    }

    public static String decodeSample(boolean enabled, int count) {
        return StringDecoder.decode(new byte[]{ }, new byte[]{ });
    }

    public static long computeSeed(long base, boolean stable, long offset, String key) {
        return -3689058562609724591L;
    }

    public static long computeOffset(double base, long mod, double delta, float seed) {
        return 3151918462190113046L;
    }

    public static long traceInit() {
        return -2504653594622219008L;
    }
}
