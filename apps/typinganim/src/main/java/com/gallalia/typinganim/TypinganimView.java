/*
 * Draws fullText one more character every 80 ms, centred, with a green cursor line after the typed
 * part until the text is complete. init posts typeRunnable on a main-looper handler; each run
 * advances charIndex, requests a redraw and reposts itself. onDetachedFromWindow removes the
 * runnable. After the full text has been shown for one tick, charIndex wraps to 0 and typing
 * starts again.
 */
package com.gallalia.typinganim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class TypinganimView extends View {
    private Paint textPaint;
    private Paint cursorPaint;
    private String fullText = "Hello, this is a typewriter animation! Each character appears one by one...";
    /**
     * charIndex is the number of characters shown and ranges from 0 to fullText.length()
     * inclusive, which keeps substring in bounds.
     */
    private int charIndex = 0;
    private Handler handler = new Handler(Looper.getMainLooper());
    private float progress = 0f;

    public TypinganimView(Context context) {
        super(context);
        init();
    }

    public TypinganimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TypinganimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(36f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setColor(0xFF4CAF50);
        cursorPaint.setStrokeWidth(3f);
        // The runnable is posted from init, which each constructor calls, so the cycle starts as
        // soon as the view is constructed.
        handler.post(typeRunnable);
    }

    public Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: with a 10-character text, runs take charIndex from 1 to 10 and the next run
            // sets it to 0, so the full text shows for one 80 ms tick before the text clears.
            if (charIndex < fullText.length()) {
                charIndex++;
            } else {
                charIndex = 0;
            }
            invalidate();
            handler.postDelayed(this, 80);
        }
    };

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String displayedText = fullText.substring(0, charIndex);
        // Adding 12 moves the baseline down so the centred text sits near the vertical middle.
        float textY = getHeight() / 2f + 12f;
        canvas.drawText(displayedText, getWidth() / 2f, textY, textPaint);

        if (charIndex < fullText.length()) {
            float width = textPaint.measureText(displayedText);
            // The cursor's x lies 4 px past the right edge of the centre-aligned text (centre plus
            // half its width), and the line runs from 26 px above to 4 px below the baseline.
            canvas.drawLine(
                getWidth() / 2f + width / 2 + 4, textY - 26,
                getWidth() / 2f + width / 2 + 4, textY + 4,
                cursorPaint
            );
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the callback ends the self-reposting loop; otherwise the handler would keep
        // running the runnable after the view is detached.
        handler.removeCallbacks(typeRunnable);
    }
}
