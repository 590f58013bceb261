package com.telderix.xingyaolaidian;

import android.view.ViewGroup;

/**
 * 页面基类, 即 {@link BaseActivity}
 */
public abstract class BaseContainerActivity extends BaseActivity {

    /** 承载页面布局的容器 (android.R.id.content) */
    public ViewGroup getContentContainer() {
        return findViewById(android.R.id.content);
    }
}
