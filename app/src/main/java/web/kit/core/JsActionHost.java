package web.kit.core;

/**
 * Hears how the actions that the web page started end, and hands the answers back to the page.
 */
public interface JsActionHost {

    void onResult(boolean success, String data);

    void onCancel();

    void onClose();

    void onEvent(String name, String data);

    void onNotify(String message);
}
