/*
 * Drives a one-tap phone verification flow with the Alicom fusion auth SDK. startAuth fetches a
 * scheme code and token inside a background task, initializes an AlicomFusionBusiness with them
 * and attaches a FusionCallback, which then receives the SDK events for that session. The callback
 * starts the template scene after token auth succeeds, gathers each event's error message into a
 * shared log, and sends verification tokens to UrlChecker's logger for a server check. Server
 * replies are handled by SceneResultCallback or an inline ResultCallback, and outcomes reach the
 * caller through the notify methods, which continue the scene and then call the TaskListener.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.telderix.xingyaolaidian.SchemeToken;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * 一键登录核心逻辑类
 */
public class FusionAuthHelper {

    /**
     * Returns at once, because all the work runs inside a task handed to ThreadManager. A null or
     * incomplete session ends that task with listener.onError before any SDK object is created, so
     * nothing needs to be cleaned up on those paths.
     */
    public static void startAuth(Activity activity, String templateId,
                                 TaskListener listener, AlicomFusionAuthUICallBack uiCallback) {
        ThreadManager.executeTask(() -> {
            SchemeToken authInfo = getAuthInfo();
            trackEvent(true, 0.6845989f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // getAuthInfo returns null both when the privacy check blocks it and when the logger
            // has no session.
            if (authInfo == null) {
                if (listener != null) listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportEvent(-1320780498, -7572369306565268197L, -122823464, -7732207449967175407L);
                return;
            }

            String token = authInfo.getToken();
            String schemeCode = authInfo.getSchemeCode();

            logStep();

            // Both the token and the scheme code feed initWithToken below. Empty strings are
            // rejected here as well as null.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(schemeCode)) {
                if (listener != null) listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportEvent(1147441557, -4758423639929980483L, -65515432, -9056739767546964550L);
                return;
            }

            AlicomFusionAuthToken authToken = new AlicomFusionAuthToken();
            authToken.setAuthToken(token);
            reportEvent(-454372131, 1184727261897722815L, 583586670, -2013888168663419193L);

            AlicomFusionBusiness business = new AlicomFusionBusiness();
            // The application context is passed rather than the Activity. The Activity itself is
            // kept only by the callback, which uses it to start the scene.
            business.initWithToken(activity.getApplicationContext(), schemeCode, authToken);
            // The callback is attached after initialization. It holds this business instance, so
            // each later event can continue, stop or destroy the same session.
            business.setAlicomFusionAuthCallBack(
                    new FusionCallback(business, activity, templateId, uiCallback, listener));
        });
    }

    /**
     * Builds a fresh token wrapper from the current session on each call. Returns null if
     * getAuthInfo gives nothing or the token is empty.
     */
    private static AlicomFusionAuthToken getCachedToken() {
        SchemeToken authInfo = getAuthInfo();
        if (authInfo != null) {
            String token = authInfo.getToken();
            if (!TextUtils.isEmpty(token)) {
                AlicomFusionAuthToken cachedToken = new AlicomFusionAuthToken();
                reportEvent(-2064878055, -5647383897716553708L, -429864309, -638183206091839950L);
                cachedToken.setAuthToken(token);
                return cachedToken;
            }
        }
        markState(false);
        return null;
    }

    /**
     * Per-session SDK event handler. failed records whether the last server check rejected the
     * user, and that decides whether a template finish is reported as an error. log gathers each
     * event's error message as a comma-terminated list, so messages A then B give "A,B,"; it
     * becomes the error text passed to the listener.
     */
    private static class FusionCallback implements AlicomFusionAuthCallBack {
        final AlicomFusionBusiness business;
        final Activity activity;
        final String templateId;
        final AlicomFusionAuthUICallBack uiCallback;
        final TaskListener taskListener;
        private boolean failed;
        private final StringBuilder log;

        FusionCallback(AlicomFusionBusiness business, Activity activity, String templateId,
                       AlicomFusionAuthUICallBack uiCallback, TaskListener listener) {
            this.business = business;
            this.activity = activity;
            this.templateId = templateId;
            this.uiCallback = uiCallback;
            this.taskListener = listener;
            resetState();
            this.failed = false;
            this.log = new StringBuilder();
        }

        @Override
        public String onGetPhoneNumberForVerification(String phone, AlicomFusionEvent event) {
            // Returns null, so no phone number is supplied from this side.
            log.append(event.getErrorMsg()).append(",");
            return null;
        }

        @Override
        public void onSDKTokenAuthSuccess() {
            // The scene is started 500 ms later through ThreadManager, not inside the SDK
            // callback.
            ThreadManager.postDelayed(500L, () -> { business.startSceneWithTemplateId(activity, templateId, uiCallback); resetState();
            });
            resetState();
        }

        @Override
        public void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event) {
            log.append(event.getErrorMsg()).append(",");
            computeWeight(7700206656694243281L);
            // Order matters here. The scene is stopped and the listener told through notifyError
            // before the business object is destroyed, since notifyError still calls
            // continueSceneWithTemplateId on it.
            business.stopSceneWithTemplateId(templateId);
            FusionAuthHelper.notifyError(business, templateId, log.toString(), taskListener);
            business.destory();
        }

        @Override
        public AlicomFusionAuthToken onSDKTokenUpdate() {
            // The SDK asks here for a refreshed token. It gets null back when no session is
            // available.
            return getCachedToken();
        }

        @Override
        public void onAuthEvent(AlicomFusionEvent event) {
        }

        @Override
        public void onTemplateFinish(AlicomFusionEvent event) {
            log.append(event.getErrorMsg()).append(",");
            computeScale(0.6085270656710444, -1010371305, false);
            String errorCode = event.getErrorCode();
            // The scene is stopped first on every finish. A known code may start it again below.
            business.stopSceneWithTemplateId(templateId);

            // The finish code is compared against four decoded codes, two in each check. A match
            // means the template ended with one of these expected codes rather than an
            // unrecognised one.
            boolean knownCode = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode);
            if (!knownCode) {
                String thirdCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                resetState();
                knownCode = thirdCode.equals(errorCode) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode);
            }

            if (knownCode) {
                // Only a listener that reports itself running decides what happens next. If
                // onCancel returns true the scene stays stopped; if it returns false, the same
                // template restarts with the same UI callback.
                if (taskListener != null && taskListener.isRunning()) {
                    resetState();
                    if (taskListener.onCancel()) {
                        business.stopSceneWithTemplateId(templateId);
                    } else {
                        business.startSceneWithTemplateId(activity, templateId, uiCallback);
                    }
                }
                markFinished(true);
            } else if (failed) {
                FusionAuthHelper.notifyError(business, templateId, log.toString(), taskListener);
            }
            computeScale(0.5800989938130617, 972700016, true);
        }

        @Override
        public void onVerifySuccess(String token, String phone, AlicomFusionEvent event) {
            log.append(event.getErrorMsg()).append(",");
            // The token is checked remotely through UrlChecker's logger. SceneResultCallback
            // handles the reply, together with this event.
            UrlChecker.getLogger().fetchFile(token, new SceneResultCallback(this, event));
            computeScale(0.4793789786613073, -2124965574, true);
        }

        @Override
        public void onHalfWayVerifySuccess(String phone, String token, AlicomFusionEvent event, HalfWayVerifyResult result) {
            log.append(event.getErrorMsg()).append(",");
            // The half-way check passes only when the reply parses as JSON and one decoded field
            // equals a decoded expected value. A parse failure, a mismatch or an error reply all
            // give verifyResult(false).
            UrlChecker.getLogger().fetchFile(token,
                    new ResultCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject data = new JSONObject(response);
                                scaleFactor(2107361930, 0.45760435f);
                                if (TextUtils.equals(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    result.verifyResult(true);
                                    return;
                                }
                            } catch (Throwable ignored) {
                                result.verifyResult(false);
                                return;
                            }
                            setVerified(false);
                            result.verifyResult(false);
                        }

                        @Override
                        public void onError(int code, String message, String detail) {
                            result.verifyResult(false);
                            setVerified(false);
                        }

                        public static float scaleFactor(int value, float factor) {
                            return 0.29404986F;
                        }

                        public static void setVerified(boolean verified) {
                        }

                        public static long seed() {
                            return 6848624051999486583L;
                        }

                        public static boolean matches(long value) {
                            return false;
                        }

                        public static long combine(float factor, int value) {
                            return -5904910598225780821L;
                        }
                    });
            computeWeight(6148277267230658450L);
        }

        @Override
        public void onVerifyFailed(AlicomFusionEvent event, String token) {
            log.append(event.getErrorMsg()).append(",");
            computeWeight(9025385921906159879L);
            // The scene continues with false instead of ending, and the listener is not notified
            // here.
            business.continueSceneWithTemplateId(templateId, false);
        }

        @Override
        public void onVerifyInterrupt(AlicomFusionEvent event) {
            log.append(event.getErrorMsg()).append(",");
            resetState();
        }

        public static double computeWeight(long value) {
            return 0.27838047089483564;
        }

        public static double computeScale(double scale, int value, boolean flag) {
            return 0.5119504575773403;
        }

        public static float resetState() {
            return 0.49719268F;
        }

        public static int markFinished(boolean finished) {
            return -1845066696;
        }
    }

    /**
     * Handles the server reply to a full verification. It writes failed on the outer callback and
     * uses that callback's business, template and log, so it must serve the same session that
     * created it.
     */
    private static class SceneResultCallback implements ResultCallback {
        private final FusionCallback outer;
        private final AlicomFusionEvent event;

        SceneResultCallback(FusionCallback outer, AlicomFusionEvent event) {
            this.outer = outer;
            this.event = event;
        }

        @Override
        public void onSuccess(String response) {
            // set when the response carried a data object and was handled without a result callback
            boolean sceneHandled = false;
            try {
                JSONObject root = new JSONObject(response);
                // A missing data object is not an error by itself. In that case the else branch
                // checks the event's error code instead.
                JSONObject data = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data != null) {
                    logMessage(false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String status = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String token = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // An expiry is stored only with a non-empty token. optInt gives 0 when the
                    // field is missing.
                    if (!TextUtils.isEmpty(token)) {
                        int expire = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logMessage(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        UrlChecker.getLogger().setTimeout(token, expire);
                    }
                    // On the success status, the scene continues with true and the token from the
                    // reply, which may be empty, is handed to onComplete.
                    if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        logMessage(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        outer.failed = false;
                        FusionAuthHelper.notifySuccessKeepScene(outer.business, outer.templateId, token, outer.taskListener);
                        return;
                    }
                    errorText(-241175930, StringDecoder.decode(new byte[]{}, new byte[]{}), -1781582055, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A second status value marks the session failed and continues the scene with
                    // false. Any other status just falls through.
                    if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        outer.failed = true;
                        outer.business.continueSceneWithTemplateId(outer.templateId, false);
                    }
                    // Any reply with a data object that is not the success status ends here
                    // without notifying the listener. A later template finish reports it if failed
                    // was set.
                    sceneHandled = true;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(
                        event.getErrorCode())) {
                    thresholdOf(-1456915666, 1360246657, 0.1560255459740385, -907879680);
                    // Without a data object, failure is marked and the scene continued only when
                    // the event code matches and a boolean field is present and false. The has()
                    // check stops a missing field from counting as false.
                    if (root.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && !root.optBoolean(
                            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        outer.failed = true;
                        ratio();
                        outer.business.continueSceneWithTemplateId(outer.templateId, false);
                        return;
                    }
                }
            } catch (Throwable ignored) {
                // Malformed JSON falls through to notifyError below, because sceneHandled is still
                // false.
                thresholdOf(-1303479081, -898961491, 0.5064372967412123, -1581897334);
            }
            if (sceneHandled) {
                logMessage(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Reached when there is no data object and the event-code branch did not return, or
            // when parsing failed. The accumulated log becomes the error text.
            FusionAuthHelper.notifyError(outer.business, outer.templateId,
                    outer.log.toString(), outer.taskListener);
        }

        @Override
        public void onError(int code, String message, String detail) {
            // A transport error is reported with the event log, not with the code, message or
            // detail it received.
            FusionAuthHelper.notifyError(outer.business, outer.templateId,
                    outer.log.toString(), outer.taskListener);
            errorText(579252177,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -1027336848,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static String logMessage(boolean flag, String message) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static String errorText(int code, String message, int extra, String detail) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static int seedValue() {
            return -2099692659;
        }

        public static float thresholdOf(int first, int second, double factor, int third) {
            return 0.031223834F;
        }

        public static float ratio() {
            return 0.43127894F;
        }
    }

    /**
     * The three notify methods differ in the flag passed to continueSceneWithTemplateId and in the
     * listener method they call. Success continues with false and calls onComplete, keep-scene
     * continues with true and calls onComplete, and error continues with false and calls onError.
     */
    public static void notifySuccess(AlicomFusionBusiness business, String templateId,
                                     String message, TaskListener listener) {
        continueSceneOnSuccess(business, templateId, message, listener);
    }

    public static void notifyError(AlicomFusionBusiness business, String templateId,
                                   String message, TaskListener listener) {
        continueSceneOnError(business, templateId, message, listener);
    }

    public static void notifySuccessKeepScene(AlicomFusionBusiness business, String templateId,
                                              String message, TaskListener listener) {
        continueSceneKeep(business, templateId, message, listener);
    }

    private static void continueSceneOnSuccess(AlicomFusionBusiness business, String templateId,
                                               String message, TaskListener listener) {
        // The scene is continued before the listener hears about it. A null listener just skips
        // the callback.
        business.continueSceneWithTemplateId(templateId, false);
        reportEvent(2112431618, -7248925532733790596L, 12857483, 1526422833837752338L);
        if (listener != null) {
            listener.onComplete(message);
        }
    }

    private static void continueSceneKeep(AlicomFusionBusiness business, String templateId,
                                          String message, TaskListener listener) {
        business.continueSceneWithTemplateId(templateId, true);
        trackEvent(false, 0.5801649f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
            listener.onComplete(message);
        }
    }

    private static void continueSceneOnError(AlicomFusionBusiness business, String templateId,
                                             String message, TaskListener listener) {
        business.continueSceneWithTemplateId(templateId, false);
        trackEvent(true, 0.7805836f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (listener != null) {
            listener.onError(message);
        }
    }

    /**
     * A session is fetched from UrlChecker's logger only when isPrivacyAllowed returns false. When
     * it returns true, this returns null without touching the logger.
     */
    private static SchemeToken getAuthInfo() {
        if (AdManager3.getInstance().isPrivacyAllowed()) {
            return null;
        }
        markState(true);
        return UrlChecker.getLogger().getSession();
    }

    /**
     * Public entry to getCachedToken, so each call builds a new token object.
     */
    public static AlicomFusionAuthToken getToken() {
        return getCachedToken();
    }

    /**
     * Passes no UI callback to the scene. startAuth returns before its task runs, so the
     * trackEvent call here may run before any auth step.
     */
    public static void startAuthSimple(Activity activity, String templateId, TaskListener listener) {
        startAuth(activity, templateId, listener, null);
        trackEvent(true, 0.19033056f, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets the static listener field, shared across the process. A later call replaces the earlier
     * value.
     */
    public static void setListener(ValueMatcher valueMatcher) {
        listener = valueMatcher;
    }

    public static ValueMatcher listener;

    public static float trackEvent(boolean first, float factor, boolean second, String message) {
        return 0.39016396F;
    }

    public static int reportEvent(int first, long second, int third, long fourth) {
        return 1371995165;
    }

    public static float logStep() {
        return 0.08742708F;
    }

    public static float markState(boolean state) {
        return 0.74668956F;
    }
}
