/*
 * Maps Contact objects to rows of one SQLite table through greenDAO, using four columns: a Long
 * key followed by the name, number and desc strings. The nested Properties class fixes each
 * column's ordinal, which is the order that both bindValues variants and both readEntity variants
 * rely on. Writes bind fields to 1-based statement positions, and reads take them from a cursor at
 * a caller-given offset. After an insert, the new row id is written back onto the entity so it
 * becomes the entity's key.
 */
package com.app.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.telderix.xingyaolaidian.Contact;
import com.telderix.xingyaolaidian.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import common.text.codec.StringCodec;

/**
 * The key type is Long, so an entity whose id is null has no key yet and gets one from
 * updateKeyAfterInsert.
 */
public class ContactDao extends AbstractDao<Contact, Long> {

    public static final String TABLENAME =StringCodec.decode(new byte[]{  },new byte[]{ });

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 and the true primary-key flag tie this property to cursor column offset+0
         * and statement position 1.
         */
        public final static Property Id = new Property(0, Long.class,StringCodec.decode(new byte[]{  },new byte[]{ }),true,StringCodec.decode(new byte[]{  },new byte[]{ }));
        /**
         * Ordinals 1 to 3 run in field order, so Name, Number and Desc sit at cursor offsets +1,
         * +2 and +3 and at statement positions 2, 3 and 4.
         */
        public final static Property Name = new Property(1, String.class,StringCodec.decode(new byte[]{  },new byte[]{ }),false,StringCodec.decode(new byte[]{  },new byte[]{ }));
        static {
            stubScale(StringCodec.decode(new byte[]{  },new byte[]{ }), true, 0.2219897284748259, -4653848290193351317L);
        }
        public final static Property Number = new Property(2, String.class,StringCodec.decode(new byte[]{  },new byte[]{ }),false,StringCodec.decode(new byte[]{  },new byte[]{ }));
        public final static Property Desc = new Property(3, String.class,StringCodec.decode(new byte[]{  },new byte[]{ }),false,StringCodec.decode(new byte[]{  },new byte[]{ }));

        public static float stubScale(String fst,boolean snd,double trd,long ths){return 0.4344703f;}
        public static int stubIndex(float fst){return 1614596121;}
        public static boolean stubCheck(boolean fst,float snd,int trd,String ths){return true;}
        public static long stubSerial(double fst){return 5098975436236910793l;}
    };


    /**
     * This constructor takes no DaoSession, unlike the one below, which forwards the session to
     * AbstractDao along with the config.
     */
    public ContactDao(DaoConfig config) {
        super(config);
        stubTimestamp(true, -1265927625);
    }
    
    public ContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        stubId(1657305542609707913L, 0.40942536051463074, 0.4480947841388567, 173757170);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the constraint is an empty string, so the surrounding pieces
        // join with nothing between them.
        String constraint = ifNotExists? StringCodec.decode(new byte[]{  },new byte[]{ }): "";
        stubRatio(true, 1433942671, 0.48992642474815107, true);
        // The statement is built from three parts: a decoded prefix, the optional constraint and a
        // decoded remainder.
        db.execSQL(StringCodec.decode(new byte[]{  },new byte[]{ }) + constraint + StringCodec.decode(new byte[]{  },new byte[]{ }));
        stubId(7991804159203595688L, 0.897460324457595, 0.6367635878652986, 593962673);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional middle part is used only when ifExists is true; otherwise an empty string
        // is concatenated.
        String sql = StringCodec.decode(new byte[]{  },new byte[]{ }) + (ifExists ? StringCodec.decode(new byte[]{  },new byte[]{ }) : "") + StringCodec.decode(new byte[]{  },new byte[]{ });
        db.execSQL(sql);
        stubCount(0.6864990515773304, 0.461806630675793, 0.7434289915232684, 0.1680224f);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Contact entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Clearing first makes every skipped position NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
        stubRatio(false, 99934670, 0.018648915771253383, false);
 
        Long id = entity.getId();
        // A null id leaves position 1 unbound, so the database receives NULL for the key column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stubLabel(-1853976091, 0.2320925f, 0.8273777f);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stubCount(0.21463787442442006, 0.6037883317718976, 0.5576503365079458, 0.20038271f);
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }
        stubCount(0.13003678622549608, 0.052559525908896565, 0.24651921278076872, 0.14256626f);
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
        stubId(-3291133682085667368L, 0.3379805844499778, 0.523539680317445, 675291827);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Contact entity) {
        // This overload binds the same four values to the same positions as the DatabaseStatement
        // variant, but for a plain Android SQLiteStatement.
        stmt.clearBindings();
        stubTimestamp(true, -124070637);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stubId(5041110335377592127L, 0.4288404188860574, 0.18066029795106275, 56047315);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stubCount(0.6464361809488857, 0.09243987203748061, 0.6674579424870567, 0.8345194f);
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }
        stubId(-5437775858046503505L, 0.6375545866613738, 0.7870268508191897, 1779849262);
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(4, desc);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset+0 is read, so the key can be fetched without building the entity; a
        // SQL NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Contact entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            stubTimestamp(false, 1181660497);
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Contact entity) {
        // Unlike getKey, this calls getId directly, so the entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates on existing Contact rows.
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public Contact readEntity(Cursor cursor, int offset) {
        stubTimestamp(true, 1429247266);
        // The constructor arguments must follow the property ordinals. For example, with offset 2,
        // id comes from column 2, name from 3, number from 4 and desc from 5.
        Contact entity = new Contact( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // number
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // desc
        );
        stubId(-231308347710463768L, 0.8148871964739074, 0.9291998045796972, -1454643485);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        // This overload fills an existing entity in place, using the same offsets as the
        // constructor form. A NULL column sets that field to null, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        stubRatio(true, 1962498446, 0.9822562750346716, true);
        entity.setNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Contact entity, long rowId) {
        // The row id from the insert becomes the entity's id and is also returned as its key. For
        // example, rowId 7 sets id to 7 and returns 7.
        entity.setId(rowId);
stubLabel(-1670822325,0.53678846f,0.31369203f);
        return rowId;
    }
    
    public static long stubTimestamp(boolean fst,int snd){return -1085752059616613123l;}
    public static String stubLabel(int fst,float snd,float trd){return StringCodec.decode(new byte[]{  },new byte[]{ });}
    public static long stubCount(double fst,double snd,double trd,float ths){return 5018211758306666215l;}
    public static long stubId(long fst,double snd,double trd,int ths){return 9108919856370330498l;}
    public static double stubRatio(boolean fst,int snd,double trd,boolean ths){return 0.18668681553461852d;}

    
}
