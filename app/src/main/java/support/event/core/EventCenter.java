package support.event.core;

import lib.event.EventDispatcher;

/**
 * The app's event bus under another name (see {@link EventDispatcher}).
 */
public class EventCenter extends EventDispatcher {
}
