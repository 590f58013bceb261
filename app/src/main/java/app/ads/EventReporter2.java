/*
 * Forwards analytics events to one static EventListener installed by setReporter. Each report
 * method passes its strings unchanged to a single listener callback, onEvent, onComplete or
 * onResult, and drops the event while no listener is set. recordFlag and recordRatio have empty
 * bodies.
 */
package app.ads;

public class EventReporter2 {
    private static EventListener reporter;

    public static void recordFlag(boolean flag, double value, double threshold) {
    }

    /**
     * Replaces any earlier listener; passing null turns every report call into a no-op.
     */
    public static void setReporter(EventListener listener) {
        reporter = listener;
        recordFlag(false, 0.4888045956185717, 0.22394984809918428);
    }

    public static void recordRatio(float ratio, long value) {
    }

    public static void reportEvent(String assetCode, String code, String reportCode, String per, String from) {
        if (reporter != null) {
            reporter.onEvent(assetCode, code, reportCode, per, from);
        }
        recordFlag(false, 0.6245269037795692, 0.7223995820524747);
    }

    public static void reportAction(String category, String action, String label, String value) {
        if (reporter != null) {
            reporter.onComplete(category, action, label, value);
        }
        recordFlag(false, 0.3755449829579868, 0.47222571964992166);
    }

    public static void reportDetail(String event, String itemId, String count, String name, String previous, String current) {
        if (reporter != null) {
            reporter.onResult(event, itemId, count, name, previous, current);
        }
        recordFlag(true, 0.8360532985183299, 0.037631458179522514);
    }


}
