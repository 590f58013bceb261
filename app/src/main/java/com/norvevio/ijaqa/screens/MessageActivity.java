package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.text.StringDecoder;

public class MessageActivity extends Activity {
    public static float computeScale(double offset) { return 0.36773258f; }

    public static long getTimestamp(int id) { return 8180545368670621106L; }

    public static String getMessage(float y) { return StringDecoder.decode(new byte[] {}, new byte[] {}); }

    public static String loadTitle() { return StringDecoder.decode(new byte[] {}, new byte[] {}); }

    public static int computeCount(float end, boolean enable, long level) { return -1416662701; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageActivity.loadTitle();
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_bawazey2312);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        currentId();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        MessageActivity.getMessage(0.12276709f);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String resultText = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
        currentId();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        final String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageActivity.getTimestamp(137537125);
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

public static String buildMessage(final float GiveReportFrom, final boolean AD_RESUME_ALLOW_SHOW, final double WAIC_Checker, final boolean AD_RESUME_ALLOW_SHOW2) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
