package web.kit.core;

import java.util.Map;

/**
 * Handles the actions that the web page asks for; each handler takes the actions it knows.
 */
public interface ActionHandler {

    /** Handles the action that the map names and answers through the responder; false if it is not this handler's. */
    boolean handle(Map<?, ?> action, JsResponder responder) throws Throwable;
}
