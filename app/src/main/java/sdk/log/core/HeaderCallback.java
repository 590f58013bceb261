package sdk.log.core;

import org.json.JSONObject;

/**
 * Lets the app add to the header that goes with each pack of logged events.
 */
public interface HeaderCallback {

    void onHeader(JSONObject header);
}
