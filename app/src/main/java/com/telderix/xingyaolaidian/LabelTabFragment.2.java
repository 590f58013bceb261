package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.base.util.common.ListUtils;
import app.ads.Debouncer;
import app.ads.LoadCallback;
import base.module.common.R;
import app.ads.ServiceLocator;
import app.ads.ShowRepository;
import app.ads.Tagged;
import app.ads.WindowOptions;

import lib.text.codec.StringDecoder;

public class LabelTabFragment extends BaseFragment {
    private List<LabelItem> items;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private ImageView anchorView;
    private TabPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    public static LabelTabFragment newInstance() {
        Bundle args = new Bundle();
        LabelTabFragment fragment = new LabelTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindViews();
        bindClicks();
        initData();
    }

    private void loadData() {
        ShowRepository repository = ShowRepository.getInstance();
        repository.fetchShows(1, 1, new LoadCallback<LabelVideoResponse>() {
            @Override
            public void onSuccess(LabelVideoResponse result) {
                if (result == null || ListUtils.isEmpty(result.getLabel())) {
                    return;
                }
                items = result.getLabel();
                setupTabs(items);
            }

            @Override
            public void error() {
            }
        });
    }

    private void initData() {
        loadData();
    }

    private void bindViews() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        anchorView = (ImageView) findViewById(R.id.anchor_image);
        viewPager = (ViewPager2) findViewById(R.id.view_pager);
    }

    private void bindClicks() {
        Debouncer.bindClick(anchorView, () -> showPicker());
    }

    private void setCurrentPage(int position, int itemId) {
        viewPager.setCurrentItem(position);
    }

    private void showPicker() {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        LabelPickerPopup picker = new LabelPickerPopup(getContext(), items, items.get(viewPager.getCurrentItem()).getId(), this::setCurrentPage);
        picker.show(anchorView);
    }

    private void setupTabs(List<LabelItem> items) {
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(this);
        }
        for (LabelItem item : items) {
            pagerAdapter.addFragment(FeedFragment2.newInstance(item.getId()));
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            if (position < 0 || position >= items.size()) {
                return;
            }
            LabelItem item = items.get(position);
            if (item == null) {
                return;
            }
            tab.setText(item.getText());
        });
        mediator.attach();
    }

    // only the event whose label matches the encoded key opens the window
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Tagged event) {
        String realEvent = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (event == null || !realEvent.equals(event.label)) {
            return;
        }
        if (ServiceLocator.getAnalyticsService() != null) {
            String first = StringDecoder.decode(new byte[]{}, new byte[]{});
            WindowOptions options = new WindowOptions(getActivity(), first);
            ServiceLocator.getAnalyticsService().showWindow(options, null);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
