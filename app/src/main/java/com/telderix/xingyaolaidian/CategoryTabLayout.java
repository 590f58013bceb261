package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.ClassifyRepository;

/**
 * 一类剧的分类标签: 按类加载分类, 每个分类一页剧集列表
 */
public class CategoryTabLayout extends PagerTabLayout<ClassifyItem> {

    public CategoryTabLayout(@NonNull Context context) {
        super(context);
    }

    public CategoryTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupTabs(Fragment fragment, ViewPager2 pager, DramaSource category) {
        ClassifyRepository.getInstance().loadCategories(category, list -> {
            if (list == null || fragment.getView() == null) {
                return;
            }
            items = list;
            fragments.clear();
            for (ClassifyItem item : list) {
                fragments.add(VideoListFragment.newInstance(category, item));
            }
            pager.setOffscreenPageLimit(Math.max(1, list.size()));
            setupWithFragment(fragment, pager);
        });
    }

    @Override
    public String getTabTitle(int position) {
        return items != null ? items.get(position).getDisplayName() : null;
    }

    @Override
    public int getTabTextColor(boolean selected) {
        return selected ? 0xff222222 : 0xff999999;
    }

    @Override
    public int getTabBackgroundRes(boolean selected) {
        return 0;
    }
}
