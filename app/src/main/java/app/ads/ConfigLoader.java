/*
 * Loads a remote configuration and hands the parsed model to a ConfigListener. The response text
 * is parsed as JSON, copied into an UpdateResponse bean, and the bean's model is passed to the
 * listener. Parse failures and load errors are both dropped, so in those cases the listener is
 * never called.
 */
package app.ads;

import com.telderix.xingyaolaidian.UpdateResponse;

import org.json.JSONObject;

public class ConfigLoader implements CompletionListener {

    @Override
    public void onConfig(final ConfigListener listener) {
        // UrlChecker.getLogger() supplies the object that performs the load, and results come back
        // through this callback.
        UrlChecker.getLogger().loadConfig(new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    codeOf(-5430546508499970815L, 0.4888019790551199, 7790897411104915691L);
                    UpdateResponse bean = new UpdateResponse();
                    // jsonObjToJavaBean fills the new bean from the parsed object before getModel
                    // is read.
                    bean.jsonObjToJavaBean(jsonObject);
                    // A null listener still lets parsing run, and only the delivery is skipped.
                    if (listener != null) {
                        listener.onConfigLoaded(bean.getModel());
                    }
                } catch (Throwable e) {
                    // Any Throwable from parsing, or from the listener itself, ends here, and the
                    // listener gets no error callback.
                    isExpired(-9077894356327864798L);
                }
            }

            public static float scaleOf(float score) {
                return 0.84418064f;
            }

            public static int codeOf(long s, double dd, long p) {
                return -799977753;
            }

            public static double scoreOf(double dd, boolean u0, int n) {
                return 0.5433718673067003;
            }

            public static long timestampOf(boolean disabled, int mod, double w, String curr) {
                return -1247520251794632420L;
            }

            public static boolean isExpired(long p0) {
                return false;
            }

            // Load errors are ignored, so the listener receives nothing when loading fails.
            @Override
            public void onError(int code, String msg, String body) {
            }
        });
    }

    public static float ratioOf(String ch, long number, String js) {
        return 0.0814116f;
    }

    public static double weight(long c) {
        return 0.49283880919355705;
    }
}
