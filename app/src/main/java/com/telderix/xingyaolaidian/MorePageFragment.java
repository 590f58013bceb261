package com.telderix.xingyaolaidian;

import java.util.ArrayList;

import app.ads.AccountManager;
import app.ads.TagEntry;

import cn.app.dialer.R;

/**
 * 更多页: {@link BaseMenuFragment} 的菜单 (设置、关于、帮助…), 条目取账户的默认列表
 */
public class MorePageFragment extends BaseMenuFragment {

    public static MorePageFragment newInstance() {
        return new MorePageFragment();
    }

    @Override
    public ArrayList<TagEntry> loadCachedItems() {
        return null;
    }

    @Override
    public void setupViews() {
        AccountManager.getInstance().loadDefaultItems(requireContext());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_more_page;
    }
}
