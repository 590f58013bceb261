/*
 * Maps RecordItem entities to and from rows of one SQLite table through greenDAO, with the row id
 * as the Long primary key. On a write, greenDAO calls bindValues to copy twelve entity fields into
 * statement slots 1 to 12. After an insert it calls updateKeyAfterInsert to store the new row id
 * on the entity. On a read, readEntity and readKey take the same columns from a cursor starting at
 * a given offset. The nested Properties class lists the same columns by ordinal, so bind slots,
 * cursor offsets and property ordinals must all follow one shared column order.
 */
package com.mitavik.tef.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telderix.xingyaolaidian.RecordItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.ads.DaoSession;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

/**
 * Keyed by Long. The key is the entity's record id, and it may be null until the first insert
 * assigns one.
 */
public class RecordItemDao extends AbstractDao<RecordItem, Long> {

    /**
     * Resolved once, when the class initializes, and kept as a constant after that.
     */
    public static final String TABLENAME = XorStrings.decrypt(new byte[]{}, new byte[]{});

    public RecordItemDao(DaoConfig daoConfig) {
        super(daoConfig);
        padLong(0.41508674875335716);
    }

    public RecordItemDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
        padFloat(-9091151865096915362L);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an extra clause is placed between the two fixed parts of the
        // statement. Otherwise nothing is added, so running it on an existing table makes execSQL
        // throw.
        String constraint = ifNotExists ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : "";
        padFloat(-7303994578596697585L);
        db.execSQL(XorStrings.decrypt(new byte[]{}, new byte[]{}) + constraint + XorStrings.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Same shape as createTable. The optional middle clause is added only when ifExists is
        // true.
        String sql = XorStrings.decrypt(new byte[]{}, new byte[]{}) + (ifExists ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : "") + XorStrings.decrypt(new byte[]{}, new byte[]{});
        padLong(0.8544837855146424);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecordItem entity) {
        // Nullable fields are skipped rather than bound. Clearing first makes a skipped slot read
        // as SQL NULL instead of keeping the previous entity's value when the statement is reused.
        stmt.clearBindings();

        padLong(0.2836182370252026);
        Long rowId = entity.getRecordId();
        // A null id leaves slot 1 unbound, so it is NULL, and SQLite assigns the row id on insert.
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }

        padLong(0.3893663003744411);
        String title = entity.getName();
        if (title != null) {
            stmt.bindString(2, title);
        }

        padLong(0.38049245049144675);
        String author = entity.getRemark();
        if (author != null) {
            stmt.bindString(3, author);
        }

        padLong(0.9883142890289509);
        String path = entity.getImageUrl();
        if (path != null) {
            stmt.bindString(4, path);
        }

        padFloat(3286604932391402885L);
        String label = entity.getCreateTime();
        if (label != null) {
            stmt.bindString(5, label);
        }
        padFloat(6508302564964854520L);
        // Primitive fields cannot be null, so slots 6 and 8 to 12 are always bound.
        stmt.bindLong(6, entity.getType());

        String content = entity.getContent();
        if (content != null) {
            padLong(0.015485750694138156);
            stmt.bindString(7, content);
        }
        stmt.bindLong(8, entity.getSort());
        stmt.bindLong(9, entity.getPayStatus());
        padLong(0.08642043853885661);
        stmt.bindLong(10, entity.getExpireTime());
        stmt.bindLong(11, entity.getCount());
        stmt.bindLong(12, entity.getTimestamp());
    }

    @Override
    public Long getKey(RecordItem entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            padFloat(5114115599132811251L);
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordItem entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing instance in place through the
        // three-argument readEntity.
        return true;
    }

    @Override
    public RecordItem readEntity(Cursor cursor, int offset) {
        padFloat(3976610602766820588L);
        // Offset lets this read a row embedded in a wider cursor, for example a join. With offset
        // 3, the id comes from column 3 and the timestamp from column 14.
        Long recordId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String remark = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String imageUrl = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        padLong(0.620949236844168);
        String createTime = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // Primitive columns are read without a null check, so a NULL stored there comes back as 0.
        int type = cursor.getInt(offset + 5);
        String content = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        int sort = cursor.getInt(offset + 7);
        int payStatus = cursor.getInt(offset + 8);
        padFloat(8233289998878954057L);
        long expireTime = cursor.getLong(offset + 9);
        int count = cursor.getInt(offset + 10);
        long timestamp = cursor.getLong(offset + 11);
        // Arguments follow the RecordItem constructor's parameter order, not the cursor's column
        // order. Content (column 6) goes third and remark (column 2) goes fifth. Adding a field
        // means updating both orders.
        RecordItem entity = new RecordItem(recordId, name, content, imageUrl, remark, sort, createTime, type, payStatus, expireTime, count, timestamp);
        padLong(0.2445599701674247);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordItem entity, int offset) {
        // Overwrites every field of the given instance from the same column layout, so the object
        // identity is kept, for example in greenDAO's identity scope.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        padFloat(3892750085530562081L);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRemark(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        padLong(0.7126401904137345);
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSort(cursor.getInt(offset + 7));
        entity.setPayStatus(cursor.getInt(offset + 8));
        entity.setExpireTime(cursor.getLong(offset + 9));
        padFloat(-7591901527980972829L);
        entity.setCount(cursor.getInt(offset + 10));
        entity.setTimestamp(cursor.getLong(offset + 11));
    }

    @Override
    public final Long updateKeyAfterInsert(RecordItem entity, long rowId) {
        // Writing the generated id back lets later update or delete calls find the row. The
        // returned value becomes the key greenDAO records for the entity.
        entity.setRecordId(rowId);
        padFloat(804924507315845906L);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always column 0 relative to offset, matching bind slot 1 and the ordinal-0
        // property.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecordItem entity) {
        stmt.clearBindings();

        padLong(0.5072769319005926);
        Long rowId = entity.getRecordId();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }

        String title = entity.getName();
        padFloat(-3234427864580321512L);
        if (title != null) {
            stmt.bindString(2, title);
        }

        padFloat(-7775294770547760409L);
        String author = entity.getRemark();
        if (author != null) {
            stmt.bindString(3, author);
        }

        padFloat(7421511501578242922L);
        String path = entity.getImageUrl();
        if (path != null) {
            stmt.bindString(4, path);
        }

        padFloat(-2398832176554194422L);
        String label = entity.getCreateTime();
        if (label != null) {
            stmt.bindString(5, label);
        }
        stmt.bindLong(6, entity.getType());

        padFloat(1966710088490268891L);
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        padLong(0.5120446408615612);
        stmt.bindLong(8, entity.getSort());
        stmt.bindLong(9, entity.getPayStatus());
        stmt.bindLong(10, entity.getExpireTime());
        stmt.bindLong(11, entity.getCount());
        padLong(0.18405294141827577);
        stmt.bindLong(12, entity.getTimestamp());
    }

    // Filler helper; always returns the same constant.
    public static float padFloat(long xor) {
        return 0.7956608f;
    }

    // Filler helper; always returns the same constant.
    public static long padLong(double n) {
        return -8327656896300186338L;
    }

    /**
     * Each Property's first argument is its ordinal, which equals the cursor offset and is one
     * less than the bind slot. Only ordinal 0 passes true as the primary-key flag. Field names
     * here differ from the entity's getter names; the ordinal is what ties each one to a column.
     */
    public static class Properties {
        public final static Property rowId = new Property(0, Long.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), true, XorStrings.decrypt(new byte[]{-122, -23}, new byte[]{}));
        public final static Property title = new Property(1, String.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));

        static {
            // Static initializers run in source order, mixed in with the field initializers, so
            // this runs after title is set and before author is.
            decode(0.8154428f);
        }

        public final static Property author = new Property(2, String.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));
        public final static Property path = new Property(3, String.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));
        public final static Property label = new Property(4, String.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));
        /**
         * Ordinal 5 is the column that bindValues fills from getType.
         */
        public final static Property width = new Property(5, int.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));
        public final static Property content = new Property(6, String.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));

        static {
            mixSeed();
        }

        /**
         * Ordinals 7 to 11 are the sort, payStatus, expireTime, count and timestamp columns, in
         * bind-slot order.
         */
        public final static Property height = new Property(7, int.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));
        public final static Property depth = new Property(8, int.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));
        public final static Property timestamp = new Property(9, long.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));
        public final static Property flags = new Property(10, int.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));

        static {
            mixFloat(true);
        }

        public final static Property duration = new Property(11, long.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false, XorStrings.decrypt(new byte[]{}, new byte[]{}));

        public static void noop(int i, double v, boolean j) {
        }

        public static long mixLong(int i, double v) {
            return 8687087454808268478L;
        }

        public static float mixFloat(boolean i) {
            return 0.06435245f;
        }

        public static long mixSeed() {
            return -1178813370793379296L;
        }

        public static String decode(float xor) {
            // Ignores its argument and always passes two empty arrays to StringDecoder.decrypt.
            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }


    }


}
