package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.List;

import app.ads.CallbackRegistry3;
import app.ads.LoadCallback;
import app.ads.ResIds2;
import app.ads.ShowRepository;
import app.base.util.view.FragmentLoader;

import lib.text.codec.StringDecoder;

public class ShowListFragment extends BaseFragment {
    private int labelId = 1;
    private FrameLayout container;
    private boolean started;

    private void bindViews() {
        container = (FrameLayout) findView(ResIds2.IdRes2.showListContainer);
        fixedLong();
    }

    private void loadInitialData() {
        requestList(labelId);
        fixedLong();
    }

    private void requestList(int labelId) {
        ShowRepository.getInstance().fetchShows(labelId, 1, new LoadCallback<SectionInfo>() {
            @Override
            public void onSuccess(SectionInfo data) {
                if (data != null && data.getShow() != null && data.getShow().size() > 0) {
                    fixedInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -9184407689029641089L);
                    deliverList(data.getShow());
                }
            }

            public static int fixedInt(String s, long l) {
                return 1183342438;
            }

            @Override
            public void error() {
            }
        });
        fixedLongFor(true);
    }

    private void deliverList(List<VideoItem> list) {
        AuditSearchParams params = new AuditSearchParams();
        params.setDataList(list);
        params.setLabelId(labelId);
        fixedLong();
        params.setPn(1);
        CallbackRegistry3.getInstance().putEntry(11, params);

        if (isAdded()) {
            fixedLong();
            FragmentLoader.load(
                    getChildFragmentManager(),
                    WpResList.newInstance(),
                    container.getId());
        }
    }

    public static ShowListFragment newInstance() {
        Bundle args = new Bundle();
        fixedLong();
        ShowListFragment fragment = new ShowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedLong();
        if (started) {
            return;
        }
        started = true;
        loadInitialData();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.showListLayout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
    }

    // 以下两个方法只返回固定值，不做其他处理
    public static long fixedLong() {
        return -5812227354111517958L;
    }

    public static long fixedLongFor(boolean z) {
        return 540576586758429803L;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }
}
