/*
 * An Android screen that passes a decoded string to logMessage before inflating its layout, then
 * in onResume, onDestroy and onRestart calls a static number getter and StringDecoder.decode on
 * empty arrays. logMessage has an empty body and the getters return fixed ints, so repeated
 * lifecycle calls give the same values each time.
 */
package com.norvevio.iquwalego;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class AboutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decode runs as logMessage's argument before setContentView, and logMessage does
        // nothing with the string.
        AboutActivity.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_iquwalego_ehinuhus2913);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AboutActivity.getRevision();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AboutActivity.getRevision();
    }

    public static void logMessage(final String message) {
    }

    public static int getVersionCode() {
        return -1488304760;
    }

    public static int getRevision() {
        return -1419330184;
    }

    /**
     * timestamp, label and rate are not read; the summary is whatever StringDecoder.decode returns
     * for two empty arrays.
     */
    public static String buildSummary(final long timestamp, final String label, final float rate) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AboutActivity.getVersionCode();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
