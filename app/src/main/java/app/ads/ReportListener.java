package app.ads;

/**
 * Hears a report dialog end, with or without a report.
 */
public interface ReportListener {
    void onCancel();

    /** The report of the item is done. */
    void onDone(String item);
}
