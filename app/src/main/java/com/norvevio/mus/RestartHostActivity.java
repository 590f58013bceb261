package com.norvevio.mus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import protection.strings.runtime.StringDecoder;

public class RestartHostActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(0.73883146F, StringDecoder.decode(new byte[]{}, new byte[]{}), 1093814324, -5699851788256844447L);
        setContentView(R.layout.activity_com_norvevio_mus_eqamekek814);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeChecksum(0.122392F, StringDecoder.decode(new byte[]{}, new byte[]{}), 1669230153, -8138972424743924349L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        computeChecksum(0.8994369F, StringDecoder.decode(new byte[]{}, new byte[]{}), -419317065, 6608529908144959703L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeChecksum(0.36126322F, StringDecoder.decode(new byte[]{}, new byte[]{}), 600453017, -3435559599480638484L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeChecksum(float weight, String payload, int version, long ts) {
        return 328108435;
    }
}
