/*
 * Base for clickable text spans that draw in blue (RGB 99, 169, 248) without an underline,
 * background or shadow; subclasses supply only the click handling.
 */
package app.ads;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

import app.common.strings.StringDecoder;

public abstract class LinkSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.rgb(99,169,248));
        // A bgColor of 0 is fully transparent, so no highlight appears behind the link text.
        ds.bgColor = 0;
        getSpanText(1046517258937092797L);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }

    public static String getSpanText(long a) {
       return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getSpanKey(boolean a, int b, double c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getUnderlineOffset() {
        return 0.44767958f;
    }
}
