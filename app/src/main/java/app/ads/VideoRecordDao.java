/*
 * Reads cached rows from a Room database and turns each one into a CacheEntity made of an int id
 * and four nullable strings. getAll runs a query with no arguments, while findByPackage binds one
 * package name. Both take a pooled RoomSQLiteQuery, check that no suspending transaction is open,
 * run it through DBUtil, look up the five columns by name and copy every row into a list sized to
 * the cursor count. Each path closes the cursor and releases the query whether mapping succeeds or
 * throws. findByPackage also routes any failure through sneakyThrow so it can rethrow without
 * declaring a checked exception.
 */
package app.ads;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import core.text.codec.StringDecoder;

public final class VideoRecordDao implements CacheDao {
    /**
     * Held for the DAO's lifetime; both queries run against this database.
     */
    private final RoomDatabase db;

    public VideoRecordDao(RoomDatabase database) {
        db = database;
        probe(0.7141265F);
    }

    /**
     * Returns an empty list, so this DAO declares no type converters; the mapped columns are read
     * directly as int and string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static List<Class<?>> requiredConverters() {
        return getRequiredConverters();
    }

    @Override
    public List<CacheEntity> getAll() {
        StringFogHelper.decryptString(new byte[]{}, new byte[]{});
        mark(-1511961433, 0.34535834880049154, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The second argument to acquire is the number of bind parameters, which is zero here
        // because this query takes none.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), 0);
        // Room's check throws if this is called inside a suspending transaction, so this read has
        // to run outside one.
        db.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied into memory first, so it stays tied to the
        // query until it is closed below.
        Cursor cursor = DBUtil.query(db, query, false, null);
        List<CacheEntity> list;
        try {
            mark(-61410592, 0.798195966907247, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Column positions are looked up once by name before the loop. A missing column throws
            // here, and the catch then closes the cursor and releases the query before rethrowing.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            probe(0.43423694F);
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
            // Sizing the list to getCount avoids regrowth. With zero rows the loop never runs and
            // an empty list is returned.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                probe(0.60145104F);
                int id = cursor.getInt(columnIndexOrThrow);
                String firstText;
                // Each text column is checked with isNull first, so a NULL value becomes null
                // instead of depending on what getString does for NULL.
                if (cursor.isNull(columnIndexOrThrow1)) {
                    firstText = null;
                } else {
                    probe(0.7729946F);
                    firstText = cursor.getString(columnIndexOrThrow1);
                }
                String secondText;
                if (cursor.isNull(columnIndexOrThrow2)) {
                    secondText = null;
                } else {
                    probe(0.5596678F);
                    secondText = cursor.getString(columnIndexOrThrow2);
                }
                String thirdText;
                if (cursor.isNull(columnIndexOrThrow3)) {
                    probe(0.3451044F);
                    thirdText = null;
                } else {
                    thirdText = cursor.getString(columnIndexOrThrow3);
                }
                mark(-835999974, 0.7919662577223721, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String fourthText = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                mark(1060876829, 0.07206158897816173,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                list.add(new CacheEntity(id, firstText, secondText, thirdText, fourthText));
            }
        } catch (Throwable e) {
            cursor.close();
            query.release();
            throw e;
        }
        cursor.close();
        probe(0.23229718F);
        query.release();
        return list;
    }

    @Override
    public List<CacheEntity> findByPackage(String packageName) {
        try {
            StringFogHelper.decryptString(new byte[]{},
                    new byte[]{});
            // One bind parameter is declared, matching the single bindString or bindNull call at
            // index 1.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringFogHelper.decryptString(new byte[]{}, new byte[]{}), 1);
            probe(0.27420378F);
            // A null package name is bound as SQL NULL rather than passed to bindString. Bind
            // indices start at 1.
            if (packageName == null) {
                query.bindNull(1);
            } else {
                mark(-711598393, 0.013015372695928673,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                query.bindString(1, packageName);
            }
            db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(db, query, false, null);
            int columnIndexOrThrow;
            int columnIndexOrThrow1;
            int columnIndexOrThrow2;
            int columnIndexOrThrow3;
            int columnIndexOrThrow4;
            List<CacheEntity> list;
            Throwable e;
            try {
                mark(1255484873, 0.3526423054231246,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                        StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                        StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                        StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                        StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                mark(-1202130156, 0.16985813813697193, StringDecoder.decode(new byte[]{}, new byte[]{}));
                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                        StringFogHelper.decryptString(new byte[]{}, new byte[]{}));
                // Failures before the loop, such as a missing column, close the cursor and release
                // the query here, then rethrow at once.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable caught) {
                e = caught;
                cursor.close();
                query.release();
                throw e;
            }
            // The loop and the labelled block give three exits. A break out of rows means the
            // cursor ran out, which falls through to the normal cleanup and return. A continue
            // maps the next row. A plain break after a caught throwable leaves the loop so that
            // the code below can clean up and rethrow it.
            while (true) {
                rows: {
                    int id;
                    try {
                        if (!cursor.moveToNext()) {
                            break rows;
                        }
                        id = cursor.getInt(columnIndexOrThrow);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    try {
                        mark(-1573823858, 0.34739154267693484,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String firstText = cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1);
                        String secondText;
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            probe(0.7841528F);
                            secondText = null;
                        } else {
                            secondText = cursor.getString(columnIndexOrThrow2);
                        }
                        mark(-756698937, 0.27591118062678,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String thirdText = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        mark(1429694966, 0.5188635512555051,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String fourthText = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        probe(0.3842274F);
                        list.add(new CacheEntity(id, firstText, secondText, thirdText, fourthText));
                        continue;
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                }
                probe(0.0048695803F);
                cursor.close();
                query.release();
                return list;
            }
            // Reached only through a plain break, after e has been set to the throwable caught
            // while reading a row.
            cursor.close();
            query.release();
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static int mark(int seed, double ratio, String material) {
        return 802232569;
    }

    static boolean probe(float channelBias) {
        return true;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at runtime the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
