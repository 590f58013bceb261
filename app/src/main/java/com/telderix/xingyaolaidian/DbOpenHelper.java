package com.telderix.xingyaolaidian;

import android.content.Context;

import com.record.dao.RecordDao;
import com.entity.local.dao.EntityDao;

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
        MigrationHelper.migrate(db, new TableRecreateListener(this), RecordDao.class, EntityDao.class);
    }

    public static void initSchema() {
    }
}
