/*
 * Screen that inflates its layout and calls countItems on creation, on resume and when a launched
 * activity returns a result. countItems yields one constant. resetLevel and applyFlag have empty
 * bodies, and validateInput returns true for any input.
 */
package com.norvevio.ijatuyo.kanopozi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class ItemsActivity extends Activity {

    public static void resetLevel(float level, boolean force) {
    }

    public static void applyFlag(boolean enabled) {
    }

    public static boolean validateInput(double value, float limit, int count) {
        return true;
    }

    public static int countItems() {
        return 1343951863;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.activity_com_norvevio_ijatuyo_kanopozi_tuzazusupi128);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        countItems();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        countItems();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Joins requestCode and resultCode between decoded text pieces into a local string.
        String msg =  StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
