/*
 * Defines a contract for loading and submitting member data by token, with outcomes reported to a
 * ShowListener as either a failure message or a MemberInfo with its JSON. Every default method
 * only forwards: show calls submitRequest, getUser and getUserInfo return getAd, and execute calls
 * setStringProvider. Implementers therefore supply only the abstract members. StringProvider
 * receives key/value strings written through putString.
 */
package app.ads;

import com.telderix.xingyaolaidian.MemberInfo;

import org.json.JSONObject;

import base.text.codec.StringDecoder;

public interface ShowCallback {
    /**
     * Returns the same constant for every input.
     */
    static int codeOf(String key, int value, float ratio, boolean flag) {
        return -540828135;
    }
    MemberInfo getAd();

    void fetchUserInfoByToken(String token, ShowListener showListener);

    void submitRequest(String token, JSONObject params, ShowListener showListener);

    /**
     * Same effect as submitRequest, with the arguments passed through unchanged.
     */
    default void show(String token, JSONObject params, ShowListener listener) {
        submitRequest(token, params, listener);
    }

    void loadUserInfo(ShowListener showListener);

    void close();

    void saveValue(String key, String value);

    void setStringProvider(StringProvider stringProvider);

    // Callers' names for the members above.

    default MemberInfo getUser() {
        return getAd();
    }

    default MemberInfo getUserInfo() {
        return getAd();
    }

    default void execute(StringProvider stringProvider) {
        setStringProvider(stringProvider);
    }

    /**
     * Each request reports through one of two methods: onFailure with a message, or onSuccess with
     * the MemberInfo and a JSON string.
     */
    interface ShowListener {
        void onFailure(String message);

        void onSuccess(MemberInfo user, String json);

        static int codeFor(long key) {
            return -741988447;
        }
        static void logDetail(double a, String key, String tag) {
        }
    }

    /**
     * The static helpers beside putString all ignore their arguments, and the numeric and boolean
     * ones return constants.
     */
    interface StringProvider {
        void putString(String key, String value);
        static boolean isEnabled(boolean level, long flags) {
            return true;
        }
        static double scoreFor(float ratio, long key, float step, float offset) {
            return 0.40786350629164025d;
        }
        static String nameOf(float value) {
            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        static float levelOf(boolean status, float value) {
            return 0.24837816F;
        }
        static String titleOf(double index, double offset, float id) {
            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
    }
}
