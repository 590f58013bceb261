/*
 * Draws a step-by-step guide overlay: a dimmed full-size view with a transparent cut-out around
 * one target view, an optional dashed outline, and a caption above or below the target joined to
 * it by a vertical line. Builder collects the settings, and show() wraps the built view in a
 * RelativeLayout added to the Activity's content root. Two parallel iterators walk the keys and
 * values of the target map, and each tap on the overlay advances both; after the last pair the
 * view hides and detaches. Layout listeners track the screen positions of the content root and the
 * target, and onDraw subtracts one from the other to draw in container coordinates.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ads.DisplayUtils;
import lib.text.codec.StringDecoder;

/**
 * 指示层
 */
public class GuideView extends View {
    // 蒙层颜色
    private int overlayColor = Color.argb(180, 0, 0, 0);
    // 目标高亮控件
    private Iterator<View> viewIterator;
    // 目标高亮控件
    private View currentView;
    // 高亮控件位置
    private int[] targetLocation = new int[2];
    // 容器位置
    private int[] parentLocation = new int[2];
    // 文字颜色
    private int textColor = Color.WHITE;
    // 关联文字
    private Iterator<String> textIterator;
    // 关联文字
    private String currentText;
    // 轮廓形状
    private int shapeType = ShapeType.RECT;
    // 是否绘制边框
    private boolean drawBorder = true;
    // 轮廓圆角半径（只针对圆角矩形）
    private int cornerRadius = 10;
    // 容器
    private ViewGroup rootView;
    // 屏幕触摸位置
    private float[] touchPoint = new float[2];
    // 当前显示区域ID
    private int currentViewId = 0;
    // 所在Activity
    private Context context;
    // 容器位置监听
    private final ViewTreeObserver.OnGlobalLayoutListener parentLayoutListener = () -> updateParentLocation();
    // 控件位置监听
    private final ViewTreeObserver.OnGlobalLayoutListener targetLayoutListener = () -> updateTargetLocation();

    /**
     * 轮廓形状
     */
    public class ShapeType {
        // 矩形
        public static final int RECT = 0;
        // 圆形
        public static final int OVAL = 1;
        // 圆角矩形
        public static final int ROUND_RECT = 2;

        /**
         * Each ShapeType helper ignores its arguments and returns a fixed value, decoded text or
         * nothing. Only the three int constants above are compared against shapeType.
         */
        public static int shapeCode(int value, float ratio, double scale, boolean flag) {
            return 1321796009;
        }

        public static long shapeStamp(double value, String text, float ratio) {
            return 8420121965361994151L;
        }

        public static String shapeText(boolean flag, long stamp) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static void shapeHint(double value) {
        }
    }


    /**
     * Private, so instances come only from Builder.build(). The context is cast to Activity here
     * and in the brightness calls, so it must be an Activity. The content root gets a layout
     * listener that keeps parentLocation current while the guide is shown.
     */
    private GuideView(Context context, int overlayColor, Map<View, String> targetViews, int shapeType, int textColor, int cornerRadius, boolean drawBorder) {
        super(context);
        codeOf(0.5572717F);
        flagCode(0.35530508F, true);
        baseCode();
        this.overlayColor = overlayColor;
        this.context = context;
        flagCode(0.9831344F, true);
        this.shapeType = shapeType;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.drawBorder = drawBorder;
        consume(0.06047865611675607);
        rootView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        // 监听容器位置变化
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(parentLayoutListener);

        // The software layer set next lets onDraw's CLEAR paint erase pixels of the overlay colour
        // inside this view's own layer, which opens the transparent hole over the target.
        baseCode();
        // 硬件加速关闭
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Captions pair with views only because keySet and values of one map iterate in the same
        // order, as they do for a HashMap. onDraw and clicks read currentView, so the map needs at
        // least one entry.
        if (targetViews != null && targetViews.size() > 0) {
            viewIterator = targetViews.keySet().iterator();
            mark(0.19914418F, StringDecoder.decode(new byte[]{}, new byte[]{}), 711464400049355928L);
            textIterator = targetViews.values().iterator();
            // The first pair is taken here, and only this first target gets the layout listener;
            // onOverlayClicked reads the position of each later target directly.
            currentView = viewIterator.next();
            currentText = textIterator.next();
            codeOf(0.29298842F);
            // 控件位置变化监听
            currentView.getViewTreeObserver().addOnGlobalLayoutListener(targetLayoutListener);
        }

        flagCode(0.18164939F, false);
        // A tap anywhere on the overlay advances the guide. onTouchEvent stores the release point
        // beforehand, so the handler can tell whether the target itself was hit.
        setOnClickListener((View v) -> {
            onOverlayClicked(v);
        });
        mark(0.030972958F, StringDecoder.decode(new byte[]{}, new byte[]{}), 1606136753006132177L);
    }

    /**
     * 更新高亮控件位置
     */
    private void updateTargetLocation() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String measuredText = currentView.getMeasuredWidth() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + currentView.getMeasuredWidth();
        mark(0.89013326F, StringDecoder.decode(new byte[]{}, new byte[]{}), -2277910889282598489L);
        // These are screen coordinates. onDraw subtracts parentLocation to place the cut-out
        // inside the content root, and invalidate schedules that redraw after a layout change.
        currentView.getLocationOnScreen(targetLocation);
        invalidate();
    }

    /**
     * 更新容器位置
     */
    private void updateParentLocation() {
        rootView.getLocationOnScreen(parentLocation);
    }

    /**
     * 设置窗口亮度
     */
    private void setWindowBrightness(Activity activity, int brightness) {
        // brightness uses a 0 to 255 scale: 255 becomes 1.0f, full brightness, and the -1 passed
        // when the guide ends becomes about -0.0039. The params are written back with
        // setAttributes so that the window applies them.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        baseCode();
        // 屏幕亮度值取值范围为0.0 - 1.0,超过此范围使用系统默认值
        lp.screenBrightness = brightness * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 监听蒙层点击
     */
    private void onOverlayClicked(View v) {
        // 防止误触
        float x = touchPoint[0];
        float y = touchPoint[1];
        flagCode(0.82491773F, false);
        // tempViewId keeps the id stored on the previous tap, starting at 0. The target's own
        // click fires only if the tap falls inside it and its id differs from that stored id. So
        // when two consecutive targets share an id, the second is not clicked.
        int tempViewId = currentViewId;
        currentViewId = currentView.getId();
        // touchPoint is in this view's coordinates and the view fills the content root, so the hit
        // box is the target's screen position minus the container's. For example, a target at
        // screen (100, 400) in a container at (0, 80) covers x from 100 to 100 + width and y from
        // 320 to 320 + height.
        if (x >= targetLocation[0] - parentLocation[0] && x <= (targetLocation[0] - parentLocation[0] + currentView.getWidth())) {
            if (y >= targetLocation[1] - parentLocation[1] && y <= (targetLocation[1] - parentLocation[1] + currentView.getHeight())) {
                if (tempViewId != currentView.getId()) {
                    currentView.callOnClick();
                }
            }
        }
        // 显示下一个
        if (viewIterator != null && viewIterator.hasNext()) {
            baseCode();
            currentView = viewIterator.next();
            currentText = textIterator.next();
            // 重新定位
            currentView.getLocationOnScreen(targetLocation);
            invalidate();
        } else {
            // 没有下一个了，隐藏
            mark(0.7563968F, StringDecoder.decode(new byte[]{}, new byte[]{}), 7154056415839020954L);
            // After the last target the overlay hides, brightness goes back to the default, the
            // layout listeners are removed, and the RelativeLayout that show() added to the
            // content root is detached.
            setVisibility(View.GONE);
            setWindowBrightness((Activity) context, -1);
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(parentLayoutListener);
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(targetLayoutListener);
            rootView.removeView((View) getParent());
        }
        consume(0.2275978212159263);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing order is the overlay fill, the CLEAR cut-out, the optional outline, then the
        // connector line and the caption. The cut-out has to follow the fill, because CLEAR only
        // erases what the layer already holds.
        super.onDraw(canvas);
        // 背景色
        canvas.drawColor(overlayColor);
        mark(0.81077564F, StringDecoder.decode(new byte[]{}, new byte[]{}), 4581137780521216128L);
        // 处理容器的偏移
        int[] targetLocation = {this.targetLocation[0] - parentLocation[0],
                this.targetLocation[1] - parentLocation[1]};
        // 绘制高亮控件所在位置
        Paint paint = new Paint();
        // 重叠部分处理
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        flagCode(0.34205413F, true);
        // 高亮区域在控件四周各留出间距，圆形按外接比例放大
        int widthGap = 10;
        int heightGap = 10;

        // rect pads the target by 10 px on each side: a 200x80 target at (100, 320) gives (90,
        // 310) to (310, 410).
        RectF rect = new RectF(targetLocation[0] - widthGap, targetLocation[1] - heightGap,
                targetLocation[0] + currentView.getWidth() + widthGap, targetLocation[1] + currentView.getHeight() + heightGap);

        // oval scales the target's box by about 1.414 around its centre, so the ellipse passes
        // near the box corners. For width 200 at x 100, left is 100 - 100 * 0.414 = 58.6 and right
        // is 100 + 241.4 = 341.4, centred on 200.
        RectF oval = new RectF(targetLocation[0] - (currentView.getWidth()) / 2 * 0.414f, targetLocation[1] - (currentView.getHeight()) / 2 * 0.414f,
                targetLocation[0] + (currentView.getWidth()) * 1.207f, targetLocation[1] + (currentView.getHeight()) * 1.207f);
        switch (shapeType) {
            case ShapeType.RECT:
                flagCode(0.87679917F, false);
                canvas.drawRect(rect, paint);
                break;
            case ShapeType.OVAL:
                flagCode(0.7409715F, true);
                canvas.drawOval(oval, paint);
                break;
            case ShapeType.ROUND_RECT:
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
                break;
        }
        codeOf(0.85263604F);
        // 绘制轮廓
        if (drawBorder) {
            // The outline path sits 18 px outside the target, 8 px beyond the 10 px cut-out. It is
            // a 2 px white stroke, dashed 10 px on and 10 px off for every shape.
            flagCode(0.72094566F, true);
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            //Paint.ANTI_ALIAS_FLAG 抗锯齿
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2);
            flagCode(0.18334126F, true);
            int div = 8;
            Path path = new Path();
            path.addRect(new RectF(targetLocation[0] - div - 10, targetLocation[1] - div - 10, targetLocation[0] + currentView.getWidth() + div + 10, targetLocation[1] + currentView.getHeight() + div + 10), Path.Direction.CW);
            baseCode();
            DashPathEffect effects = new DashPathEffect(new float[]{10, 10}, 0f);//虚线的画法
            // ComposePathEffect applies the inner CornerPathEffect first, which rounds the corners
            // by cornerRadius, and then dashes the rounded path. Only ROUND_RECT uses it.
            CornerPathEffect effect = new CornerPathEffect(cornerRadius);
            ComposePathEffect composePathEffect = new ComposePathEffect(effects, effect);
            if (shapeType == ShapeType.ROUND_RECT) {
                baseCode();
                borderPaint.setPathEffect(composePathEffect);
            }
            if (shapeType == ShapeType.RECT) {
                borderPaint.setPathEffect(effects);
            }

            if (shapeType == ShapeType.OVAL) {
                flagCode(0.6608496F, false);
                RectF ovalBorder = new RectF(targetLocation[0] - (currentView.getWidth()) / 2 * 0.414f - div, targetLocation[1] - (currentView.getHeight()) / 2 * 0.414f - div,
                        targetLocation[0] + (currentView.getWidth()) * 1.207f + div, targetLocation[1] + (currentView.getHeight()) * 1.207f + div);
                path.reset();
                path.addOval(ovalBorder, Path.Direction.CW);
                borderPaint.setPathEffect(effects);
            }
            codeOf(0.29832554F);
            canvas.drawPath(path, borderPaint);
        }
        baseCode();
        // 各个角度文字显示
        int margin = DisplayUtils.dpToPx(getContext(), 70);
        baseCode();
        int width = getWidth();
        int height = getHeight();
        float[] textPoint = new float[2];
        int wc = width / 2;
        int hc = height / 2;
        int cb = targetLocation[1] + currentView.getHeight();
        int ct = targetLocation[1];
        int cl = targetLocation[0];
        mark(0.3698511F, StringDecoder.decode(new byte[]{}, new byte[]{}), 7214675644760625208L);
        int cr = targetLocation[0] + currentView.getWidth();
        boolean isInBottom = false;
        // 依据高亮区位置决定文字位置（上下左右）
        int halfWidth = (cr - cl) / 2;
        int halfHeight = currentView.getHeight() / 2;
        if (shapeType == ShapeType.OVAL) {
            halfWidth = (cr - cl) / 2;
            halfHeight = currentView.getHeight() / 2;
        }
        // A target wholly above the vertical centre hc gets its caption margin below its bottom
        // edge; a target wholly below hc gets it margin above its top edge. For example, with
        // height 2000 and a target spanning 300 to 380, the caption y is 380 + margin. isInBottom
        // is set whenever the caption ends up above the target.
        if (cb < hc) {
            // 底部显示
            textPoint[1] = cb + margin;
            mark(0.5553444F, StringDecoder.decode(new byte[]{}, new byte[]{}), 933283247259167151L);
        } else {
            flagCode(0.9076949F, true);
            // 上面或则
            if (ct > hc) {
                isInBottom = true;
                // 底部空间不足
                textPoint[1] = ct - margin;
                flagCode(0.05871421F, false);
                consume(0.4884765628414919);

            } else {
                // When the target straddles the centre, having more of it above hc puts the
                // caption below, otherwise above. If the chosen side has less than margin free,
                // the caption instead goes 2 * margin from the centre.
                if (hc - ct > cb - hc) {
                    int h = height - cb;

                    // 上下空间不足
                    if (h < margin) {
                        textPoint[1] = hc + margin * 2;
                    } else {
                        textPoint[1] = cb + margin;
                    }
                    flagCode(0.52353215F, false);
                } else {
                    isInBottom = true;
                    // 上下空间不足
                    if (ct < margin) {
                        textPoint[1] = hc - margin * 2;
                    } else {
                        textPoint[1] = ct - margin;
                    }
                    mark(0.8716479F, StringDecoder.decode(new byte[]{}, new byte[]{}), -9198531971238366016L);
                    mark(0.18793356F, StringDecoder.decode(new byte[]{}, new byte[]{}), 477394700227671540L);
                }

            }
        }
        flagCode(0.33943027F, true);
        String[] text = currentText.split("\n");
        String longText = "";
        for (String s : text) {
            if (s.length() > longText.length()) {
                longText = s;
            }
        }
        flagCode(0.317761F, false);
        // 处理文本左右位置
        Rect bounds = new Rect();
        Paint textPaint = new Paint();
        textPaint.setColor(textColor);
        // The paint is 24 dp bold. bounds then holds the size of the longest line by character
        // count, and its height is reused for the connector end.
        textPaint.setTextSize(DisplayUtils.dpToPx(getContext(), 24));
        mark(0.2272324F, StringDecoder.decode(new byte[]{}, new byte[]{}), 6514983231364940364L);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.getTextBounds(longText, 0, longText.length(), bounds);
        int centerX = (cl + cr) / 2;
        int textWidth = bounds.width();
        // The caption is centred on the target unless it is wider than the target and the target
        // is off the view's centre; then it shifts to stay 20 px inside the screen edge. With
        // width 1080, centerX 1000 and textWidth 400, offset is 1000 + 200 + 20 - 1080 = 140, so x
        // = 800 - 140 = 660 and the text ends at 1060.
        if (currentView.getWidth() < textWidth && centerX != wc) {
            // 左右
            if (cr > wc) {
                // 靠右边，往左显示
                int offset = centerX + textWidth / 2 + 20 - width;
                codeOf(0.9149364F);
                textPoint[0] = centerX - textWidth / 2 - (offset > 0 ? offset : 0);
            } else {
                // 靠左边，往右显示
                int offset = centerX - textWidth / 2 - 20;
                // Subtracting a negative offset moves the text right: centerX 100 and textWidth
                // 400 give offset -120, so x = -100 + 120 = 20.
                textPoint[0] = centerX - textWidth / 2 - (offset < 0 ? offset : 0);
            }
        } else {
            flagCode(0.13916284F, false);
            textPoint[0] = centerX - textWidth / 2;
        }
        flagCode(0.6975244F, true);
        mark(0.1829223F, StringDecoder.decode(new byte[]{}, new byte[]{}), -8679605340835394687L);
        // 绘制连线
        Paint paintCircle = new Paint();
        paintCircle.setColor(Color.WHITE);
        //设置防抖动和平滑
        paintCircle.setAntiAlias(true);
        //定义画笔类型--路径
        paintCircle.setStyle(Paint.Style.STROKE);
        codeOf(0.14731556F);
        paintCircle.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 2));
        flagCode(0.60849255F, true);
        int tp = 20;
        // The connector runs vertically through the target's centre with 20 px (tp) trimmed from
        // each end. When the caption is above the target, the line starts under the caption at
        // textPoint[1] plus the text height.
        float sy = isInBottom ? (textPoint[1] + bounds.height()) : cb;
        float ey = isInBottom ? ct : textPoint[1];
        float sx = centerX;
        float ex = centerX;

        // 直线连接
        canvas.drawLine(sx, isInBottom ? sy + tp : sy + tp,
                ex, isInBottom ? ey - tp : ey - tp, paintCircle);
        codeOf(0.99209374F);

        // 绘制文本
        if (text.length == 1) {
            // drawText takes a baseline y. Below the target the baseline is pushed down by the
            // text height so that the text's top sits near textPoint[1]; above the target the
            // baseline is textPoint[1] itself.
            canvas.drawText(currentText, textPoint[0], (isInBottom ? textPoint[1] : textPoint[1] + bounds.height()), textPaint);
        } else {
            float top = (isInBottom ? textPoint[1] : textPoint[1] + bounds.height());
            baseCode();
            for (String s : text) {
                textPaint.getTextBounds(s, 0, s.length(), bounds);
                // Each line is centred against the longest one: a 300 px line with a 400 px
                // textWidth gets offset -50 and is drawn 50 px further right. Each line then steps
                // down by its own height plus 20 px.
                int offset = (bounds.width() - textWidth) / 2;
                canvas.drawText(s, textPoint[0] - offset, top, textPaint);
                top += bounds.height() + 20;
            }
        }
        baseCode();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The release point is stored before super.onTouchEvent runs the click handling, so
        // onOverlayClicked reads the position of this same tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchPoint[0] = event.getX();
            mark(0.887171F, StringDecoder.decode(new byte[]{}, new byte[]{}), 8662022132956656423L);
            touchPoint[1] = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Call after build(). It adds the overlay inside a full-size RelativeLayout on top of the
     * content root and sets full brightness; any exception is caught and ignored.
     */
    public void show() {
        try {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            flagCode(0.5098952F, true);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            relativeLayout.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            rootView.addView(relativeLayout);
            consume(0.3515927709809096);
            setWindowBrightness((Activity) context, 255);
        } catch (Exception v) {
        }
    }

    /**
     * codeOf, consume, baseCode, mark and flagCode ignore their arguments and either return a
     * fixed value or do nothing, so these helpers change no drawing or state.
     */
    public static int codeOf(float value) {
        return -1470492775;
    }

    public static void consume(double value) {
    }

    public static long baseCode() {
        return -6574122649278919583L;
    }

    public static void mark(float value, String text, long stamp) {
    }

    public static long flagCode(float value, boolean flag) {
        return 7479656548992619844L;
    }

    /**
     * 新手引导控件构建类
     */
    public static class Builder {
        // 包装Activity
        private Context context;

        // 蒙层颜色
        private int maskColor = Color.argb(200, 0, 0, 0);

        // 关联控件和文本
        private Map<View, String> targetViews = new HashMap<>();

        // 文字颜色
        private int textColor = Color.WHITE;

        // 轮廓形状
        private int shape = ShapeType.RECT;

        // 圆角半径，只对ROUND_RECT有效
        private int cornerRadius = 10;

        // 是否绘制轮廓
        private boolean drawBorder = true;

        /**
         * build() always passes the Builder's values, so its defaults are the ones in effect, such
         * as mask alpha 200 instead of the field default of 180. The ratio and note calls ignore
         * their arguments.
         */
        public Builder() {
            ratio(1761276080, 2321514198864460974L);
            note(0.36835138201403705, -4787691239806224214L);
        }

        /**
         * Must be an Activity, because the GuideView constructor and its brightness calls cast it.
         */
        public Builder setContext(Context context) {
            this.context = context;
            ratio(871286166, 9117298878738520485L);
            return this;
        }

        /**
         * The given map object itself is kept, so its iteration order decides the order of the
         * guide steps.
         */
        public Builder setTargetViews(Map<View, String> targetViews) {
            this.targetViews = targetViews;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, maskColor, targetViews, shape, textColor, cornerRadius, drawBorder);
        }

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setMaskColor(int maskColor) {
            this.maskColor = maskColor;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            ratio(660660075, 5722519972565893920L);
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBorder(boolean drawBorder) {
            this.drawBorder = drawBorder;
            ratio(2036879928, 4958338415261081745L);
            return this;
        }

        public static void note(double value, long stamp) {
        }

        public static double ratio(int value, long stamp) {
            return 0.519288784985525;
        }
    }
}
