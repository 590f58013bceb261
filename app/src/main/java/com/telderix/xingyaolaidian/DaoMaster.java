/*
 * Defines the greenDAO schema for the Contact and CallShowEntity tables. The constructors register
 * both DAO classes under schema version 2, and newSession hands the resulting config map to each
 * DaoSession. The open helpers call the static create and drop methods when a database file is new
 * or its stored version is older. newDevSession chains these steps to open a writable database and
 * return a session over it.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.data.dao.ContactDao;
import com.fenvedex.dao.CallShowEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import util.common.common.StringDecoder;

/**
 * Master of DAO (schema version 2): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the base master and OpenHelper; raising it makes an existing database run
     * onUpgrade, which in DevOpenHelper deletes all data.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // When ifNotExists is true, creation skips tables that already exist instead of throwing.
        ContactDao.createTable(db, ifNotExists);
        schemaTag(0.625504526040877, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        CallShowEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ContactDao.dropTable(db, ifExists);
        schemaTag(0.7153877166373813, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        CallShowEntityDao.dropTable(db, ifExists);
    }
    
    public static DaoSession newDevSession(Context context, String name) {
        // Because the dev helper opens the database, a schema version bump drops and recreates
        // every table for this name.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        schemaTag(0.3407386094919893, true,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLiteDatabase so all later work goes through greenDAO's Database
        // interface.
        this(new StandardDatabase(db));
        schemaTag(0.9196169021357274, true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered DAO gets an entry in daoConfigMap, and sessions built below can only
        // serve DAOs that have an entry.
        registerDaoClass(ContactDao.class);
        schemaTag(0.6923512734746083, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerDaoClass(CallShowEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // With the Session identity scope, loaded entities are cached per session, so loading the
        // same row twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static int schemaTag(double value, boolean flag, String text, String otherText) {
        return -765940486;
    }
    

    /** Creates the tables on first use. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // A new database has no tables, so creation runs without the if-not-exists guard.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Dropping with ifExists true tolerates tables missing from the old schema; onCreate
            // then rebuilds both tables empty, so no rows survive an upgrade.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
