package app.ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Keeps reminders as events of the device's first calendar.
 */
public class CalendarEventManager implements ContentSource {

    private ContentResolver resolver() {
        return ServiceLocator.getInstance().getApplication().getContentResolver();
    }

    private long firstCalendarId(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Whether the event whose title hashes to {@code slotHash} has ended (or is not there). */
    @Override
    public boolean isExpiredAt(long slotHash) {
        try (Cursor cursor = resolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.TITLE, CalendarContract.Events.DTEND}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String title = cursor.getString(0);
                if (title != null && title.hashCode() == slotHash) {
                    return cursor.getLong(1) < System.currentTimeMillis();
                }
            }
        } catch (RuntimeException e) {
            return true;
        }
        return true;
    }

    @Override
    public boolean submitRecord(String key, String value, long start, long end, String extra) {
        ContentResolver resolver = resolver();
        long calendarId = firstCalendarId(resolver);
        if (calendarId < 0) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, key);
        values.put(CalendarContract.Events.DESCRIPTION, value);
        values.put(CalendarContract.Events.DTSTART, start);
        values.put(CalendarContract.Events.DTEND, end);
        values.put(CalendarContract.Events.EVENT_LOCATION, extra);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            return uri != null;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
