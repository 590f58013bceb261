package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.text.StringDecoder;

public class LevelActivity extends Activity {
    public static int getLevel() { return 1254564655; }

    public static long computeTotal(int start, float offset, float items, long threshold) { return 3793233596611507907L; }

    public static double computeRatio(float threshold, long flag) { return 0.0801535963878357; }

    public static float scaleValue(double end) { return 0.051505685f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_aqofa168);
        LevelActivity.getLevel();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        LevelActivity.computeRatio(0.8602248f, -1214533950555062773L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        LevelActivity.computeTotal(-1284229522, 0.10576683f, 0.7500401f, 2779972946578992064L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LevelActivity.computeTotal(-740030455, 0.38331866f, 0.75431615f, -3958209980181853442L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        LevelActivity.scaleValue(0.06791921874599127);
    }

}
