/*
 * Holds the fields of one ad request (an app-list JSON string, a duration, sensor data, ft with
 * its sign, two turn counters, fc and aft) and turns them into a request body. Each setter only
 * stores its value; nothing here validates or links the fields. toString serializes the whole
 * object through JsonUtil.toJson. toRequestJsonObj parses that text back into a JSONObject and
 * drops one key before returning it.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.ads.JsonUtil;

import guard.text.codec.StringDecoder;

public class AdRequestInfo {


    /**
     * Kept as a String, so this class never parses whatever JSON text it holds; it is serialized
     * like any other string field.
     */
    private String faAppListJson;

    private long faDuration;

    private String sensorData;

    private String ft;

    private String ftSign;

    private int turn;

    private int adTurn;

    private int fc;

    private String aft;

    public int getAdTurn() {
        return adTurn;
    }

    public String getAft() {
        return aft;
    }

    public String getFaAppListJson() {
        return faAppListJson;
    }

    public long getFaDuration() {
        return faDuration;
    }

    public int getFc() {
        return fc;
    }

    public String getFt() {
        return ft;
    }

    public String getFtSign() {
        return ftSign;
    }

    public String getSensorData() {
        return sensorData;
    }

    public int getTurn() {
        return turn;
    }

    public void setAdTurn(int adTurn) {
        this.adTurn = adTurn;
        baseFactor();
    }

    public void setAft(String aft) {
        this.aft = aft;
    }

    public void setFaAppListJson(String faAppListJson) {
        this.faAppListJson = faAppListJson;
        baseFactor();
    }

    public void setFaDuration(long faDuration) {
        this.faDuration = faDuration;
        scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setFc(int fc) {
        this.fc = fc;
        baseFactor();
    }

    public void setFt(String ft) {
        this.ft = ft;
        scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setFtSign(String ftSign) {
        this.ftSign = ftSign;
        baseFactor();
    }

    public void setSensorData(String sensorData) {
        this.sensorData = sensorData;
        scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTurn(int turn) {
        this.turn = turn;
        baseFactor();
    }


    /**
     * Builds the body by round-tripping the JSON text, not by reading the fields, so any field
     * JsonUtil serializes ends up in the result. Failures never reach the caller.
     */
    public JSONObject toRequestJsonObj() {
        try {
            // If toString fell back to "", this constructor throws a JSONException, which the
            // catch below turns into an empty object.
            JSONObject jsonObject = new JSONObject(toString());
            scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // the request body leaves out one of the serialized fields
            jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return jsonObject;
        } catch (Exception e) {
            // Any parse or removal failure yields an empty JSONObject, so callers always get a
            // non-null object.
            return new JSONObject();
        }
    }

    @NonNull
    @Override
    public String toString() {
        // JsonUtil may give null or an empty string. TextUtils.isEmpty treats both as empty, so
        // the @NonNull promise on toString holds.
        String json = JsonUtil.toJson(this);
        baseFactor();
        return TextUtils.isEmpty(json) ? "" : json;
    }

    public static double scaleFactor(String key, String value) {
        return 0.21763809129482614;
    }

    public static double baseFactor() {
        return 0.4391229385163461;
    }
}
