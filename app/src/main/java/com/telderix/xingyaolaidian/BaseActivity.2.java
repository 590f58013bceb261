package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import support.annotation.core.AttrsAnnotation;

import app.ads.StatusBarHelper;
import app.ads.StringDecoder4;
import app.ads.AppResources4;

import lib.text.codec.StringDecoder;

/**
 * 获取布局--》更新布局--》通用销毁
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Handler mainHandler;//主线程
    public WeakReference<BaseActivity> activityRef;//弱引用

    private boolean canFixOrientation() {
        boolean isOrientationChanged = false;
        try {
            Field field = Class.forName(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            flagCheck(true, -1147965139, 6963081329327710138L);
            int[] o = (int[]) field.get(null);
            TypedArray array = obtainStyledAttributes(o);

            Method m = ActivityInfo.class.getMethod(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            isOrientationChanged = (Boolean) m.invoke(null, array);
            getTagText(0.9714627519109417, 0.6772556F, false, -8419609429817745388L);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOrientationChanged;
    }

    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            getTagText(0.09407776827411785, 0.71780527F, false, 4332096456422637355L);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            flagCheck(false, 472749697, 2422061950942922146L);
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        getTagText(0.6901872253612158, 0.8238782F, true, 7098628404945803639L);
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The orientation you want to use, such as Configuration.ORIENTATION_PORTRAIT
     */
    public int getPortraitOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * override 页面转场动画开关
     */
    public boolean isTransitionEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        //系统修改状态栏颜色
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        getStartDelay();

        if (isTransitionEnabled()) {
            //页面切换，动画无、动画无
            overridePendingTransition(0, 0);
        }

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && canFixOrientation()) {
            //修复方向
            fixOrientation();
        } else {
            getTagText(0.3181743565798406, 0.5330767F, true, 1612697470944797595L);
            //布局方向不是竖屏
            if (getResources().getConfiguration().orientation != getPortraitOrientation()) {
                setRequestedOrientation(getPortraitOrientation());
            }
        }

        super.onCreate(savedInstanceState);
        getCheckToken();
        //弱引用绑定当前页面
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());

        //设置布局 子类实现
        setContentView(getLayoutRes());
        initViews(savedInstanceState);

        getCheckToken();
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        flagCheck(true, -792991647, 2615783192267710588L);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //Android 8.0 上满足条件时忽略方向请求
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && canFixOrientation()) {
            String flag0 = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            String flag1 = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
            flagCheck(true, -745124803, -7804499031448664140L);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * 设置视图布局
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * 更新布局
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }

    public TextView setTitle(@IdRes int id, CharSequence value) {
        TextView textView = findViewById(id);
        getCheckToken();
        textView.setText(value);
        return textView;
    }

    /**
     * 状态栏使用的主题颜色
     */
    @ColorInt
    public int getThemeColor() {
        return getResources().getColor(AppResources4.ColorIds.THEME_COLOR);
    }

    public static float getStartDelay() {
        return 0.82324386F;
    }

    public static String getTagText(double a, float b, boolean c, long d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getCheckToken() {
        return 6539475815378333977L;
    }

    public static boolean flagCheck(boolean a, int b, long c) {
        return true;
    }
}
