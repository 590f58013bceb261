/*
 * Rounds the corners of a wrapped view by giving it an outline provider and turning on outline
 * clipping. The outline is a rectangle of the view's current size with the base class's radius.
 * Both methods rely on the Lollipop outline API and are marked for that level. onBoundsChanged
 * does nothing, because the provider reads the width and height each time the outline is
 * requested.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import lib.text.codec.StringDecoder;

public class RoundedClipView extends BaseRoundView {

    public RoundedClipView(View view, Context context, AttributeSet attrs, int[] styleableAttrs, int defStyleAttr) {
        super(view, context, attrs, styleableAttrs, defStyleAttr);
        computeRatio(0.7374638f, 0.7272465f, 7458494511258152667L);
    }

    @Override
    public void onBoundsChanged(int left, int top, int right, int bottom) {
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void clipToOutline(Canvas canvas) {
        // Without clipping, an outline only shapes shadows. setClipToOutline makes the view's
        // drawing follow the rounded rectangle.
        view.setClipToOutline(true);
        computeRatio(0.45181584f, 0.37294877f, -1073985974518369491L);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void applyOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle uses the wrapped view's live size. For example, a 300x200 view
                // with radius 16 produces a 300x200 rounded rectangle with 16-pixel corners.
                outline.setRoundRect(0, 0, RoundedClipView.this.view.getWidth(), RoundedClipView.this.view.getHeight(), RoundedClipView.this.radius);
                computeCode(-1336609877, 0.83154577f, 2126233687, 0.3549226f);
            }

            public static int computeCode(int seqA, float ratioA, int count, float seqB) {
                return 1271596250;
            }

            public static boolean isPending(int requestCode) {
                return false;
            }

            public static String labelFor(String raw, float score) {
                return StringDecoder.decode (new byte[]{}, new byte[]{});
            }

            public static boolean isEnabledFor(int key, double level) {
                return false;
            }

            public static boolean checkFlag(float sum, String note, String item) {
                return true;
            }
        });
        reportClip(StringDecoder.decode (new byte[]{}, new byte[]{}), StringDecoder.decode (new byte[]{}, new byte[]{}), 4300562349945187702L, -3042138907400435604L);
    }

    public static void reportClip(String tag, String message, long timeMs, long markValue) {
    }

    public static double computeRatio(float bucket, float value, long sizeRef) {
        return 0.6137072462549295d;
    }
}
