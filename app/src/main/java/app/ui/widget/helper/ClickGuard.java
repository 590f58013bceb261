package app.ui.widget.helper;

import android.view.View;

import base.ui.view.utils.ClickHelper;

/**
 * A listener that fires after a number of quick taps and hears the taps before it (see
 * {@link ClickHelper.MultiClickListener}).
 */
public class ClickGuard {

    public abstract static class ThrottledListener extends ClickHelper.TapListener {

        public ThrottledListener(int triggerCount, long interval) {
            super(triggerCount, interval);
        }

        /** One of the taps before the trigger; {@code clickCount} counts from 1. */
        public void onItemClick(View v, int clickCount) {
        }

        @Override
        public void onBeforeTriggerClick(View v, int count) {
            onItemClick(v, count);
        }
    }
}
