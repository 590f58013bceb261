package com.norvevio.ozakepo.ujap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ResultActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), 8968197376889828109L, -1049016189, 0.11183428061080258);
        setContentView(R.layout.activity_result);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        computeDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), 5732008900957170574L, -855233433, 0.8481687583604901);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), -5688142868904324546L, -1042105035, 0.1845732210400962);
        StringDecoder.decode(new byte[]{},new byte[]{});
        String str = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode;

    }

    @Override
    public void onPause() {
        super.onPause();
        computeDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), -9121481051407804116L, 1667989100, 0.6802866173531705);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static long computeDelay(String text, long base, int offset, double factor) {
        return -7076813146682229069L;
    }
}
