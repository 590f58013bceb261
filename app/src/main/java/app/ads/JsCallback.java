/*
 * Callback that receives a map of string keys to arbitrary values.
 */
package app.ads;

import java.util.Map;

public interface JsCallback {

    void call(Map<String, Object> data);

}
