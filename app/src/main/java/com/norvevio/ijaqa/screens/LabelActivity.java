package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import common.text.text.StringDecoder;

public class LabelActivity extends Activity {
    public static void setFlag(boolean enabled, int count) { }

    public static String loadLabel() { return StringDecoder.decode(new byte[] {}, new byte[] {}); }

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_aho412);
        LabelActivity.setFlag(false, 1092567113);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LabelActivity.setFlag(false, 230038203);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        LabelActivity.loadLabel();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
