package app.ads;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.telderix.xingyaolaidian.ContactInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The phone's contacts, read once in the background and looked up by number, and the app's
 * bundled assets copied out to storage.
 */
public final class SystemUtils {
    private static final Map<String, ContactInfo> CONTACTS = new ConcurrentHashMap<>();

    private SystemUtils() {
    }

    /** Reads all contacts with a number, in the background. */
    public static void loadContactsAsync(Application application) {
        ThreadManager.runInBackground(() -> loadContacts(application));
    }

    private static void loadContacts(Context context) {
        String[] columns = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID};
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = normalize(cursor.getString(1));
                if (!number.isEmpty()) {
                    CONTACTS.put(number, new ContactInfo(cursor.getInt(0), number, cursor.getString(2), cursor.getLong(3)));
                }
            }
        } catch (RuntimeException ignored) {
            // no permission to read the contacts
        }
    }

    private static String normalize(String number) {
        return number == null ? "" : number.replaceAll("[^0-9+]", "");
    }

    /** Finds the contact with this number, from the cache or else from the phone's contacts. */
    public static void findContactByPhone(Context context, String phone, ResultCallback5<ContactInfo> callback) {
        String number = normalize(phone);
        ContactInfo cached = CONTACTS.get(number);
        if (cached != null) {
            callback.onResult(cached);
            return;
        }
        ThreadManager.runInBackground(() -> {
            ContactInfo found = queryContact(context, number);
            ThreadManager.runOnMainThread(() -> {
                if (found != null) {
                    CONTACTS.put(number, found);
                    callback.onResult(found);
                } else {
                    callback.fail();
                }
            });
        });
    }

    private static ContactInfo queryContact(Context context, String number) {
        if (number.isEmpty()) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] columns = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.PHOTO_ID};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new ContactInfo(cursor.getInt(0), number, cursor.getString(1), cursor.getLong(2));
            }
        } catch (RuntimeException ignored) {
            // no permission to read the contacts
        }
        return null;
    }

    /** The contact's photo, or null when it has none. */
    public static byte[] loadContactBlob(Context context, int contactId, long photoId) {
        if (photoId <= 0) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri contact = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(resolver, contact)) {
            return in == null ? null : readAll(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Copies the asset folder {@code assetDir} into {@code targetDir}; gives whether all of it was copied. */
    public static boolean copyAssetDir(Context context, String assetDir, String targetDir) {
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(assetDir);
            if (names == null || names.length == 0) {
                return copyAsset(assets, assetDir, new File(targetDir));
            }
            File dir = new File(targetDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            for (String name : names) {
                String child = assetDir.isEmpty() ? name : assetDir + "/" + name;
                if (!copyAssetDir(context, child, new File(dir, name).getPath())) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean copyAsset(AssetManager assets, String path, File target) {
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
