package web.kit.core;

/**
 * Answers a call that the web page made.
 */
public interface JsResponder {

    void respond(String data);
}
