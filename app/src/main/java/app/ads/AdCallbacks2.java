package app.ads;

/**
 * What the ad helper tells of the ads it loads and shows: the eCPM and code of the ad that showed,
 * its click and its end.
 */
public interface AdCallbacks2 {

    /** A shown ad: it showed (with its eCPM), was clicked, was dismissed, ended or failed. */
    interface AdClickListener {
        /** The ad ended; whether it showed, and its code. */
        void onResult(boolean success, String codeId);

        default void onResult(String ecpm) {
        }

        default void onAdClicked() {
        }

        default void onDismiss() {
        }

        default void onError(int code, String message) {
        }
    }

    /** An {@link AdClickListener} that hears of the showing by the name {@link #onShown}. */
    interface ClickListener extends AdClickListener {
        @Override
        default void onResult(String ecpm) {
            onShown(ecpm);
        }

        default void onShown(String ecpm) {
        }
    }

    /** An ad loaded by its type: its end (done or skipped), its progress, click and error. */
    interface LoadListener {
        void onDone(String codeId, String ecpm);

        void onSkip(String codeId, String ecpm);

        void onProgress(String codeId, int closeType, int extra);

        default void onAdClicked(String codeId, String ecpm) {
        }

        /** A reward ad's verdict. */
        default void onWarning(boolean verified, String codeId, String ecpm) {
        }

        /** A video ad played to its end, or not. */
        default void onFinished(boolean complete, String codeId, String ecpm) {
        }

        default void onError(int code, String message) {
        }
    }

    /** An ad picked from several kinds: it showed, was clicked, closed, completed or failed. */
    interface CombinedListener {
        void onResult(boolean success, String message);

        default void onShown(String ecpm) {
        }

        default void onAdVideoBarClick() {
        }

        default void onClosed() {
        }

        default void onCompleted(boolean success, String codeId, int showAdType) {
        }
    }
}
