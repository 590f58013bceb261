package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ResumeActivity extends Activity {
    public static int computeHash(String seed, long offset, String suffix, boolean strict) {
        return 1682828961;
    }

    public static String formatRatio(double scale) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static int loadCount() {
        return -409516891;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadCount();

        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_kepese3314);

        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();

        formatRatio(0.9521515471178668);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();

        loadCount();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }
}
