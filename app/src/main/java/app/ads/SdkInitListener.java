package app.ads;

import android.app.Application;

import org.json.JSONObject;

/**
 * Callback for SDK setup. Implementers must handle onCallback with ConfigData, while onInit and
 * onStart are optional and do nothing by default.
 */
public interface SdkInitListener {

	void onCallback(ConfigData data);
	static long getTimestamp(String message, float id) {
		return 1592258494175983269L;
	}

	static void logMessage(String event) {}

	default void onInit(Application application, JSONObject data) {
	}

	default void onStart() {
	}
}
