/*
 * Opens a greenDAO database at schema version 2 on an SQLite file of the given name, with an
 * optional cursor factory. On first creation it builds every table through DaoMaster. The class is
 * abstract, so a subclass must supply the upgrade handling.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import util.text.codec.StringDecoder;

public abstract class AppDatabaseHelper extends DatabaseOpenHelper {

    public AppDatabaseHelper(Context context, String name) {
        // The version passed here is the schema version that the open helper compares against the
        // stored one to decide between create and upgrade.
        super(context, name, 2);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Database db) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Code in this method will only ever run once, when the database is created
        DaoMaster.createAllTables(db, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AppDatabaseHelper(Context context, String name,
                             SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, 2);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
