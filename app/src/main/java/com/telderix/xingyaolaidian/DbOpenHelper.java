/*
 * Opens the app database, and on any schema upgrade migrates the call show and contact tables
 * through MigrationHelper, whatever the old and new version numbers are.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import com.fenvedex.dao.CallShowEntityDao;
import com.app.data.dao.ContactDao;

import org.greenrobot.greendao.database.Database;

import app.storage.db.schema.migration.MigrationHelper;

/**
 * 数据库升级
 */
public class DbOpenHelper extends AppDatabaseHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
        initSchema();
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The same migration runs for every version jump; TableRecreateListener is given this
        // helper.
        MigrationHelper.migrate(db, new TableRecreateListener(this), CallShowEntityDao.class, ContactDao.class);
    }

    public static void initSchema() {
    }
}
