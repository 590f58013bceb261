package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentId();
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_sevayoc1615);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onStart() {
        super.onStart();
        currentId();
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    public static long currentId() {
        return -175753744536870761L;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentId();
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentId();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        final String TMP = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
    }

public static String buildMessage(final float GiveReportFrom, final boolean AD_RESUME_ALLOW_SHOW, final double WAIC_Checker, final boolean AD_RESUME_ALLOW_SHOW2) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
