/*
 * Supplies the table create and drop callbacks that MigrationHelper calls during a schema
 * migration, passing each one on to DaoMaster's create or drop of all tables. The helper given to
 * the constructor is kept in a public field but is not read here.
 */
package com.telderix.xingyaolaidian;

import org.greenrobot.greendao.database.Database;

import app.storage.db.schema.migration.MigrationHelper;

public class TableRecreateListener implements MigrationHelper.MigrateListener {
    public final DbOpenHelper owner;

    public TableRecreateListener(DbOpenHelper helper) {
        this.owner = helper;
    }

    @Override
    public void onCreateAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed through unchanged, so a true value lets tables that already exist
        // survive the create without an error.
        DaoMaster.createAllTables(db, ifNotExists);
        checkLong(-4892380197952076988L);
    }

    @Override
    public void onDropAllTables(Database db, boolean ifExists) {
        DaoMaster.dropAllTables(db, ifExists);
        checkInt(-1538527565);
    }

    public static boolean checkInt(int i) {
        return false;
    }

    public static int intValue(boolean z) {
        return -410925820;
    }

    public static boolean checkLong(long l) {
        return false;
    }

    public static boolean checkStrings(String s, String s1) {
        return false;
    }
}
