package app.ads;

/**
 * Hears a report dialog end without a report.
 */
public interface ReportListener {
    void onCancel();
}
