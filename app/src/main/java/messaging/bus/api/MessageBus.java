package messaging.bus.api;

import lib.event.EventDispatcher;

/**
 * The app's event bus under another name (see {@link EventDispatcher}).
 */
public class MessageBus extends EventDispatcher {
}
