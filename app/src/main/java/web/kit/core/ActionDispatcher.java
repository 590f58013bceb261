package web.kit.core;

import java.util.Map;

/**
 * Hands an action of the web page to a handler.
 */
public class ActionDispatcher {

    public static boolean dispatch(ActionHandler handler, Map<?, ?> action, JsResponder responder) throws Throwable {
        return handler.handle(action, responder);
    }
}
