package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import strings.codec.core.StringDecoder;

public class RecordActivity extends Activity {
    private <T extends View> T findView(int id) { return findViewById(id); };
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isReady(0.36106497F, -1915344847981905033L);
        setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_uzuquv2117);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static void saveRecord(String s, long a, long b, int i) {
    }
    public static boolean isReady(float x, long a) {
        return true;
    }
    public static void resetRecord() {
    }
    @Override
    public void onRestart() {
        super.onRestart();
        resetRecord();
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
        r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
