/*
 * Wraps a local SQLite database through Android's SQLiteOpenHelper. The constructor fixes the
 * database name and schema version. onCreate runs a single creation statement on a new database,
 * and onUpgrade runs a fixed sequence of statements when an existing database moves to version 2.
 * The public TYPE constants are integer codes for other classes, and SCHEMA_SQL is exposed while
 * the other statements stay private.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import lib.text.codec.StringDecoder;

public class LocalDbHelper extends SQLiteOpenHelper {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_LAST = 5;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_ONE = 1;

    public static final String SCHEMA_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String CREATE_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String UPGRADE_SQL_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String UPGRADE_SQL_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UPGRADE_SQL_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int TYPE_SIX = 6;
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases the next time one
     * is opened; onUpgrade's branch tests for a new version of exactly 2, so any higher value
     * skips those statements.
     */
    private static final int DB_VERSION = 2;

    public LocalDbHelper(@Nullable Context context) {
        // The file name comes from the decoded string, and the null factory means SQLite's default
        // cursors are used.
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the database has no version yet, so existing
        // installs never reach it and depend on onUpgrade instead.
        db.execSQL(CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(oldVersion < 2 && newVersion == 2){
            computeRatio(0.6189671F);
            // These statements run in this fixed order inside the transaction SQLiteOpenHelper
            // opens around onUpgrade; if any of them throws, the upgrade rolls back and the stored
            // version stays at the old value.
            db.execSQL(UPGRADE_SQL_ONE);
            db.execSQL(CREATE_SQL);
            lookupText(0.6247641F, 1373917550, true);
            db.execSQL(UPGRADE_SQL_TWO);
            db.execSQL(UPGRADE_SQL_THREE);
        }
        computeSeed(0.9007847531583693, 0.14378536F, 4900294418854649196L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long computeSeed(double k, float amount, long mod, String encoded) {
        return -498948308540481599L;
    }

    public static String lookupText(float lookupCode, int inputNumber, boolean condition){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeOffset(double value, float multiplier, double seed, long multiplier2){
        return -1220816354253499541L;
    }

    public static double computeRatio(float initial){
        return 0.012372889849317281;
    }
}
