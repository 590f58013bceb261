package com.telderix.xingyaolaidian;

import org.greenrobot.greendao.database.Database;

import u842.u1151.ue88.u1e58.u1e58.u6c6_2;

public class TableRecreateListener implements u6c6_2.u1e58 {
    public final DbOpenHelper owner;

    public TableRecreateListener(DbOpenHelper helper) {
        this.owner = helper;
    }

    @Override
    public void onCreateAllTables(Database db, boolean ifNotExists) {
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
