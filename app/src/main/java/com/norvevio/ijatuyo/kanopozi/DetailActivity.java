/*
 * Screen that inflates its layout on creation and runs fixed-result helpers from onCreate, onPause
 * and onDestroy. measureRatio and checkState read none of their arguments, so each call yields the
 * same value whatever the lifecycle stage passes in.
 */
package com.norvevio.ijatuyo.kanopozi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class DetailActivity extends Activity {

    public static long parseCode(String raw, int position, String prefix) {
        return -7990683737235591024L;
    }

    /**
     * Returns true whatever time, active and level hold.
     */
    public static boolean checkState(long time, boolean active, int level) {
        return true;
    }

    public static double measureRatio(String label, double base, long count, double limit) {
        return 0.6803055683899947;
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first in each callback because Android throws
        // SuperNotCalledException when an override skips it.
        super.onCreate(savedInstanceState);
        measureRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4646732800859814, 3699835137282577252L, 0.91043263287);
        setContentView(R.layout.activity_com_norvevio_ijatuyo_kanopozi_ozuhe1223);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkState(3074617167705010371L, true, -492223181);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        measureRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9079580642250802, 5125267062547420518L, 0.38746637131028794);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
