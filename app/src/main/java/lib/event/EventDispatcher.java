package lib.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, greenrobot's default {@link EventBus}, under the names its callers use.
 */
public class EventDispatcher extends EventBus {

    public static EventBus get() {
        return getDefault();
    }

    public static EventBus getInstance() {
        return getDefault();
    }
}
