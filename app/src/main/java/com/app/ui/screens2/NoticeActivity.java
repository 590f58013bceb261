package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class NoticeActivity extends Activity {
    /**
     * Empty body: returns at once for any userId, content (null included), enabled and limit.
     */
    public static void showNotice(int userId, String content, boolean enabled, long limit) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The decode call inside the argument list runs before showNotice, so its side effects, if
        // any, still happen.
        NoticeActivity.showNotice(1659337217, StringDecoder.decode(new byte[]{}, new byte[]{}), false, -6434757343098675861L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenation writes requestCode and resultCode in decimal, for example 2 and -1 as "2"
        // and "-1".
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because showNotice does nothing, calling it before setContentView has no effect on the
        // layout.
        NoticeActivity.showNotice(1622842748, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 9033100417451922814L);
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_iloyutiru334);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        NoticeActivity.showNotice(1772393995, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 8098520301299462917L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onResume() {
        super.onResume();
        NoticeActivity.showNotice(1199870133, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 3562454338399322701L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart() {
        super.onStart();
        // The only call passing enabled as true, which showNotice ignores like its other
        // arguments.
        NoticeActivity.showNotice(-877278059, StringDecoder.decode(new byte[]{}, new byte[]{}), true, -8542100435283906107L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

}
