/*
 * An Android activity that sets its layout on create and builds a header on create and on each
 * resume. When an activity it started returns, it joins the request and result codes into a string
 * after calling computeSeed. Its helpers ignore their arguments, and no fields carry state between
 * callbacks.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ResultPickerActivity extends Activity {
    /**
     * Ignores code and count and returns one fixed long, so a null code is accepted.
     */
    public static long computeSeed(String code, int count) {
        return 3992287631735666491L;
    }

    /**
     * None of the four arguments affects the text, which comes only from StringDecoder.decode on
     * fixed arrays.
     */
    public static String buildSummary(double a, double b, boolean flag, long c) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Takes no input; its text comes from StringDecoder.decode on the same two fixed arrays at
     * each call.
     */
    public static String buildHeader() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    @Override
    public void onActivityResult(int requestCodeValue, int resultCodeValue, Intent dataValue) {
        super.onActivityResult(requestCodeValue, resultCodeValue, dataValue);
        // computeSeed runs before the codes are read, and its constant does not feed into str.
        computeSeed(StringDecoder.decode(new byte[] {}, new byte[] {}), -1912441401);

        StringDecoder.decode(new byte[] {}, new byte[] {});

        String str = StringDecoder.decode(new byte[] {}, new byte[] {});
        // Each int is appended as decimal text; for request 7 and result 0, "7" follows the first
        // piece and "0" follows the middle piece.
        str = str + requestCodeValue + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCodeValue;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // buildHeader is called here and again in onResume, so on first launch it runs twice: once
        // on create and once on the first resume.
        buildHeader();

        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_vubififiji338);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        buildHeader();

        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * T is inferred from the assignment, so a wrong type fails with ClassCastException at the
     * caller; a missing id yields null.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }
}
