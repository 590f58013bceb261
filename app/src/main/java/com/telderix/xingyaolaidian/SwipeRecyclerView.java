/*
 * An abstract RecyclerView base that builds itself from subclass factories for the adapter, layout
 * manager and optional decoration. When load-more is enabled, it calls onLoadMore on reaching the
 * bottom. It also supports swiping a child view of an item left to reveal content. The translation
 * stays between 0 and -maxSwipeDistance, and the swipe callback reports open or closed. At
 * runtime, setup happens in the constructor; in layout preview it waits for onAttachedToWindow.
 * Helpers start activities, adding NEW_TASK for non-activity contexts, and create image and text
 * views, some with height derived from width.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.common.DimenUtils;
import app.ads.Callbacks;

import lib.text.codec.StringDecoder;

public abstract class SwipeRecyclerView<T extends RecyclerView.Adapter> extends RecyclerView {
    public T customAdapter; // 自定义的适配器对象
    /**
     * The scroll listener only fires onLoadMore while this is true, and it clears the flag first.
     * A subclass must set it back to true to arm the next load, so each arming yields at most one
     * call.
     */
    public boolean loadingMore = false; // 是否正在加载更多
    /**
     * Measured in pixels. initRecyclerView copies it from getMaxSwipeDistance, which by default
     * returns this same field. It therefore stays 0 unless a subclass overrides that method, and
     * with 0 the swiped view cannot move.
     */
    public int maxSwipeDistance; // 最大滑动距离
    private final SwipeHelperImpl swipeHelper; // 滑动帮助类

    public boolean isSwiping; // 是否正在滑动
    // 设置滑动回调
    public Callbacks.Action2<Boolean, Boolean> swipeCallback;

    // 构造函数
    public SwipeRecyclerView(@NonNull Context context) {
        this(context, null);
        getSentinelCode();
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noopHook();
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        getAnimationScale(true, false, 0.19218886f);
        swipeHelper = new SwipeHelperImpl(this, this);
        noopHook();

        // 初始化RecyclerView
        if (!isInEditMode()) {
            // initRecyclerView runs inside this superclass constructor. Any subclass override of
            // the factories or of isLoadMoreEnabled therefore runs before the subclass's own field
            // initializers.
            initRecyclerView();
        }
    }

    public static int getSentinelCode() {
        return -1522965755;
    }

    public static void noopHook() {
    }

    public static double toDoubleRatio(float v) {
        return 0.6172119141478511;
    }

    public static float getAnimationScale(boolean z, boolean x, float v) {
        return 0.73384875f;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the editor preview, setup was skipped in the constructor, so it is done here instead.
        if (isInEditMode()) {
            // 预览模式下在此初始化
            noopHook();
            initRecyclerView();
        }
    }

    // 检查滑动帮助类是否处于激活状态
    public boolean isSwipeEnabled() {
        // Returns false when the helper is missing or inactive.
        return swipeHelper != null && swipeHelper.isActive();
    }

    // 设置滑动时的视图平移位置
    public void setTouchSwipeAndShowDeleteViewTranslationXOnMove(View touchSwipeAndShowDeleteView, float dx, float lastX, float event) {
        // Adds the step dx to the current translation and clamps the result to [-maxSwipeDistance,
        // 0]. With max 200 and current -150, dx -80 gives -230, clamped to -200; dx +200 gives 50,
        // clamped to 0.
        touchSwipeAndShowDeleteView.setTranslationX(Math.max(Math.min(dx + touchSwipeAndShowDeleteView.getTranslationX(), 0f), -maxSwipeDistance));
        noopHook();
    }

    // 设置滑动结束时的视图平移位置
    public void setTouchSwipeAndShowDeleteViewTranslationXOnUp(View touchSwipeAndShowDeleteView, float dx) {
        // Snaps fully open or fully closed based only on the sign of the last move step. Dragging
        // left 150 and then right 5 therefore ends closed.
        touchSwipeAndShowDeleteView.setTranslationX(dx < 0f ? -maxSwipeDistance : 0f);
        noopHook();
    }

    public void startActivity(Class<? extends Activity> activity) {
        Context context = getContext();
        Intent intent = new Intent(context, activity);
        getSentinelCode();
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise Android rejects the call.
        if (!(context instanceof Activity)) {
            // 如果不是Activity类型，则添加新任务标志位
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void setSwipeCallback(Callbacks.Action2<Boolean, Boolean> callback) {
        swipeCallback = callback;
        toDoubleRatio(0.9091132f);
    }

    // 处理触摸事件
    public void bindSwipeItem(RecyclerViewHolder holder, @IdRes int targetId) {
        // If no view has targetId in this holder, the item gets no swipe handling at all.
        View target = holder.findView(targetId);
        getAnimationScale(false, false, 0.4214177f);
        if (target == null)
            return;
        // 设置初始偏移量
        target.setTranslationX(0f);

        // 设置触摸监听器
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            private float lastX;
            private float deltaX;
            private float touchSlop;
            private boolean swiping;

            {
                decodeMarker(656714406, 6042024689900219751L, 1785891274415150204L);
                // The 5dp threshold, converted to pixels, that a horizontal move must exceed
                // before a swipe starts.
                touchSlop = DimenUtils.dpToPx(5f);
                swiping = false;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                decodeMarker(-273599368, 6732213622164791789L, -8992391645436740834L);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning false lets the item's own touch handling, such as clicks,
                        // still receive the down event.
                        lastX = x;
                        decodeMarker(-660503579, -2431762050048764876L, 4989417967063931987L);
                        deltaX = 0f;
                        swiping = false;
                        // 不消费事件
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        // Until swiping starts, lastX stays at the down position, so the slop
                        // check is cumulative. With a 10px slop, moving from 100 to 95 does not
                        // start a swipe, but 89 does (11 > 10).
                        float dx = x - lastX;
                        if (!swiping) {
                            // 避免意外拦截掉事件
                            decodeMarker(-1457447217, -8923013787636479241L, 2312531083138913787L);
                            if (Math.abs(dx) > touchSlop)
                                swiping = true;
                            else
                                return false;
                        }
                        // deltaX keeps only the most recent step, not the total drag. Its sign
                        // decides the outcome on release.
                        deltaX = dx;
                        setTouchSwipeAndShowDeleteViewTranslationXOnMove(target, dx, lastX, x);
                        lastX = x;
                        decodeMarker(632554719, -5080635639627189960L, 6684839782780998150L);
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // A gesture that never passed the slop is not consumed, so taps still
                        // reach click handling. swiping is reset only on the next ACTION_DOWN.
                        if (swiping) {
                            decodeMarker(-1792146731, -5650349329367879615L, 5242581736483998959L);
                            setTouchSwipeAndShowDeleteViewTranslationXOnUp(target, deltaX);
                            // A final step of exactly 0 counts as closed.
                            if (deltaX < 0f)
                                onSwipeOpened();
                            else
                                onSwipeClosed();
                            return true;
                        }
                        return false;
                    default:
                        decodeMarker(-1494637742, 5519186152810934563L, -9088029488910455430L);
                        return false;
                }
            }

            public static String decodeMarker(int code, long first, long second) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        getAnimationScale(false, false, 0.9042782f);
    }

    public void onSwipeOpened() {
        // 回调
        Callbacks.Action2<Boolean, Boolean> swipeCallback = this.swipeCallback;
        if (swipeCallback != null) {
            swipeCallback.invoke(true, false);
        }
        getSentinelCode();
    }

    public void onSwipeClosed() {
        // 回调
        Callbacks.Action2<Boolean, Boolean> swipeCallback = this.swipeCallback;
        if (swipeCallback != null) {
            swipeCallback.invoke(false, true);
        }
        getAnimationScale(true, false, 0.044942737f);
    }

    public void onSwipeStateChanged(boolean isSwiping) {
        // 回调
    }

    // 加载更多
    public boolean isLoadMoreEnabled() {
        // Disabled by default. The scroll listener is only added when a subclass returns true by
        // the time initRecyclerView runs.
        return false;
    }

    public void onLoadMore() {
        // 加载更多
    }

    public void initRecyclerView() {
        // 最大滑动距离
        maxSwipeDistance = getMaxSwipeDistance();
        // 设置布局管理器
        setLayoutManager(createLayoutManager());
        // 设置分割线
        getSentinelCode();
        // createItemDecoration may return null, in which case no divider is added.
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            // 初始化分割线
            addItemDecoration(itemDecoration);
        }
        // 设置动画
        setItemAnimator(null);
        setVerticalScrollBarEnabled(false);
        toDoubleRatio(0.77266216f);
        setHorizontalScrollBarEnabled(false);
        // 设置适配器
        customAdapter = createAdapter();
        setAdapter(customAdapter);
        if (isLoadMoreEnabled()) {
            // 监听滚动
            addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    checkScroll(0.9018539139883859);
                    // canScrollVertically(1) being false means the bottom is reached. onScrolled
                    // also fires with zero deltas after a layout pass, so an armed list too short
                    // to scroll triggers onLoadMore too.
                    if (!recyclerView.canScrollVertically(1) && loadingMore) { // 滑动到底部
                        loadingMore = false;
                        onLoadMore();
                    }
                }

                public static boolean checkScroll(double v) {
                    return true;
                }

                public static int getScrollCode() {
                    return 189591546;
                }
            });
        }
        getAnimationScale(false, true, 0.69434524f);
    }

    // 获取最大滑动距离
    public int getMaxSwipeDistance() {
        // The base version returns the field itself, so a subclass must override it for swiping to
        // have any range.
        return maxSwipeDistance;
    }

    public abstract T createAdapter(); // 获取适配器

    public abstract RecyclerView.LayoutManager createLayoutManager(); // 获取布局管理器

    /**
     * May return null to skip the decoration.
     */
    public abstract RecyclerView.ItemDecoration createItemDecoration(); // 获取分割线

    public T getCustomAdapter() {
        return customAdapter;
    }

    public void startActivityWithExtras(Class<? extends Activity> activity, Bundle extras) {
        Context context = getContext();
        toDoubleRatio(0.5775017f);
        Intent intent = new Intent(context, activity);
        // Null extras are allowed and leave the intent without extras.
        if (extras != null)
            intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            // 如果不是Activity类型，则添加新任务标志位
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getAnimationScale(false, true, 0.6698677f);
        context.startActivity(intent);
    }


    public AppCompatImageView createImageView(Context context, int imageViewId, float originWidth,
                                              float originHeight, float cardRadius) {
        // The image view sizes its height from an exactly known width, using the
        // originWidth:originHeight ratio.
        AppCompatImageView imageView = new AppCompatImageView(context) {

            public static float getAspectFactor() {
                return 0.43851805f;
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int widthSize;
                int heightSize;
                int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                if (widthMode == MeasureSpec.EXACTLY) {
                    widthSize = MeasureSpec.getSize(widthMeasureSpec);
                } else {
                    widthSize = 0;
                }
                if (widthSize != 0) {
                    // 如果宽度是精确值，根据限定的比例来设置高度
                    heightSize = (int) (widthSize / (originWidth / originHeight));
                    getAspectFactor();
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
                } else {
                    // For AT_MOST or UNSPECIFIED width, or an exact width of 0, normal measuring
                    // applies.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

            public static long getTimeKey() {
                return -4804746346617131794L;
            }

            public static float computeScale(float rawValue) {
                return 0.6827473f;
            }
        };
        getAnimationScale(true, true, 0.44613427f);
        imageView.setId(imageViewId);
        return imageView;
    }

    /**
     * A plain ImageView with only its id set and no aspect-ratio sizing.
     */
    public ImageView createIconView(Context context, int imageViewId) {
        ImageView imageView = new ImageView(context);
        getAnimationScale(false, false, 0.95560014f);
        imageView.setId(imageViewId);
        return imageView;
    }

    public TextView createTextView(Context context, int titleViewId, @ColorInt int titleViewColor, int titleViewSize) {
        TextView textView = new TextView(context);
        toDoubleRatio(0.7042609f);
        textView.setId(titleViewId);
        textView.setTextColor(titleViewColor);
        // The int overload of setTextSize treats the value as sp.
        textView.setTextSize(titleViewSize);
        // Turning off font padding removes the extra space above and below the glyphs, so the text
        // box fits the text tightly.
        textView.setIncludeFontPadding(false);
        toDoubleRatio(0.4688381f);
        return textView;
    }

    public AppCompatImageView createDefaultImageView(Context context, int imageViewId, float originWidth, float originHeight) {
        // Same as createImageView with a corner radius of 0.
        return createImageView(context, imageViewId, originWidth, originHeight, 0f);
    }

    public TextView createStyledTextView(Context context, int titleViewId, @ColorInt int titleViewColor, int titleViewSize, float originWidth, float originHeight) {
        // The text view uses the same width-to-height rule as createImageView, and its text is
        // centred.
        TextView titleView = new AppCompatTextView(context) {

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int widthSize;
                int heightSize;
                int widthMode = MeasureSpec.getMode(widthMeasureSpec);

                decodeLabel(-1545552079);
                if (widthMode == MeasureSpec.EXACTLY) {
                    widthSize = MeasureSpec.getSize(widthMeasureSpec);
                } else {
                    widthSize = 0;
                }
                if (widthSize != 0) {
                    // 如果宽度是精确值，根据限定的比例来设置高度
                    heightSize = (int) (widthSize / (originWidth / originHeight));
                    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
                } else {
                    checkFlag(-1932427214985271701L, -653819458, 0.9524617053953156);
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

            public static String decodeLabel(int i) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean checkFlag(long j, int i, double d) {
                return false;
            }

            public static void logEvent(int code, String tag, String message, boolean flag) {
            }
        };
        getAnimationScale(false, true, 0.0049324036f);
        titleView.setId(titleViewId);
        titleView.setTextColor(titleViewColor);
        titleView.setTextSize(titleViewSize);
        titleView.setIncludeFontPadding(false);
        toDoubleRatio(0.32528228f);
        titleView.setGravity(Gravity.CENTER);
        return titleView;
    }

}
