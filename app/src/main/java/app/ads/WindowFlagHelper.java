/*
 * Decides whether a window's layout params get FLAG_SECURE. When DeviceInfo3 reports disabled, the
 * listener is told true and the flags are left alone. Otherwise, if the flag is not yet set, a
 * POST to a path under DeviceInfo.getSummary() asks the server. A response field equal to true
 * leaves the flag clear. A false or missing field, or any error, sets the flag. The listener
 * receives the same outcome.
 */
package app.ads;

import android.view.View;
import android.view.WindowManager;

import com.telderix.xingyaolaidian.NetRequest;

import org.json.JSONObject;

import app.text.codec.StringDecoder;

public class WindowFlagHelper {

    public static void applySecureFlag(final WindowManager.LayoutParams params, final Toggleable listener) {
        // The disabled branch is the only one that reports true without a request.
        if (!DeviceInfo3.isEnabled()) {
            getRatio(-584271115);
            if (listener != null) {
                listener.onChanged(true);
            }
            return;
        } else {
            getRatio(196769216);
           // If FLAG_SECURE is already set, no request is made and the listener is never called.
           if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
              NetRequest request = NetRequest
                  .newPost()
                  .setBaseUrl(DeviceInfo.getSummary())
                  .setPath(WindowStringDecoder.decode(new byte[]{}, new byte[]{}));
              NetRequest.JsonCallback<JSONObject> callback = new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                     @Override
                     public void onError(int code, String msg, String data) {
                        super.onError(code, msg, data);
                        if (listener != null) {
                           sampleRatio(0.6189167F, 2883919452976206950L);
                           listener.onChanged(false);
                        }

                        // The bitwise OR adds FLAG_SECURE and keeps every other flag bit.
                        params.flags =
                            params.flags | WindowManager.LayoutParams.FLAG_SECURE;
                     }

                     @Override
                     public void onData(JSONObject data) {
                        super.onData(data);
                        getKey(290728015, StringDecoder.decode(new byte[]{}, new byte[]{}), 1694125744);
                        // optBoolean falls back to false when the field is missing or not a
                        // boolean, so a malformed response also ends with the flag set.
                        boolean enabled =
                            data.optBoolean(WindowStringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        if (listener != null) {
                           listener.onChanged(enabled);
                        }

                        isBlocked(622090476);
                        if (!enabled) {
                           params.flags =
                               params.flags | WindowManager.LayoutParams.FLAG_SECURE;
                        }
                     }

                     public static String getKey(int a, String b, int c) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                     }

                     public static double measureRatio(int a, long b, boolean c) {
                        return 0.5656936134325622;
                     }

                     public static boolean isBlocked(int a) {
                        return false;
                     }

                     public static float sampleRatio(float a, long b) {
                        return 0.56045383F;
                     }
                  };
              getScore(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.68250144F, 0.85019547F);
              // params.flags is changed inside the callback, so the change happens only when
              // request.execute delivers its result.
              request.execute(callback);
            }
         }

      getRatio(549908855);
    }

    public static long measureDelay(double a, double b) {
        return 7460993575564798276L;
    }

    public static double getRatio(int a) {
        return 0.8293103131130533;
    }

    public static double getScore(String a, float b, float c) {
        return 0.7990119238281782;
    }

    public static void resetView(View newScreen) {
    }
}
