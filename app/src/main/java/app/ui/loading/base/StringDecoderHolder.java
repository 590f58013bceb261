package app.ui.loading.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a loading view over a screen while its ads load. The app registers the view creator once;
 * each screen's listener then shows the view (start) and hides it (stop).
 */
public final class StringDecoderHolder {
    public static final int STATE_LOADING = 1;
    public static final int STATE_DONE = 2;

    private static final StringDecoderHolder INSTANCE = new StringDecoderHolder();
    private static ViewCreator viewCreator;

    public static StringDecoderHolder getInstance() {
        return INSTANCE;
    }

    public static void register(ViewCreator creator) {
        viewCreator = creator;
    }

    public Listener createListener(Activity activity) {
        return new Listener(activity);
    }

    /** Makes or updates the loading view for a state. */
    public interface ViewCreator {
        View createView(Listener listener, View convertView, int state);
    }

    public interface Callback {
        void release();
    }

    /** The loading view of one screen. */
    public static final class Listener {
        private final Activity activity;
        private View view;

        Listener(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        /** The retry task of the loading view: none here. */
        public Runnable getCallback() {
            return null;
        }

        public void start() {
            show(STATE_LOADING);
        }

        public void stop() {
            show(STATE_DONE);
        }

        private void show(int state) {
            if (viewCreator == null) {
                return;
            }
            View shown = viewCreator.createView(this, view, state);
            if (shown != view) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                if (view != null) {
                    content.removeView(view);
                }
                content.addView(shown, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view = shown;
            }
        }
    }
}
