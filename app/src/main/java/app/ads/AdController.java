/*
 * Implements AdProvider by forwarding network calls to the object returned by
 * UrlChecker.getLogger() and by reading ad state from the AdManager3 singleton. show() parses a
 * JSON payload into an AdInfo3 and stores its fromUrl as url and a hex digest of it as cacheKey.
 * It then registers a listener under that key in CallbackRegistry4 through fetchAd and starts
 * TextSplashActivity with the parsed info. When that listener later gets a non-empty result, it
 * may report a click, hands the result and url to the ErrorCallback, and then clearState removes
 * the key and nulls both fields.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.telderix.xingyaolaidian.AppConfig2;
import com.telderix.xingyaolaidian.TextSplashActivity;
import com.telderix.xingyaolaidian.AdInfo3;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

public class AdController implements AdProvider {
    /**
     * Registry key derived from url; null before show and after clearState, and fetchAd does
     * nothing while it is empty.
     */
    private String cacheKey;
    /**
     * The fromUrl of the last show payload, handed to the ErrorCallback together with the
     * listener's result.
     */
    private String url;

    /**
     * Returns without registering when DeviceUtils.isNullOrEmpty accepts cacheKey, so show must
     * set the key before calling this.
     */
    private void fetchAd(final ErrorCallback errorCallback) {
        if (DeviceUtils.isNullOrEmpty(this.cacheKey)) {
            return;
        }
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CallbackRegistry4.getInstance().register(this.cacheKey, new CallbackRegistry4.Listener() {
            @Override
            public void onResult(String cacheFile) {
                // Null or empty results are ignored, and the listener stays registered until a
                // non-empty one arrives.
                if (!DeviceUtils.isNullOrEmpty(cacheFile)) {
                    computeScale(0.051913083f, 0.43078645738667254d, 0.31748033554058375d, true);
                    // A click is reported only for results that differ from both decoded marker
                    // strings.
                    if (!cacheFile.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !cacheFile.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        AdController.reportClickOf(AdController.this);
                    }
                    computeScale(0.112799585f, 0.7276876884930927d, 0.4141634276769711d, false);
                    // url has to be read here, before clearStateOf on the next line sets it to
                    // null.
                    errorCallback.onResult(cacheFile, AdController.getUrlOf(AdController.this));
                    AdController.clearStateOf(AdController.this);
                }
                computeScale(0.98630434f, 0.6271843681412989d, 0.6437281219722897d, true);
            }

            public static float computeScale(float f, double d2, double d, boolean z) {
                return 0.94268334f;
            }
        });
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds an entry name from a decoded prefix plus cacheKey and updates that entry with a
     * decoded value; it is reached only through the listener in fetchAd.
     */
    private void reportClick() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.cacheKey);
        CallbackRegistry4.getInstance().updateEntry(sb.toString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * These static accessors let the anonymous listener in fetchAd reach private members of the
     * enclosing instance.
     */
    public static void clearStateOf(AdController adController) {
        adController.clearState();
    }

    public static String getUrlOf(AdController adController) {
        return adController.url;
    }

    public static void reportClickOf(AdController adController) {
        adController.reportClick();
    }

    /**
     * Calls removeByName only when cacheKey is non-null, then nulls both fields. It runs after a
     * delivered result and when show fails to parse its payload.
     */
    private void clearState() {
        if (this.cacheKey != null) {
            AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            CallbackRegistry4.getInstance().removeByName(this.cacheKey);
        }
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.cacheKey = null;
        this.url = null;
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The target is plain string concatenation: "api/" plus "list" gives "api/list", so one of the
     * two parts must supply the separating slash.
     */
    @Override
    public void sendRequest(String baseUrl, String path, JSONObject params, ResultCallback resultCallback) {
        UrlChecker.getLogger().sendRequest(baseUrl + path, params, resultCallback);
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True whenever AdManager3 holds any ad config, whatever its contents.
     */
    @Override
    public boolean isLoaded() {
        return AdManager3.getInstance().getAdConfig() != null;
    }

    /**
     * The turn value decides the result. For example, a config turn of 0 and a stored value of 3
     * give true, while no config and no stored value give the default 0 and therefore false.
     */
    @Override
    public boolean isEnabled() {
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int turn = 0;
        if (AdManager3.getInstance().getAdConfig() != null) {
            turn = AdManager3.getInstance().getAdConfig().getTurn();
        }
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to the stored value when the config gives no turn
        if (turn == 0) {
            turn = PrefsStore.getInt(AdManager3.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return turn != 0;
    }

    @Override
    public void setMuted(boolean muted) {
    }

    /**
     * Stores price as the ext bonus cash only when both the ad response and its ext exist;
     * otherwise the value is dropped.
     */
    @Override
    public void setPrice(double price) {
        if (!(AdManager3.getInstance().getAdResponse() == null || AdManager3.getInstance().getAdResponse().getExt() == null)) {
            AdManager3.getInstance().getAdResponse().getExt().setBonusCash(price);
        }
    }

    /**
     * Unlike sendRequest, this turns params into a JSON string first, passing null when params is
     * null.
     */
    @Override
    public void sendClick(String baseUrl, String path, JSONObject params, ResultCallback resultCallback) {
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String body = null;
        if (params != null) {
            body = params.toString();
        }
        UrlChecker.getLogger().requestData(baseUrl + path, body, resultCallback);
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setListener(JsBridge3.StatusListener statusListener) {
    }

    /**
     * Returns null when either the config or its template is missing, so callers must check for
     * null.
     */
    @Override
    public AppConfig2 getAdView() {
        if (AdManager3.getInstance().getAdConfig() == null || AdManager3.getInstance().getAdConfig().getTemplate() == null) {
            return null;
        }
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return AdManager3.getInstance().getAdConfig().getTemplate();
    }

    /**
     * A payload without fromUrl reports an error and returns before url, cacheKey or the listener
     * are set and before any activity starts.
     */
    @Override
    public void show(Activity activity, String payload, ErrorCallback errorCallback) {
        try {
            JSONObject json = new JSONObject(payload);
            AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdInfo3 landingInfo = new AdInfo3();
            landingInfo.jsonToObject(json);
            AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (DeviceUtils.isNullOrEmpty(landingInfo.fromUrl)) {
                errorCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both fields are assigned before fetchAd because it exits early without a key.
            this.url = landingInfo.fromUrl;
            this.cacheKey = ParamSigner.hexDigest(this.url);
            AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fetchAd(errorCallback);
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), landingInfo);
            AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setClass(activity, TextSplashActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            clearState();
            errorCallback.onError(e.toString());
            return;
        }
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Hands the concatenated URL, the raw params and the EventSourceListener to sendEvent;
     * handleFailure does the same through sendMessage.
     */
    @Override
    public void handleResponse(String baseUrl, String path, JSONObject params, EventSourceListener responseHandler) {
        UrlChecker.getLogger().sendEvent(baseUrl + path, params, responseHandler);
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void handleFailure(String baseUrl, String path, JSONObject params, EventSourceListener responseHandler) {
        UrlChecker.getLogger().sendMessage(baseUrl + path, params, responseHandler);
    }

    /**
     * Serializes params the same way as sendClick, but dispatches through queryItem.
     */
    @Override
    public void sendReport(String baseUrl, String path, JSONObject params, ResultCallback resultCallback) {
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String body = null;
        if (params != null) {
            body = params.toString();
        }
        UrlChecker.getLogger().queryItem(baseUrl + path, body, resultCallback);
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads back what setPrice stored, or 0.0 when the response or its ext is missing.
     */
    @Override
    public double getEcpm() {
        if (AdManager3.getInstance().getAdResponse() == null || AdManager3.getInstance().getAdResponse().getExt() == null) {
            return 0.0d;
        }
        AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return AdManager3.getInstance().getAdResponse().getExt().getBonusCash();
    }

    /**
     * Writes timeout into the ext coin field, under the same null guard as setPrice.
     */
    @Override
    public void setTimeout(int timeout) {
        if (!(AdManager3.getInstance().getAdResponse() == null || AdManager3.getInstance().getAdResponse().getExt() == null)) {
            AdController.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdManager3.getInstance().getAdResponse().getExt().setCoin(timeout);
        }
    }

    @Override
    public void setClosable(boolean closable) {
    }

    /**
     * Reflects AdManager3.isLoaded(), not this class's isLoaded(), which checks the config
     * instead.
     */
    @Override
    public boolean isShowing() {
        return AdManager3.getInstance().isLoaded();
    }

public static double trace(String str) {
        return 0.1460774328266108d;
    }
}
