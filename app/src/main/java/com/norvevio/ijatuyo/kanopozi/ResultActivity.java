/*
 * Screen that builds a message, inflates its layout, and calls getTimestamp on start, on destroy
 * and when a started activity returns. getTimestamp returns one fixed long rather than the current
 * time. buildMessage and scaleRatio return values that use none of their arguments.
 */
package com.norvevio.ijatuyo.kanopozi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class ResultActivity extends Activity {

    public static double scaleRatio(long count, float factor) {
        return 0.32816252481876984;
    }

    /**
     * The result is decoded from fixed arrays; title, body, base and ratio take no part.
     */
    public static String buildMessage(String title, String body, float base, double ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getTimestamp() {
        return 4267585684171911135L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.30166757F, 0.8839850002747991);
        setContentView(R.layout.activity_com_norvevio_ijatuyo_kanopozi_onoruqeyo1222);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTimestamp();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        // In onStart decoding comes before getTimestamp, while onDestroy and onActivityResult call
        // getTimestamp first. Neither step depends on the other, so the order has no effect.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getTimestamp();
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTimestamp();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg =  StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
