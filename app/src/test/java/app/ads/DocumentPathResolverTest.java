package app.ads;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentPathResolverTest {

    @Test
    public void aPlainContentUriOnQOrLaterIsReadThroughItsProvider() {
        Robolectric.buildContentProvider(FilesProvider.class).create("files.test");

        assertEquals("/sdcard/Movies/clip.mp4",
                DocumentPathResolver.getPath(RuntimeEnvironment.getApplication(), Uri.parse("content://files.test/7")));
    }

    /** A provider answering every query with one row of one path, under the column name the resolver reads. */
    public static class FilesProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{""});
            cursor.addRow(new Object[]{"/sdcard/Movies/clip.mp4"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
