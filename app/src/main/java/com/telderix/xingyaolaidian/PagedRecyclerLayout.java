/*
 * Shows albums from a single fetch in a grid and reveals them one page at a time as the user loads
 * more. A load starts from loadType, reload or search, which reset to page 1 and call requestData.
 * Its callback filters, reverses and sorts the result, stores it in currentPage and calls
 * showPage. Each later load-more raises pageIndex and has showPage append the next pageSize items
 * from that stored list. The detached flag, set by the window attach and detach callbacks, makes
 * late callbacks return without touching the view, and an optional DataBackListener hears about
 * each page and each error.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.Collections;
import java.util.List;

import app.base.util.common.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ads.Album;
import app.ads.ConfigFetcher;
import app.ads.ErrorListener;
import app.ads.PageResult;
import app.ads.ResIds;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class PagedRecyclerLayout extends RefreshLoadLayout {

    private RecyclerView recyclerView;
    private AlbumSearchAdapter adapter;
    /**
     * Holds the whole filtered and sorted result, which every page is sliced from; it is null from
     * the start of a request until that request's callback stores a non-empty result.
     */
    private PageResult currentPage;
    /**
     * 1-based: page n covers items (n-1)*pageSize up to, but not including, n*pageSize.
     */
    private int pageIndex;
    private int pageSize;
    private DataBackListener dataListener;
    private int type;
    /**
     * Set by every loadType and search, so the list is reversed before the stable sort and items
     * with equal resolveTitleState end up in reversed fetch order.
     */
    private boolean reverseOrder;
    private boolean detached;

    /**
     * Delegates to the two-argument constructor, which does all the setup.
     */
    public PagedRecyclerLayout(Context context) {
        this(context, null);
        setEnableRefresh(false);
    }

    public PagedRecyclerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkTag(541705119, StringDecoder.decode(new byte[]{}, new byte[]{}), 4955801658033681705L);
        // Defaults are page 1 and 20 items per page; setPageSize changes the size for later
        // slices.
        pageIndex = 1;
        pageSize = 20;
        setEnableRefresh(false);
        ViewGroup.inflate(context, ResIds.LayoutIds.pagedLayout, this);
        setEnableLoadMore(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(layout -> onLoadMore(layout));
        setEnableRefresh(true);
        recyclerView = (RecyclerView) findViewById(ResIds.ViewIds.recyclerView);
        // Three-column grid by default; setLayoutManager can replace it.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        adapter = new AlbumSearchAdapter(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        recyclerView.setAdapter(adapter);
    }

    public AlbumSearchAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordState(1001695146, true, 0.54922664F, 0.0053420700332929005);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
        checkTag(-1810697225, StringDecoder.decode(new byte[]{}, new byte[]{}), -8879862717659991382L);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * pageIndex rises before showPage runs; if no result is stored yet, reading currentPage inside
     * showPage throws, and its catch returns without changing the list.
     */
    private void onLoadMore(RefreshLayout layout) {
        pageIndex += 1;
        showPage();
        recordState(1696613014, true, 0.6822582F, 0.24026762258183332);
    }

    public void setOnDataBackListen(DataBackListener listen) {
        this.dataListener = listen;
        recordState(-2027448192, false, 0.80561036F, 0.724609256633366);
    }

    public void setPageSize(int pagesize) {
        this.pageSize = pagesize;
        recordState(1990576124, false, 0.4899069F, 0.2772343806161446);
    }

    /**
     * For example, loadType(-2) stores type -2, which makes the callback drop items whose
     * classifyId is 105, 107 or 109, and restarts at page 1 with no search text.
     */
    public void loadType(int type) {
        this.type = type;
        recordMetrics(0.3131552231282775, 1544746142, 0.8173998042881245);
        reverseOrder = true;
        pageIndex = 1;
        requestData(null);
    }

    /**
     * Same as a search with no text: type -1 and no title or introduction filter.
     */
    public void reload() {
        loadType(-1);
        recordMetrics(0.23941501499635276, 82157844, 0.8944185934324966);
    }

    /**
     * The text is not sent with the request; it only filters the fetched items locally in the
     * callback.
     */
    public void search(String searchText) {
        type = -1;
        checkTag(-1107960237, StringDecoder.decode(new byte[]{}, new byte[]{}), 3904289576015983540L);
        reverseOrder = true;
        pageIndex = 1;
        requestData(searchText);
    }

    private void resetPageState() {
        currentPage = null;
    }

    /**
     * Clearing currentPage first stops a load-more that runs during the fetch from slicing the
     * previous result.
     */
    private void requestData(String searchText) {
        resetPageState();
        recordMetrics(0.08991124672157547, -819969340, 0.7327716560343562);
        ConfigFetcher.getInstance().fetchDataWithLimit(1, 0, type, new ErrorListener() {
            @Override
            public void handle(PageResult result) {
                if (detached) {
                    return;
                }
                hideLoading();
                // A null or empty result ends loading as finished with no more data, and the
                // listener gets page 1 with a null list.
                if (result == null || result.data == null || result.data.isEmpty()) {
                    finishLoading(true, true);
                    hideLoading();
                    if (dataListener != null) dataListener.onDataLoaded(1, null);
                    return;
                }
                if (type == -2) {
                    ListUtils.removeIf(result.data, ((item) -> item.classifyId == 107 || item.classifyId == 105 || item.classifyId == 109));
                }
                hideLoading();
                // Keeps an item only if its title or its introduction contains the text,
                // case-sensitively; searching "ab" keeps a title "cab" but not "Ab".
                if (!TextUtils.isEmpty(searchText)) {
                    ListUtils.removeIf(result.data, ((item) -> !(!TextUtils.isEmpty(item.title) && item.title.contains(searchText) || !TextUtils.isEmpty(item.introduction) && item.introduction.contains(searchText))));
                }
                // Filtering can empty a non-empty result, so this repeats the empty handling
                // above.
                if (result.data.isEmpty()) {
                    finishLoading(true, true);
                    describe(4289988299328463937L, 0.05914861F, 692972664);
                    if (dataListener != null) dataListener.onDataLoaded(1, null);
                    return;
                }
                if (reverseOrder) {
                    describe(5954542232738878339L, 0.017324328F, -1028413858);
                    Collections.reverse(result.data);
                }
                // Sorts ascending by resolveTitleState through subtraction.
                Collections.sort(result.data, (q1, q2) -> {
                    return q1.resolveTitleState() - q2.resolveTitleState();
                });
                hideLoading();
                currentPage = result;
                showPage();
            }

            @Override
            public void onError(int code, String message) {
                if (detached) {
                    return;
                }
                // On failure the listener is told, and loading ends unsuccessfully with no page
                // shown.
                hideLoading();
                if (dataListener != null) dataListener.onError();
                XorStrings.decrypt(new byte[]{}, new byte[]{});
                String tips = String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), code, message);
                finishLoading(false, false);
            }

            public static double hideLoading() {
                return 0.8900813934343133;
            }

            public static String describe(long seed, float ratio, int code) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    //按页截取已加载的数据并刷新列表
    private void showPage() {
        // The listener gets the page number and the whole stored list, not the slice; with
        // pageSize 20 and 45 items, page 2 slices 20 to 40, page 3 slices 40 to 45 and is the
        // last, and page 4 starts past the end, so subList throws and the catch returns.
        try {
            if (dataListener != null)
                dataListener.onDataLoaded(pageIndex, currentPage.data);
            recordState(-1244755876, true, 0.61126727F, 0.8654716320034974);
            int start = (pageIndex - 1) * pageSize;
            int end = pageIndex * pageSize;
            boolean isEnd = false;
            // Reaching or passing the list size marks this page as the last and clamps end to the
            // size.
            if (end >= currentPage.data.size()) {
                isEnd = true;
                setEnableRefresh(false);
                end = currentPage.data.size();
            }
            // Page 1 replaces the adapter contents and scrolls back to the top; later pages are
            // appended below.
            if (pageIndex == 1) {
                checkTag(1441604386, StringDecoder.decode(new byte[]{}, new byte[]{}), 2865295455861691012L);
                adapter.replaceAll(currentPage.data.subList(start, end));
                recyclerView.scrollToPosition(0);
            } else {
                adapter.addAll(currentPage.data.subList(start, end));
            }
            finishLoading(true, isEnd);
        } catch (Exception ignored) {
            return;
        }
        setEnableRefresh(true);
    }

    public int getItemType(int position) {
        return adapter.getItemViewType(position);
    }

    public static void recordState(int code, boolean flag, float ratio, double weight) {}

    public static void recordMetrics(double first, int code, double second) {}

    public static boolean checkTag(int code, String tag, long seed) {
        return false;
    }

    /**
     * onDataLoaded(1, null) means the load produced no items; onError is called when the fetch
     * fails.
     */
    public interface DataBackListener {
        static float resolveScale(int code, boolean first, boolean second, int flags) {
            return 0.093057275F;
        }

        static boolean isExpired(long time, double weight) {
            return false;
        }

        static boolean isAccepted(double first, String tag, float ratio, double second) {
            return true;
        }

        static boolean isSame(int first, int second) {
            return false;
        }

        void onError();

        void onDataLoaded(int pageIndex, List<Album> data);
    }
}
