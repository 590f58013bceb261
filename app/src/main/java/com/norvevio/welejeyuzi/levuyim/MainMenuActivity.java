package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class MainMenuActivity extends Activity

{
    public static int getStatusCode(long startTime) {
        return -1587074641;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getStatusCode(-8274237729325877233L);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_ipo2018);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onPause()
    {
        super.onPause();
        getStatusCode(-4920488503197849666L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        getStatusCode(5610904309771864303L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart()
    {
        super.onRestart();
        getStatusCode(173668960649165408L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart()
    {
        super.onStart();
        getStatusCode(1912803796037971620L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
}
