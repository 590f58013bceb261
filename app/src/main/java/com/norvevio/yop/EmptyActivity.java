/*
 * An Activity that sets its layout in onCreate and, in each lifecycle callback, calls its
 * superclass and then its constant-returning static helpers and StringDecoder.decode.
 * getStatusCode returns the same int on every call, and isActive and checkState always return
 * true. findView wraps findViewById so that the caller's variable type picks the view type.
 */
package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class EmptyActivity extends Activity{

    public static int getStatusCode() {
        return 335345664;
    }

    public static boolean isActive() {
        return true;
    }

    public static boolean checkState() {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusCode = getStatusCode();

        setContentView(R.layout.activity_com_norvevio_yop_usitolu140);
        String k = StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onDestroy() {
        String k;
        int statusCode;
        super.onDestroy();
        statusCode = getStatusCode();
        k = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        String k = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkState();
    }

    /**
     * T is inferred from the assignment target, so callers need no cast; if the view is not a T,
     * the failure surfaces as a ClassCastException at the assignment.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message;


        // As in the first callback, the codes are appended in order, e.g. 7 and 0 give first piece
        // + "7" + second piece + "0".
        message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        boolean stateChecked = checkState();

    }
}
