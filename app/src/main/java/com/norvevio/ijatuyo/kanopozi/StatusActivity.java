/*
 * Screen that inflates its layout and calls isReady in onCreate, onRestart and onDestroy. isReady
 * returns false and holds no state, so each call gives the same answer whichever lifecycle step
 * makes it.
 */
package com.norvevio.ijatuyo.kanopozi;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class StatusActivity extends Activity {

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.activity_com_norvevio_ijatuyo_kanopozi_udo125);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isReady();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart decodes twice before checking readiness, and the check does not depend on
        // either decode.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        isReady();
    }
}
