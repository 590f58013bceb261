package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.IDJXWidget;

/**
 * 承载短剧组件的页面: 子类创建组件, 组件的页面放进布局中的容器
 */
public abstract class DjxWidgetFragment extends BaseFragment {
    public IDJXWidget dramaHome;

    @IdRes
    public abstract int getContainerId();

    /**
     * 创建短剧组件, 赋给 {@link #dramaHome}
     */
    public abstract void setupContent();

    /**
     * 需要留出顶部边距的内容视图
     */
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        registerLoginListener();
    }

    /**
     * 创建组件并放进容器; 子类先读取自己的参数
     */
    public void registerLoginListener() {
        setupContent();
        Fragment fragment = dramaHome == null ? null : dramaHome.getFragment();
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(getContainerId(), fragment).commitAllowingStateLoss();
        }
    }
}
