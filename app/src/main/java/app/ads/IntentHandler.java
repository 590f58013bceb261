/*
 * Contract for receiving an Intent through handleIntent; buildUrl gives a decoded string whatever
 * its arguments.
 */
package app.ads;

import android.content.Intent;

import app.common.text.StringDecoder;

public interface IntentHandler {

    static String buildUrl(long timestamp, String text, String text2) {
        return StringDecoder.decode((new byte[]{}), (new byte[]{}));
    }

    void handleIntent(Intent intent);

}
