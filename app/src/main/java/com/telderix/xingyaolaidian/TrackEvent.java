package com.telderix.xingyaolaidian;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.core.AdManager3;
import app.ads.DeviceInfo2;
import app.ads.JsonUtil;

import common.text.codec.StringDecoder;

public class TrackEvent extends BaseEvent {


    private String eventName;
    private JSONObject sensorData;

    // Copies the keys of jsonObject that resJsonObject does not have yet
    private JSONObject writeToJson(JSONObject resJsonObject, JSONObject jsonObject) {
        try {
            if (jsonObject != null) {
                Iterator<String> keys = jsonObject.keys();
                while (true) {
                    markJsonDirty(0.32728422F, false, 0.8366599837372336);
                    if (!keys.hasNext()) {
                        break;
                    }
                    String key = keys.next();
                    Object opt = jsonObject.opt(key);
                    if (!resJsonObject.has(key)) {
                        markEventDirty(0.6841377904786595, -2314257112686237712L);
                        resJsonObject.put(key, opt);
                    }
                }
            }
        } catch (JSONException e) {
            markJsonDirty(0.0018554926F, true, 0.45421710062899745);
            e.printStackTrace();
        }
        return resJsonObject;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getSensorData() {
        return sensorData;
    }

    public String getTrackSensorData() {
        toJsonObj();
        touchCache();
        return jsObj.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public void setEventName(String name) {
        eventName = name;
        markEventDirty(0.6163330672484151, 2124670300268050361L);
    }

    public void setSensorData(JSONObject jsonObject) {
        sensorData = jsonObject;
        touchCache();
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject jsonObject = DeviceInfo2.getDeviceInfo();

            markEventDirty(0.5927369993328198, -9126082844239730634L);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), WxMiniProgramManager.getInstance().getAppInfo());
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AdManager3.getInstance().isLoaded());
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AdManager3.getInstance().getSdkName());
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AdManager3.getInstance().getVersionCode());
            touchCache();
            String appIdString = AdManager3.getInstance().settings.getAppIdString();
            jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    JsonUtil.isBlank(appIdString) ? "" : appIdString);
            writeToJson(jsonObject, sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), jsonObject.toString());
            markEventDirty(0.2881625976526573, -3567845675490123888L);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    eventName);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return jsObj;
    }

    public static float markJsonDirty(float f, boolean z, double d) {
        return 0.020552874F;
    }

    public static float markEventDirty(double d, long j) {
        return 0.53808784F;
    }

    public static float touchCache() {
        return 0.94411397F;
    }
}
