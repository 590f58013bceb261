/*
 * Forwards event callbacks to AppFacade.sendReport. onEvent sends a null extra, onResult passes
 * its extra through, and onComplete reuses onEvent with a null source.
 */
package app.ads;

public class AdActionReporter implements EventListener {
    @Override
    public void onEvent(String source, String category, String action, String label, String value) {
        AppFacade.sendReport(source, category, action, label, value, null);
    }

    @Override
    public void onResult(String source, String category, String action, String label, String value, String extra) {
        AppFacade.sendReport(source, category, action, label, value, extra);
        AdActionReporter.getRatio();
    }

    @Override
    public void onComplete(String category, String action, String label, String value) {
        // Delegating keeps onComplete's report identical to onEvent's, with the source set to
        // null.
        this.onEvent(null, category, action, label, value);
        AdActionReporter.getRatio();
    }

    public static double getRatio() {
        return 0.5228215257575507;
    }
}
