/*
 * Extends the app's database helper so that any schema version change discards stored data:
 * onUpgrade drops every greenDAO table through DaoMaster and then calls onCreate to build the
 * schema again. The constructors pass their arguments on to the parent helper.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

import common.text.codec.StringDecoder;

public class AppDatabaseUpgrader extends AppDatabaseHelper {

    public AppDatabaseUpgrader(Context context, String name) {
        super(context, name);
    }

    public AppDatabaseUpgrader(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        touchVersion();
    }

    // Upgrading drops every table and recreates the schema
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = StringDecoder.decode(new byte[]{},
                new byte[]{}) + oldVersion + StringDecoder.decode(new byte[]{},
                new byte[]{}) + newVersion + StringDecoder.decode(new byte[]{},
                new byte[]{});

        // The drop runs before onCreate, so rows written under oldVersion are lost rather than
        // migrated; the true flag lets the drop go ahead when a table is already absent.
        DaoMaster.dropAllTables(db, true);
        touchVersion();
        onCreate(db);
    }

    /**
     * Returns a fixed constant and reads no state, so calling it has no effect on the helper.
     */
    public static long touchVersion() {
        return 4682423874702818808L;
    }
}
