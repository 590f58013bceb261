package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.XorStrings;

/**
 * 页面基类, 即 {@link BaseActivity}; 带着页面所列的分类 (primaryFilter) 和备用分类 (secondaryFilter)
 */
public abstract class BaseFilterActivity extends BaseActivity {
    public DramaSource primaryFilter;
    public DramaSource secondaryFilter;

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        primaryFilter = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
        secondaryFilter = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
    }
}
