package base.ui.view.utils;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;

import app.base.util.common.AsyncUtils;

/**
 * Click listeners: one that fires after a number of quick taps, and an action bound to clicks.
 */
public class ClickHelper {

    public static void setOnClick(View view, Runnable action) {
        AsyncUtils.setOnClick(view, action);
    }

    /**
     * Fires {@link #onTriggerClick} on the {@code triggerCount}-th tap when each tap comes within
     * {@code interval} ms of the one before; the taps before it go to {@link #onBeforeTriggerClick}.
     */
    public abstract static class MultiClickListener extends ClickUtils.OnMultiClickListener {

        public MultiClickListener(int triggerCount, long interval) {
            super(triggerCount, interval);
        }
    }

    /** A {@link MultiClickListener} whose trigger is {@link #onSingleClick}. */
    public abstract static class TapListener extends MultiClickListener {

        public TapListener(int triggerCount, long interval) {
            super(triggerCount, interval);
        }

        public abstract void onSingleClick(View v);

        @Override
        public void onTriggerClick(View v) {
            onSingleClick(v);
        }

        @Override
        public void onBeforeTriggerClick(View v, int count) {
        }
    }

    /** A {@link MultiClickListener} whose trigger is {@link #onDebouncedClick}. */
    public abstract static class DebounceClickListener extends MultiClickListener {

        public DebounceClickListener(int triggerCount, long interval) {
            super(triggerCount, interval);
        }

        public abstract void onDebouncedClick(View v);

        @Override
        public void onTriggerClick(View v) {
            onDebouncedClick(v);
        }

        @Override
        public void onBeforeTriggerClick(View v, int count) {
        }
    }
}
