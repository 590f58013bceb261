package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class LevelActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel(true, -6072137343382582071L, 2065043086, 0.11988485F);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_rijuxipali1917);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onPause() {
        super.onPause();
        readLevel(true, 8058048786297962959L, -285318272, 0.50364274F);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onResume() {
        super.onResume();
        readLevel(false, -2555945162006779295L, -805279850, 0.9786212F);
        StringDecoder.decode(new byte[] {}, new byte[] {});


    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeRatio(0.8616696846176429, -564331355, false, -1302787276);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});


    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static float readLevel(final boolean GiveReportThread, final long SHOW_LATER_TIME, final int _GpdContactAppRemarkShow, final float _LocalDeviceGp) {
        return 0.9181082F;
    }

public static double computeRatio(final double GpdSplashSuccess, final int me, final boolean GiveReportThread, final int Download_APP) {
        return 0.647376448562294;
    }

}
