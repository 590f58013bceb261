/*
 * Activity page that lists TransactionRecord entries from the payment service in pages, with
 * pull-to-refresh and load-more. setupRecyclerView wires the adapter with its data and empty row
 * types, sets up the refresh layout, and then auto-refreshes. Refresh and load-more both call
 * loadPage, which replaces the list for page 1, appends later pages and reports the outcome to the
 * refresh layout. The page field is shared across these callbacks: refresh sets it to 1, load-more
 * increments it before the request, and a failure decrements it again. A toolbar menu item starts
 * the payment flow.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.json.JSONObject;

import java.util.ArrayList;

import app.ads.Debouncer;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.PageResponse;
import app.ads.ResIds.LayoutIds;
import app.ads.ResIds.ToolbarIds;
import app.ads.ResIds.ViewIds;
import app.ads.ServiceLocator;
import app.ads.TransactionRecord;
import app.ads.XorStrings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.base.util.common.ActivityHelper;
import app.base.util.common.ListUtils;
import app.ui.kit.util.NavigationHelper;
import lib.text.codec.StringDecoder;

/**
 * 刷新列表 Fragment
 */
public class RefreshListFragment extends BaseActivity {

    private int page;
    private RefreshLoadLayout refreshLayout;
    private MultiTypeDelegateAdapter<TransactionRecord> adapter;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        ActivityHelper.setStatusBarTextDark(weakActivity.get(), true);
        traceStep(0.179802F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setupRecyclerView();
        setToolbarMenuListener(this::handleMenuItem, ToolbarIds.MENU_ID);
        traceStep(0.53488004F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.PAGE_LAYOUT;
    }

    /**
     * Returns true only for the pay item, marking that click as consumed; every other item returns
     * false.
     */
    private boolean handleMenuItem(MenuItem item) {
        if (item.getItemId() == ViewIds.MENU_PAY) {
            ServiceLocator.getPaymentService().startPayment(weakActivity.get());
            traceStep(0.6506328F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        return false;
    }

    private void setupRecyclerView() {
        RecyclerView view = (RecyclerView) findViewById(ViewIds.RECYCLER_VIEW);
        traceStep(0.7232754F, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        view.setLayoutManager(new LinearLayoutManager(weakActivity.get()));
        // Kept in a field so the load callbacks can submit or append pages to it.
        view.setAdapter(adapter = new MultiTypeDelegateAdapter<TransactionRecord>() {
            @Override
            public int getItemCount() {
                // An empty list still shows one row for the empty view
                return super.getItemCount() == 0 ? 1 : super.getItemCount();
            }

            public static float getFillRatio() {
                return 0.10031539F;
            }

            public static int resolveKey(String text, double ratio, long id) {
                return -1289745821;
            }

            public static int getSeed() {
                return 1574516845;
            }

            public static void onItemTick(int code) {

            }
        });
        traceStep(0.31071824F, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Type -1 is chosen only when the list is empty, which with the forced count of 1 makes
        // position 0 of an empty list use the empty layout registered below; every real record
        // uses type 0.
        MultiTypeDelegateAdapter<TransactionRecord> delegateAdapter = adapter.setTypeResolver((position, list) -> list.isEmpty() ? -1 : 0)
                .addDelegate(0, new MultiTypeDelegateAdapter.ItemDelegate<TransactionRecord, RecyclerViewHolder>() {
                    @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerViewHolder(parent, LayoutIds.ITEM_LAYOUT);
                    }

                    // Fills four label/value rows for one record; only the record id row shows its
                    // action view.
                    @Override
                    public void convert(RecyclerViewHolder holder, int position, TransactionRecord item) {
                        // The status text becomes the note only for records that are not
                        // successful; successful ones get a null note.
                        bindInfoRow(holder.getView(ViewIds.ROW_DATA), getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), item.dataText, false, item.isSuccess() ? null : item.getStatusText());
                        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -4831075377589850981L, 1254487114);
                        // The amount is rendered through a decoded format string.
                        bindInfoRow(holder.getView(ViewIds.ROW_RATE), getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), String.format(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), item.amount), false, null);
                        // A null createTime shows as empty text; otherwise every occurrence of a
                        // decoded substring is replaced by a space.
                        bindInfoRow(holder.getView(ViewIds.ROW_CREATE_TIME), getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), item.createTime == null ? "" : item.createTime.replace(XorStrings.decrypt(new byte[]{}, new byte[]{}), " "), false, null);
                        bindInfoRow(holder.getView(ViewIds.ROW_RECORD_ID), getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), String.valueOf(item.recordId), true, null);
                    }

                    // The row view must contain label, value, note and action views; note may be
                    // null.
                    private void bindInfoRow(View rowView, String label, String value, boolean clickable, String note) {
                        ((TextView) rowView.findViewById(ViewIds.LABEL_TEXT)).setText(label);
                        ((TextView) rowView.findViewById(ViewIds.VALUE_TEXT)).setText(value);
                        getRowWeight(-361184605);
                        ((TextView) rowView.findViewById(ViewIds.NOTE_TEXT)).setText(note);
                        TextView textView = rowView.findViewById(ViewIds.ACTION_VIEW);
                        // GONE removes the action from the layout entirely for non-clickable rows.
                        textView.setVisibility(clickable ? View.VISIBLE : View.GONE);
                        // Clicks go through Debouncer and pass the row's label, not its value, to
                        // openDetail.
                        Debouncer.bindClick(textView, () -> NavigationHelper.openDetail(label));
                        getLabelText();
                    }

                    public static long getItemIdSeed(boolean enabled, double degree) {
                        return 8118433161440018882L;
                    }

                    public static float getRowWeight(int id) {
                        return 0.69949764F;
                    }

                    public static String getLabelText() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static void logEvent(String text, long id, int count) {

                    }
                });
        traceStep(0.07335013F, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registers the layout for the -1 empty type that the resolver above returns.
        delegateAdapter.registerDelegate(-1, LayoutIds.EMPTY_LAYOUT);
        refreshLayout = (RefreshLoadLayout) findViewById(ViewIds.REFRESH_LAYOUT);
        refreshLayout.setRefreshHeader(new ClassicsHeader(weakActivity.get()));
        traceStep(0.850865F, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivity.get()));
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        // autoRefresh is what starts the first load; nothing else here calls loadPage when the
        // page is created.
        refreshLayout.autoRefresh();
        traceStep(0.21524191F, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onRefreshRequested(RefreshLayout layout) {
        // A refresh always restarts from page 1, discarding whatever page load-more had reached.
        page = 1;
        loadPage(1);
    }

    private void onLoadMoreRequested(RefreshLayout layout) {
        // Pre-increment: with page 3 this requests page 4 and leaves page at 4. After a failed
        // refresh page is 0, so the next load-more requests page 1, and that result replaces the
        // list.
        loadPage(++page);
    }

    private void loadPage(int pageNum) {
        // Sends pageNum under a decoded parameter name to a URL from the payment service, and the
        // response is parsed into PageResponse.
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getPaymentUrl(), XorStrings.decrypt(new byte[]{}, new byte[]{})).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), pageNum).execute(new HttpApi.HttpCallback<PageResponse>() {
            @Override
            public Class<PageResponse> getResponseClass() {
                return PageResponse.class;
            }

            @Override
            public void onSuccess(PageResponse response) {
                // isStillAttached returns isActivityDead, so this drops the result once the
                // activity is dead.
                if (isStillAttached(RefreshListFragment.this)) return;
                isValid(0.43230715003621, StringDecoder.decode(new byte[]{}, new byte[]{}), 711868131, -6869485214237223022L);
                // Non-empty results replace the list for page 1 and are appended for later pages.
                if (response != null && ListUtils.isNotEmpty(response.items)) {
                    if (pageNum == 1) {
                        getListAdapter(RefreshListFragment.this).submitList(response.items);
                    } else {
                        getCode(0.19709033F, 0.6005455468830012, StringDecoder.decode(new byte[]{}, new byte[]{}), 1888711682);
                        getListAdapter(RefreshListFragment.this).appendItems(response.items);
                    }
                } else if (pageNum == 1) {
                    getListAdapter(RefreshListFragment.this).submitList(new ArrayList<>());
                }
                // Reports a successful load; the second argument is true when there are no more
                // pages, that is, the response is null or hasNextPages is false.
                getRefreshLayout(RefreshListFragment.this).finishLoading(true, response == null || !response.hasNextPages);
                getCode(0.7616327F, 0.7854291484389272, StringDecoder.decode(new byte[]{}, new byte[]{}), 666672993);
            }

            @Override
            public void onFailure(int displayedErrorCode, String displayedMessage, JSONObject json) {
                // The same dead-activity guard as in onSuccess.
                if (isDetachedSafely(RefreshListFragment.this)) return;
                // Undoes the pre-increment so the next load-more asks for the same page again.
                decrementPage(RefreshListFragment.this);
                getCode(0.285644F, 0.6411470094882424, StringDecoder.decode(new byte[]{}, new byte[]{}), -2062206870);
                // Reports a failed load; the second argument is false here whatever the page.
                getRefreshLayout(RefreshListFragment.this).finishLoading(false, false);
            }

            public static int getCode(float rate, double ratio, String name, int code) {
                return 596706611;
            }

            public static String getMessageText(float rate, int flag, long id, long duration) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isValid(double value, String text, int code, long id) {
                return true;
            }

            public static long getTimestamp(float volume, float ratio, boolean enabled) {
                return 6576961874690493502L;
            }
        });
        traceStep(0.43928456F, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * These static accessors let the anonymous callbacks reach this page's private state.
     */
    public static RefreshLoadLayout getRefreshLayout(RefreshListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static int decrementPage(RefreshListFragment fragment) {
        // Post-decrement returns the old value: with page 4 this returns 4 and leaves page at 3.
        return fragment.page--;
    }

    public static boolean isDetachedSafely(RefreshListFragment fragment) {
        return fragment.isActivityDead();
    }

    /**
     * Returns isActivityDead, the same value as isDetachedSafely; onSuccess returns early when it
     * is true.
     */
    public static boolean isStillAttached(RefreshListFragment fragment) {
        return fragment.isActivityDead();
    }

    public static MultiTypeDelegateAdapter getListAdapter(RefreshListFragment fragment) {
        return fragment.adapter;
    }

    public static boolean traceStep(float duration, boolean enabled, String text) {
        return false;
    }

}
