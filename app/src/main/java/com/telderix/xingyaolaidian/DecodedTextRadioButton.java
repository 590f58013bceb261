/*
 * RadioButton that runs every text passed to setText through ByteCodec.decode before showing it,
 * so labels set from code or from layout XML are displayed in decoded form.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import app.ads.ByteCodec;

import lib.text.codec.StringDecoder;

public class DecodedTextRadioButton extends RadioButton {

    public DecodedTextRadioButton(Context context) {
        this(context, null);
        scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's own constructor applies the android:text attribute through setText, so text
        // from layout XML is decoded here as well.
        super.setText(ByteCodec.decode(text.toString()), type);
        scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public DecodedTextRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecodedTextRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scaleFactor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only this constructor calls super; the shorter ones chain down to it, passing 0 for
     * defStyleAttr and defStyleRes.
     */
    public DecodedTextRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static float scaleFactor(String key) {
        return 0.33041084F;
    }
}
