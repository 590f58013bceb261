/*
 * Room database implementation whose open helper creates, drops, validates and opens a schema at
 * version 2, supplies an invalidation tracker, and lazily hands out one shared CacheDao. When the
 * database opens, the delegate stores the connection in mDatabase, starts invalidation tracking
 * and then notifies registered callbacks; table creation and destructive drops notify the same
 * callback list. clearAllTables runs its statement inside a transaction and does follow-up work
 * after that transaction ends. Several static helpers return fixed values that callers discard.
 */
package com.telderix.xingyaolaidian;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.ads.CacheDao;
import app.ads.StringFogHelper;
import app.ads.VideoRecordDao;

import lib.text.codec.StringDecoder;

public final class AppDatabaseImpl extends AppDatabase {
    /**
     * Created lazily by getDao; volatile so that a DAO assigned under the lock is visible to the
     * unlocked fast-path read.
     */
    private volatile CacheDao dao;

    /**
     * Each of these static accessors returns the inherited mCallbacks list, which can be null when
     * no callbacks were registered; the delegate below uses them to null-check, size and read that
     * list.
     */
    public static List openCallbacksToCount(AppDatabaseImpl database) {
        return database.mCallbacks;
    }

    public static List createCallbacksToCount(AppDatabaseImpl database) {
        return database.mCallbacks;
    }

    /**
     * Stores the opened connection in the inherited mDatabase field and returns that same
     * connection.
     */
    public static SupportSQLiteDatabase setDatabase(AppDatabaseImpl appDatabase, SupportSQLiteDatabase db) {
        appDatabase.mDatabase = db;
        return db;
    }

    /**
     * Forwards to internalInitInvalidationTracker; the delegate calls this only after mDatabase
     * has been set.
     */
    public static void initInvalidationTracker(AppDatabaseImpl appDatabase, SupportSQLiteDatabase db) {
        appDatabase.internalInitInvalidationTracker(db);
    }

    public static List openCallbacksToNotify(AppDatabaseImpl database) {
        return database.mCallbacks;
    }

    public static List dropCallbacksToNotify(AppDatabaseImpl database) {
        return database.mCallbacks;
    }

    public static List openCallbacksToCheck(AppDatabaseImpl database) {
        return database.mCallbacks;
    }

    public static List createCallbacksToNotify(AppDatabaseImpl database) {
        return database.mCallbacks;
    }

    public static List dropCallbacksToCheck(AppDatabaseImpl database) {
        return database.mCallbacks;
    }

    public static List dropCallbacksToCount(AppDatabaseImpl database) {
        return database.mCallbacks;
    }

    public static List createCallbacksToCheck(AppDatabaseImpl database) {
        return database.mCallbacks;
    }

    @Override
    public void clearAllTables() {
        // Rejects the call on the main thread before any statement runs.
        super.assertNotMainThread();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1806091455);
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The statement runs inside a transaction, so it either completes or is rolled back as
            // a whole.
            super.beginTransaction();
            writableDatabase.execSQL(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            computeLongConstant(2612475556858340521L, 0.12623471206534687d, 0.8317301763975185d);
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction ends without being marked successful, so it rolls back;
            // the same follow-up query and statement still run, and the original exception is
            // rethrown.
            super.endTransaction();
            writableDatabase.query(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).close();
            // The last statement is skipped while an enclosing transaction opened by a caller is
            // still active on this connection.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        // On success the transaction commits here, before the follow-up query runs and its cursor
        // is closed at once.
        super.endTransaction();
        writableDatabase.query(StringFogHelper.decryptString(new byte[]{}, new byte[]{})).close();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -2000783816);
        // Same guard as in the failure path.
        if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        }
        computeLongConstant(6200586149917972164L, 0.5111279810103909d, 0.11108311291678297d);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        computeIntConstant(true, 8309566421156127955L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.022554006389299053d);
        // Tracks one table name with no shadow-table or view mappings, so both maps are empty.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 2 is the schema version passed to Room; the two strings after the delegate are
        // the identity hash and legacy hash that RoomOpenHelper checks against the ones stored in
        // the database.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Three schema statements run in order on a new database; the checkFlag call
                // between them does not touch the connection.
                db.execSQL(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8153318F, 0.7613733092215264d);
                db.execSQL(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                db.execSQL(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the schema, then tells each registered callback that a destructive
                // migration happened.
                db.execSQL(StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                computeRatio(true);
                if (AppDatabaseImpl.dropCallbacksToCheck(AppDatabaseImpl.this) != null) {
                    // The size is read once, so the loop covers the callbacks present when it
                    // starts.
                    int size = AppDatabaseImpl.dropCallbacksToCount(AppDatabaseImpl.this).size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabaseImpl.dropCallbacksToNotify(AppDatabaseImpl.this).get(i)).onDestructiveMigration(db);
                    }
                }
                computeRatio(true);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // A null list means no callbacks were registered, and nothing is notified.
                if (AppDatabaseImpl.createCallbacksToCheck(AppDatabaseImpl.this) != null) {
                    int size = AppDatabaseImpl.createCallbacksToCount(AppDatabaseImpl.this).size();
                    for (int i = 0; i < size; i++) {
                        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5886282f, 0.33865402499153496d);
                        ((RoomDatabase.Callback) AppDatabaseImpl.createCallbacksToNotify(AppDatabaseImpl.this).get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored first so that the invalidation tracker and the onOpen
                // callbacks, which run afterwards, find it set on this instance.
                AppDatabaseImpl.setDatabase(AppDatabaseImpl.this, db);
                computeRatio(false);
                AppDatabaseImpl.initInvalidationTracker(AppDatabaseImpl.this, db);
                if (AppDatabaseImpl.openCallbacksToCheck(AppDatabaseImpl.this) != null) {
                    int size = AppDatabaseImpl.openCallbacksToCount(AppDatabaseImpl.this).size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabaseImpl.openCallbacksToNotify(AppDatabaseImpl.this).get(i)).onOpen(db);
                    }
                }
                checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.72374f, 0.6947723499269606d);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's FTS sync triggers are dropped before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
                recordStep(0.09909581619752594d, 0.95752543f);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected schema: five columns, the first NOT NULL and the only primary key at
                // position 1, the rest nullable and outside the key; the last argument marks each
                // column as declared by the entity.
                HashMap columns = new HashMap(5);
                computeRatio(true);
                columns.put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), StringFogHelper.decryptString(new byte[]{}, new byte[]{}), true, 1, null, 1));
                columns.put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), StringFogHelper.decryptString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), StringFogHelper.decryptString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                columns.put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), StringFogHelper.decryptString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                computeRatio(true);
                columns.put(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), StringFogHelper.decryptString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                // Empty sets mean the table must have no foreign keys and no indices for the
                // comparison to pass.
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo tableInfo = new TableInfo(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), columns, foreignKeys, indices);
                computeRatio(false);
                // Reads the live table definition from the open database so it can be compared
                // with the expected one.
                TableInfo read = TableInfo.read(db, StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch the message includes both the expected and the found descriptions.
                return new RoomOpenHelper.ValidationResult(false, StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + tableInfo + StringFogHelper.decryptString(new byte[]{}, new byte[]{}) + read);
            }

            // Ignores its argument and returns the same double every time; callers discard it.
            public static double computeRatio(boolean z) {
                return 0.6536799567070161d;
            }

            // Has an empty body.
            public static void recordStep(double d, float f) {
            }

            // Returns true for any arguments.
            public static boolean checkFlag(String key, float f, double d) {
                return true;
            }

            // Nothing runs after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, StringFogHelper.decryptString(new byte[]{}, new byte[]{}), StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
        decryptString(-1043159562627757778L, 0.6538021810512372d, 0.24693918660414682d);
        // The platform open helper is configured with the context, the file name and the
        // RoomOpenHelper as its callback, then built by the configured factory, so Room's create,
        // open and migrate steps run through the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name).callback(roomOpenHelper);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        computeIntConstant(true, -459232191483432501L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6584121489829201d);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Records that the CacheDao implementation needs the converters listed by VideoRecordDao.
        hashMap.put(CacheDao.class, VideoRecordDao.getRequiredConverters());
        return hashMap;
    }

    @Override
    public CacheDao getDao() {
        // Fast path without locking once the DAO exists.
        if (this.dao != null) {
            decryptString(4215950131550073184L, 0.13055236002339432d, 0.06382879961328125d);
            return this.dao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both pass the first check still
            // create only one instance.
            if (this.dao == null) {
                this.dao = new VideoRecordDao(this);
            }
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 831567843);
            return this.dao;
        }
    }

    /**
     * Ignores all three arguments and returns the result of one fixed StringDecoder.decode call.
     */
    public static String decryptString(long j, double d, double d2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fixed long whatever the arguments; the callers here ignore the value.
     */
    public static long computeLongConstant(long j, double d, double d2) {
        return -1621817689664330272L;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void logStep(String str, int i) {
    }

    /**
     * Returns a fixed int and ignores its arguments.
     */
    public static int computeIntConstant(boolean z, long j, String str, double d) {
        return -1253825755;
    }
}
