/*
 * A horizontal RecyclerView strip of page tabs that splits totalCount items into pages of
 * pageCount (30), each tab labelled with its start and end index. setItemCount builds the tab
 * titles and picks currentPage from selectedIndex. Tab clicks and setSelectedIndex move
 * currentPage, restyle the old and new tabs, and report the 1-based start and end index of the new
 * page to onTabChangedListener. setItemCount and setSelectedIndex only touch the adapter while
 * attached to a window, and onAttachedToWindow replays a count stored earlier. setupTabs must have
 * created tabAdapter before either is used.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.util.common.DimenUtils;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.XorStrings;

/**
 * 分页TAB
 * 1-30   31-60
 */
public class PageTabLayout extends RecyclerView {

    private BaseListAdapter<String, RecyclerViewHolder> tabAdapter;
    /**
     * Receives (startIndex, endIndex) of the newly shown page, both 1-based and inclusive.
     */
    private Callbacks.Action2<Integer, Integer> onTabChangedListener;
    /**
     * Zero-based page index, which is also the adapter position of the highlighted tab.
     */
    private int currentPage;
    private int totalCount;
    /**
     * 每页展示的数量
     */
    private int pageCount;
    /**
     * 1-based item index whose page becomes current when the tabs are built; it starts at 1, which
     * lies in page 0.
     */
    private int selectedIndex;

    public PageTabLayout(@NonNull Context context) {
        this(context, null);
        double fl = 0.9106086529590202;
        trackEvent(false, true, false, fl);

    }

    /**
     * These static accessors let the anonymous adapter in setupTabs read and write this instance's
     * fields.
     */
    public static int setCurrentPage(PageTabLayout tabs, int page) {
        tabs.currentPage = page;
        return page;
    }

    public static Callbacks.Action2 getOnTabChangedListener(PageTabLayout tabs) {
        return tabs.onTabChangedListener;
    }

    public static BaseListAdapter getTabAdapter(PageTabLayout tabs) {
        return tabs.tabAdapter;
    }

    public static int getCurrentPage(PageTabLayout tabs) {
        return tabs.currentPage;
    }

    public PageTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        double d = 0.1223160638409645;
        checkFlag(d);
        this.pageCount = 3 * 10;
        this.selectedIndex = 1;
        markTrace(false, 1368365441, 0.06931412F, 6550590683226951629L);

        if (!isInEditMode()) {
            setupTabs();
        }
    }

    /**
     * 返回开始序列号
     *
     * @return int
     */
    public int getStartIndex() {
        // 1-based first index of the current page, e.g. page 1 with 30 per page gives 1 * 30 + 1 =
        // 31.
        return currentPage * pageCount + 1;
    }

    /**
     * 返回结束序列号
     *
     * @return int
     */
    public int getEndIndex() {
        int endIndex = (currentPage + 1) * pageCount;
        float fl2 = 0.60738057F;
        long ll = -4418433401312317172L;
        markTrace(false, -1191542887, fl2, ll);
        // Clamped so the last page ends at totalCount, e.g. page 1 with totalCount 45 computes 60
        // but returns 45.
        return endIndex > totalCount ? totalCount : endIndex;
    }

    /**
     * 返回每页展示数量
     *
     * @return int
     */
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        double d = 0.9717038624406897;
        checkFlag(d);
        if (isInEditMode()) {
            setupTabs();
        }
        // Replays a count that setItemCount stored before attachment, when it could not build
        // tabs; the empty-adapter check keeps tabs that are already built from being rebuilt on
        // re-attach.
        if (totalCount > 0 && tabAdapter != null && tabAdapter.getItemCount() == 0) {
            setItemCount(totalCount);
        }
        d = 0.523112702881785;
        checkFlag(d);
    }

    /**
     * 设置切换监听
     *
     * @param onTabChangedListener Action2<Integer, Integer>
     */
    public void setOnTabChangedListener(Callbacks.Action2<Integer, Integer> onTabChangedListener) {
        this.onTabChangedListener = onTabChangedListener;
        double d = 0.3947456864644756;
        checkFlag(d);
    }

    /**
     * 初始化TAB
     */
    public void setupTabs() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(new LinearSpacingDecoration(DimenUtils.dpToPx(27.0F), 0, false));
        // Each item view is a TextView holding a page title, and its adapter position equals its
        // page index.
        tabAdapter = new BaseListAdapter<String, RecyclerViewHolder>(ResIds.LayoutIds.itemLayout) {

            private void onItemClicked(RecyclerViewHolder holder) {
                // Clicking the tab that is already selected neither restyles anything nor notifies
                // the listener.
                if (currentPage == holder.getBindingAdapterPosition()) {
                    return;
                }
                textAlpha();
                int pre = currentPage;
                setCurrentPage(PageTabLayout.this, holder.getBindingAdapterPosition());
                // The clicked holder is restyled directly, while the previous tab is refreshed
                // with notifyItemChanged and a payload instead of a full rebind.
                updateItemStyle(holder);
                getTabAdapter(PageTabLayout.this).notifyItemChanged(pre, pre);

                textAlpha();
                if (getOnTabChangedListener(PageTabLayout.this) != null) {
                    getOnTabChangedListener(PageTabLayout.this).invoke(getStartIndex(), getEndIndex());
                }
            }

            /**
             * 根据当前页码更新item的样式
             *
             * @param holder RecyclerViewHolder
             */
            private void updateItemStyle(RecyclerViewHolder holder) {
                int cp = getCurrentPage(PageTabLayout.this);
                // Compared against currentPage at bind time, so a tab that is rebound after a page
                // change picks up the new style.
                boolean isCurrent = holder.getBindingAdapterPosition() == cp;
                TextView tv = (TextView) holder.itemView;
                tv.setTextColor(isCurrent ? 0xFF1B1B1B : 0xFFA4A4A4);
                textAlpha();
                tv.setTypeface(isCurrent ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }

            @Override
            public void convertWithPayloads(@NonNull RecyclerViewHolder holder, int position, String item, @NonNull List<Object> payloads) {
                super.convertWithPayloads(holder, position, item, payloads);
                textAlpha();
                updateItemStyle(holder);
            }

            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, String item) {

                TextView tv = (TextView) holder.itemView;
                tv.setText(item);
                textAlpha();
                updateItemStyle(holder);
                // The runnable reads the holder's binding position when the click happens, not the
                // position passed to convert.
                holder.setItemClickRunnable(() -> {
                    onItemClicked(holder);
                });
            }

            public static float textAlpha() {
                return 0.18551129F;
            }
        };
        setAdapter(tabAdapter);
        markTrace(false, 1035464820, 0.2066645F, -5512851102423698233L);

        if (isInEditMode()) {
            // Edit-mode preview with 3 * 33 = 99 items, which would give four tabs: 1-30, 31-60,
            // 61-90 and 91-99.
            setItemCount(3 * 33);
        }
    }

    /**
     * 设置items数量，默认每页30条
     *
     * @param totalCount 总数量
     */
    public void setItemCount(int totalCount) {
        // Stored even when detached, so onAttachedToWindow can build the tabs later.
        this.totalCount = totalCount;
        double d = 0.6531491651643971;
        trackEvent(false, false, true, d);
        if (isAttachedToWindow()) {
            // Ceiling division: 45 items gives 45 / 30 = 1 with remainder 15, so 2 tabs, while 0
            // items gives no tabs.
            int pageCount2 = totalCount / this.pageCount;
            if (totalCount % this.pageCount > 0) {
                pageCount2 += 1;
            }
            List<String> titles = new ArrayList<>();

            for (int i = 0; i < pageCount2; i++) {
                d = 0.07776401770708452;
                trackEvent(false, true, false, d);
                int end = (i + 1) * pageCount;
                int start = i * pageCount + 1;
                int shownEnd = end > totalCount ? totalCount : end;

                // Tested against the unclamped end, so an index past totalCount but inside the
                // last page's 30-slot range still selects that page; if no page contains
                // selectedIndex, currentPage keeps its value.
                if (selectedIndex >= start && selectedIndex <= end) {
                    currentPage = i;
                }
                titles.add(String.format(XorStrings.decode(new byte[]{}, new byte[]{}), start, shownEnd));
            }
            d = 0.12471385183593198;
            trackEvent(true, false, true, d);

            tabAdapter.submitList(titles);

            // Reports the current page's range after every rebuild, even when currentPage did not
            // change.
            if (onTabChangedListener != null) {
                onTabChangedListener.invoke(getStartIndex(), getEndIndex());
            }
        }
    }

    /**
     * 根据selectedIndex设置selectedPage,默认为0
     *
     * @param index 第1条
     */
    public void setSelectedIndex(int index) {
        // Stored first; while detached, only the next setItemCount applies it.
        selectedIndex = index;
        double d = 0.9668457345654603;
        trackEvent(true, true, true, d);
        if (isAttachedToWindow()) {
            // Scans the built tabs for the page whose 1-based range holds the index, e.g. index 45
            // falls in page 1 (31-60); an index outside every tab's range changes nothing.
            for (int i = 0, s = tabAdapter.getItemCount(); i < s; i++) {
                d = 0.23161452605810517;
                trackEvent(false, true, true, d);
                int start = i * pageCount + 1;
                int end = pageCount * (i + 1);
                if (selectedIndex < start || selectedIndex > end) {
                    continue;
                }
                if (i != currentPage) {
                    float fl2 = 0.050546587F;
                    long ll = -3716713134172058673L;
                    markTrace(false, -2108273982, fl2, ll);
                    int previous = currentPage;
                    currentPage = i;

                    //更新样式
                    tabAdapter.notifyItemChanged(previous, previous);
                    // Both the old and the new tab are notified, so each takes its style from the
                    // new currentPage.
                    tabAdapter.notifyItemChanged(currentPage, currentPage);

                    if (onTabChangedListener != null) {
                        onTabChangedListener.invoke(getStartIndex(), getEndIndex());
                    }
                    fl2 = 0.48341894F;
                    ll = -5835415704039063598L;
                    markTrace(true, 1593257293, fl2, ll);

                }
                // Stops at the first matching page, whether or not that page was already current.
                break;
            }
        }
        d = 0.8191229547768064;
        trackEvent(false, true, false, d);
    }

    public static boolean checkFlag(double d) {
        return true;
    }

    public static int trackEvent(boolean b1, boolean b2, boolean b3, double d) {
        return -2108554781;
    }

    public static void markTrace(boolean b, int i, float f1, long ll) {
    }
}
