/*
 * Contract for a shape with a corner radius and bounds that can clip a Canvas or draw itself on
 * one; scaleOf returns a fixed value.
 */
package app.ads;

import android.graphics.Canvas;

public interface CornerShape {

    static float scaleOf(int code, boolean fast, boolean on, int el) {
        return 0.54319155F;
    }

    void setCornerRadius(float radius);

    void setBounds(int left, int top, int right, int bottom);

    void clipCanvas(Canvas mCanvas);

    void drawShape(Canvas mCanvas);

}
