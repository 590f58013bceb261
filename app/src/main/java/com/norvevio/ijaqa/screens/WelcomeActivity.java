/*
 * An activity that sets its layout in onCreate and, in onResume, onRestart and onDestroy, calls
 * scheduleDelay or isReady without using their return values. The helpers share no state:
 * scheduleDelay and isReady return constants, and decodeText returns the decode of two empty
 * arrays.
 */
package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class WelcomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // decodeText is called before setContentView and ignores its three arguments.
        decodeText(658817696, 0.7874750923727324, StringDecoder.decode(new byte[] {}, new byte[] {}));
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_omin2310);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleDelay(0.2539531997830454);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // isReady yields false here every time, and the restart proceeds the same way.
        isReady();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scheduleDelay(0.5871193159501866);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    /**
     * Returns 1204653412 for any double. For example, 0.2539531997830454 from onResume and
     * 0.5871193159501866 from onDestroy give the same int.
     */
    public static int scheduleDelay(final double AdsShowInterval) {
        return 1204653412;
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * None of the three parameters is read; the result depends only on the arrays passed to
     * decode.
     */
    public static String decodeText(final int monkeyserver, final double isLoadingAllOK, final String AD_START_URL) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
