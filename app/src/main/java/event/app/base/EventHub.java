package event.app.base;

import lib.event.EventDispatcher;

/**
 * The app's event bus under another name (see {@link EventDispatcher}).
 */
public class EventHub extends EventDispatcher {
}
