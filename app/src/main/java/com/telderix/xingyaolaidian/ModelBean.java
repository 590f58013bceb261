/*
 * Holds a MatchState as the model of a BaseResponse, and setting it also reports an event through
 * recordEvent. The jsonObjToJavaBean override returns null, so the model is filled only through
 * setModel.
 */
package com.telderix.xingyaolaidian;

import org.json.JSONObject;

import runtime.text.codec.StringDecoder;

public class ModelBean extends BaseResponse {

    private MatchState model;


    public MatchState getModel() {
        return model;
    }

    public void setModel(MatchState model) {
        this.model = model;
        // recordEvent has an empty body, so this call changes nothing beyond the assignment above.
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18887997F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Ignores all three arguments and returns the decoder's output for a fixed empty input.
     */
    public static String formatLabel(float scale, double ratio, int key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns true for any arguments, even when start is greater than end.
     */
    public static boolean isValidRange(double start, double end, String marker) {
        return true;
    }

    public static void recordEvent(String channel, String eventId, float gain, String metadata) {
    }

    public static void applyFlags(int fill, boolean positive, boolean prefix) {
    }

    public static String dummyStringLong(long l, float f) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
