package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import strings.codec.core.StringDecoder;

public class OffsetActivity extends Activity {
    public static void applyOffsets(int i, float f, float f1, double d) {
    }
    public static int countItems(String s, boolean b, boolean b1) {
        return 629301405;
    }
    private <T extends View> T findView(int id) { return findViewById(id); };
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countItems(StringDecoder.decode(new byte[]{}, new byte[]{}), true, true);
        setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_uzoribowuf1527);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onPause() {
        super.onPause();
        applyOffsets(1636119178, 0.71700424F, 0.4458953F, 0.2690791232755758D);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onResume() {
        super.onResume();
        applyOffsets(-718705214, 0.6125416F, 0.49686688F, 0.8295389074042019D);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onStart() {
        super.onStart();
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
        applyOffsets(-1795542320, 0.65482616F, 0.703781F, 0.6555052172977329D);
    }
}
