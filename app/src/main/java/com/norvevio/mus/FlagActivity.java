package com.norvevio.mus;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import protection.strings.runtime.StringDecoder;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false, -4283656305780146508L);
        setContentView(R.layout.activity_com_norvevio_mus_gavobucu826);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        applyFlag(false, -8684310159726886472L);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyFlag(false, 1237445551518724646L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        applyFlag(true, 4865685053133149448L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int applyFlag(boolean enabled, long seed) {
        return -396820147;
    }
}
