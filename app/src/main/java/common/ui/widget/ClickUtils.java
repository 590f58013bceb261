package common.ui.widget;

import android.view.View;

import app.base.util.common.AsyncUtils;
import base.ui.view.utils.ClickHelper;

/**
 * Actions bound to clicks, and a listener that fires after a number of quick taps.
 */
public class ClickUtils {

    public static void bindClick(View view, Runnable action) {
        AsyncUtils.setOnClick(view, action);
    }

    public static void setOnClick(View view, Runnable action) {
        bindClick(view, action);
    }

    public abstract static class ThrottleClickListener extends ClickHelper.MultiClickListener {

        public ThrottleClickListener(int triggerCount, long interval) {
            super(triggerCount, interval);
        }

        public abstract void onThrottledClick(View v);

        @Override
        public void onTriggerClick(View v) {
            onThrottledClick(v);
        }

        @Override
        public void onBeforeTriggerClick(View v, int count) {
        }
    }
}
