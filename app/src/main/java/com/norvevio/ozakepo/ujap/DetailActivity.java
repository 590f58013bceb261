package com.norvevio.ozakepo.ujap;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class DetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.activity_detail);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeCode(-718799310);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{},new byte[]{});
        getScale();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeCode(-1076365510);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static float getScale() {
        return 0.46691942F;
    }

    public static String getLabel() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static int computeCode(int value) {
        return -541345309;
    }

    public static void clearState() {
    }
}
