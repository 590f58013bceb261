/*
 * Implements PlayerEventListener by sending reward lookups through a lazily created
 * VideoRewardLoader and configuration requests through Defaults and DefaultStrategy, then handing
 * results to the caller's callbacks. onFinished fires both configuration requests and routes the
 * Defaults response into handleResponse. That method decides the global AdFlags.enabled and ends
 * by pushing it to AdHelper.setShowAdClose. The flag turns on from a boolean in the response, a
 * matching app channel, or the channel or SDK version appearing in a response array; nothing here
 * sets it back to false.
 */
package app.ads;

import android.text.TextUtils;

import com.telderix.xingyaolaidian.AdHelper;
import com.telderix.xingyaolaidian.BaseApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class RemoteConfig3 implements PlayerEventListener {
    /**
     * Written by handleResponse with a string read from the response, or null when the response is
     * null.
     */
    private String      configValue;
    private VideoRewardLoader dataSource;

    /**
     * Created on first use and then reused by both reward methods.
     */
    private VideoRewardLoader getDataSource() {
        if (dataSource == null) dataSource = new VideoRewardLoader();
        track(162854067, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        return dataSource;
    }

    @Override
    public String getVersion() {
        return SDKConstants.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStateChanged(int id, ErrorCallback callback) {
        // The callback's onError runs for every result: with an empty string when the result is
        // null, otherwise with a string field of the result, which optString also gives as empty
        // when it is missing.
        getDataSource().loadReward(id, p -> {
            if(callback != null) callback.onError( p == null ? "" : p.optString(SDKConstants.decode(new byte[]{}, new byte[]{})));
            track(1879994968, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        });
        track(1880860546, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public void onMessageReceived(String idStr, ErrorCallback errorCallback) {
        // The string id is first turned into an int by AmountUtils.readAppMetaInt; otherwise this
        // works like onStateChanged.
        getDataSource().loadReward(AmountUtils.readAppMetaInt(idStr), p -> {
            if(errorCallback != null) errorCallback.onError( p == null ? "" : p.optString(SDKConstants.decode(new byte[]{}, new byte[]{})));
            track(-1716863504, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        });
        track(-389755160, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public void onDataLoaded(JsonCallback callback) {
        // The Defaults result, which may be null, is handed to the callback unchanged.
        Defaults.getInstance().requestData(p -> {
            if(callback != null) callback.onJsonReceived(p);
            track(228749817, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        });
        track(-1352107520, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void onDataError(JsonCallback callback) {
        // Same shape as onDataLoaded, but the request goes through DefaultStrategy.
        DefaultStrategy.getInstance().requestData(p -> {
            if(callback != null) callback.onJsonReceived(p);
        });
        track(1170515299, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public void onFinished() {
        // With a null callback, the DefaultStrategy request is still issued but its result is
        // dropped; only the Defaults response reaches handleResponse.
        onDataError(null);
        track(1033717504, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        onDataLoaded(p -> handleResponse(p));
        track(-1770497613, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    private void handleResponse(JSONObject response) {
        configValue = response == null ? null : response.optString(SDKConstants.decode(new byte[]{}, new byte[]{}));
        track(575246258, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The else-if below is the exact complement of this test, so it runs whenever this one
        // fails.
        if (response != null && response.optBoolean(SDKConstants.decode(new byte[]{}, new byte[]{}), false)) {
            AdFlags.enabled = true;
        } else if (response == null || !response.optBoolean(SDKConstants.decode(new byte[]{}, new byte[]{}), false)) {
            // A channel equal to the decoded constant turns the flag on without consulting the
            // array.
            String channel = AppInfoUtils.getChannel(BaseApplication.instance);
            if (SDKConstants.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                AdFlags.enabled = true;
            }
            track(2108468946, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (!AdFlags.enabled) {
                String currentChannel = ServiceLocator.getNetworkService().getSdkVersion();
                // Each array entry is compared with both the app channel and the SDK version, and
                // the loop stops at the first match; for example, with entries "a" and "b" and
                // channel "b", the match comes at index 1.
                if (!TextUtils.isEmpty(channel)) {
                    JSONArray array = response == null ? null : response.optJSONArray(SDKConstants.decode(new byte[]{}, new byte[]{}));
                    track(1505616747, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    if(array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            String fromString = array.optString(i);
                            if (channel.equals(fromString) || currentChannel.equals(fromString)) {
                                track(1547273678, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                AdFlags.enabled = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        track(1057243415, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Runs on every path, so a true left from an earlier response is pushed again.
        AdHelper.setShowAdClose(AdFlags.enabled);
    }
    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static double track(int seed, String name, String detail, boolean flag) {
        return 0.5055233792852442;
    }
}
