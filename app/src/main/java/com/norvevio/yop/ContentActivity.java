/*
 * An Activity whose lifecycle callbacks each call the superclass first, then call
 * StringDecoder.decode with two byte arrays and the class's own static helpers with fixed literal
 * arguments. None of the helpers reads its parameters: buildLabel, formatTitle and formatMessage
 * return whatever StringDecoder.decode yields, isVisible returns true, and computeRatio returns a
 * fixed double. Only onCreate sets a layout, so the other callbacks touch no views.
 */
package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ContentActivity extends Activity {


    /**
     * Its result depends only on the two arrays given to StringDecoder.decode, never on the floats
     * or flags passed in.
     */
    public static String buildLabel(float first, boolean firstFlag, float second, boolean secondFlag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean checked = isVisible(true);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String label = buildLabel(0.32645303f, true, 4.6546000E-1f, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = formatTitle(StringDecoder.decode(new byte[]{}, new byte[]{}), 124405730, 6215693526191651272L);
        setContentView(R.layout.activity_com_norvevio_yop_yomixiy1417);
        String content = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns true whatever over18 is, so a caller like onPause always gets true.
     */
    public static boolean isVisible(boolean over18) {
        return true;
    }

    /**
     * The text, number and value arguments do not affect the returned string.
     */
    public static String formatTitle(String text, int number, long value){
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

    public static String formatMessage(int first, int second, int third, long value){
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

    /**
     * Returns the same constant for any r and s.
     */
    public static double computeRatio(boolean r, String s) {
        return 0.4681166611628884;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String label = buildLabel(7.793563E-1f, false, 9.7347200E-2f, false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The two decoded pieces are interleaved with the codes in order; for example, requestCode
        // 5 and resultCode -1 give first piece + "5" + second piece + "-1".
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        String formattedMessage = formatMessage(1393885172, -317117076, -2110144578, -5521597130685121557L);

    }
}
