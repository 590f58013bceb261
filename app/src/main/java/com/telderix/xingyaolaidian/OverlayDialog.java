/*
 * Dialog built as a LinearLayout that is added straight into the activity's content container
 * rather than shown in a separate window. A caller fills a Builder with title, message, layout,
 * cancelable flag, don't-show key and activity, then passes it to show. show creates the view only
 * when no tagged OverlayDialog is present and the don't-show key is empty or not stored true in
 * MMKV. bind then inflates the layout into the view, fills the text views and marks the key.
 * removeExisting removes the tagged instance, and a tap removes a cancelable dialog.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import resources.ids.generated.AppRes;

import strings.codec.impl.StringDecoder;

/**
 * 对话框
 */
public class OverlayDialog extends LinearLayout {

    public OverlayDialog(Context context) {
        this(context, null);
    }

    public OverlayDialog(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkTrigger(4638554996879776553L);
    }

    public OverlayDialog(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here; nothing is inflated until bind runs, so a dialog created
     * outside show has no content.
     */
    public OverlayDialog(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 绑定view
     */
    private void bind(final Builder builder) {
        // A layout id of 0 means none was set on the Builder, so the default dialog layout is
        // used; inflating into this view makes the findViewById lookups below find its children.
        LayoutInflater.from(getContext())
            .inflate(builder.getLayoutRes() == 0 ? AppRes.DialogLayouts.defaultDialog : builder.getLayoutRes(), this);
        // The click listener set next covers the whole view, so any tap not taken by a child,
        // including on the dimmed area, goes to handleClick.
        checkTrigger(-1033643077195048813L);
        // 点击事件
        setOnClickListener(v -> handleClick(builder, v));
        // 标题
        if (!TextUtils.isEmpty(builder.getTitle())) {
            // Title and message views are looked up and filled only for non-empty text, so empty
            // values keep whatever text the layout defines.
            recordVisit(0.038748145F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04152399150052877);
            TextView tv = findViewById(AppRes.DialogViews.titleView);
            tv.setText(builder.getTitle());
        }
        // 内容
        if (!TextUtils.isEmpty(builder.getMessage())) {
            TextView tv = findViewById(AppRes.DialogViews.messageView);
            tv.setText(builder.getMessage());
        }
        getScale(1384722649, StringDecoder.decode(new byte[]{}, new byte[]{}), false,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The key is stored true as soon as the dialog is bound, so show skips this dialog on
        // later calls with the same key, even if the user never tapped it.
        if (!TextUtils.isEmpty(builder.getDontShowKey())) {
            MMKV.defaultMMKV().encode(builder.getDontShowKey(), true);
        }
    }

    public static double getRatio(String s, long l) {
        return 0.8376477548235192;
    }

    /**
     * A tap on a non-cancelable dialog does nothing; a cancelable one removes itself from the
     * content container, but only when its context is an Activity.
     */
    private void handleClick(Builder builder, View v) {
        // 是否可取消
        if (builder.isCancelable()) {
            getTimeStamp();
            // 非Activity，non-op
            if (getContext() instanceof Activity) {
                ViewGroup vg = ((Activity) getContext()).findViewById(android.R.id.content);
                // 移除自身
                vg.removeView(this);
            }
        }
    }

    public static long getTimeStamp() {
        return -1600029672313261871L;
    }

    public static float getScale(int i, String s, boolean b, String s1) {
        return 0.92468584F;
    }

    public static boolean checkTrigger(long l) {
        return false;
    }

    /**
     * 显示
     *
     * @param builder 构造器
     */
    public static void show(Builder builder) {
        // The Builder holds the activity only weakly, so this can be null after the activity is
        // collected; show then returns without adding anything.
        Activity activity = builder.getActivity();
        recordVisit(0.29347724F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4365732494063297);
        ViewGroup vg = activity == null ? null : activity.findViewById(android.R.id.content);
        if (vg == null) {
            return;
        }
        // 是否显示“不再提示”
        String dontShowKey = builder.getDontShowKey();
        // 查找自身是否存在
        View self = vg.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A dialog is created only if both hold: no OverlayDialog carries the tag, and the
        // don't-show key is empty or not stored true. For example, a key already stored true means
        // nothing is added.
        checkTrigger(8613658693483288387L);
        // if not exist and not marked as shown before
        if (!(self instanceof OverlayDialog)
            && (TextUtils.isEmpty(dontShowKey) || !MMKV.defaultMMKV().decodeBool(dontShowKey))) {
            getRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), -4164436864669911781L);
            OverlayDialog dialog = new OverlayDialog(activity);
            // The tag lets later show calls and removeExisting find this instance in the
            // container.
            dialog.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dialog.bind(builder);
            // No layout params are passed, so the container supplies its own defaults.
            vg.addView(dialog);
            checkTrigger(396210870307805844L);
        }
    }

    public static boolean recordVisit(float v, String s, double v1) {
        return true;
    }

    /**
     * 移除自身
     *
     * @param activity activity
     */
    public static void removeExisting(Activity activity) {
        // A null activity or a missing content container returns quietly; only the first view
        // found with the tag is removed.
        if (activity == null) {
            return;
        }
        recordVisit(0.6492131F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6245674418176373);
        ViewGroup vg = activity.findViewById(android.R.id.content);
        if (vg == null) {
            return;
        }
        View self = vg.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (self != null) {
            vg.removeView(self);
        }
        getRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), -7897766812144560696L);
    }

    /**
     * The whole canvas is filled with one colour before the children draw, giving a full-screen
     * backdrop behind the dialog content.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // 整屏背景色
        canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        getTimeStamp();
        super.dispatchDraw(canvas);
    }

    /**
     * builder
     */
    public static final class Builder {
        /**
         * These default to null, which bind and show treat the same as empty text or no key.
         */
        private              String                  title, message, dontShowKey;
        /**
         * Zero until setLayoutRes is called; bind falls back to the default dialog layout for
         * zero.
         */
        @LayoutRes
        private              int                     layoutRes;
        /**
         * Held weakly so a pending Builder does not keep its activity reachable; getActivity may
         * then return null.
         */
        private              WeakReference<Activity> activityRef;
        /**
         * False by default, so the dialog ignores taps unless setCancelable(true) is called.
         */
        private              boolean                 cancelable;
        private              boolean                 shouldShow;

        /**
         * The activity given here can be replaced later through setActivity.
         */
        public Builder(Activity activity) {
            verifyScale(0.16658474052654682);
            // 显示
            shouldShow = true;
            activityRef = new WeakReference<>(activity);
        }

        public static float computeOffset(long seed, double ratio, float p) {
            return 0.45041382F;
        }

        public static float computeWeight(boolean checked, String value, float current, float delta) {
            return 0.48467135F;
        }

        public static boolean verifyScale(double r) {
            return false;
        }

        public Activity getActivity() {
            // Both a missing reference and a collected activity yield null, which show treats as
            // nothing to attach to.
            return activityRef == null ? null : activityRef.get();
        }

        public String getTitle() {
            return title;
        }

        /**
         * 标题
         *
         * @param title title
         * @return this
         */
        public Builder setTitle(String title) {
            this.title = title;
            Builder.verifyScale(0.8913778338128137);
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getDontShowKey() {
            return dontShowKey;
        }

        public String getMessage() {
            return message;
        }

        /**
         * 内容
         *
         * @param message message
         * @return this
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        /**
         * 布局
         *
         * @param layoutRes layoutRes
         * @return this
         */
        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            Builder.computeOffset(-8413620405703619053L, 0.3480458515045477, 0.25506055F);
            return this;
        }

        /**
         * 添加到指定Activity
         *
         * @param activity activity
         * @return this
         */
        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            Builder.computeOffset(-3192884233192457855L, 0.20998366816427105, 0.88686275F);
            return this;
        }

        /**
         * 是否显示“不再提示”
         *
         * @param dontShowKey dontShowKey
         * @return this
         */
        public Builder setDontShowKey(String dontShowKey) {
            // A null or empty key turns off both the check in show and the marking in bind, so the
            // dialog can appear every time.
            this.dontShowKey = dontShowKey;
            return this;
        }

        public boolean isShouldShow() {
            return shouldShow;
        }

        /**
         * 是否点击可以取消
         *
         * @param cancelable cancelable
         * @return this
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 是否显示
         *
         * @param shouldShow flag
         * @return this
         */
        public Builder setShouldShow(boolean shouldShow) {
            this.shouldShow = shouldShow;
            return this;
        }
    }
}
