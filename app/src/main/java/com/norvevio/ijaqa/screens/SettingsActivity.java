/*
 * An activity that calls saveState from onCreate, onResume, onDestroy and onActivityResult, each
 * time with its own int, long, flag and decoded string. saveState and logEvent have empty bodies,
 * and isEnabled returns false, so no value is stored or read through them. findView gives typed
 * access to views in the layout set in onCreate.
 */
package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class SettingsActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the order is allowed because saveState touches no views.
        saveState(-996710447, StringDecoder.decode(new byte[] {}, new byte[] {}), 1660846514632441432L, false);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_qakir417);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }


    /**
     * Returns false for every float and int input.
     */
    public static boolean isEnabled(final float GpdCounterPrefBackMS, final int PREF_MIN_BOOSTING_INTERVAL_TIME) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        saveState(1324374053, StringDecoder.decode(new byte[] {}, new byte[] {}), 6981815994028830250L, true);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    /**
     * Empty body; the caller evaluates all four arguments and they are then left unread.
     */
    public static void logEvent(final double changeIn, final String res, final double SAVE_PHONE_MAX_RESET_BACKUP, final String FLAT_ORIGINAL_NUMBER_FROM_COUNTRY) {

    }

    @Override
    public void onResume() {
        super.onResume();
        saveState(845294880, StringDecoder.decode(new byte[] {}, new byte[] {}), -622536730881139059L, true);
        StringDecoder.decode(new byte[] {}, new byte[] {});


    }

    /**
     * Returns null when the id is absent from the current layout. Throws ClassCastException at the
     * caller when the view's class does not match T.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        final String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
        // Passes false for the flag, as onCreate does, while onResume and onDestroy pass true.
        // saveState treats both the same because its body is empty.
        saveState(-822742422, StringDecoder.decode(new byte[] {}, new byte[] {}), 8039440866696861225L, false);
    }

    /**
     * Takes no action, so repeated calls across lifecycle events leave no trace.
     */
    public static void saveState(final int completionDelay,final String GpdCheckDataBeatCommand,final long MaxAdStrongShowInterval,final boolean AdFail) {

    }

}
