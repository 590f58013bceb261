// Stand-in for the analytics SDK's AppLog (it sends the app's events to its maker's servers): it
// keeps nothing and sends nothing, and no custom header callback is set.
package com.apm.applog;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import sdk.log.core.HeaderCallback;
import sdk.log.core.event.BaseEvent;

public class AppLog {

    private static final AppLog INSTANCE = new AppLog();

    public static AppLog getInstance(Context context) {
        return INSTANCE;
    }

    public static void receive(BaseEvent event) {
    }

    public static HeaderCallback getHeaderCustomCallback() {
        return null;
    }

    public void onEventV3(String event, JSONObject params) {
    }

    public void onEventV3(String event, Bundle params) {
    }

    public void flush() {
    }
}
