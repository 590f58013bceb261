package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import strings.codec.core.StringDecoder;

public class FlagActivity extends Activity {
    public static void clearState() {
    }
    public static String buildLabel(double a, double b) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    private <T extends View> T findView(int id) { return findViewById(id); };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message += requestCode;
        message += StringDecoder.decode(new byte[]{}, new byte[]{});
        message += resultCode;
        decodeFlag(2048606051);
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        decodeFlag(1449795509);
        setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_vicoriheja210);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static void setVisibleFlag(boolean b) {
    }
    public static int decodeFlag(int i) {
        return -984912187;
    }
    @Override
    public void onPause() {
        super.onPause();
        setVisibleFlag(false);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onStart() {
        super.onStart();
        clearState();
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
