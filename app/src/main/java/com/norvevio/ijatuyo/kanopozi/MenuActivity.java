/*
 * Screen that inflates its layout and calls getFactor from onCreate, onPause, onRestart, onDestroy
 * and onActivityResult. getFactor takes no input and returns one float, so the order of calls
 * within a callback does not change what any of them produce.
 */
package com.norvevio.ijatuyo.kanopozi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class MenuActivity extends Activity {

    public static float getFactor() {
        return 0.6032464F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.activity_com_norvevio_ijatuyo_kanopozi_tilika126);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getFactor();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getFactor();
    }

    @Override
    public void onRestart() {
        // onRestart runs only when a stopped instance comes back to the foreground, before
        // onStart. It is not called on first launch.
        super.onRestart();
        getFactor();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Builds a local string from two decoded pieces around requestCode and resultCode.
        String msg =  StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        getFactor();
    }
}
