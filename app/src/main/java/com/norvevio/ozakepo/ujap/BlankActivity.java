package com.norvevio.ozakepo.ujap;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class BlankActivity extends Activity {

    private <T extends View> T findView(int id) { return findViewById(id); }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            loadTitle();
            setContentView(R.layout.activity_blank);
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

        @Override
        public void onStart() {
            super.onStart();
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

        @Override
        public void onRestart() {
            super.onRestart();
            checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 777997295515975456L, 1637539000, true);
            StringDecoder.decode(new byte[]{},new byte[]{});
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

        @Override
        public void onResume() {
            super.onResume();
            loadTitle();
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

    public static String loadTitle() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static boolean checkFlag(String text, long number, int count, boolean enabled) {
        return false;
    }
}
