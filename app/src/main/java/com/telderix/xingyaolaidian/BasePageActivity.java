package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * 分页主页基类: 页面底部的分页栏 {@link PageTabView}, 开屏广告结束后显示主页并启动
 */
public abstract class BasePageActivity extends BaseActivity {

    public PageTabView pager;

    private boolean autoRefresh = true;

    /**
     * 页面布局, 其中的分页栏 id 为 page_tab_view
     */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        initViews(savedInstanceState);
        if (!shouldShowAd()) {
            showMainView();
        }
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
        pager = findViewById(R.id.page_tab_view);
    }

    /**
     * 是否先展示开屏广告, 广告结束时 {@link #onAdStateChanged(int)} 再显示主页
     */
    public boolean shouldShowAd() {
        return false;
    }

    public void onAdStateChanged(int state) {
        showMainView();
    }

    /**
     * 加载各分页并启动主页
     */
    public void showMainView() {
        if (pager != null) {
            pager.loadTabs(this);
        }
        onStartup(0);
    }

    public void onStartup(int activeType) {
    }

    public boolean canFetchRedirect() {
        return false;
    }

    /**
     * 切到链接对应的分页, 没有该分页时返回 false
     */
    public boolean navigateTo(String url) {
        int index = pager == null || TextUtils.isEmpty(url) ? -1 : pager.findPageIndexByUrl(url);
        if (index < 0) {
            return false;
        }
        loadTabConfig(index);
        return true;
    }

    public void loadTabConfig(int index) {
        pager.setCurPage(index);
    }

    public FeatureModule getCurrentPage() {
        return pager == null ? null : pager.getPage(pager.getCurPageIndex());
    }

    public boolean isPaused2() {
        return paused;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void postToMain(Runnable runnable) {
        handler.post(runnable);
    }
}
