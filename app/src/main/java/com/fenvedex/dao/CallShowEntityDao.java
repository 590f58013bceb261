/*
 * Stores CallShowEntity objects as rows of a greenDAO-managed SQLite table with four columns: a
 * Long key, a phone number, a video local path and an audio local path. Properties gives each
 * column an ordinal from 0 to 3, and the same order is used throughout: ordinal n is bind index
 * n+1 in both bindValues overloads and cursor column offset+n in readKey and both readEntity
 * methods. Writes go through bindValues. After an insert, updateKeyAfterInsert copies the new row
 * id back into the entity. The static createTable must run on a Database before any statement
 * touches the table, and dropTable removes it.
 */
package com.fenvedex.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telderix.xingyaolaidian.CallShowEntity;
import com.telderix.xingyaolaidian.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import lib.text.codec.StringDecoder;

/**
 * The second type argument makes the entity's Long id the key type that readKey, getKey and
 * updateKeyAfterInsert return.
 */
public class CallShowEntityDao extends AbstractDao<CallShowEntity, Long> {

    /**
     * Holds the table name that the base DAO uses when it builds statements; the value is produced
     * by StringDecoder when the class initializes.
     */
    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The ordinal order here is the contract for the column indexes below, so reordering or
     * inserting a Property means changing every bind index and cursor offset as well.
     */
    public static class Properties {
        /**
         * The fourth argument, true, marks Id as the primary key, and Id is the only property that
         * sets it.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        static {
            noopCall(5371524894378932558L, StringDecoder.decode(new byte[]{}, new byte[]{}), 5520858748419886201L, 1027251765);
        }

        /**
         * These three string columns are not keys, and each may be null.
         */
        public final static Property PhoneNumber = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property VideoLocalPath = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property AudioLocalPath = new Property(3, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));

        public static long seedValue() {
            return -3457834699287115726L;
        }

        public static void noopCall(long a, String b, long c, int d) {
        }

        public static String noopString(long a, double b) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static double ratioConstant(boolean a, int b, int c) {
            return 0.6480444581744756;
        }
    }

    public CallShowEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor ties the DAO to a DaoSession, so entities loaded through it belong to that
     * session.
     */
    public CallShowEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.hintNoop(0.08862352f, 953448303, 0.9803053834016828);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, nothing is inserted between the two parts of the statement,
        // so the statement is run without the conditional clause.
        String constraint = ifNotExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder.decode(new byte[]{}, new byte[]{}));
        noopLong(0.45629656f, 0.022266984f, -1552831795622728659L);

        // A second statement is assembled in the same way and reuses the same constraint text, so
        // the same ifNotExists choice applies to both statements.
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}) + constraint + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Follows the same pattern as createTable: the optional clause is inserted only when
        // ifExists is true.
        db.execSQL(new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ifExists ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "").append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        noopLong(0.66158456f, 0.4701956f, 6439474956662742510L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CallShowEntity entity) {
        // Null fields are skipped rather than bound, so clearing first makes them NULL instead of
        // keeping the value from the previous entity that used this reused statement.
        stmt.clearBindings();

        noopLong(0.16017872f, 0.56527853f, -729324047546791180L);
        Long id = entity.getId();
        // If the id is null, parameter 1 is left unbound and goes to the database as NULL.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            this.sqlKeyword();
            stmt.bindString(2, phoneNumber);
        }

        String videoLocalPath = entity.getVideoLocalPath();
        separator();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }

        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        this.hintNoop(0.7844105f, 260008399, 0.4431401995284131);

    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CallShowEntity entity) {
        // Does the same mapping as the DatabaseStatement overload above, for Android's
        // SQLiteStatement: id goes to 1, then phone, video and audio go to 2 through 4.
        stmt.clearBindings();

        checkFlag(true);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        separator();
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        this.hintNoop(0.7577065f, -1422822848, 0.13611994554312012);

        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }

        String audioLocalPath = entity.getAudioLocalPath();
        checkFlag(false);

        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's fields begin in the cursor row; for example,
        // with offset 2 the id is read from column 2 and the phone number from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CallShowEntity readEntity(Cursor cursor, int offset) {
        this.sqlKeyword();
        // The constructor arguments follow the column order: id, phone number, video path, then
        // audio path.
        CallShowEntity entity = new CallShowEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
        this.checkFlag(true);

        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CallShowEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, including setting fields to
        // null when their columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        this.sqlKeyword();
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public final Long updateKeyAfterInsert(CallShowEntity entity, long rowId) {
        // The row id returned by the insert becomes the entity's id and is also returned as its
        // key; for example, an insert that yields row 7 leaves getId() equal to 7.
        entity.setId(rowId);
        this.sqlKeyword();
        return rowId;
    }

    @Override
    public Long getKey(CallShowEntity entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            this.sqlKeyword();
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows update calls on this entity type.
        return true;
    }

    @Override
    public boolean hasKey(CallShowEntity entity) {
        // An entity counts as having a key only when its id is non-null, for example before it has
        // been inserted.
        return entity.getId() != null;
    }

    public static String sqlKeyword() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String separator() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkFlag(boolean value) {
        return false;
    }

    public static void hintNoop(float a, int b, double c) {
    }

    public static long noopLong(float a, float b, long c) {
        return 5936249461791377238L;
    }
}
