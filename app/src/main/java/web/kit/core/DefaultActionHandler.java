package web.kit.core;

import java.util.Map;

/**
 * The handler that every page starts with: it knows no action of its own, so the handlers that the
 * page adds take the actions.
 */
public class DefaultActionHandler implements ActionHandler {

    @Override
    public boolean handle(Map<?, ?> action, JsResponder responder) {
        return false;
    }
}
