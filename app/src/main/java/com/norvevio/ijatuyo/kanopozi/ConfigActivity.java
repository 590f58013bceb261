/*
 * Screen that shows its layout and, in onCreate, onStart and onPause, calls its own static
 * helpers. Each helper returns a fixed value no matter what arguments it gets. The helpers share
 * no state, so only the framework's lifecycle order decides when each one runs.
 */
package com.norvevio.ijatuyo.kanopozi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class ConfigActivity extends Activity {

    /**
     * Returns one constant for every input; none of the four parameters is read.
     */
    public static long pickOffset(long base, long limit, String label, int index) {
        return -6091901847017552740L;
    }

    public static float measureDelay(double value, long start, long end) {
        return 0.13442445F;
    }

    public static float computeScale(boolean enabled, double ratio, float factor, boolean reverse) {
        return 0.3863042F;
    }

    public static String loadName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String applyConfig(String name, long id, float percent, double limit) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The return type is inferred from the caller, so asking for the wrong view class throws
     * ClassCastException at the call site. Ids resolve only after setContentView has inflated the
     * layout.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 7752509244337151881L, 0.26253283F, 0.3411536872706188);
        setContentView(R.layout.activity_com_norvevio_ijatuyo_kanopozi_nusezifuxa1220);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        measureDelay(0.24778768768856518, -799446776234683299L, 6066137481441168487L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        loadName();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
