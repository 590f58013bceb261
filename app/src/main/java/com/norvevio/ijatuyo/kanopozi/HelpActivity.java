/*
 * Screen that inflates its layout in onCreate and, in that and three later callbacks, calls
 * computeOffset with a different level each time. The level is ignored, so every call returns the
 * same double, and the class keeps no fields.
 */
package com.norvevio.ijatuyo.kanopozi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class HelpActivity extends Activity {

    public static double computeOffset(float level) {
        return 0.06557852595095148;
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any lookup through findView, since view ids resolve only once
        // the content view is inflated.
        setContentView(R.layout.activity_com_norvevio_ijatuyo_kanopozi_upalicofu122);
        computeOffset(0.7036807F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeOffset(0.23681337F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeOffset(0.9834686F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeOffset(0.51029927F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
