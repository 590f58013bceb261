/*
 * An Android screen that calls getOpacity with a different fixed depth in onCreate, onStart and
 * onActivityResult, alongside StringDecoder.decode on empty byte arrays. getOpacity returns the
 * same double for every depth, so the differing arguments yield one value, and the class keeps no
 * fields.
 */
package com.norvevio.iquwalego;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class HomeActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeActivity.getOpacity(-1648812136);
        setContentView(R.layout.activity_com_norvevio_iquwalego_ivebanogak297);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        HomeActivity.getOpacity(1319105312);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HomeActivity.getOpacity(-313762688);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // requestCode and resultCode are appended as decimal text between two decoded pieces; data
        // is not read.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    /**
     * depth is not read; negative, zero and positive depths all give 0.8335031184283339.
     */
    public static double getOpacity(final int depth) {
        return 0.8335031184283339;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
