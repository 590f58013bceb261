package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import strings.codec.core.StringDecoder;

public class TimerActivity extends Activity {
    public static String makeCaption(long a, float x) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static void logTimes(long a, long b) {
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        logTimes(6516432196884115883L, -4525601424881054182L);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message += requestCode;
        message += StringDecoder.decode(new byte[]{}, new byte[]{});
        message += resultCode;
    }
    public static String composeText(long a, int i, boolean b) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static int calcIndex(double a, long b, boolean c, float x) {
        return 356652083;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logTimes(7861651044779546664L, 6887025782467749724L);
        setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_widor1515);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
        logTimes(6644568529688832986L, -5789697861087664236L);
    }
}
