package com.norvevio.mus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import protection.strings.runtime.StringDecoder;

public class ClearStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_mus_exeye822);
        computeTimeout(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4829493439774537, -3599703884707871841L, 0.44753075F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        computeTimeout(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9987555112947205, 1506070051609654767L, 0.32104105F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        clearState();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        clearState();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String reason = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeTimeout(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8793986139153077, -8822142787689594536L, 0.1727745F);
    }

    public static long computeTimeout(String label, double base, long seed, float weight) {
        return -8546241086085583406L;
    }

    public static String describeFlag(boolean enabled) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void clearState() {
    }
}
