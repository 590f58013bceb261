/*
 * An Android activity that sets its layout on create and, when an activity it started returns,
 * joins the request and result codes into a string. Its other callbacks only call static helpers
 * that return fixed values or StringDecoder.decode output, and no fields link them.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ResultFormActivity extends Activity {
    public static String formatLabel(String prefix) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Returns one negative constant on every call; it is not derived from any request that was
     * sent.
     */
    public static int getRequestCode() {
        return -989831098;
    }
    @Override
    public void onActivityResult(int requestCodeValue, int resultCodeValue, Intent dataValue) {
        super.onActivityResult(requestCodeValue, resultCodeValue, dataValue);

        getRequestCode();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String str = StringDecoder.decode(new byte[] {}, new byte[] {});
        // String concatenation turns each int into decimal text; for request 3 and result -1, str
        // becomes the first piece, then "3", then the middle piece, then "-1".
        str = str + requestCodeValue + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCodeValue;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatLabel(StringDecoder.decode(new byte[] {}, new byte[] {}));

        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_ruk337);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();

        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();

        StringDecoder.decode(new byte[] {}, new byte[] {});
        getRequestCode();
    }

    /**
     * Infers T from the assignment, so a mismatched type throws ClassCastException at the call
     * site; the result is null when the id is not in the layout from onCreate.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }
}
