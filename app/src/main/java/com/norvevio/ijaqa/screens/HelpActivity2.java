/*
 * An activity that sets its layout once in onCreate and calls showHint from onCreate, onStart and
 * onActivityResult with differing floats and flags. showHint has an empty body, so these calls and
 * the decoded strings fed into them change no state. Each callback calls its super method first.
 */
package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class HelpActivity2 extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_qiyuvuxoja163);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        showHint(0.039203763F, StringDecoder.decode(new byte[] {}, new byte[] {}), true, true);
    }

/**
 * The body is empty, so every combination of the two booleans behaves the same. Its string
 * argument is computed by the caller before the call but is never read.
 */
public static void showHint(final float GpdOnAppStartUpAdRemainSeconds, final String 日数, final boolean GiveReportThread, final boolean CompHangTime)
{

}

    @Override
    public void onStart()
    {
        super.onStart();
        showHint(0.355273F, StringDecoder.decode(new byte[] {}, new byte[] {}), true, false);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Concatenation renders the two int codes as decimal text. For example, requestCode 2 and
        // resultCode 0 appear as "2" and "0" between the decoded pieces.
        final String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
        showHint(0.54278237F, StringDecoder.decode(new byte[] {}, new byte[] {}), false, false);
    }

}
