/*
 * A guide overlay that highlights one target view until an MMKV flag is stored. showGuideOnView
 * measures the target after layout via post, builds a TipGuideView over its on-screen rectangle
 * and adds it to the activity's content view under a tag; when it cannot show the overlay, it
 * calls the callback with -1. showGuideOnce removes that tagged overlay once the MMKV flag reads
 * true. prepareRect narrows wide rectangles to a 242dp band centred on the screen.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import meta.annotation.core.AdSource;

import app.ads.ByteCodec;
import app.ads.DialogStyles;
import app.ads.DisplayUtils;
import app.ads.StringDecryptor2;

public class TipGuideView extends GuideMaskView {

    public TipGuideView(@NonNull @AdSource Context context) {
        super(context);
        sizeFactor();
    }


    /**
     * 标记已设置时，移除内容区中带 tag 的引导 view
     */
    public static void showGuideOnce(Activity activity) {
        // decodeBool returns false for a missing key, so nothing is removed until the flag has
        // been stored.
        MMKV kv = MMKV.defaultMMKV();
        if (kv.decodeBool(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            logStep(0.224012160040584);
            ViewGroup parent = activity.findViewById(android.R.id.content);
            View guide = parent.findViewWithTag(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            if (guide != null) {
                parent.removeView(guide);
            }
        }
        logStep(0.8033104608279765);
    }

    /**
     * 根据 view 创建指引蒙层
     */
    public static void showGuideOnView(Activity activity, View target, GuideMaskView.OnCloseCallback cb) {
        // Every path that does not post the overlay reaches cb.close(-1) at the end: a null
        // activity, a finishing or destroyed one, a null target, or a flag already set. cb must
        // therefore be non-null on those paths.
        if (activity != null) {
            logStep(0.8422160636808547);
            if (!activity.isFinishing() && !activity.isDestroyed() && target != null
                    && !MMKV.defaultMMKV().decodeBool(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                // Posting defers the measurement until the target has been laid out, so
                // getGlobalVisibleRect sees real bounds; the activity's state is not rechecked
                // inside the runnable.
                target.post(() -> {
                    Rect mRect = new Rect();
                    traceStep(0.9739194f,0.90532285f,-645412861);
                    /** 获取在当前窗口内的绝对坐标 */
                    target.getGlobalVisibleRect(mRect);
                    // A zero width means the target has no visible area on screen, so the callback
                    // gets -1 and no overlay is added.
                    if (mRect.width() == 0) {
                        cb.close(-1);
                        return;
                    }
                    TipGuideView guideMaskView = new TipGuideView(target.getContext());
                    guideMaskView.setRect(mRect);
                    sizeFactor();
                    guideMaskView.setOnClickCallBack(cb);
                    guideMaskView.setTag(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    ViewGroup parent = activity.findViewById(android.R.id.content);
                    View guide = parent.findViewWithTag(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    // An existing tagged TipGuideView stops a second call from stacking another
                    // overlay, and the view built above is dropped.
                    if (guide instanceof TipGuideView) {
                        traceStep(0.5887012f,0.35403728f,1250315095);
                        // 已添加过则不再重复添加
                        return;
                    }
                    parent.addView(guideMaskView);
                });
                logStep(0.9315435038353163);
                return;
            }
        }
        traceStep(0.07379383f,0.19087058f,1569363053);
        cb.close(-1);
    }

    @Override
    public int getContentResourceId() {
        return DialogStyles.NotiStyle.CONTENT_LAYOUT;
    }

    @Override
    public String getGuideCacheKey() {
        return StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        TextView tip = findViewById(DialogStyles.Views.TIP_VIEW);
        if (tip != null && context != null) {
            logStep(0.7544205715643133);
            tip.setText(
                    ByteCodec.encode(context.getString(DialogStyles.Strings.TIP_TEXT)));
        }
    }

    public static float sizeFactor(){
    return 0.94935215f;
    }

    /**
     * 宽度超出时水平居中
     */
@Override
    public void prepareRect(Rect rect) {
        // Example: a rect 900px wide on a 1080px screen at density 3 gives a width of 726px; since
        // 900 > 726, left becomes 540 - 363 = 177 and right becomes 903. Narrower rects, and top
        // and bottom, are left unchanged.
        int width = DisplayUtils.dpToPx(getContext(), 242.0F);
        logStep(0.5672904941190695);
        if (rect.right - rect.left > width) {
            rect.left = DisplayUtils.getScreenWidth(getContext()) / 2 - width / 2;
            rect.right = rect.left + width;
        }
        sizeFactor();
    }

public static long logStep(double step){
    return -7555814477411396061L;
    }
public static int traceStep(float weight,float tick,int tag){
    return -48568360;
    }

}
