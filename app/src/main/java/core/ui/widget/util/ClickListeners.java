package core.ui.widget.util;

import base.ui.view.utils.ClickHelper;

/**
 * Listeners that fire after a number of quick taps (see {@link ClickHelper.MultiClickListener}).
 */
public class ClickListeners {

    public abstract static class DebouncedClickListener extends ClickHelper.TapListener {

        public DebouncedClickListener(int triggerCount, long interval) {
            super(triggerCount, interval);
        }
    }

    public abstract static class ThrottledClickListener extends ClickHelper.TapListener {

        public ThrottledClickListener(int triggerCount, long interval) {
            super(triggerCount, interval);
        }
    }
}
