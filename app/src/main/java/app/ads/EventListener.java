/*
 * Callback contract with one required method, onComplete, which takes four strings. onEvent and
 * onResult default to empty bodies, so implementers override them only when needed. The static
 * helpers return fixed values.
 */
package app.ads;

import app.common.strings.StringDecoder;

public interface EventListener {
    static int getCode() {
        return 474641087;
    }

    static String getLabel(boolean enabled, String tag, String prefix) {
        return StringDecoder.decode(new byte[] {  }, new byte[] {  });
    }

    static boolean isEnabled(boolean enabled, float load) {
        return true;
    }

    void onComplete(String state, String token, String label, String value);
    default void onEvent(String win, String value, String payload, String method, String key) {

    }
    default void onResult(String warn, String status, String error, String level, String reason, String timeout) {

    }
}
