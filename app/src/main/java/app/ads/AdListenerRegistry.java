package app.ads;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdReportInfo;

/**
 * An ad that loads on request and reports its events to the listeners added to it.
 */
public interface AdListenerRegistry {
    void addListener(AdListener2 listener);

    void setListener(AdListener2 listener, boolean reuseLoaded);

    void removeListener(AdListener2 listener);

    /** Loads the ad, telling {@code listener} what it loaded, each click and an error. */
    default void load(LoadListener listener) {
        addListener(new AdListener2() {
            @Override
            public void onLoaded(@NonNull AdReportInfo info) {
                listener.onLoaded(info);
            }

            @Override
            public void onClick(@NonNull AdReportInfo info) {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    interface LoadListener {
        <T> void onLoaded(T data);

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** Listens to the ad shown for the given scene: as {@link #addListener}. */
    default void setListener(AdListener2 listener, String scene) {
        addListener(listener);
    }
}
