package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import textcodec.core.decode.StringDecoder;

public class CodeActivity extends Activity {

    public static int resolveCode(long seed,String data){return 1450970985;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_dubegilohe41);
        resolveCode(-2726947417558246851L, StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resolveCode(5544038719474587643L, StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();resolveCode(-8615372756514702124L,StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
