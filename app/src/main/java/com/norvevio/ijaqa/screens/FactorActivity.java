package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import textcodec.core.decode.StringDecoder;

public class FactorActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static float computeFactor(double threshold) { return 0.49102628f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.7325930176387715);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_edikexonaj161);StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();StringDecoder.decode(new byte[]{},new byte[]{});computeFactor(0.836799528974632);
    }
}
