package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import strings.codec.core.StringDecoder;

public class InputActivity extends Activity {
    public static boolean validateInput(int i, String s) {
        return false;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        validateInput(-147126499, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message += requestCode;
        message += StringDecoder.decode(new byte[]{}, new byte[]{});
        message += resultCode;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        validateInput(198099632, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_vequtobe155);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onRestart() {
        super.onRestart();
        validateInput(728163683, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
        r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onStart() {
        super.onStart();
        validateInput(-19163256, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
