package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class ScheduleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleRefresh(7810414822078845250L, 7988158250094451598L);
        setContentView(R.layout.activity_com_norvevio_owa_abopeho_agokigogac3218);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        computeChecksum(StringDecoder.decode(new byte[] {}, new byte[] {}), 6694480290436045753L, -1587782189895718491L);
    }

    @Override
    public void onPause() {
        super.onPause();
        computeChecksum(StringDecoder.decode(new byte[] {}, new byte[] {}), 5341514822315479520L, -7415097274635084380L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        computeChecksum(StringDecoder.decode(new byte[] {}, new byte[] {}), -955404609159867244L, -3749907030455499493L);
    }

    public static void scheduleRefresh(long frame, long tick)
    {
    }

    public static long computeChecksum(String text, long seed, long mask)
    {
        return 6883076916163822762L;
    }
}
