/*
 * Draws a fixed-size rounded banner with rows of reel digit images spread over three horizontal
 * lines, a logo, and a wrapped block of tips text. The constructor loads the ten reel drawables
 * once and builds four rows: two shuffled forty-image rows, one row spelled from the digits of the
 * current model id, and a shuffle of that row. It also records the tallest reel height. onDraw
 * reads the rows and maxBitmapHeight on each frame and takes the tips text from the ad config,
 * with a decoded default when it is empty. onMeasure sets 246 by 67 dp whatever the parent's
 * constraints.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.ActivityUtils;
import app.ads.ActivityRouter;
import app.ads.core.AdManager3;
import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

public class RewardTipsView extends View {
    /**
     * Holds exactly four rows after construction, in draw order; a bitmap may appear many times in
     * one row and in several rows.
     */
    private final List<List<Bitmap>> reelRows = new ArrayList<>();
    private final Paint bgPaint;
    private final Rect drawRect;
    private final TextPaint textPaint;
    private final Rect centerRect;
    private final int cornerRadius;

    /**
     * Tallest reel bitmap in pixels, used in onDraw to space the lines; stays 0 if no reel
     * drawable is a BitmapDrawable.
     */
    private int maxBitmapHeight;
    private int maxBitmapWidth;
    /**
     * Stays null when the logo drawable is not a BitmapDrawable, and onDraw then centers the text
     * with no logo.
     */
    private Bitmap logoBitmap;

    public RewardTipsView(Context context) {
        this(context, null);
        checkpoint();
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tick(0.1608457f,361668089,1776223047,0.27386147f);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tick(0.9535794f,189423201,-1074522242,0.4543596f);
    }

    /**
     * Every shorter constructor chains here, so all setup runs once in this body.
     */
    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkpoint();
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tick(0.5368527f,1837269614,1754075157,0.31417483f);
        drawRect = new Rect();
        centerRect = new Rect();
        textPaint = new TextPaint();
        checkpoint();
        cornerRadius = ActivityUtils.dp2px(context, 50);
        int textSizeSP = 17;
        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSizeSP, getResources().getDisplayMetrics());
        Drawable logo = ContextCompat.getDrawable(context, ResourceIds.Drawables.logo);
        tick(0.9277428f,1894164441,-116314537,0.61981314f);

        if (logo instanceof BitmapDrawable) {
            logoBitmap = ((BitmapDrawable) logo).getBitmap();
        }
        bgPaint.setStyle(Paint.Style.FILL);
        tick(0.17967969f,1323905379,1148207225,0.40505475f);
        Drawable[] reels = new Drawable[]{
                ContextCompat.getDrawable(context, ResourceIds.Drawables.reel0),
                ContextCompat.getDrawable(context, ResourceIds.Drawables.reel1),
                ContextCompat.getDrawable(context, ResourceIds.Drawables.reel2),
                ContextCompat.getDrawable(context, ResourceIds.Drawables.reel3),
                ContextCompat.getDrawable(context, ResourceIds.Drawables.reel4),
                ContextCompat.getDrawable(context, ResourceIds.Drawables.reel5),
                ContextCompat.getDrawable(context, ResourceIds.Drawables.reel6),
                ContextCompat.getDrawable(context, ResourceIds.Drawables.reel7),
                ContextCompat.getDrawable(context, ResourceIds.Drawables.reel8),
                ContextCompat.getDrawable(context, ResourceIds.Drawables.reel9)
        };
        // Only reels that are BitmapDrawables are kept, so this list can hold fewer than ten
        // images.
        List<Bitmap> reels0_9 = new ArrayList<>();
        tick(0.46328664f,647175888,-739692421,0.4849947f);
        for (int i = 0; i < reels.length; i++) {
            Drawable wheel = reels[i];
            if (wheel instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) wheel).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                tick(0.19983685f,792714132,-81677687,0.09951383f);
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                reels0_9.add(bitmap);
            }
        }
        tick(0.25570053f,348309524,-1585537126,0.4988309f);
        // Each addAll appends a copy of the current contents, so ten bitmaps become twenty and
        // then forty, which is enough to run past the view width.
        reels0_9.addAll(reels0_9);
        reels0_9.addAll(reels0_9);
        Collections.shuffle(reels0_9);
        reelRows.add(reels0_9);
        tick(0.107441664f,-273531115,-1466468991,0.23022127f);
        // A separate shuffle of the same forty images, so the second line shows a different order
        // from the first.
        List<Bitmap> reels0_9_2 = new ArrayList<>(reels0_9);
        Collections.shuffle(reels0_9_2);
        reelRows.add(reels0_9_2);
        checkpoint();
        String model = ActivityRouter.currentModelId();
        // If the id is empty, reels0_9_2 still points at the second row, so rows 1 and 2 are the
        // same list object.
        if (!TextUtils.isEmpty(model)) {
            // Build a row from the digits of the string, one reel image per digit
            reels0_9_2 = new ArrayList<>();
            for (int i = 0; i < model.length(); i++) {
                char c = model.charAt(i);
                try {
                    // A single character parses only if it is a digit, so num is 0 to 9 and
                    // indexes reels directly; any other character throws and the catch skips it,
                    // so "A12" yields reels 1 and 2.
                    int num = Integer.parseInt(String.valueOf(c));
                    checkpoint();
                    Drawable wheel = reels[num];
                    if (wheel instanceof BitmapDrawable) {
                        reels0_9_2.add(((BitmapDrawable) wheel).getBitmap());
                    }
                } catch (Exception ignored) {
                    continue;
                }
                tick(0.26358402f,665298792,1332578735,0.8711443f);
            }
        }
        reelRows.add(reels0_9_2);
        checkpoint();
        // Row 3 is a shuffled copy of row 2; onDraw continues it on row 2's line after row 2
        // stops.
        reels0_9 = new ArrayList<>(reels0_9_2);
        Collections.shuffle(reels0_9);
        reelRows.add(reels0_9);
        tick(0.25210637f,1730718674,-1441904117,0.45207578f);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkpoint();
        // Fills the whole view with the rounded background first, so reels, logo and text draw on
        // top of it.
        bgPaint.setColor(Color.parseColor(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(),
                cornerRadius, cornerRadius, bgPaint);
        bgPaint.setColor(Color.parseColor(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )));

        int dx = ActivityUtils.dp2px(getContext(), 25);
        tick(0.79911345f,846076844,-1567886405,0.26902014f);
        int dy = 0;
        int tx = 0;
        // Row 0 sits at y 0; rows 1 and 2 each move down by (height minus three reel heights)/2
        // plus one reel height, and row 3 keeps row 2's y. With height 200 and maxBitmapHeight 40
        // the step is 80, so the lines sit at 0, 80 and 160, and the last one ends at 200.
        for (int row = 0; row < reelRows.size(); row++) {
            List<Bitmap> reelRow = reelRows.get(row);
            int paddingLeft;
            if (row != 1 && row != 2) {
                paddingLeft = dx;
            } else {
                dy += (getHeight() - 3 * maxBitmapHeight) / 2 + maxBitmapHeight;
                checkpoint();
                if (row == 1) {
                    paddingLeft = 10;
                } else {
                    paddingLeft = dx;
                }
                // Resetting tx makes rows 1 and 2 start at their own left padding; row 3 does not
                // reset it, so it begins at dx plus the x where row 2 ended.
                tx = 0;
            }
            tick(0.17729783f,-106786642,-362895671,0.017710865f);
            int x = paddingLeft + tx;
            for (Bitmap b : reelRow) {
                // Stops before any bitmap whose left edge is past the width minus twice the
                // padding; the last bitmap drawn can still extend beyond that point.
                if (x > getWidth() - 2 * paddingLeft) {
                    break;
                }
                tick(0.74752927f,-499367589,366747574,0.2154457f);
                drawRect.set(x, dy, x + b.getWidth(),
                        dy + b.getHeight());
                canvas.drawBitmap(b,
                        null, drawRect, null);
                x += b.getWidth();
            }
            checkpoint();
            // Carries the finishing x of this row into the next row's starting offset.
            tx += x;
        }
        Rect bounds = centerRect;
        int textLeft = (getWidth() - bounds.width())/2;
        int textWidth = getWidth();
        checkpoint();
        if (logoBitmap != null) {
            // The logo is drawn 30 px from the left and centered vertically.
            canvas.drawBitmap(logoBitmap, 30, (getHeight() - logoBitmap.getHeight()) / 2f, null);
            // With width 700 and a logo 120 wide, the text starts at 170 and wraps at 480 px,
            // which leaves 50 px at the right.
            textLeft = 50 + logoBitmap.getWidth();
            textWidth -= logoBitmap.getWidth() + 100;
        }
        // Saving and restoring around the translate keeps the text offset from affecting later
        // drawing on this canvas.
        canvas.save();
        checkpoint();
        AdData adConfig = AdManager3.getInstance().getAdConfig();

        // The config is read on every draw, so a changed tip shows on the next redraw; a null
        // config or an empty tip uses the default.
        String tips = adConfig != null ? adConfig.getTemplate().getRewardVideoTips() : null;
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        if (logoBitmap == null) {
            // Without a logo, the text is centered by its one-line width and textWidth runs to the
            // right edge, so text wider than the view wraps. With width 700 and text 500 wide, the
            // text starts at 100 and wraps at 600.
            textPaint.getTextBounds(tips, 0, tips.length(), bounds);
            textLeft = Math.max(0, (getWidth() - bounds.width()) / 2);
            textWidth = getWidth() - textLeft;
        }
        tick(0.43297863f,2048894541,-1819000623,0.3367734f);
        StaticLayout staticLayout = StaticLayout.Builder.obtain(
                        tips,
                        0, tips.length(), textPaint, textWidth
                )
                .build();
        // StaticLayout draws from the canvas origin, so this translate places it and centers the
        // laid-out block vertically.
        canvas.translate(textLeft, ((getHeight() - staticLayout.getHeight()) / 2f));
        staticLayout.draw(canvas);
        canvas.restore();
        tick(0.8681026f,-854444493,-1567997490,0.782212f);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        checkpoint();
        // This fixed size replaces whatever super.onMeasure computed from the specs.
        int width = ActivityUtils.dp2px(getContext(), 246);
        int height = ActivityUtils.dp2px(getContext(), 67);
        setMeasuredDimension(width, height);
    }

    // Does nothing.
    public static void tick(float first, int second, int third, float fourth) {}

    // Always returns the same constant.
    public static int checkpoint() {
        return 1335917381;
    }
}
