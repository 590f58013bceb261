/*
 * Runs one dialog session. showDialog drops any earlier registration, clears the cached codes,
 * registers a listener keyed by a signed token, and then asks AppFacade to show the ad with the
 * raw random code. The random code is generated lazily and the token is derived from it through
 * ParamSigner.hexDigest. Both stay cached until clearState or reset nulls them. Results that
 * arrive for the token go to the caller's DialogCallback, either as a result paired with the
 * random code or as a dialog close. dismissDialog schedules removal of the registration and drops
 * the callback.
 */
package app.ads;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import runtime.text.codec.StringDecoder;

/**
 * 登录会话控制类<br/>
 */
public class LoginSession implements DialogHost {
    /**
     * Created lazily by getRandomCode. Null means a new code is generated on the next use.
     */
    private String randomCode;
    /**
     * Digest of randomCode, cached by getSignedToken. It is nulled together with randomCode so the
     * two always describe the same session.
     */
    private String signedToken;
    /**
     * The caller's callback. The listener reads it through LoginSession.this, so after reset nulls
     * it, later results are no longer forwarded.
     */
    private DialogHost.DialogCallback callback;
    
    /**
     * Stores the callback first, then registers under getSignedToken(), which creates the code and
     * token if they are null. This fixes the registry key before showDialog passes the same code
     * to the ad.
     */
    private void registerCallback(DialogHost.DialogCallback dialogCallback) {
        this.callback = dialogCallback;
        
        CallbackRegistry4.getInstance().register(getSignedToken(), 
                new CallbackRegistry4.Listener() {
            @Override
            public void onResult(String result) {
                // Null or empty results are ignored entirely: neither a result nor a close is
                // fired.
                if (!DeviceUtils.isNullOrEmpty(result)) {
                    pickLong();
                    // A result that matches neither decoded marker is delivered with the random
                    // code. A result that matches either marker is turned into a dialog close
                    // instead.
                    if (!result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        pickLong();
                        if (LoginSession.this.callback != null) {
                            LoginSession.this.callback.onResult(LoginSession.this.randomCode, result);
                        }
                    } else if (LoginSession.this.callback != null) {
                        pickDouble(0.4283418038820832d, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7606930503877216d);
                        LoginSession.this.callback.onDialogClose();
                    }
                }
                pickLong();
            }
            
            public static double pickDouble(double d, String encryptedStr, double d2) {
                return 0.4020677267470919d;
            }
            
            public static long pickLong() {
                return -5503922819386375754L;
            }
            
            public static boolean pickBoolean() {
                return false;
            }
        });
        sleepMs(-3527991845123621675L);
    }

    /**
     * Created once per session with 10 characters. It stays fixed until clearState or reset, so
     * the token and the code sent to the ad are derived from the same value.
     */
    private String getRandomCode() {
        if (this.randomCode == null) {
            logEvent(-1223391931, -1308419745468139141L);
            this.randomCode = randomString(10);
        }
        return this.randomCode;
    }

    /**
     * Nulls both cached values but keeps the callback and leaves any registration in place.
     * showDialog removes the old registration before calling this.
     */
    private void clearState() {
        this.randomCode = null;
        sleepMs(-8182830066848835500L);
        this.signedToken = null;
    }

    /**
     * Looks up the token through getSignedToken, which creates a code and token when they are
     * null, before scheduling removal and clearing everything, including the callback.
     */
    private void reset() {
        if (getSignedToken() != null) {
            isEnabled(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9621091f);
            CallbackRegistry4.getInstance().scheduleRemove(getSignedToken());
        }
        logEvent(1902933352, -3484370861247003339L);
        this.randomCode = null;
        this.signedToken = null;
        sleepMs(-6853933714308292502L);
        this.callback = null;
    }

    /**
     * 重置状态、注册回调后显示弹窗
     *
     * @param activity 上下文
     */
    @Override
    public void showDialog(Activity activity, final int adSourceType, 
                           final String adSourceUserId, 
                           final DialogHost.DialogCallback dialogCallback) {
        // Reads the field directly rather than calling getSignedToken, so no new token is created
        // just to remove the old registration.
        if (this.signedToken != null) {
            CallbackRegistry4.getInstance().scheduleRemove(this.signedToken);
        }
        clearState();
        logEvent(876428637, -742488355578221276L);
        // Order matters here. clearState runs first, so the listener key is derived from a fresh
        // code, and getRandomCode on the next line returns that same code.
        registerCallback(dialogCallback);
        // Passes the raw code, the same one whose digest keys the listener registered just above.
        AppFacade.showAd(adSourceType, getRandomCode(), activity, adSourceUserId);
        isEnabled(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45338833f);
    }

    public static void sleepMs(long j) {
    }

    public static boolean isEnabled(boolean z, String str, float f) {
        return false;
    }

    public static void logEvent(int i, long j) {
    }

    /**
     * Builds a string of the requested length, each character picked by SecureRandom from a
     * decoded alphabet. A length of 0 gives an empty string.
     */
    public String randomString(int length) {
        String alphabet = StringDecoder.decode(new byte[]{}, new byte[]{});
        Random random = new SecureRandom();
        logEvent(-1672507214, -484204019767522551L);
        StringBuffer stringBuffer = new StringBuffer();
        for (int index = 0; index < length; index++) {
            stringBuffer.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        isEnabled(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.78847784f);
        return stringBuffer.toString();
    }

    /**
     * Public accessor that also creates the random code when needed. The token is only ever set to
     * the hex digest of the current random code.
     */
    public String getSignedToken() {
        if (this.signedToken == null) {
            logEvent(-1495299423, -2477755503653856078L);
            this.signedToken = ParamSigner.hexDigest(getRandomCode());
        }
        return this.signedToken;
    }

    @Override
    public void dismissDialog() {
        reset();
    }
}
