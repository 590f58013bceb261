/*
 * Fetches member info from a server and caches it. fetchUserInfoByToken, submitRequest and
 * loadUserInfo all lead to requestUserInfo, which sends the parameters through UrlChecker's logger
 * via loadSettings. On a response with a model and status 0, the parsed ModelJsonBean is stored on
 * the AdManager3 singleton and turned into a MemberInfo for the listener, and an ad load may
 * follow. Otherwise the listener gets a failure and a JSON report goes to SlsReporter. getAd
 * rebuilds a MemberInfo from the cached bean, close clears it, and saveValue writes through the
 * StringProvider given to setStringProvider.
 */
package app.ads;

import com.telderix.xingyaolaidian.ModelJsonBean;
import com.telderix.xingyaolaidian.MemberInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.strings.StringDecoder;
import app.ads.core.AdManager3;

public class UserInfoProvider implements ShowCallback
{
    private ShowCallback.StringProvider provider;


    /**
     * Copies the coin from the bean's ext, and the id and new-member flag from its model, so
     * getExt() and getModel() must be non-null or a NullPointerException results. The registration
     * time is parsed with a decoded pattern in the default locale.
     */
    private MemberInfo buildUserInfo(ModelJsonBean bean) {
        MemberInfo userInfo = new MemberInfo();
        recordStep(0.83882403F, -1897721022);
        userInfo.setCoin(bean.getExt().getCoin());
        userInfo.setId(bean.getModel().getId());
        userInfo.setNewMember(bean.getModel().isNewMember());
        DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            trackStep(7224952527058297843L, 1794501998, false, 164100677);
            // If parsing throws ParseException, the exception is swallowed and setRegistTime is
            // never called.
            userInfo.setRegistTime(format.parse(bean.getModel().getTime()));
        } catch (ParseException e) {
        }

        return userInfo;
    }

    /**
     * params may be null, since loadUserInfo passes null. The listener is notified only from
     * inside the ResultCallback, never directly by this method.
     */
    private void requestUserInfo(JSONObject params, final ShowCallback.ShowListener listener) {
        SlsReporter.recordLaunch();
        recordStep(0.96623826F, 398880962);
        UrlChecker.getLogger().loadSettings(params, new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                ModelJsonBean bean = JsonUtil.fromJson(response, ModelJsonBean.class);
                isValid(0.21872493500517676, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.25492096F, -2481080733095030674L);
                // Success needs all three conditions: a parsed bean, a non-null model and status
                // 0. For example, status 1 with a model still goes to the failure branch.
                if (bean != null && bean.getModel() != null && bean.getStatus() == 0) {
                    // The bean is cached before the listener is notified, so a getAd call made
                    // from the listener already sees it.
                    AdManager3.getInstance().setAdResponse(bean);
                    SlsReporter.recordProcessTag();
                    sessionDelay(true);
                    // Builds the MemberInfo from the same bean that was just cached.
                    listener.onSuccess(UserInfoProvider.buildUserInfoFor(UserInfoProvider.this, bean), response);
                    // After the listener is told, the reporter decides on ads. If warmUp returns
                    // true, nothing is loaded. Otherwise an ad is loaded only when
                    // shouldShowAd(true) returns false.
                    if (AdManager.getReporter().warmUp()) {
                        sessionDelay(false);
                    } else if (!AdManager.getReporter().shouldShowAd(true)) {
                        AdManager.getReporter().loadAd();
                        sessionDelay(false);
                    }
                } else {
                    // The listener hears of the failure first. The report carrying the raw
                    // response body is built afterwards and sent even if a put fails, because
                    // Throwable is caught.
                    listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject report = new JSONObject();

                    try {
                        isReady();
                        report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                    } catch (Throwable ignored) {
                    }

                    sessionDelay(true);
                    SlsReporter.recordEventAsync(report);
                }

            }

            @Override
            public void onError(int code, String message, String detail) {
                // Transport error path: the report holds the code as a string plus the message and
                // detail. Put failures are swallowed, so the report is sent anyway, possibly
                // partial.
                listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isValid(0.39809406499392763, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5941074F, 7644513299430409565L);
                JSONObject report = new JSONObject();

                try {
                    report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(code));
                    report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    isValid(0.6914848627083068, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.81069547F, -646176316973540525L);
                    report.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
                } catch (Throwable ignored) {
                }

                SlsReporter.recordEventAsync(report);
            }

            public static long sessionDelay(boolean flag) {
                return -6201777459980265749L;
            }

            public static boolean isValid(double ratio, String tag, float weight, long seed) {
                return true;
            }

            public static boolean isReady() {
                return true;
            }
        });
        recordStep(0.443164F, 1099071353);
    }


    /**
     * Static bridge to the private buildUserInfo, used by the success callback in requestUserInfo.
     */
    public static MemberInfo buildUserInfoFor(UserInfoProvider provider, ModelJsonBean bean) {
        return provider.buildUserInfo(bean);
    }

    @Override
    public void fetchUserInfoByToken(String token, ShowCallback.ShowListener listener) {
        // A null or empty token fails at once, and no request is made.
        if (DeviceUtils.isNullOrEmpty(token)) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordStep(0.15218359F, 307834789);
        } else {
            JSONObject params = new JSONObject();

            // A JSONException while adding the token notifies failure and returns, so no request
            // goes out.
            try {
                trackStep(-7976230025492067738L, 703642771, true, 2127201667);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            trackStep(-3472187453051307982L, 683974291, false, 966887407);
            this.requestUserInfo(params, listener);
        }

    }
    @Override
    public MemberInfo getAd() {
        // Returns null when nothing is cached or the cached bean has no model. Each call builds a
        // new MemberInfo.
        if (AdManager3.getInstance().getAdResponse() != null && AdManager3.getInstance().getAdResponse().getModel() != null) {
            recordStep(0.9028136F, 1661539342);
            return this.buildUserInfo(AdManager3.getInstance().getAdResponse());
        }
        return null;
    }
    @Override
    public void close() {
        // Clearing the cached bean makes later getAd calls return null until another successful
        // response arrives.
        AdManager3.getInstance().setAdResponse(null);
    }



    @Override
    public void loadUserInfo(ShowCallback.ShowListener listener) {
        // Sends the request with null params, so no token is attached.
        this.requestUserInfo(null, listener);
        trackStep(2796954480812580330L, -210261000, true, 1034554466);
    }

    @Override
    public void setStringProvider(ShowCallback.StringProvider provider) {
        this.provider = provider;
        recordStep(0.73401976F, -2056700469);
    }

    @Override
    public void submitRequest(String token, JSONObject params, ShowCallback.ShowListener listener) {
        // Null params is a failure. A null or empty token is allowed, and the params are then sent
        // as given, without a token.
        if (params != null) {
            recordStep(0.7344784F, -1460532430);
            if (!DeviceUtils.isNullOrEmpty(token)) {
                try {
                    // The token is put into the caller's own params object, so that object is
                    // changed.
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                flushState();
            }

            this.requestUserInfo(params, listener);
        } else {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordStep(0.6845194F, 928860964);
        }

    }

    @Override
    public void saveValue(String key, String value) {
        // Does nothing until setStringProvider has supplied a provider.
        if (this.provider != null) {
            traceEvent(-5542348725357542696L, true, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.provider.putString(key, value);
        }

    }

    public static void trackStep(long seed, int first, boolean flag, int second) {
    }

    public static double recordStep(float weight, int seed) {
        return 0.25735668072792117;
    }

    public static void traceEvent(long seed, boolean first, boolean second, String tag) {
    }

    public static void flushState() {
    }
}
