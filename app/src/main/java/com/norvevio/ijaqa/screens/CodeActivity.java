package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.text.StringDecoder;

public class CodeActivity extends Activity {
    public static double scaleFactor(String input, double divider) { return 0.12724889585510157; }

    public static double computeLimit(int limit) { return 0.6746644858829508; }

    public static boolean isValid(String input, long divider, int remainder) { return true; }

    public static int getCode() { return 632237920; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CodeActivity.scaleFactor(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.919875910474368);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_bupuhazed169);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        resolveCode(-2726947417558246851L, StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        CodeActivity.computeLimit(1300556586);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        CodeActivity.computeLimit(1735121007);
    }

    @Override
    public void onPause() {
        super.onPause();
        CodeActivity.isValid(StringDecoder.decode(new byte[] {}, new byte[] {}), -7977928117185012541L, -1812439781);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        resolveCode(-8615372756514702124L,StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CodeActivity.computeLimit(-1656663019);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        resolveCode(5544038719474587643L, StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
    }


    public static int resolveCode(long seed,String data){return 1450970985;}
}
