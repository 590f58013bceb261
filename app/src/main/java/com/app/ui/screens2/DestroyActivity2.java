/*
 * An Android activity that sets its layout in onCreate and then, on create, start and destroy,
 * calls its own static helpers with fixed arguments alongside StringDecoder.decode. Each helper
 * ignores its arguments. It keeps no fields, so the callbacks share no state and follow only the
 * framework's lifecycle order.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class DestroyActivity2 extends Activity {
    /**
     * temp and code are both ignored; the string comes only from StringDecoder.decode on two fixed
     * arrays.
     */
    public static String buildTitle(float temp, String code) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Returns the same negative constant on every call; no input or state changes it.
     */
    public static int resolveLimit() {
        return -623373094;
    }

    /**
     * Answers false for any combination of the four arguments.
     */
    public static boolean checkFlag(float amount, long stamp, String flag, float ratio) {
        return false;
    }

    /**
     * The body is empty, so calling it has no effect on any state.
     */
    public static void updateLabel(boolean enabled, float weight, String label) {
    }
    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate has to run before setContentView, as Activity requires; the layout is set
        // once per instance.
        super.onCreate(bundle);
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_tez331);
        buildTitle(0.14246285f, StringDecoder.decode(new byte[] {}, new byte[] {}));

        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; since checkFlag returns false for every input, the arguments
        // passed here do not change the outcome.
        checkFlag(0.7279375f, -6369585531001878772L, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.09698886f);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();

        StringDecoder.decode(new byte[] {}, new byte[] {});
        updateLabel(false, 0.15034968f, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
}
