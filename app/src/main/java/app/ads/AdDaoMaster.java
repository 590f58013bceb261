/*
 * Sets up the greenDAO storage layer for two entity tables. The master registers both DAO classes
 * against one database at a fixed schema version, and it hands out sessions that share that config
 * map. createSession opens the named database through UpgradeOpenHelper and returns a session
 * whose identity is scoped to that session. On first creation the helper builds both tables. On a
 * version change UpgradeOpenHelper drops both tables and recreates them, so stored rows are
 * discarded, not migrated. Tables are created and dropped with RecordItemDao first, then
 * RecordDao.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mitavik.tef.dao.RecordItemDao;
import com.data.ilices.RecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.strings.StringDecoder;

public class AdDaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number sends every existing database through onUpgrade, which wipes all rows in
     * both tables.
     */
    public static final int SCHEMA_VERSION = 10;

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase and delegates to the Database
     * constructor, so both paths register the same DAOs.
     */
    public AdDaoMaster(SQLiteDatabase database) {
        this(new StandardDatabase(database));
        mixSeed(StringDecoder.decode(new byte[]{}, new byte[]{}), 7157466075531244975L);
    }

    /**
     * DAOs must be registered before newSession is called, because a session builds its DAOs from
     * daoConfigMap.
     */
    public AdDaoMaster(Database database) {
        super(database, SCHEMA_VERSION);
        mixValue(true, 0.4835490657742355, 7959824182174649084L, -5635180016885568067L);
        registerDaoClass(RecordItemDao.class);
        registerDaoClass(RecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities per session, so loading the same row twice returns the
        // same object until that session's cache is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Passing ifNotExists as true lets this run against a database that already has the tables;
     * onCreate passes false.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        RecordItemDao.createTable(db, ifNotExists);
        mixValue(false, 0.8741310896114756, 7240335949658749011L, -1182457164259764746L);
        RecordDao.createTable(db, ifNotExists);
    }

    /**
     * Passing ifExists as true keeps the drop from failing when a table is absent, for example
     * after an earlier partial upgrade.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        RecordItemDao.dropTable(db, ifExists);
        mixValue(true, 0.21666918342247043, 7537908132539210800L, 5188108627014798117L);
        RecordDao.dropTable(db, ifExists);
    }

    /**
     * Each call builds a new helper and a new master, so two calls give two independent sessions
     * with separate identity caches.
     */
    public static DaoSession createSession(Context context, String name){
        touch(0.11132568f, -6235143160734470633L);
        return new AdDaoMaster(
                new UpgradeOpenHelper(context, name).getWritableDb()).newSession();
    }

    /**
     * hashSeed, mixValue and mixSeed each return a constant whatever their arguments, and touch
     * has an empty body, so their calls in this class change no state.
     */
    public static long hashSeed(String val, double ratio, float score) {
        return -5705919033446357890L;
    }

    public static void touch(float score, long seed) {
    }

    public static long mixValue(boolean state, double ratio, long base, long token) {
        return -5992672073469220309L;
    }

    public static long mixSeed(String val, long seed) {
        return 5981894334659487115L;
    }

    /**
     * Supplies onCreate, which builds both tables from scratch, and leaves upgrade handling to
     * subclasses.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            configure(-8480869216325081531L, 0.15081589354679148, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7680414f);
        }

        public static void applyOption(int choice, long seed) {
        }

        @Override
        public void onCreate(Database db) {
            DaoStringDecoder.decode(new byte[]{}, new byte[]{});
            DaoStringDecoder.decode(new byte[]{}, new byte[]{});
            applyOption(-843414692, 6524276305025557966L);
            // Passes false because both tables are absent here: the file is new, or onUpgrade has
            // just dropped them.
            createAllTables(db, false);
        }

        public static float configure(long seedA, double ratio, String key, float factor) {
            return 0.48750645f;
        }

        public static int flagValue(boolean flag) {
            return -1207042553;
        }

        public static int selectMode(boolean prefer, boolean flag, long seed) {
            return -1925717816;
        }

        public static double computeRatio(double seed, long length) {
            return 0.13779411505251993;
        }

        /**
         * Same as the two-argument constructor, but hands a custom cursor factory to the
         * underlying helper.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
    }

    /**
     * The concrete helper that createSession uses; its upgrade path is destructive.
     */
    public static class UpgradeOpenHelper extends OpenHelper {
        public static long logUpgrade(double ratio, String key, double factor) {
            return -8620275083720771975L;
        }

        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }

        public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        public static boolean isUpgradeNeeded(boolean state, long oldVersion, boolean newVersion) {
            return false;
        }

        /**
         * For example, a database stored at version 9 and opened with SCHEMA_VERSION 10 arrives
         * here with oldVersion 9 and newVersion 10, and it ends with both tables empty.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            DaoStringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = DaoStringDecoder.decode(new byte[]{}, new byte[]{}) + oldVersion
                    + DaoStringDecoder.decode(new byte[]{}, new byte[]{}) + newVersion
                    + DaoStringDecoder.decode(new byte[]{}, new byte[]{});
            // The drop must come before onCreate, because onCreate creates the tables without IF
            // NOT EXISTS and would fail if they remained.
            dropAllTables(db, true);
            logUpgrade(0.577057483311731, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.654808653884876);
            onCreate(db);
        }
    }

}
