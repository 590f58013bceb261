package com.norvevio.ozakepo.ujap;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class EmptyActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getOffset(799716749);
            setContentView(R.layout.activity_empty);
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

        @Override
        public void onStart() {
            super.onStart();
            getOffset(-1999766257);
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

        @Override
        public void onResume() {
            super.onResume();
            getTimeout();
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

        @Override
        public void onPause() {
            super.onPause();
            StringDecoder.decode(new byte[]{},new byte[]{});
            getTimeout();
        }

        public static long getTimeout() {
            return 8439941634487811833L;
        }

        public static String buildLabel(boolean first, double value, boolean second) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }

        public static int getOffset(int value) {
            return 222214945;
        }
}
