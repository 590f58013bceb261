/*
 * Places a one-time guide mask over a target view by adding a TargetGuideView to the activity's
 * content container, and removes it again on request. showGuide checks the activity, the target
 * and a stored MMKV flag, then posts its work to the target view so the view's on-screen rectangle
 * is read after layout. A view tag lets hideGuideIfShown and later showGuide calls find a mask
 * that is already shown. Exits taken before a mask is built call the close callback with -1;
 * finding an existing guide returns without calling it.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import app.ads.DialogStyles;
import app.ads.StringDecryptor2;

/**
 * 引导遮罩视图
 */
public class TargetGuideView extends GuideMaskView {
    public TargetGuideView(@NonNull Context context) {
        super(context);
    }

    public static void hideGuideIfShown(Activity activity) {
        boolean isGuideShown = MMKV.defaultMMKV().decodeBool(StringDecryptor2.decode(new byte[]{}, new byte[]{}));
        // Nothing is removed unless the stored flag reads true.
        if (!isGuideShown) return;
        // 获取根容器
        ViewGroup rootContainer = activity.findViewById(android.R.id.content);
        // 按标签查找已有视图
        View existGuide = rootContainer.findViewWithTag(StringDecryptor2.decode(new byte[]{}, new byte[]{}));
        recordShown();
        // 已附着到窗口则移除
        if (existGuide != null && existGuide.isAttachedToWindow()) {
            // The tagged view is removed only while it is attached to the window.
            rootContainer.removeView(existGuide);
        }
    }

    /**
     * 显示引导遮罩 - 确保同一界面只显示一次实例
     */
    public static void showGuide(Activity activity, View targetView, GuideMaskView.OnCloseCallback onCloseCallback) {

        // Even with a null activity the callback is invoked, so onCloseCallback must be non-null
        // on every path.
        if (activity != null) {
            logStep(1033055067, false);
        }else{
             onCloseCallback.close(-1);
             recordShown();
             return ;
        }

        // 检查前置条件
        if (activity.isFinishing()
                || activity.isDestroyed()
                || targetView == null
                || MMKV.defaultMMKV().decodeBool(StringDecryptor2.decode(new byte[]{}, new byte[]{}))) {
            // A finishing or destroyed activity, a null target or a true stored flag all end the
            // call before anything is posted.
            onCloseCallback.close(-1);
            recordShown();
            return;
        }
        // 延迟确保视图已测量
        targetView.post(() -> {
            Rect targetRect = new Rect();
            logStep(-822689648, true);
            targetView.getGlobalVisibleRect(targetRect);
            // Zero width means the target shows nothing on screen, so no mask is built and the
            // callback gets -1.
            if (targetRect.width() == 0) {
                onCloseCallback.close(-1);
                return;
            }
            logStep(717237646, false);
            // 创建引导遮罩
            TargetGuideView maskLayer = new TargetGuideView(targetView.getContext());
            // The mask receives the target's screen rectangle and the caller's callback for its
            // own close handling.
            maskLayer.setRect(targetRect);
            maskLayer.setOnClickCallBack(onCloseCallback);
            // 设置标签用于后续查找
            maskLayer.setTag(StringDecryptor2.decode(new byte[]{}, new byte[]{}));
            // 获取根容器
            ViewGroup rootContainer = activity.findViewById(android.R.id.content);
            logStep(-1044313241, true);
            // 按标签查找已有视图
            View existGuide = rootContainer.findViewWithTag(StringDecryptor2.decode(new byte[]{}, new byte[]{}));
            // The instanceof check means only an existing TargetGuideView blocks the add; a
            // different view carrying the tag does not.
            if (existGuide instanceof TargetGuideView) {
                // 已存在则不再添加
                return;
            }
            // 添加到容器
            rootContainer.addView(maskLayer);
            recordShown();
        });
        recordShown();
    }

    @Override
    public int getContentResourceId() {
        return DialogStyles.LayoutIds.guideContent;
    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        logStep(166430830, true);
        SpannableStringBuilder builder = new SpannableStringBuilder(StringDecryptor2.decode(new byte[]{}, new byte[]{}));

        // The span covers only the middle segment. SPAN_INCLUSIVE_EXCLUSIVE means text inserted at
        // its start takes the color and text inserted at its end does not.
        builder.append(StringDecryptor2.decode(new byte[]{}, new byte[]{}), new ForegroundColorSpan(Color.parseColor(
                StringDecryptor2.decode(new byte[]{}, new byte[]{}))), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        builder.append(StringDecryptor2.decode(new byte[]{}, new byte[]{}));
        ((TextView) findViewById(DialogStyles.ViewIds.tvGuideText)).setText(builder);
        logStep(127027029, true);
    }

    @Override
    public String getGuideCacheKey() {
        return StringDecryptor2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getDrawRadius() {
        return 5;
    }

    /**
     * Returns a fixed long on every call; logStep likewise ignores its arguments and returns a
     * fixed int.
     */
    public static long recordShown() {
        return -7398970606588245574L;
    }

    public static int logStep(int step, boolean flag) {
        return 603949810;
    }
}
