/*
 * Handles a report by reading a URI string from one key of params and starting an activity for it,
 * then tells PlatformShareManager whether that worked. Each of these ends in a failure notice:
 * params that are null or empty, a missing or empty value, a value that Uri.parse rejects, or a
 * failed startActivity. Only a successful start sends success, with code "0" and a null message.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import util.text.codec.StringDecoder;

public class UriActionHandler implements EventTracker {

    public static double measure(String label, double weight, long seed) {
        return 0.6175347142439676;
    }

    public static void trackOpen(String label, float ratio, double weight, boolean flag) {
    }

    public static void logAttempt(boolean success, long seed) {
    }

    public static void recordCode(int code) {
    }

    @Override
    public void report(Activity activity, Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            String value = params.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (TextUtils.isEmpty(value)) {
                PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                trackOpen(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0.7276305F, 0.812983161849064, true);
                // Stays null if parsing throws, which sends the failure notice below.
                Uri uri = null;

                try {
                    uri = Uri.parse(value);
                    measure(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 0.37827851771156384, 9034479577765812087L);
                } catch (Throwable e) {
                    // uri stays null when the value cannot be parsed
                }

                if (uri == null) {
                    PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    logAttempt(false, 3722632121663298780L);

                    try {
                        // The intent carries only data, with no action or component set;
                        // startActivity throws when the system finds no matching activity, and the
                        // catch turns that into a failure notice.
                        Intent intent = new Intent();
                        intent.setData(uri);
                        activity.startActivity(intent);
                        PlatformShareManager.getInstance().notifyShareResult(true, "0", null);
                    } catch (Throwable e) {
                        PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        // Returning here skips the later logAttempt, so a failed start is reported
                        // only once.
                        return;
                    }

                    logAttempt(true, 6941125588033420763L);
                }
            }
        } else {
            PlatformShareManager.getInstance().notifyShareResult(false, StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Reached only when params are null or empty.
            logAttempt(true, 6603942467249432853L);
        }

    }

}
