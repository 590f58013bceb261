package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import textcodec.core.decode.StringDecoder;

public class ShareActivity extends Activity {

    public static long getRequestId(double scale) {
        return -3491567134700087149L;
    }

    public static String getLabel(){
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static boolean isShareEnabled(){
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getRequestId(0.16319220099881615);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_duh47);StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLabel();StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        getLabel();StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isShareEnabled();StringDecoder.decode(new byte[]{},new byte[]{});String message = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode;
    }
}
