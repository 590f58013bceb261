package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import strings.codec.core.StringDecoder;

public class MainActivity extends Activity {
    public static float computeScale(float x) {
        return 0.848112F;
    }
    public static void recordEvent(long a, boolean b) {
    }
    private <T extends View> T findView(int id) { return findViewById(id); };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        recordEvent(5758140021075422642L, false);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message += requestCode;
        message += StringDecoder.decode(new byte[]{}, new byte[]{});
        message += resultCode;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        recordEvent(-5797554396602639418L, true);
        setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_uqowibo157);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onResume() {
        super.onResume();
        computeScale(0.8944601F);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
