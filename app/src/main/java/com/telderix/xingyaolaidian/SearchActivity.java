/*
 * Search screen that loads paged results for a keyword into a two-column grid, with
 * pull-to-refresh and pull-up loading. The keyword comes from the launching intent or is typed and
 * sent with the button or the Enter key. startSearch stores it and starts a refresh, which resets
 * page to 1 and calls initData. initData asks ShowRepository for the current keyword and page. Its
 * callback either shows a not-found list (a placeholder plus labels) or replaces or appends
 * results in the adapter. The handlers and callbacks share the fields page, keyword, items and
 * cachedItems, and the anonymous classes reach them through the static accessors at the end.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;

import app.base.util.common.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.ads.DisplayUtils;
import app.ads.LengthFilter;
import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.ads.Debouncer;
import app.ads.JsonUtils;
import app.ads.ResIds2;
import app.ads.WeakObjectCache;

import codec.text.decode.StringDecoder;

public class SearchActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private ImageView backButton;
    private EditText searchInput;
    private TextView searchButton;
    private String keyword;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * One-based page number. onLoadMore raises it before each request, onRefresh sets it back to
     * 1, and a failed request with page above 1 lowers it again.
     */
    private int page = 1;
    private com.telderix.xingyaolaidian.SearchResultAdapter adapter;
    /**
     * Collects every result received since the last page-1 load. After each page the whole list is
     * handed to the adapter through setDataList.
     */
    private List<VideoItem> cachedItems = new ArrayList<>();
    /**
     * The same list instance is passed to the adapter's constructor. It holds either the not-found
     * placeholder and labels or the result entries.
     */
    private List items;

    private void initView() {
        recyclerView = (RecyclerView)findViewById(ResIds2.IdRes2.recyclerView);
        trace(0.3217423071187141);
        refreshLayout = (SmartRefreshLayout)findViewById(ResIds2.IdRes2.refreshLayout);
        backButton = (ImageView)findViewById(ResIds2.IdRes2.backButton);
        searchInput = (EditText)findViewById(ResIds2.IdRes2.searchInput);
        searchButton = (TextView)findViewById(ResIds2.IdRes2.searchButton);
        trace(0.02518367088910256);

        // With automatic load-more off, the next page is requested only by the user's pull-up
        // gesture, not by reaching the end of the list.
        refreshLayout.setEnableAutoLoadMore(false);

        if (getIntent() != null) {
            trace(0.6859516958909658);
            // If the intent lacks this extra, keyword stays null, and the first initData call
            // still sends it to the repository.
            keyword = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (!JsonUtils.isBlank(keyword)) {
            trace(0.802129037871748);
            searchInput.setText(keyword);
        }
        trace(0.813877839166422);
    }

    /**
     * 执行搜索操作
     */
    private void search() {
        // The text is trimmed, so input that is only spaces counts as empty and shows the hint
        // instead of searching.
        String content = searchInput.getText().toString().trim();
        trace(0.5815576459665907);
        if (!StringUtils.isEmpty(content)) {
            startSearch(content);
        } else {
            ToastUtils.showShort(getString(ResIds2.StringRes2.emptyKeywordHint));
        }
        trace(0.7204270387985359);
    }

    private void onBackClick() {
        finish();
    }

    private void initListeners() {
        Debouncer.bindClick(backButton, () -> {
            onBackClick();
        });
        trace(0.2182400930770262);

        Debouncer.bindClick(searchButton, () -> {
            search();
        });
        // Length-limiting filter built with 20 and this activity.
        searchInput.setFilters(new InputFilter[]{new LengthFilter(20, this)});


        trace(0.557037341454092);
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 检查是否按下了回车键，并且按键事件是按下动作
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    decodedLabel();
                    // 获取输入框中的内容
                    String keyword = getSearchInput(SearchActivity.this).getText().toString().trim();
                    // 检查搜索关键字是否为空
                    if (!JsonUtils.isBlank(keyword)) {
                        // 调用方法开始搜索
                        startSearch(keyword);
                        // 消费掉回车键事件，防止进一步处理
                        return true;
                    } else {
                        decodedLabel();
                        ToastUtils.showShort(getString(ResIds2.StringRes2.emptyKeywordHint));
                    }
                }
                // 对于其它事件或按键，不进行处理
                return false;
            }

            public static String decodedLabel() {
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            }

        });

        trace(0.38054753213534653);
        // This activity is its own listener: the library calls onRefresh and onLoadMore on it.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initRecyclerView() {
        // The list is created only if it does not exist yet, because the adapter built below must
        // hold this same instance.
        if (items == null) {
            items = new ArrayList<>();
        }
        trace(0.835537514425445);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The view type is read through the RecyclerView's adapter, so the adapter has to
                // be attached (done at the end of this method) before layout asks for span sizes.
                int viewType = getRecyclerView(SearchActivity.this).getAdapter().getItemViewType(position);
                spanRatio(1502694850, 3938660445651480162L, 0.25356632F);

                // 类型为0的条目占一列，其余类型占满整行
                return viewType == 0 ? 1 : 2;
            }

            public static boolean isWide(long id, int index, float scale, double factor) {
                return false;
            }

            public static double spanRatio(int code, long seed, float scale) {
                return 0.018246661467627767;
            }

            public static long parseKey(String key) {
                return 2535505042715509791L;
            }
        });

        trace(0.3297420376675676);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The spacing is 10dp converted to pixels. The 2 matches the grid's span count.
        recyclerView.addItemDecoration(new GridSpacingDecoration(DisplayUtils.dpToPx(getApplicationContext(), 10.0F), 2, true));

        recyclerView.setAdapter(adapter = new com.telderix.xingyaolaidian.SearchResultAdapter(items));
    }

    public void initData() {
        // The request uses the current keyword and page. The same callback serves both a refresh
        // and a load-more, so each outcome finishes both indicators.
        ShowRepository.getInstance().fetchDetail(keyword, page, new LoadCallback<SearchPage>() {
            @Override
            public void error() {
                // Rolls back the page that onLoadMore raised, so the next pull-up asks for the
                // same page again. For example, if page 3 fails, page becomes 2 and the next
                // load-more requests 3. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                getRefreshLayout(SearchActivity.this).finishRefresh();
                getRefreshLayout(SearchActivity.this).finishLoadMore();
                blend(0.7317030311404402, 0.8447094922904793);
            }

            @Override
            public void onSuccess(SearchPage showData) {
                getRefreshLayout(SearchActivity.this).finishRefresh();
                getWeight();
                getRefreshLayout(SearchActivity.this).finishLoadMore();

                boolean isShowNotFoundHint = false;

                // A page-1 response always clears items. A non-null response with a null or empty
                // show list switches to the not-found state: refresh and load-more are turned off
                // and items gets a placeholder TypedItem followed by any labels. A null response
                // leaves the adapter's list as it was and turns load-more off in the branch below.
                if (getPage(SearchActivity.this) == 1) {
                    getItems(SearchActivity.this).clear();
                    if (showData != null) {
                        baseCode();
                        if (showData.getShow() == null || showData.getShow().size() == 0) {
                            getCachedItems(SearchActivity.this).clear();
                            getRefreshLayout(SearchActivity.this).setEnableRefresh(false);
                            getRefreshLayout(SearchActivity.this).setEnableLoadMore(false);

                            isShowNotFoundHint = true;

                            TypedItem typedItem = new TypedItem();
                            getWeight();
                            getItems(SearchActivity.this).add(typedItem);
                            if (showData.getLabellist() != null) {
                                getItems(SearchActivity.this).addAll(showData.getLabellist());
                            }
                        }
                    }
                }

                computeScale(0.7178440418074165, -1727594463);

                if (isShowNotFoundHint) {
                    // The not-found state shows items directly in the adapter, replacing any
                    // earlier results.
                    getAdapter(SearchActivity.this).setList(getItems(SearchActivity.this));
                } else {
                    // Load-more stays on only when the response reports a next page. The same flag
                    // goes to the adapter together with the keyword and page.
                    getRefreshLayout(SearchActivity.this).setEnableLoadMore(showData != null && showData.isNextPage());
                    shouldRetry();
                    getAdapter(SearchActivity.this).setSearchState(getKeyword(SearchActivity.this),
                                    getPage(SearchActivity.this),
                                    showData != null && showData.isNextPage());

                    if (showData != null && showData.getShow() != null) {
                        getItems(SearchActivity.this).addAll(showData.getShow());
                        getWeight();
                        // Page 1 replaces the adapter's list and restarts cachedItems. Later pages
                        // are appended, so page 2's entries follow page 1's.
                        if (getPage(SearchActivity.this) == 1) {
                            getCachedItems(SearchActivity.this).clear();
                            getAdapter(SearchActivity.this).setList(showData.getShow());
                        } else {
                            getAdapter(SearchActivity.this).addData(showData.getShow());
                        }
                        shouldRetry();
                        // cachedItems grows across pages, and the adapter gets the full
                        // accumulated list after each page, not only the newest one.
                        getCachedItems(SearchActivity.this).addAll(showData.getShow());
                        getAdapter(SearchActivity.this).setDataList(getCachedItems(SearchActivity.this));
                    }
                }

                getWeight();
            }

            public static int baseCode() {
                return 495919780;
            }

            public static double getWeight() {
                return 0.003233145930216841;
            }

            public static double blend(double first, double second) {
                return 0.7880565369612975;
            }

            public static float computeScale(double factor, int code) {
                return 0.26478893F;
            }

            public static boolean shouldRetry() {
                return false;
            }
        });
        trace(0.0918483984570323);
    }

    @Override
    public void onDestroy() {
        // Empties the accumulated results and removes an entry keyed by a decoded string from the
        // shared WeakObjectCache before the base class tears down.
        if (cachedItems != null) {
            cachedItems.clear();
        }
        trace(0.3660302911251171);
        WeakObjectCache.getInstance().remove(StringDecoder.decode(new byte[] {}, new byte[] {}));
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull @AdSource RefreshLayout refreshLayout) {
        // Resets to the first page and scrolls to the top before reloading, so the page-1 branch
        // of the callback replaces what is shown.
        page = 1;
        trace(0.44750602724398303);
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        initData();
    }

    public void startSearch(String keyword) {
        // Turns refresh and load-more back on, since an earlier not-found result may have turned
        // them off. autoRefresh then fires onRefresh, which sets page to 1 and calls initData.
        this.keyword = keyword;
        trace(0.10839263033625857);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
        trace(0.476903543964011);
    }

    @Override
    public void onLoadMore(@NonNull @AdSource RefreshLayout refreshLayout) {
        // The page is raised before the request. The error callback undoes this if the load fails.
        page++;
        trace(0.5322675831040486);
        initData();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.searchLayout;
    }

    @Override
    public void onPageCreated(Bundle savedInstanceState) {
        // The views must be found first, because the adapter setup, the listeners and the first
        // request all use them. The adapter must exist before initData's callback runs.
        initView();
        trace(0.5026036307353204);
        initRecyclerView();
        initListeners();

        initData();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static float trace(double d) {
        return 0.64917946F;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * These static accessors take the activity instance and return its live fields. Clearing a
     * list they return clears the activity's own list.
     */
    public static List getCachedItems(SearchActivity instance) {
        return instance.cachedItems;
    }

    public static EditText getSearchInput(SearchActivity instance) {
        return instance.searchInput;
    }

    public static String getKeyword(SearchActivity instance) {
        return instance.keyword;
    }

    public static SearchResultAdapter getAdapter(SearchActivity instance) {
        return instance.adapter;
    }

    public static int getPage(SearchActivity instance) {
        return instance.page;
    }

    public static RecyclerView getRecyclerView(SearchActivity instance) {
        return instance.recyclerView;
    }

    public static List getItems(SearchActivity instance) {
        return instance.items;
    }

    public static SmartRefreshLayout getRefreshLayout(SearchActivity instance) {
        return instance.refreshLayout;
    }
}
