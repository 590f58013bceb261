/*
 * A paged list fragment of ranked videos. newInstance packs the label, page and list ids into
 * arguments, and initViews copies them into fields (labelId and pageNumber come from the base
 * class). Every resume and every pull-to-refresh calls loadList. loadList asks the show repository
 * for 10 items of that ranking. A non-empty result is muted item by item and handed to resetData.
 * A failure steps the page back. The refresh indicator is finished on every path.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.base.util.common.ListUtils;
import app.ads.LoadCallback;
import app.ads.ShowRepository;

import lib.text.codec.StringDecoder;

public class RankingVideoFragment extends BaseListFragment<VideoPageAdapter> {

    private int listId;

    @Override
    public VideoPageAdapter createAdapter() {
        return new VideoPageAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public int getDataSourceType() {
        return 19;
    }

    /**
     * The three argument keys written here must match the keys initViews reads back. Otherwise the
     * fields fall back to their defaults.
     */
    public static RankingVideoFragment newInstance(int labelId, int page, int listId) {
        Bundle args = new Bundle();
        getMarker();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), labelId);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), page);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), listId);
        RankingVideoFragment fragment = new RankingVideoFragment();
        getMarker();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getMarker();

        // With no arguments, load-more is switched off. labelId, pageNumber and listId then keep
        // whatever values they already hold.
        if (getArguments() == null) {
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        }
        getMarker();

        labelId = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // pageNumber defaults to 1 when the argument is absent, while labelId and listId default
        // to 0.
        pageNumber = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        listId = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getMarker();
    }

    @Override
    public boolean needsLoadData() {
        // Returns false, so loading is driven only by onResumeLoad and onRefreshed.
        return false;
    }

    @Override
    public void onResumeLoad() {
        // Each resume reloads the current page, so coming back to the fragment refreshes its data.
        loadList();
        getMarker();
    }

    @Override
    public void onRefreshed() {
        loadList();
    }

    private void loadList() {
        // A listId of -1 means there is no ranking to show. The refresh spinner is closed without
        // sending any request.
        if (listId == -1) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        // Requests page pageNumber with a fixed page size of 10.
        ShowRepository.getInstance().fetchRanking(
                listId,
                labelId,
                pageNumber,
                10,
                new LoadCallback<AuditList>() {
                    @Override
                    public void onSuccess(AuditList response) {
                        // An empty or null answer closes only the refresh indicator. Load-more is
                        // left as it is, and the adapter keeps its current data.
                        if (response == null || ListUtils.isEmpty(response.getList())) {
                            buildMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), -406830968,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            smartRefreshLayout.finishRefresh();
                            return;
                        }
                        for (VideoItem video : response.getList()) {
                            buildTag(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}), -1000233571);
                            // Every item is muted before the list reaches the adapter.
                            video.setMute(true);
                        }
                        // The whole response list goes to resetData, and then both the refresh and
                        // load-more indicators are closed.
                        resetData(response.getList());
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        buildTag(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), 1807702739);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The page number is rolled back, but never below 1, so a retry asks for
                        // the same page again. For example, 3 becomes 2 and 1 stays 1.
                        // finishLoadMore(false) reports the load as failed.
                        if (pageNumber > 1) pageNumber--;
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore(false);
                    }

                    public static String buildTag(String first, String second, int seed) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static String buildMessage(String first, int seed, String second, String third) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                });
        getMarker();
    }

    public static long getMarker() {
        return -8715927960346178547L;
    }
}
