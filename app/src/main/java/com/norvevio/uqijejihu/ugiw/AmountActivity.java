package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import strings.codec.core.StringDecoder;

public class AmountActivity extends Activity {
    public static String formatAmount(double x) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static String buildMessage(boolean b, float x) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildMessage(true, 0.08152294F);
        setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_vikalog1520);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static double scoreText(String s, int i) {
        return 0.6419932807966191D;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
        scoreText(StringDecoder.decode(new byte[]{}, new byte[]{}), -1544059033);
    }
    @Override
    public void onRestart() {
        super.onRestart();
        scoreText(StringDecoder.decode(new byte[]{}, new byte[]{}), -1318036266);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
        r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
