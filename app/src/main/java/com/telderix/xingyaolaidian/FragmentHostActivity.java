/*
 * Hosts one fragment supplied by a subclass under a title bar with a back button. onPageCreated
 * reads an int request id and an optional title from the launching intent. It finishes at once
 * when the id is -1, which is also the default when the extra is missing; otherwise it binds the
 * views, wires the back button and then loads the fragment. startHost writes both extras under the
 * same decoded keys that onPageCreated reads, so the two must change together. start opens
 * ConfigHostActivity with a mode extra, and the remaining static helpers return fixed values.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import support.annotation.core.AttrsAnnotation;

import app.ads.Debouncer;
import app.ads.ResIds2;
import app.base.util.view.FragmentLoader;
import lib.util.view.ext.TextHelper;

import lib.text.codec.StringDecoder;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment 承载页
 *
 * 子类需要实现 {@link #createFragment()} 来提供要显示的 Fragment。
 */
public abstract  class FragmentHostActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;
    private FrameLayout fragmentContainer;

    /**
     * Holds the id read from the intent; it stays -1 on a page that onPageCreated closes without
     * setting up views.
     */
    public int requestId = -1;
    private String title;

    @Override
    public int getLayoutResId() {
        return (( ResIds2.LayoutRes2.hostLayout));
    }

    @Override
    public int getStatusBarColor() {
        // The decoded text must be a color format that Color.parseColor accepts, or the call
        // throws IllegalArgumentException.
        return Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        if (getIntent()!=null){
            requestId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning right after finish keeps initView and init from running, so createFragment is
        // never called on a page that is closing.
        if (requestId== -1){
            finish();
            return;
        }
        // initView must run first, because setupBackButton and init dereference the view fields it
        // fills.
        initView();
        setupBackButton();
        init();
    }

    private void initView(){
        backButton = findViewById(ResIds2.IdRes2.backButton);
        titleView = findViewById(ResIds2.IdRes2.titleView);
        fragmentContainer = findViewById(ResIds2.IdRes2.fragmentContainer);
    }

    private void init(){
        // A null or empty title leaves the title view's layout text in place.
        if (!TextHelper.isEmpty(title)){
            titleView.setText(title);
        }
        Fragment fragment = createFragment();
        // A null fragment loads nothing and leaves the container empty under the title bar.
        if (fragment!=null){
            FragmentLoader.loadFragment(getSupportFragmentManager(),fragment,fragmentContainer.getId());
        }
    }


    private void setupBackButton() {
        Debouncer.bindClick(backButton, this::onBackClicked);
    }

    private void onBackClicked() {
       finish();
    }


    /**
     * Called once per onPageCreated, after the views are bound; the result is loaded into the
     * container view's id.
     */
    public abstract Fragment createFragment();

    /**
     * 启动 Fragment 承载页（通用方法）
     *
     * @param activity        调用方的 Context
     * @param requestId        页面 id，为 -1 时页面直接关闭
     * @param title      标题
     * @param hostClass       承载 Fragment 的 Activity 类
     */
    public static void startHost(Context activity, int requestId, String title,Class<? extends FragmentHostActivity > hostClass) {
        // Null inputs return silently and no activity is started.
        if (activity == null || hostClass == null) {
            return;
        }
        Intent intent = new Intent(activity, hostClass);
        // Passing -1 here makes the started page finish immediately, because onPageCreated reads
        // the value back under the same key and compares it with -1.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        activity.startActivity(intent);
    }

    public static void start(Context context, int mode) {
        if (context == null) {
            return;
        }

        exposureRatio(-626985675, -221314521, -1770324887, -2738741011747448909L);

        Intent starter = new Intent(context, ConfigHostActivity.class);
        String modeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        starter.putExtra(modeKey, mode);
        context.startActivity(starter);
    }

    public static float exposureRatio(int first, int second, int third, long seed) {
        return 0.6398729F;
    }

    public static boolean markComplete(boolean complete) {
        return true;
    }

    public static double exposureWeight(int id, boolean enabled) {
        return 0.4361799827552242;
    }

    public static float defaultScale() {
        return 0.00814414F;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

  // The helpers below ignore their arguments and return fixed values.
  public static int fixedCode(String text, int value) {
    return 1598795486;
  }

  public static void discardValues(long first, long second, int value) {}

  public static boolean isReady(int value, long stamp) {
    return true;
  }

}
