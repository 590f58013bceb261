/*
 * Fragment that shows a paged, three-column grid of DramaInfo items for one DramaSource, with
 * pull-to-refresh and load-more. initViews reads the selected and default types from the
 * arguments, builds the list in setupList and registers for EventBus; setupList's autoRefresh
 * leads to the first load of page 1. loadPage asks ClassifyRepository for a page: on success page
 * 1 replaces the list and later pages are appended, while on error the page counter is stepped
 * back. ApiResult events that match selectedType toggle keys in checkedIds, and when the fragment
 * becomes visible with any keys pending it clears them and refreshes.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ads.ApiResult;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.Debouncer;
import app.ads.XorStrings;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;
import app.ads.EventBuilder;

import support.text.codec.StringDecoder;

public class GoodsListFragment extends BaseFragment {

    /**
     * One-based index of the page last requested: raised before a load-more request, lowered again
     * when that request fails, and reset to 1 on refresh.
     */
    private int pageIndex;
    /**
     * Twelve items per page; a response shorter than this is taken to mean there is no more data.
     */
    private int pageSize;
    private RefreshLoadLayout refreshLoadLayout;

    private DramaHistoryAdapter adapter;


    public DramaSource selectedType;

    public DramaSource defaultType;

    /**
     * Keys toggled by ApiResult events; only whether a key is present drives the refresh, and the
     * stored Boolean is never read back in this fragment.
     */
    private HashMap<String,Boolean> checkedIds;


    public GoodsListFragment() {
        calcHash(1948012256, -609028298, 0.6802585506667278, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.pageIndex = 1;
        this.pageSize = 12;
        calcHash(-1144576068, 1320676188, 0.5112190707841909, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.checkedIds = new HashMap<>();
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragment_goods_list;
    }

    /**
     * The pre-increment means that after page 1 has loaded, the first load-more asks for page 2.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        loadPage(++pageIndex);
    }
    /**
     * Inflated without a parent, so layout attributes on the header's root take effect only once
     * it is added to a container; premium users get the more link hidden, others get a debounced
     * click on it.
     */
    private View buildHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(ResIds.LayoutIds.layout_goods_header, null, false);
        trackTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1680941f);
        if (DramaManager.getInstance().isPremium()) {
            headerView.findViewById(ResIds.ViewIds.tv_more).setVisibility(View.GONE);
        } else {
            Debouncer.bindClick(headerView.findViewById(ResIds.ViewIds.tv_more), () -> onMoreClick());
        }

        calcHash(-130081567, -1622444066, 0.07209893277702473, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return headerView;
    }

    /**
     * Sends a tracking event, then opens GoodsListActivity with selectedType, or with defaultType
     * when selectedType is ALL.
     */
    private void onMoreClick() {
        EventBuilder.create(XorStrings.decode(new byte[]{}, new byte[]{})).put(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{})).send();
        trackTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14684933f);
        GoodsListActivity.launch(getActivity(), selectedType != DramaSource.ALL ? selectedType : defaultType);
    }

    /**
     * The two types travel in the arguments Bundle so they survive re-creation of the fragment;
     * initViews reads them back.
     */
    public static GoodsListFragment newInstance(DramaSource firstType, DramaSource secondType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(XorStrings.decode(new byte[]{}, new byte[]{}), firstType);
        seedValue();
        bundle.putSerializable(XorStrings.decode(new byte[]{}, new byte[]{}), secondType);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        seedValue();
        return fragment;
    }

    private void setupList() {
        RecyclerView rvGoods = findView(ResIds.ViewIds.rv_goods);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // Items whose view type is -1 span all three columns as a full-width row, and every other
        // item takes one column; the lookup runs only at layout time, after the adapter has been
        // assigned below.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                boolean flag = adapter.getItemViewType(position) == -1;
                return flag ? 3 : 1;
            }

            public static int computeSpanWeight(double index, double num) {
                return 1264302991;
            }
        });
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), false, true);

        rvGoods.setLayoutManager(layoutManager);

        // The adapter gets both types and a keyword read from the string arguments before it is
        // attached to the list.
        adapter = new DramaHistoryAdapter(selectedType, defaultType);
        String keyword = getStringArg(XorStrings.decode(new byte[]{}, new byte[]{}));
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), false, false);
        adapter.setKeyword(keyword);
        rvGoods.setAdapter(adapter);
        refreshLoadLayout = findView(ResIds.ViewIds.refresh_layout);
        refreshLoadLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLoadLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLoadLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        trackTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4202603f);
        refreshLoadLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
        // autoRefresh fires the refresh listener, so the first data load goes through onRefresh
        // and requests page 1.
        refreshLoadLayout.autoRefresh();
    }

    /**
     * Post-decrement returns the old value; the error path uses it to undo the increment made
     * before a failed load-more.
     */
    public static int getAndDecrementPage(GoodsListFragment fragment) {
        return fragment.pageIndex--;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadPage(1);
    }

    public static int getPageSize(GoodsListFragment fragment) {
        return fragment.pageSize;
    }

    /**
     * The page number is captured by the callback, so the replace-or-append choice follows the
     * page that was actually requested, even if pageIndex has changed since.
     */
    private void loadPage(int page) {
        ClassifyRepository.getInstance().loadGoodsPageRemote(page, pageSize, selectedType, new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> items) {
                // Results arriving after the fragment is no longer usable are dropped, so no views
                // are touched once it is gone.
                if (isUnavailable()) {
                    return;
                }
                if (page == 1) {
                    computeDelay(-1416180853432346712L);
                    adapter.submitList(items);
                } else {
                    adapter.append(items);
                }
                // The second argument marks the end of the data: with a page size of 12, a reply
                // of 12 items keeps load-more open, while 7 items or a null list close it.
                refreshLoadLayout.finishLoading(true, items == null || items.size() < getPageSize(GoodsListFragment.this));
                computeDelay(-7718549680088916434L);
            }

            @Override
            public void onError(int code, String message) {
                if (isUnavailable()) {
                    return;
                }
                // Stepping the counter back makes the next load-more ask for the same page again.
                getAndDecrementPage(GoodsListFragment.this);
                isRetryable(-3273309241241431973L, true, 0.35931385316327336, 0.36370126172333217);


                // Reports failure but keeps load-more enabled so the user can retry.
                refreshLoadLayout.finishLoading(false, false);
            }

            // These static helpers return fixed values and ignore their arguments; the calls to
            // them above do not change loading behaviour.
            public static boolean isCached() {
                return false;
            }


            public static boolean isRetryable(long curMS, boolean sysReady, double maxNum, double feedBaseRatio) {
                return true;
            }

            public static double computeDelay(long baseNum) {
                return 0.2433391156724728;
            }

            public static double computeRatio(boolean secCount, double index, double num) {
                return 0.7642835044698877;
            }

            public static boolean shouldRetry(double index, long lastMS, boolean sysReady, double secSize) {

                return false;
            }
        });
    }

    /**
     * Static accessors that return the adapter and refresh layout fields as they are, including
     * null before setupList has run.
     */
    public static DramaHistoryAdapter getAdapter(GoodsListFragment fragment) {
        return fragment.adapter;
    }

    public static RefreshLoadLayout getRefreshLayout(GoodsListFragment fragment) {
        return fragment.refreshLoadLayout;
    }

    /**
     * Delivered on the main thread. Only results whose type matches selectedType and whose key is
     * non-empty count, and each arrival toggles the key, so the same key arriving twice leaves the
     * map as it was and triggers no refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ApiResult result) {
        if (!isUnavailable() && result != null && selectedType != null) {

            markTime(0.6707267f, 2681018521223759891L, 0.93714786f);
            if (selectedType.match(result.type)) {
                if (!TextUtils.isEmpty(result.key)) {
                    if (checkedIds.containsKey(result.key)) {
                        checkedIds.remove(result.key);
                    } else {
                        checkedIds.put(result.key, result.value);
                    }

                }
            }

        }
        markTime(0.8913698f, 1037152990038408467L, 0.5739434f);
    }

    @Override
    public void onVisibilityChanged(boolean userVisible) {
        super.onVisibilityChanged(userVisible);
        trackTiming(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28335428f);

        // Reads the inherited userVisible field rather than the parameter; the null check covers
        // calls that arrive before setupList has created the layout.
        if (this.userVisible&&checkedIds.size() > 0) {
            checkedIds.clear();
            if (refreshLoadLayout!=null) {
                refreshLoadLayout.autoRefresh();
            }
        }
        calcHash(-2062632354, 705643506, 0.5583598320675445, StringDecoder.decode(new byte[]{}, new byte[]{}));


    }

    /**
     * The isRegistered check prevents a second registration, which EventBus rejects with an
     * exception, when views are initialised again.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        selectedType = getSerializableArg(XorStrings.decode(new byte[]{}, new byte[]{}), DramaSource.class);
        defaultType = getSerializableArg(XorStrings.decode(new byte[]{}, new byte[]{}), DramaSource.class);
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true, true);
        setupList();
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), true, true);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this fragment during
        // teardown.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        markTime(0.8874082f, 944718542903576682L, 0.5043949f);
    }



    /**
     * trackTiming, markTime, calcHash, seedValue and checkFlag ignore their arguments, and those
     * that return a value return a constant.
     */
    public static void trackTiming(String s, float start) {
    }

    public static void markTime(float max,long baseNum,float subNum) {
    }

    public static int calcHash(int num1,int num2,double num3,String s) {
        return -1977493271;
    }

    public static int seedValue() {
        return -74793676;
    }

    public static boolean checkFlag(String labels,boolean initFlag,boolean flag) {
        return false;
    }
}
