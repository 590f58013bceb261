/*
 * Builds the home screen, where a vertical tab list in a RecyclerView decides which
 * ShowListFragment is visible in the fl_container area. onPageCreated finds the list, then init
 * sets up the layout, the spacing and the adapter and calls loadTabs. loadTabs fetches tab data
 * asynchronously, adds one fragment per item and shows the first. It also records each item id
 * with its fragment tag in fragmentTags. Clicks from TabAdapter reach switchTabFragment, which
 * looks tags up in that same map to hide one fragment and show another.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import compat.annotation.meta.NullableParam;

import app.ads.DisplayUtils;
import base.common.core.AppRes;
import app.ads.FragmentUtils;
import app.ads.LoadCallback;
import app.ads.ShowRepository;

import app.ads.StringCipher;

public class HomeActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private TabAdapter tabAdapter;

    // 当前显示的标签页ID
    private int selectedTabId = -1;

    // 存储标签页ID与Fragment的映射关系，key为标签ID，value为对应的Tag
    private SparseArray<String> fragmentTags;

    @Override
    public int getLayoutResId() {
        return AppRes.layout.activity_main;
    }

    @Override
    public void onPageCreated(@Nullable @NullableParam Bundle savedInstanceState) {
        // initView must run before init, because init dereferences recyclerView.
        initView();

        setupListeners();

        init();
    }

    private void init() {
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The 28dp gap between tab rows is converted to pixels for the current display density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(DisplayUtils.dp2px(28.0F), RecyclerView.VERTICAL, false));

        tabAdapter = new TabAdapter();
        // The listener's first argument is the tab whose fragment gets hidden, and the second is
        // the tab whose fragment gets shown.
        tabAdapter.setClickListener(this::switchTabFragment);

        // 设置适配器
        recyclerView.setAdapter(tabAdapter);

        // 加载标签数据
        loadTabs();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(AppRes.id.rv_tabs);
    }

    /**
     * 设置监听事件
     */
    private void setupListeners() {
    }

    /**
     * 加载标签列表
     */
    private void loadTabs() {
        String cnBy = StringCipher.decode(new byte[]{}, new byte[]{});
        ShowRepository.getInstance().loadTabByName(cnBy, new LoadCallback<TabData>() {
            @Override
            public void onSuccess(TabData data) {
                // On null data or a null list, no fragments are added and fragmentTags stays null,
                // so later clicks in switchTabFragment do nothing.
                if (data == null || data.getList() == null) {
                    return;
                }

                if (data.getList().size() > 0) {
                    // selectedTabId takes the group id from data, not an item id, and every
                    // fragment receives it as its first argument.
                    selectedTabId = data.getTabId();

                    List<TagItem> list = data.getList();

                    // 初始话映射
                    if (fragmentTags == null) {
                        fragmentTags = new SparseArray<>();
                    }

                    for (int i = 0; i < list.size(); i++) {
                        TagItem tabItem = list.get(i);

                        // An item with id 5 gives the tag "ShowListFragment_5", and the map stores
                        // that tag under key 5.
                        String tag = ShowListFragment.class.getSimpleName() + "_" + tabItem.getId();

                        // 更新映射关系（tabId → Tag）
                        fragmentTags.put(tabItem.getId(), tag);

                        ShowListFragment tabFragment = ShowListFragment.newInstance(selectedTabId, tabItem.getId());

                        FragmentUtils.addFragment(getSupportFragmentManager(),
                                AppRes.id.fl_container, tabFragment, tag);

                        // Only the first item is marked selected and explicitly shown.
                        if (i == 0) {
                            tabItem.setSelect(true);
                            // 显示当前标签页
                            FragmentUtils.showFragment(getSupportFragmentManager(), tag);
                        }
                    }

                    // The list is submitted after the loop, so the first item's select flag is
                    // already set when the adapter receives it.
                    tabAdapter.submitList(data.getList());
                }
            }
        });
    }

    private void switchTabFragment(Integer cpTabId, Integer tabId) {
        if (tabId == null) {
            return;
        }

        // 检查fragmentTags是否初始化，避免空指针
        if (fragmentTags != null) {
            // 获取原标签页的Fragment Tag
            String tag = fragmentTags.get(cpTabId);

            // An id with no entry yields a null tag, which is passed on unchanged.
            String showTag = fragmentTags.get(tabId);
            // 隐藏原Fragment
            FragmentUtils.hideFragment(getSupportFragmentManager(), tag);
            // 显示目标Fragment
            FragmentUtils.showFragment(getSupportFragmentManager(), showTag);
        }
    }


    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        // A transparent status bar lets the screen's content show beneath it.
        return Color.TRANSPARENT;
    }
}
