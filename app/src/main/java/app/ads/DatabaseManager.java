/*
 * Gives the app one lazily created access point to a greenDAO database holding RecordItem and
 * UploadRecord rows. The single instance opens the database in its constructor. Each data method
 * goes through getSession, which retries the open while no session exists. The open runs under the
 * instance lock; it migrates the schema on upgrade and stores a DAO session that the query and
 * save methods share. When the open fails, the session stays null and every data method returns
 * null or -1 instead of throwing.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.telderix.xingyaolaidian.RecordItem;
import com.telderix.xingyaolaidian.DramaSource;
import com.data.ilices.RecordDao;
import com.mitavik.tef.dao.RecordItemDao;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.base.util.common.AppContext;
import app.storage.db.schema.migration.MigrationHelper;

import lib.text.codec.StringDecoder;

public class DatabaseManager {

    /** 单例持有者 */
    private static final LazyHolder<DatabaseManager> INSTANCE_POOL = new LazyHolder<DatabaseManager>() {
        // LazyHolder calls this to build the single instance, so the database is opened the first
        // time getInstance is reached.
        @Override
        public DatabaseManager create() {
            return new DatabaseManager();
        }

        public static float baseRatio() {
            return 0.52311707f;
        }

        public static double computeWeight(float offset, double timestamp, int command) {
            return 0.6489997920362531;
        }

        public static float scaleFactor(double code, long seed) {
            return 0.6268554f;
        }

        public static String buildKey(boolean success, double initialCapacity) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static float sampleRate(long seed, float threshold, String token) {
            return 0.47382784f;
        }
    };
    /**
     * Null until openDatabase gets through to the session assignment; while it stays null, each
     * data method triggers a new open attempt through getSession.
     */
    private DaoSession session;

    /**
     * Returns a fixed value for any candidate string; every call site in this class discards the
     * result.
     */
    public static long computeKey(String candidate) {
        return 1974342207428898273L;
    }
    /**
     * Private, so instances come only through getInstance; the database open happens on whichever
     * thread first asks for the instance.
     */
    private DatabaseManager() {
        computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        openDatabase(AppContext.getContext());
    }

    public static DatabaseManager getInstance() {
        return INSTANCE_POOL.getValue();
    }
    
    /**
     * Reopens only when no session exists, so a failed first open can recover on a later call;
     * callers must still handle a null return when the retry fails too.
     */
    private DaoSession getSession() {
        if (session == null) {
            computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            openDatabase(AppContext.getContext());
        }
        return session;
    }
    
    private void openDatabase(Context context) {

            // Serializes opens on the manager so two threads never build helpers or assign session
            // concurrently.
            synchronized (this) {
              try {
                computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The anonymous helper overrides only onUpgrade, and getWritableDatabase at the
                // end of this expression opens the database and returns the writable handle passed
                // to AdDaoMaster below.
                SQLiteDatabase db = new AdDaoMaster.UpgradeOpenHelper(context, XorStrings.decrypt( new byte[]{}, new byte[]{})) {
                    @Override
                    public void onUpgrade(Database db, int oldVersion, int newVersion) {
                        // Migration covers the tables of the two DAO classes listed after the
                        // listener; the listener hands table creation and dropping to AdDaoMaster,
                        // passing the ifNotExists and ifExists flags through unchanged.
                        MigrationHelper.migrate(db, new MigrationHelper.MigrateListener() {
                            @Override
                            public void onCreateAllTables(Database db, boolean ifNotExists) {
                                AdDaoMaster.createAllTables(db, ifNotExists);

                                computeRatio(-8238968297494962492L, 0.3412351f, 3036689970462958799L);
                            }

                            @Override
                            public void onDropAllTables(Database db, boolean ifExists) {
                                AdDaoMaster.dropAllTables(db, ifExists);

                                computeRatio(3776236215734839243L, 0.2048282f, 6080314960961626979L);
                            }

                            public static int computeIndex(float candidate, float seed, int retry, int code) {
                                return 418771143;
                            }

                            public static long computeSeed(int version) {
                                return 3418824166598952177L;
                            }

                            public static double computeRatio(long version, float original, long signature) {
                                return 0.05194388947121742;
                            }

                            public static float scaleValue(float index) {
                                return 0.14662445f;
                            }

                            public static double baseWeight() {
                                return 0.20290776711588132;
                            }
                        }, RecordItemDao.class, RecordDao.class);

                        formatVersion( StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07464653f, false);
                    }

                    // Returns false for any input.
                    public static boolean shouldUpgrade(double signature, boolean tag) {
                        return false;
                    }

                    public static float formatVersion(String interval, float value, boolean original) {
                        return 0.27377468f;
                    }
                }.getWritableDatabase();
                computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // This is the only assignment that makes session non-null, so a RuntimeException
                // thrown earlier in the block leaves every data method on its null or -1 path.
                session = new AdDaoMaster(db).newSession();
              } catch (RuntimeException e) {
                // The database's name is a hidden string, empty in this build: nothing is stored.
                e.printStackTrace();
              }
            }

        computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a RecordItem query, or returns null when no session can be obtained. info must be
     * non-null, because getTypeArray is called on it.
     */
    public QueryBuilder<RecordItem> queryDeviceBuilder(DramaSource info) {
        DaoSession session = getSession();

        computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (session == null) return null;

        QueryBuilder<RecordItem> builder = session.getRecordItemDao().queryBuilder();
        // A null type list leaves the builder unfiltered; for a list such as [1, 3], only rows
        // whose flags value is 1 or 3 are kept.
        List<Integer> list = info.getTypeArray();
        if (list != null) {
            computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.where(RecordItemDao.Properties.flags.in(list));
        }
        return builder;
    }

    /**
     * Adds a title equality to the type-filtered query. unique() gives null when no row matches
     * and throws a greenDAO DaoException when more than one does.
     */
    public RecordItem queryDevice(String key, DramaSource info) {
        
        QueryBuilder<RecordItem> builder = queryDeviceBuilder(info);
        computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null builder means no session was available, and it is passed on as a null result.
        if (builder == null) return null;

        return builder
                .where(RecordItemDao.Properties.title.eq(key))
                .unique();
    }

    /**
     * insertOrReplace overwrites any row with the same key and returns its row id; -1 means no
     * session could be opened.
     */
    public long saveDevice(RecordItem device) {
        DaoSession session = getSession();

        computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (session == null) return -1;
        return session.getRecordItemDao().insertOrReplace(device);
    }
    
    /**
     * Same contract as saveDevice, but for UploadRecord rows through the record DAO.
     */
    public long saveRecord(UploadRecord task) {
        DaoSession session = getSession();
        if (session == null) return -1;
        computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return session.getRecordDao().insertOrReplace(task);
    }

    /**
     * Mirrors queryDeviceBuilder for UploadRecord rows, filtering the Score column by the type
     * list when that list is non-null; info must be non-null.
     */
    public QueryBuilder<UploadRecord> queryRecordBuilder(DramaSource info){

        DaoSession session = getSession();
        if (session == null) return null;

        computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QueryBuilder<UploadRecord> builder = session.getRecordDao().queryBuilder();

        List<Integer> list = info.getTypeArray();
        if (list != null) {
            builder.where(RecordDao.Properties.Score.in(list));
        }
        computeKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return builder;
    }
}
