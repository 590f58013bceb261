/*
 * An Android screen that inflates its layout in onCreate and, in each lifecycle callback it
 * overrides, calls the static resetTimer helper alongside StringDecoder.decode on empty byte
 * arrays. The two static helpers each return a fixed long and read no state, so calling them in
 * any order or any number of times gives the same value.
 */
package com.norvevio.ikibazar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class DetailActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailActivity.resetTimer();
        setContentView(R.layout.activity_com_norvevio_ikibazar_yexivit2722);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DetailActivity.resetTimer();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Request and result codes are appended as decimal text between two decoded pieces, e.g.
        // codes 5 and -1 give the first piece, then "5", then the second piece, then "-1"; data is
        // not read.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        DetailActivity.resetTimer();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        DetailActivity.resetTimer();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns one fixed long; the class holds no fields for it to change.
     */
    public static long resetTimer() {
        return -2299746742849455038L;
    }

    /**
     * Ignores level and returns the same long for every input, including NaN.
     */
    public static long getTimeoutMillis(final float level) {
        return 8062445451475204222L;
    }

}
