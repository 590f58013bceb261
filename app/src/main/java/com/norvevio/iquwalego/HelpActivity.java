/*
 * An Android screen whose overridden lifecycle callbacks each call StringDecoder.decode on empty
 * byte arrays after the superclass call. onCreate calls resetState before inflating the layout,
 * onStart and onRestart call getLastUpdated, and onResume calls getHelpText. resetState has an
 * empty body, getHelpText forwards to StringDecoder, and the other static helpers return fixed
 * longs whatever their arguments.
 */
package com.norvevio.iquwalego;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class HelpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpActivity.resetState();
        setContentView(R.layout.activity_com_norvevio_iquwalego_kimimufo296);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns one negative long for every size, position, name and angle, including a null name.
     */
    public static long getRetentionMillis(final float size, final int pos, final String name, final float angle) {
        return -1142715458138095484L;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        HelpActivity.getLastUpdated();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        HelpActivity.getHelpText();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The help text comes from StringDecoder.decode on two empty arrays, not from a resource.
     */
    public static String getHelpText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores all four parameters and returns a fixed positive long.
     */
    public static long getExpiryMillis(final long offset, final boolean force, final float decay, final boolean lazy) {
        return 1509394936347062136L;
    }

    @Override
    public void onStart() {
        super.onStart();
        HelpActivity.getLastUpdated();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void resetState() {
    }

    public static long getLastUpdated() {
        return 7133309611583126118L;
    }
}
