package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import strings.codec.core.StringDecoder;

public class MessageActivity extends Activity {
    public static String describeRange(boolean a, double b, double c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static float readRatio(String s, int i) {
        return 0.06973863F;
    }
    public static void updateProgress(long a, float x) {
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
    }
    public static String loadTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        updateProgress(7466881682224844417L, 0.44913745F);
        setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_uyo300);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static int measureCount(double a, boolean b, double c) {
        return 2090528257;
    }
    @Override
    public void onStart() {
        super.onStart();
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
        updateProgress(2135787593908015106L, 0.49633217F);
    }
}
