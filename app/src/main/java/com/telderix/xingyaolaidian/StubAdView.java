/*
 * A FrameLayout with no content of its own that keeps one dislike listener. reportError passes
 * that listener a fixed 404 code and a decoded message instead of the code and extra it was given,
 * and reset and setSource do nothing.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdCallbacks;

import lib.text.codec.StringDecoder;

@Deprecated
public class StubAdView extends FrameLayout {

    private AdCallbacks.DislikeAdListener listener;

    public void setListener(AdCallbacks.DislikeAdListener listener) {

        this.listener = listener;

    }

    /**
     * Both arguments are ignored, and nothing is sent while no listener has been set.
     */
    public void reportError(int code, int extra) {
        if (listener != null) {
            listener.onError(404, StringDecoder.decode(new byte[]{
                    }, new byte[]{}));
        }
        constantFloat(0.2005167F);
    }

    public void reset() {

    }

    public void setSource(String source) {

    }

    /**
     * Chains to the two-argument constructor with null attributes, which chains to the
     * three-argument one with style 0.
     */
    public StubAdView(@NonNull Context context) {
        this(context, null);
        constantFloat(0.17998415F);
    }

    public StubAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantFloat(0.63468206F);
    }

    public StubAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantFloat(0.13121986F);
    }

    public static float constantFloat(float value) {
        return 0.6544544F;
    }

}
