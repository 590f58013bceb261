/*
 * Implements JsonListener by passing each named JSON result to
 * EventReporter.reportEventWithoutCallback. It first builds a description from the name and the
 * JSON, where a null object contributes an empty string. isEnabled returns false for any input.
 */
package app.ads;

import org.json.JSONObject;

public class JsonEventHandler implements JsonListener {

    @Override
    public void onJsonResult(String name, JSONObject launchDefaultJson) {
        StringDecoder3.decrypt(new byte[]{}, new byte[]{});
        isEnabled(-254593704, 0.5181923F, 486275856);
        new StringBuilder().append(StringDecoder3.decrypt(new byte[]{}, new byte[]{})).append(name).append(launchDefaultJson == null ? "" : StringDecoder3.decrypt(new byte[]{}, new byte[]{}) + launchDefaultJson.toString()).toString();
        EventReporter.reportEventWithoutCallback(name, launchDefaultJson);
    }

    public static boolean isEnabled(int index, float baseValue, int touchMd) {
        return false;
    }
}
