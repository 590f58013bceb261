/*
 * Shows a paged three-column grid of DramaInfo items, styled by the user's VIP status, and opens a
 * prompt dialog when an item is clicked. initViews styles the toolbar and background, then
 * setupRecyclerView wires up the span lookup, spacing, scroll listener and adapter, and requests
 * page 1. loadPage fetches pages through ClassifyRepository. Its callback and the scroll listener
 * share page, loading and hasMore with the fragment through the static accessors. Item types set
 * in onSuccess decide which rows the span lookup stretches across the grid.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.lib.util.common.CollectionUtils;
import app.lib.util.common.DensityUtils;
import app.base.core.Analytics;
import app.ads.BaseDialog;
import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;
import app.ads.SessionManager;
import shared.app.core.ListItem;
import app.base.core.R;
import app.shared.core.TextCipher;

import common.text.codec.StringDecoder;

public class ItemGridFragment extends BaseFragment {

    /**
     * Built on the first click and kept, so later clicks show the same dialog again.
     */
    private BaseDialog promptDialog;
    /**
     * True while a page request is in flight; loadPage and the scroll listener both skip new
     * requests until a callback clears it.
     */
    private boolean loading;
    private FollowHistoryAdapter adapter;
    /**
     * Last requested page, counted from 1. The scroll listener raises it before loading and
     * onError lowers it again, so a failed page is requested again on the next scroll.
     */
    private int page;
    /**
     * 14 is a multiple of the 7-item block used by the grid layout, so each full page ends on a
     * block boundary.
     */
    private int pageSize;
    /**
     * Starts true so that page 1 is requested; set false once a response carries fewer than
     * pageSize items, or none.
     */
    private boolean hasMore;

    public ItemGridFragment() {
        traceCheck(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.08011925650205065,
                -8498701734909408971L);
        page = 1;
        pageSize = 14;
        hasMore = true;
    }

    private void onPromptClick(View v) {
        showPromptDialog();
    }

    public static boolean getHasMore(ItemGridFragment fragment) {
        return fragment.hasMore;
    }

    public static void callLoadPage(ItemGridFragment fragment, int page) {
        fragment.loadPage(page);
    }

    public static int getPageSize(ItemGridFragment fragment) {
        return fragment.pageSize;
    }

    public static boolean setHasMore(ItemGridFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
        return hasMore;
    }

    public static boolean setLoading(ItemGridFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static FollowHistoryAdapter getAdapter(ItemGridFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Post-decrement: returns the page before lowering it, e.g. 3 when page goes from 3 to 2; the
     * caller ignores the result.
     */
    public static int decrementPage(ItemGridFragment fragment) {
        return fragment.page--;
    }

    public static boolean isLoading(ItemGridFragment fragment) {
        return fragment.loading;
    }

    /**
     * Pre-increment: returns the new page, e.g. 3 after page was 2, which is the page the scroll
     * listener then loads.
     */
    public static int incrementPage(ItemGridFragment fragment) {
        return ++fragment.page;
    }

    public static ItemGridFragment newInstance() {
        // The bundle is attached with no entries.
        Bundle args = new Bundle();
        traceLabel(0.1433217690372547, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ItemGridFragment fragment = new ItemGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_grid;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ToolbarView toolbar = (ToolbarView) findView(R.id.toolbar);
        if (toolbar != null) {
            TextView tvTitle = toolbar.getTitleTv();
            traceCheck(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.28127171286606323,
                    7799016795061043326L);
            // The title and the root background below both switch on DramaManager's VIP flag,
            // which is read separately for each.
            if (tvTitle != null) {
                tvTitle.setText(DramaManager.getInstance().isVip()
                        ? TextCipher.decode(new byte[]{}, new byte[]{})
                        : TextCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        View rootView = findView(R.id.root_layout);
        if (rootView != null) {
            rootView.setBackgroundResource(DramaManager.getInstance().isVip() ? R.drawable.bg_vip : R.drawable.bg_normal);
        }
        traceLabel(0.7270786894135288, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setupRecyclerView();
        Analytics.event(TextCipher.decode(new byte[]{}, new byte[]{}))
                .param(TextCipher.decode(new byte[]{}, new byte[]{}),
                        getSafeString(TextCipher.decode(new byte[]{}, new byte[]{}))).report();
    }

    private void setupRecyclerView() {
        RecyclerView rv = (RecyclerView) findView(R.id.recycler_view);
        traceStamp(0.030633607273160668, false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Three spans per row: ordinary items take one span each, while the types matched in
        // getSpanSize take all three.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter field is read at layout time, so it must be assigned before the list
                // lays out items, which the assignment before setAdapter further down ensures.
                int viewType = ItemGridFragment.getAdapter(ItemGridFragment.this).getItemViewType(position);
                // Header rows (-1 and 1) take the whole row
                if (viewType == -1 || viewType == 1) {
                    fullSpanCode(0.53847355F);
                    return 3;
                }
                return 1;
            }

            public static int lookupCode() {
                return 805419780;
            }

            public static int fullSpanCode(float f) {
                return -1699434933;
            }

            public static void spanNoop(float f, int i) {}

            public static void spanToggle(boolean z, boolean z1, float f) {}

            public static float spanRatio(long l) {
                return 0.41246235F;
            }
        });
        traceCheck(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.016749090125722677,
                1983061908278748854L);
        // Offsets are converted from dp so the gaps scale with screen density.
        final int spacing = DensityUtils.dpToPx(8.0f);
        final int titleExtraSpace = DensityUtils.dpToPx(20.0f);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                offsetCode(0.3020271508219645, true);
                // Positions repeat in blocks of 7. Position 0 of a block is the full-width row,
                // and 1-3 and 4-6 fill two rows of three. Columns 0, 1 and 4 start a row and get
                // no left gap, while 2, 3, 5 and 6 get spacing on the left. Every item except
                // adapter position 0 gets titleExtraSpace on top; e.g. position 9 has column 2 and
                // gets both offsets.
                int column = position % 7;
                outRect.set(column == 0 || (column + -1) % 3 == 0 ? 0 : spacing, position == 0 ? 0 : titleExtraSpace, 0, 0);
            }

            public static void offsetNoop() {}

            public static void offsetTrace(double d, boolean z, double d1) {}

            public static int offsetCode(double d, boolean z) {
                return -362524510;
            }
        });
        traceLabel(0.913401840934764, StringDecoder.decode(new byte[]{}, new byte[]{}));
        rv.setLayoutManager(layoutManager);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Loading starts only when scrolling settles, no request is running and the last
                // response was a full page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ItemGridFragment.isLoading(ItemGridFragment.this) && ItemGridFragment.getHasMore(ItemGridFragment.this)) {
                    // The +1 turns an index into a count of items reached; with nothing fully
                    // visible the result is 0.
                    int lastItem = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                    int totalItems = layoutManager.getItemCount();
                    scrollScale(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The margin depends on the partial block. With 14 items the threshold is 13 -
                    // 1 = 12, so loading starts once position 11 is fully visible. With 10 items
                    // it is 9 - 4 = 5, so position 4 is enough. With no items it is -2 and any
                    // idle scroll loads.
                    if (lastItem >= (totalItems - 1) - ((totalItems % 7) + 1)) {
                        ItemGridFragment fragment = ItemGridFragment.this;
                        // The page is raised before the call so loadPage receives the next page
                        // number; onError undoes the raise if the request fails.
                        ItemGridFragment.callLoadPage(fragment, ItemGridFragment.incrementPage(fragment));
                    }
                }
                scrollRatio();
            }

            public static int scrollCode(String s) {
                return -291769486;
            }

            public static boolean scrollFlag(String s, int i) {
                return true;
            }

            public static double scrollRatio() {
                return 0.030169615345922107;
            }

            public static float scrollScale(String s) {
                return 0.0485543F;
            }
        });
        // Every item click opens the same prompt dialog; the clicked view is not used.
        this.adapter = new FollowHistoryAdapter();
        this.adapter.setOnItemClickListener(v -> onPromptClick(v));
        traceLabel(0.3587122107303543, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.adapter.setSourceTag(getSafeString(TextCipher.decode(new byte[]{}, new byte[]{})));
        rv.setAdapter(this.adapter);
        // Keeps the counter in step with the page-1 request made next.
        this.page = 1;
        loadPage(1);
    }

    private void loadPage(final int pageIndex) {
        // Calls made while a request is running, or after paging has ended, return without doing
        // anything.
        if (!this.loading && this.hasMore) {
            traceStamp(0.6545668315921623, true,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.loading = true;
            // The page index, the fixed page size and the session's type description select what
            // the repository returns.
            ClassifyRepository.getInstance().refreshGoodsPage(pageIndex, this.pageSize, SessionManager.getInstance().getTypeDesc(), new Callbacks.ValueCallback2<List<DramaInfo>>() {
                @Override
                public void onError(int code, String message) {
                    // Results arriving after the fragment became unavailable are dropped before
                    // any state or view is touched.
                    if (ItemGridFragment.this.isUnavailable()) {
                        return;
                    }
                    errorScore(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            true, 0.2945534008873413);
                    // Rolls back the increment made before the request: if page 2 fails, page
                    // returns to 1, so the next idle scroll asks for 2 again. A failed page 1
                    // leaves page at 0, and the next scroll requests 1.
                    ItemGridFragment.decrementPage(ItemGridFragment.this);
                    ItemGridFragment.setLoading(ItemGridFragment.this, false);
                }

                @Override
                public void onSuccess(List<DramaInfo> data) {
                    if (ItemGridFragment.this.isUnavailable()) {
                        return;
                    }
                    successCode(-6720218074268717777L, 0.106286645F);
                    if (data != null && !data.isEmpty()) {
                        // Every seventh item starts a full-width row
                        CollectionUtils.forEachIndexed(data, (index, item) -> {
                            // Indices restart at 0 on each page. Because another page is only
                            // requested after one of at least 14 items, the marks match the
                            // decoration's position % 7 when full pages hold exactly 14.
                            if (index % 7 == 0) {
                                item.setItemType(1);
                            }
                        });
                        // Page 1 replaces the whole list and later pages are added after it; both
                        // pass a fresh ArrayList copy of the response.
                        if (pageIndex == 1) {
                            ItemGridFragment.getAdapter(ItemGridFragment.this).submitList(new ArrayList<>(data));
                        } else {
                            appendRatio(0.0021526814F, true);
                            ItemGridFragment.getAdapter(ItemGridFragment.this).append(new ArrayList<>(data));
                        }
                    } else if (pageIndex == 1) {
                        // An empty or null first page shows a single item whose method returns -1,
                        // which the span lookup stretches across the row. An empty later page
                        // leaves the list unchanged.
                        ItemGridFragment.getAdapter(ItemGridFragment.this).submitList(CollectionUtils.toList(new ListItem[]{() -> -1}));
                    }
                    finishNoop(0.679313772458698, 0.3335542F,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // loading is cleared before hasMore is updated. A short, empty or null
                    // response ends paging; e.g. 9 items against a pageSize of 14 sets hasMore to
                    // false.
                    ItemGridFragment.setLoading(ItemGridFragment.this, false);
                    ItemGridFragment.setHasMore(ItemGridFragment.this,
                            data != null && data.size() >= ItemGridFragment.getPageSize(ItemGridFragment.this));
                }

                public static double appendRatio(float f, boolean z) {
                    return 0.7766127824848172;
                }

                public static double errorScore(String s, boolean z, double d) {
                    return 0.9668540502195004;
                }

                public static void finishNoop(double d, float f, String s) {}

                public static int successCode(long l, float f) {
                    return 2100816337;
                }

                public static boolean resultFlag(double d, String s) {
                    return false;
                }
            });
        }
    }

    private void showPromptDialog() {
        // Created once and cached, using the fragment's activity at the moment of the first click.
        if (this.promptDialog == null) {
            this.promptDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_prompt;
                }

                @Override
                public void setupViews() {
                    Analytics.event(TextCipher.decode(new byte[]{}, new byte[]{}))
                            .param(TextCipher.decode(new byte[]{}, new byte[]{}),
                                    TextCipher.decode(new byte[]{}, new byte[]{})).report();
                    dialogFlag(0.06285697F, -5134377546477570090L);
                }

                @Override
                public void bindActions() {
                    // Opens VideoBannerActivity from the fragment and then reports an analytics
                    // event.
                    ItemGridFragment.this.startActivity(new Intent(ItemGridFragment.this.getActivity(), VideoBannerActivity.class));
                    dialogFlag(0.3282544F, 6411809677432344169L);
                    Analytics.event(TextCipher.decode(new byte[]{}, new byte[]{}))
                            .param(TextCipher.decode(new byte[]{}, new byte[]{}),
                                    TextCipher.decode(new byte[]{}, new byte[]{})).report();
                }

                @Override
                public void loadContent() {
                    // Back presses and touches outside the dialog do not close it.
                    setCancelable(false);
                }

                public static boolean dialogFlag(float f, long l) {
                    return false;
                }
            };
        }
        this.promptDialog.show();
    }

    // Filler helpers with fixed results.
    public static String traceLabel(double d, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long traceStamp(double d, boolean z, String s, String s1) {
        return 7680638491890591375L;
    }

    public static boolean traceCheck(String s, double d, long l) {
        return true;
    }
}
