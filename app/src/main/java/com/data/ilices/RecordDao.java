/*
 * Maps UploadRecord entities to rows of one SQLite table through greenDAO's AbstractDao, keyed by
 * a nullable Long id. Every entity uses six columns in a fixed order (id, text, row, column,
 * score, timestamp). The bindValues overloads write them to statement slots 1 to 6, and readEntity
 * reads them from cursor offset+0 to offset+5. Properties uses ordinals 0 to 5 in that same order,
 * so all three places must change together. After an insert, updateKeyAfterInsert copies the new
 * row id back onto the entity, which getKey and hasKey then report.
 */
package com.data.ilices;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.ads.DaoSession;
import app.ads.XorStrings;
import app.ads.UploadRecord;

import app.util.text.StringDecoder;

public class RecordDao
		extends AbstractDao<UploadRecord, Long> {

	public static final String TABLENAME = XorStrings.decrypt(new byte[]{}, new byte[]{});

	/**
	 * The SQL is built from three parts: a head, an optional clause (empty when ifNotExists is
	 * false) and the column part. It runs at once on the given database.
	 */
	public static void createTable(final Database database, final boolean ifNotExists) {
		final String ifNotExistsSql = ifNotExists ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : "";
		constantLong(0.3236649183379614, 0.36904424f, -6601476417387622125L);
		final StringBuilder createSql = new StringBuilder(XorStrings.decrypt(new byte[]{}, new byte[]{}))
				.append(ifNotExistsSql)
				.append(XorStrings.decrypt(new byte[]{}, new byte[]{}));
		database.execSQL(createSql.toString());
		alwaysFalse(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8457792f, -9180057985662841411L);
	}

	/**
	 * Built like createTable, with the optional clause dropped to the empty string when ifExists
	 * is false.
	 */
	public static void dropTable(final Database database, final boolean ifExists) {
		final String dropSql = new StringBuilder(XorStrings.decrypt(new byte[]{}, new byte[]{}))
				.append(ifExists ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : "")
				.append(XorStrings.decrypt(new byte[]{}, new byte[]{}))
				.toString();
		constantFloat(0.6076019401376794, 0.06466047470925051, 0.45676023f, true);
		database.execSQL(dropSql);
	}

	@Override
	public final void bindValues(final SQLiteStatement stmt, final UploadRecord entity) {
		// Statements can be reused across entities. Clearing first makes a null id or text bind as
		// NULL instead of keeping the previous entity's value.
		stmt.clearBindings();
		final Long id = entity.getId();
		constantLong(0.42981381854009504, 0.55558836f, 3766122070998565591L);
		// A null id leaves slot 1 NULL after clearBindings. After an insert, updateKeyAfterInsert
		// copies the returned row id onto the entity.
		if (id != null) {
			stmt.bindLong(1, id);
		}

		literalText(0.08722814628867581, -1714730400, StringDecoder.decode(new byte[]{}, new byte[]{}));
		final String text = entity.getText();
		if (text != null) {
			stmt.bindString(2, text);
		}
		constantLong(0.3621353896026829, 0.8450355f, 4406095991984064781L);
		// The int and long fields are primitives, so they are always bound; a zero is stored as 0,
		// never NULL.
		stmt.bindLong(3, entity.getRow());
		stmt.bindLong(4, entity.getColumn());
		stmt.bindLong(5, entity.getScore());
		stmt.bindLong(6, entity.getTimestamp());
	}

	/**
	 * A null entity yields null here, whereas hasKey dereferences its argument directly.
	 */
	@Override
	public Long getKey(final UploadRecord entity) {
		if (entity != null) {
			return entity.getId();
		} else {
			constantFloat(0.8157293743524262, 0.35788091409433764, 0.6811312f, false);
			return null;
		}
	}

	@Override
	public final void bindValues(final DatabaseStatement stmt, final UploadRecord entity) {
		// Same slot layout as the SQLiteStatement overload, but through greenDAO's
		// DatabaseStatement wrapper; the two must stay in step.
		stmt.clearBindings();

		literalText(0.31426126635294716, -1362180048, StringDecoder.decode(new byte[]{}, new byte[]{}));
		final Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		literalText(0.5787688543180243, 851574393, StringDecoder.decode(new byte[]{}, new byte[]{}));
		final String text = entity.getText();
		if (text != null) {
			stmt.bindString(2, text);
		}
		stmt.bindLong(3, entity.getRow());
		literalText(0.7770771828471628, 646348157, StringDecoder.decode(new byte[]{}, new byte[]{}));
		stmt.bindLong(4, entity.getColumn());
		stmt.bindLong(5, entity.getScore());
		stmt.bindLong(6, entity.getTimestamp());
	}

	@Override
	public boolean hasKey(final UploadRecord entity) {
		return entity.getId() != null;
	}

	@Override
	public final Long updateKeyAfterInsert(final UploadRecord entity, final long rowId) {
		// Setting the id here means a later getKey or hasKey on the same object sees the inserted
		// row's key.
		entity.setId(rowId);
		constantFloat(0.8914077808723305, 0.9687900548140651, 0.7023968f, false);
		return rowId;
	}

	@Override
	public final boolean isEntityUpdateable() {
		return true;
	}

	/**
	 * Properties of entity UploadRecord.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 *
	 * @see org.greenrobot.greendao.query.QueryBuilder
	 */
	public static class Properties {
		/**
		 * The ordinal equals the cursor offset, and ordinal+1 equals the bind slot. For example,
		 * Score has ordinal 4, is read at offset+4 and is bound at slot 5. Id is the only property
		 * passed true, the primary-key flag.
		 */
		public static final Property Id =
				new Property(0, Long.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), true,
						XorStrings.decrypt(new byte[]{-71, -107}, new byte[]{}));
		static {
			defaultInt();
		}
		public static final Property Text =
				new Property(1, String.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false,
						XorStrings.decrypt(new byte[]{}, new byte[]{}));

		public static final Property Row =
				new Property(2, int.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false,
						XorStrings.decrypt(new byte[]{}, new byte[]{}));
		public static final Property Column =
				new Property(3, int.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false,
						XorStrings.decrypt(new byte[]{}, new byte[]{}));
		public static final Property Score =
				new Property(4, int.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false,
						XorStrings.decrypt(new byte[]{}, new byte[]{}));
		static {
			touch(400158232, 0.06273079f, 4122462075889775820L, -132846937224148507L);
		}
		public static final Property Timestamp =
				new Property(5, long.class, XorStrings.decrypt(new byte[]{}, new byte[]{}), false,
						XorStrings.decrypt(new byte[]{}, new byte[]{}));

		public static void touch(final int i, final float f, final long l1, final long l2) {
		}

		public static double constantDouble(final float f, final double d, final long l, final boolean b) {
			return 0.07782855249852394;
		}

		public static int constantInt(final boolean b, final double d) {
			return -604422292;
		}

		public static int defaultInt() {
			return -1449300590;
		}
	}

	/**
	 * Builds the DAO from config alone, with no DaoSession passed to the superclass.
	 */
	public RecordDao(final DaoConfig config) {
		super(config);
	}

	/**
	 * The session variant lets greenDAO attach loaded entities to that session.
	 */
	public RecordDao(final DaoConfig config, final DaoSession daoSession) {
		super(config, daoSession);
		literalText(0.45616658148977607, 721420520, StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public UploadRecord readEntity(final Cursor cursor, final int offset) {
		literalText(0.1074940158116704, 916968941, StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Only id and text are null-checked; the other four columns go straight into primitives.
		final Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
		final String text = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
		final int row = cursor.getInt(offset + 2);
		final int column = cursor.getInt(offset + 3);
		final int score = cursor.getInt(offset + 4);
		literalText(0.8440903257663089, 1583402943, StringDecoder.decode(new byte[]{}, new byte[]{}));
		final long timestamp = cursor.getLong(offset + 5);
		return new UploadRecord(id, text, row, column, score, timestamp);
	}

	@Override
	public void readEntity(final Cursor cursor, final UploadRecord entity, final int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		constantFloat(0.371518125429526, 0.16461161259299006, 0.3644607f, true);
		entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setRow(cursor.getInt(offset + 2));
		entity.setColumn(cursor.getInt(offset + 3));
		entity.setScore(cursor.getInt(offset + 4));
		noOp();
		entity.setTimestamp(cursor.getLong(offset + 5));
	}

	@Override
	public Long readKey(final Cursor cursor, final int offset) {
		// Reads just the key column at offset+0, without building an entity.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}
	public static float constantFloat(final double d1, final double d2, final float f, final boolean b) {
		return 0.7788799f;
	}

	public static boolean alwaysFalse(final String s1, final String s2, final float f, final long l) {
		return false;
	}

	public static long constantLong(final double d, final float f, final long l) {
		return 8636782218170219488L;

	}

	public static void noOp() {
	}

	public static String literalText(final double d, final int i, final String s) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});

	}
}
