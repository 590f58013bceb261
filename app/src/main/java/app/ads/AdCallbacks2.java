package app.ads;

/**
 * Listeners on the ads that {@link com.telderix.xingyaolaidian.AdHelper} loads by type: each event
 * has an empty default, so that a listener overrides only the events it needs.
 */
public interface AdCallbacks2 {

    /** An interaction ad's show, click, dismissal and outcome. */
    interface AdClickListener {
        default void onShown(String codeId) {
        }

        default void onAdClicked() {
        }

        default void onDismiss() {
        }

        default void onError(int code, String message) {
        }

        /** The shown ad's eCPM. */
        default void onResult(String ecpm) {
        }

        default void onResult(boolean success, String codeId) {
        }
    }

    /** An ad loaded by type: its progress, reward check, click, skip and end. */
    interface LoadListener {
        default void onProgress(String codeId, int closeType, int extra) {
        }

        default void onWarning(boolean verified, String codeId, String ecpm) {
        }

        default void onAdClicked(String codeId, String ecpm) {
        }

        default void onSkip(String codeId, String ecpm) {
        }

        default void onDone(String codeId, String ecpm) {
        }

        default void onFinished(boolean complete, String codeId, String ecpm) {
        }

        default void onError(int code, String message) {
        }
    }

    /** A combined ad's outcome, show, readiness, click and completion. */
    interface CombinedListener {
        default void onResult(boolean success, String codeId) {
        }

        default void onShown(String ecpm) {
        }

        default void onClosed() {
        }

        default void onAdVideoBarClick() {
        }

        default void onCompleted(boolean complete, String realShowAdCodeId, int showAdType) {
        }
    }
}
