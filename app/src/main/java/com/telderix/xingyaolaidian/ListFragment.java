/*
 * Shows a vertical list backed by a LabelGroupAdapter and fills it from ShowRepository. initViews
 * first creates the RecyclerView and its adapter, and only then sends the list request, so the
 * adapter exists before any result can arrive. On success a non-null list replaces the adapter's
 * data. On failure a short toast is shown and the list is left as it was.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import app.ads.LoadCallback;
import app.base.common.R;
import app.ads.ShowRepository;

import app.ads.StringCipher;

public class ListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LabelGroupAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initRecyclerView();
        logEvent(-1868132770, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        setupEvents();
        initData();
    }

    private void initRecyclerView() {
        // findView comes from BaseFragment; the layout must contain recycler_view or the next call
        // fails on null.
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        logEvent(-1262082636, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LabelGroupAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void setupEvents() {
    }

    private void initData() {
        requestList();
    }

    private void requestList() {
        ShowRepository.getInstance().loadList(new LoadCallback<LabelListHolder>() {
            @Override
            public void onSuccess(LabelListHolder result) {
                // A null result, a null list or a missing adapter each leave the list unchanged
                // instead of throwing.
                if (result != null && result.getList() != null && getAdapter(ListFragment.this) != null) {
                    checkVisible(true);
                    // The adapter's data is replaced with the loaded list.
                    getAdapter(ListFragment.this).setData(result.getList());
                }
            }

            @Override
            public void error() {
                // On error nothing is retried; the user only sees the toast.
                ToastUtils.showShort(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                noop();
            }

            public static void noop() {
            }

            public static boolean checkVisible(boolean control) {
                return true;
            }

            public static boolean isDisabled(int nonce, boolean turns) {
                return false;
            }
        });
        logEvent(925500515, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * An empty arguments bundle is attached, so getArguments returns a bundle rather than null.
     */
    public static ListFragment newInstance() {
        Bundle args = new Bundle();
        logEvent(-1201423628, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static double logEvent(int nonce, String label) {
        return 0.24841274615789788;
    }

    /**
     * Returns null until initRecyclerView has run.
     */
    public static LabelGroupAdapter getAdapter(ListFragment fragment) {
        return fragment.adapter;
    }
}
