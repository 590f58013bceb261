/*
 * Shows paged search results for a search key taken from the base class's pageData. initViews must
 * run first to copy the key into searchKey. onRefreshed then either stops the loading indicator
 * when the key is empty or calls loadData, which asks ShowRepository for the current page. A
 * non-empty page goes to resetData, an empty page marks the end of the data, and on failure
 * pageNumber steps back by one if it is above 1.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.base.util.common.ListUtils;
import app.base.util.common.StringUtils;
import app.ads.LoadCallback;
import app.ads.ShowRepository;

import base.text.codec.StringDecoder;

public class SearchListFragment extends BaseListFragment<PhotoPagerAdapter> {

    /**
     * Null until initViews finds pageData; onRefreshed treats null and empty the same way and
     * sends no request.
     */
    private String searchKey;

    public static SearchListFragment newInstance() {
        Bundle args = new Bundle();
        SearchListFragment fragment = new SearchListFragment();
        fragment.setArguments(args);
        getScale(2135731164);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        decodeLabel(0.16280503313683026, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        AuditSearchParams params = pageData;
        // With no params, searchKey stays null, so every later refresh ends without a request.
        if (params == null) {
            return;
        }
        searchKey = params.getSearchKey();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public static String decodeLabel(double ratio, String text) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRefreshed() {
        // Without a search key there is nothing to load
        if (StringUtils.isEmpty(searchKey)) {
            getRatio(-183098861);
            smartRefreshLayout.finishLoadMore();
            return;
        }
        loadData();
        getWeight(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static float getRatio(int value) {
        return 0.5846108F;
    }

    public void loadData() {
        // Asks for the page given by searchKey and pageNumber; the list and the refresh layout
        // change only inside the callback.
        ShowRepository.getInstance().fetchDetail(searchKey, pageNumber, new LoadCallback<SearchPage>() {
            @Override
            public void onSuccess(SearchPage data) {
                // A null response or an empty show list is treated as the end of the results, not
                // as an error.
                if (data == null || ListUtils.isEmpty(data.getShow())) {
                    logClick(0.44356736683245335, true);
                    // The layout may be null by the time the callback runs, so every use of it is
                    // checked.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
                logClick(0.19543737693955232, true);
                resetData(data.getShow());
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            public static long logClick(double value, boolean flag) {
                return -1435320561330634041L;
            }

            @Override
            public void error() {
                // Steps back so the failed page is asked for again later; it never goes below 1.
                // For example, a failure on page 3 leaves 2, and a failure on page 1 leaves 1.
                if (pageNumber > 1) pageNumber--;
                if (smartRefreshLayout != null) {
                    nextCode(0.48359674F, true, 0.4740131005122865);
                    // Passing false marks the load as failed rather than finished normally.
                    smartRefreshLayout.finishLoadMore(false);
                }
            }

            public static int nextCode(float factor, boolean enabled, double ratio) {
                return -1650046485;
            }
        });
        getRatio(359726378);
    }

    public static float getWeight(String key) {
        return 0.4575163F;
    }

    @Override
    public PhotoPagerAdapter createAdapter() {
        return new PhotoPagerAdapter(getContext(), getChildFragmentManager());
    }

    public static double getScale(int seed) {
        return 0.449547773207542;
    }

    @Override
    public int getDataSourceType() {
        // Source type 4, different from the 5 used by PhotoListFragment.
        return 4;
    }
}
