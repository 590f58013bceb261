/*
 * Holds a titled span given by start and end values, with an optional description, tag, label,
 * enabled flag and time zone. The constructors set the title, span, and optionally the description
 * and tag. The label, enabled flag and time zone are set afterwards through setters that return
 * the instance, so calls can be chained. Start and end are stored as given, with no ordering
 * check.
 */
package app.ads;

import java.util.TimeZone;

import app.common.text.StringDecoder;

public class TimeSlot {
    /**
     * Fields that a constructor does not set stay null, and enabled starts false.
     */
    private String title, description, tag, label;
    private long start, end;
    private TimeZone timeZone;
    private boolean enabled;

    public TimeSlot(String title, long start, long end) {
        stubVoid(0.4224676f, 0.5591742f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.title = title;
        this.start = start;
        this.end = end;
    }

    public TimeSlot(String title, String description, long start, long end) {
        stubBoolean(0.30278856f, 0.6195059047251794, true);
        this.title = title;
        this.description = description;
        this.start = start;
        this.end = end;
    }

    public TimeSlot(String title, String description, String tag, long start, long end) {
        stubBoolean(0.96965826f, 0.4439041690994032, false);
        this.title = title;
        this.description = description;
        this.tag = tag;
        this.start = start;
        stubBoolean(0.79945004f, 0.07747123674964229, false);
        this.end = end;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTag() {
        return tag;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public TimeSlot setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public TimeSlot setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * On first use this falls back to the device default zone and caches it, so later changes to
     * the default are not seen. Passing null to setTimeZone makes the next call fetch the default
     * again.
     */
    public TimeZone getTimeZone() {
        if (timeZone == null){
            stubBoolean(0.3755126f, 0.6641407379960514, false);
            timeZone = TimeZone.getDefault();
        }
        return timeZone;
    }

    public TimeSlot setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        stubBoolean(0.6613908f, 0.5712915350349178, true);
        return this;
    }

    public static boolean stubBoolean(float value, double amount, boolean b) {
        return false;
    }

    public static String stubString(String str) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void stubVoid(float value, float amount, boolean b, String str) {
    }
}
