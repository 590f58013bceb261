package sdk.log.core.util;

import org.json.JSONObject;

import java.util.Map;

/**
 * Makes the header of a pack from the app's header parameters.
 */
public final class HeaderParser {

    private HeaderParser() {
    }

    /** The parameters as JSON, or null when there are none to head a pack with. */
    public static JSONObject parse(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        return new JSONObject(params);
    }
}
