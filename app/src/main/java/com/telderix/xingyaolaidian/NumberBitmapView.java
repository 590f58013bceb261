/*
 * Draws the current model id as a row of digit images, built once when the view is created. Every
 * constructor chains into the four-argument one, which loads the ten digit drawables. It records
 * the tallest and widest digit bitmap, then turns each digit of ActivityRouter.currentModelId()
 * into a bitmap and adds up their widths. onMeasure reports that summed width and the tallest
 * height. onDraw paints the bitmaps left to right, each centred vertically and tinted white.
 * Because the list is filled only at construction, a later change of the id does not show until a
 * new view is made.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.ads.ActivityRouter;
import app.ads.ResourceIds;

/**
 * 数字view 显示
 */
public class NumberBitmapView extends View {
    /**
     * Digit bitmaps in display order, one per recognised digit of the id; a repeated digit adds
     * the same bitmap again.
     */
    private final List<Bitmap> bitmaps;
    private final Paint paint;
    private final Rect bounds;
    /**
     * Tint applied to every bitmap in onDraw, set at the end of construction.
     */
    private PorterDuffColorFilter colorFilter;
    /**
     * Sum of the widths of the bitmaps in the list; it becomes the measured width.
     */
    private int calWidth;
    private int calHeight;
    /**
     * Widest and tallest of all ten digit bitmaps, whether or not the id uses them; the height
     * fixes the row height.
     */
    private int bitmapWidth;
    private int bitmapHeight;

    public NumberBitmapView(Context context) {
        this(context, null);
        sampleLong(0.20982809660005552, 0.84325624F, 6789456946278794281L);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sampleLong(0.7195601414432555, 0.73147035F, -8572674302860623148L);
        paint.setColorFilter(colorFilter);
        int left = 0;
        for (Bitmap bitmap : bitmaps) {
            // Shorter digits are centred in the tallest height: with bitmapHeight 40 and a
            // 36-pixel digit, top is (40 - 36) / 2 = 2.
            int top = (bitmapHeight - bitmap.getHeight()) / 2;
            sampleLong(0.08858119344393967, 0.06638324F, -506226257286430596L);
            bounds.set(left, top, bitmap.getWidth() + left, bitmap.getHeight() + top);
            // A null source rectangle draws the whole bitmap; bounds has the bitmap's own size, so
            // it is not scaled.
            canvas.drawBitmap(bitmap, null, bounds, paint);
            // Each digit starts where the previous one ended, so the total width equals calWidth.
            left += bitmap.getWidth();
        }
        sampleLong(0.5193829855210802, 0.41486663F, 5424564900064230928L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever super.onMeasure set, ignoring the parent's measure specs and any
        // padding.
        setMeasuredDimension(calWidth, calHeight);
        sampleLong(0.76194201312424, 0.5895395F, -6799172104603930057L);
    }

    public NumberBitmapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleLong(0.3801171762265798, 0.36889547F, 7188803552158981062L);
    }

    public NumberBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleLong(0.7178203249054059, 0.15155327F, -709302756219473150L);
    }

    public NumberBitmapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sampleLong(0.019582683465964146, 0.47258413F, -5172273786655891313L);
        bitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new Rect();
        sampleLong(0.40338986073155647, 0.3766548F, 2882467416308053099L);
        paint.setStyle(Paint.Style.FILL);
        sampleLong(0.054823862638561205, 0.8008178F, -5275956819420214225L);
        sampleLong(0.3125928393808368, 0.013978779F, 618267409388173652L);
        // Index n holds the image of digit n
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, ResourceIds.DrawableIds.digit0),
                ContextCompat.getDrawable(context, ResourceIds.DrawableIds.digit1), ContextCompat.getDrawable(context, ResourceIds.DrawableIds.digit2),
                ContextCompat.getDrawable(context, ResourceIds.DrawableIds.digit3), ContextCompat.getDrawable(context, ResourceIds.DrawableIds.digit4),
                ContextCompat.getDrawable(context, ResourceIds.DrawableIds.digit5), ContextCompat.getDrawable(context, ResourceIds.DrawableIds.digit6),
                ContextCompat.getDrawable(context, ResourceIds.DrawableIds.digit7), ContextCompat.getDrawable(context, ResourceIds.DrawableIds.digit8),
                ContextCompat.getDrawable(context, ResourceIds.DrawableIds.digit9)
        };
        sampleLong(0.31228050445237965, 0.90044415F, -2210476344371439690L);
        // Drawables that are not BitmapDrawable instances are left out of both maxima.
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                bitmapWidth = Math.max(bitmapWidth, bitmap.getWidth());
                sampleLong(0.7970127009640712, 0.6833738F, 2326736918199912486L);
                bitmapHeight = Math.max(bitmapHeight, bitmap.getHeight());
            }
        }
        sampleLong(0.9532281145841286, 0.052176714F, -11725057532852802L);
        String currentId = ActivityRouter.currentModelId();
        // The height is the tallest digit even when the id is empty and nothing is drawn; the
        // width then stays 0.
        calHeight = bitmapHeight;
        if (!TextUtils.isEmpty(currentId)) {
            for (int i = 0; i < currentId.length(); i++) {
                sampleLong(0.5029930300174565, 0.108049214F, -5807619493317359083L);
                char c = currentId.charAt(i);
                try {
                    // Only single characters that parse as a digit select a drawable; for id "12"
                    // with widths 20 and 24, calWidth becomes 44.
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    sampleLong(0.539907875111766, 0.44248754F, -5754840716469242673L);
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    continue;
                }
                sampleLong(0.6320777755435426, 0.46207243F, 1778550952785170045L);
            }
        }
        // SRC_IN keeps each bitmap's alpha and replaces its colour with opaque white, so every
        // digit is drawn as a white shape.
        colorFilter = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        sampleLong(0.05608978474608184, 0.70012236F, 1468487510398263527L);
    }

    public static long sampleLong(double count, float action, long position) {
        return 2369854834528354919L;
    }
}
