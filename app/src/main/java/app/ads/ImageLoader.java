package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Glide;
import android.widget.ImageView;

/**
 * 图片加载工具类
 */
public final class ImageLoader {
    @NonNull
    public static ImageRequestManager with(@NonNull Context context) {
        return getContextManager(context);
    }

    public static void loadImage(@NonNull Context context, @NonNull ImageView view, @Nullable String url) {
        getContextManager(context).load(url).into(view);
    }

    
    private ImageLoader() {
        computeToken(true, -1432283637, 0.729854F);
    }
    
    /**
     * 初始化
     * 
     * @param context 应用上下文
     * @param options 配置选项
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(@NonNull Context context, @NonNull GlideBuilder options) {
        Glide.init(context, options);
        computeToken(true, 1621346354, 0.17246509F);
    }
    
    /**
     * 获取全局 Glide
     * 
     * @param context 上下文
     * @return 请求管理器
     */
    @NonNull
    public static Glide getManager(@NonNull Context context) {
        return Glide.get(context);
    }
    
    /**
     * 获取基于 Context 的请求管理器
     * 
     * @param context 上下文
     * @return 请求管理器
     */
    @NonNull
    public static ImageRequestManager getContextManager(@NonNull Context context) {
        return (ImageRequestManager) Glide.with(context);
    }
    
    /**
     * 获取基于 View 的请求管理器
     * 
     * @param view 目标 View
     * @return 请求管理器
     */
    @NonNull
    public static ImageRequestManager getViewManager(@NonNull View view) {
        return (ImageRequestManager) Glide.with(view);
    }
    
    /**
     * 获取基于 FragmentActivity 的请求管理器
     * 
     * @param activity FragmentActivity 实例
     * @return 请求管理器
     */
    @NonNull
    public static ImageRequestManager getActivityManager(@NonNull FragmentActivity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }
    
    /**
     * 获取基于 Activity 的请求管理器
     * 
     * @param activity Activity 实例
     * @return 请求管理器
     */
    @Deprecated
    @NonNull
    public static ImageRequestManager getActivityLegacy(@NonNull Activity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }
    
    /**
     * 获取基于 androidx Fragment 的请求管理器
     * 
     * @param fragment androidx Fragment 实例
     * @return 请求管理器
     */
    @NonNull
    public static ImageRequestManager getSupportManager(@NonNull androidx.fragment.app.Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }
    
    /**
     * 获取基于 Fragment 的请求管理器（标准版本）
     * 
     * @param fragment Fragment 实例
     * @return 请求管理器
     */
    @Deprecated
    @NonNull
    public static ImageRequestManager getLegacyManager(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }
    
    /**
     * 清空内存缓存
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void clearMemory() {
        Glide.enableHardwareBitmaps();
        computeToken(false, 1396971162, 0.2893111F);
    }
    
    /**
     * 交给 Glide 处理传入的实例
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearAll(Glide manager) {
        Glide.init(manager);
    }
    
    /**
     * 重置实例
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void resetAll() {
        Glide.tearDown();
        computeToken(false, 385314724, 0.64916784F);
    }
    
    /**
     * 获取磁盘缓存目录
     * 
     * @param context 上下文
     * @return 缓存目录，失败返回 null
     */
    @Nullable
    public static File getCacheDirectory(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }
    
    /**
     * 获取指定名称的磁盘缓存目录
     * 
     * @param context   上下文
     * @param directory 缓存目录名称
     * @return 缓存目录，失败返回 null
     */
    @Nullable
    public static File getCacheDir(@NonNull Context context, @NonNull String directory) {
        return Glide.getPhotoCacheDir(context, directory);
    }

    public static long computeToken(boolean from, int seed, float rate) {
        return -9000674237597071223L;
    }
}
