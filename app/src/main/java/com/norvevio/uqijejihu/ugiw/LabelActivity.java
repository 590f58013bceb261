package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import strings.codec.core.StringDecoder;

public class LabelActivity extends Activity {
    public static String formatLabel(double a, double b, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static boolean enableFlag(int i, boolean b) {
        return true;
    }
    private <T extends View> T findView(int id) { return findViewById(id); };
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        enableFlag(526383910, true);
        setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_uwenevujo1530);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onRestart() {
        super.onRestart();
        enableFlag(-1669429328, true);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
        r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onResume() {
        super.onResume();
        enableFlag(1332645671, true);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onStart() {
        super.onStart();
        enableFlag(598955207, true);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
