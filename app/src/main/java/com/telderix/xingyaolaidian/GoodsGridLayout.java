/*
 * Shows a three-column grid of dramas that loads 12 at a time and adds more pages as the user
 * scrolls to the bottom. The first page is requested from the constructor, and each next page is
 * requested through the load-more footer. Results come back from ClassifyRepository and pass
 * through applyItems. If the view is not attached to a window when a result arrives, the result is
 * held and applied in onAttachedToWindow. A single loading flag keeps more than one request from
 * being in flight at a time.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdSdkManager;
import app.ads.ByteCodec;
import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.DisplayUtils;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GoodsGridLayout extends RefreshLoadLayout {
    private RecyclerView recyclerView;
    private BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter;
    /**
     * Holds the last page requested. A value of 1 makes applyItems replace the list, and any other
     * value makes it append.
     */
    private int page = 1;
    private int pageSize = 12;
    /**
     * Set just before a request is sent and cleared in both callbacks, so onLoadMore and loadPage
     * can refuse to start a second request.
     */
    private AtomicBoolean loading = new AtomicBoolean();
    private List<DramaInfo> items;
    /**
     * Along with items, this holds a result that arrived while detached, so onAttachedToWindow can
     * replay it.
     */
    private boolean pendingUpdate;
    public GoodsGridLayout(Context context) {
        this(context, null);
    }
    public GoodsGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, ResIds.LayoutIds.layout_goods_grid, this);
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onLoadMore);

        recyclerView = findViewById(ResIds.ViewIds.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of type 1 are the "more" entries. They span all 3 columns, so they sit
                // alone on a full-width row.
                if(adapter.getItemViewType(position) == 1) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        page = 1;
        // The first page is fetched as soon as the view is built, without waiting for a scroll.
        loadPage(page);
    }

    private BaseListAdapter<DramaInfo, RecyclerViewHolder> createAdapter() {
        //noinspection unchecked
        BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.item_goods) {
            @Override
            public void convert(@NonNull RecyclerViewHolder helper, int position, DramaInfo item) {
                if(helper.getItemViewType() == 1) {
                    //更多类型的条目
                    helper.setItemClickRunnable(() -> {
                        ConfirmActivity.start(helper.itemView.getContext(), AdSdkManager.getInstance().getTimestamp());
                    });
                } else {
                    ImageView pic = (ImageView) helper.getView(ResIds.ViewIds.cover);
                    // Loads the cover with a 4dp corner value, which is converted to pixels for
                    // the current screen density.
                    ImageLoader4.loadImage(pic, item.coverImgUrl, 0, 0, DisplayUtils.dpToPx(helper.itemView.getContext(), 4.0F));

                    helper.setText(ResIds.ViewIds.title, item.title);
                    helper.setText(ResIds.ViewIds.subtitle, String.format(ByteCodec.decodeFormat(XorStrings.decrypt(new byte[]{}, new byte[]{})), item.totalOfEpisodes));

                    helper.setItemClickRunnable(() -> {
                        CsjDramaActivity.openDramaWithExtra(item.compilationsId, XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    });
                }
            }

            @Override
            public int getItemViewType(int position, List<DramaInfo> data) {
                return data.get(position).getItemType();
            }

            @Override
            public RecyclerViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
                if(viewType != 1) {
                    //正常类型的条目
                    return new RecyclerViewHolder(parent, ResIds.LayoutIds.item_goods);
                } else {
                    //更多类型的条目
                    return new RecyclerViewHolder(parent, ResIds.LayoutIds.item_more);
                }
            }
        };

        TextView empty = new TextView(getContext());
        empty.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        empty.setTextSize(15);
        empty.setTextColor(0xFF979797);
        empty.setGravity(Gravity.CENTER);
        Drawable drawable = getResources().getDrawable(ResIds.DrawableIds.ic_empty);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        empty.setCompoundDrawables(null, drawable, null, null);
        empty.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The header is a centered text with an icon above it, sized to the full width of the
        // list.
        adapter.addHeaderView(empty, true);

        return adapter;
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // If a request is already running, the footer is closed as not successful instead of
        // queuing a second load.
        if(loading.get()) {
            finishLoading(false, false);
            return;
        }
        // The page field is increased before the request goes out. onError reverses this if the
        // request fails.
        loadPage(++page);
    }

    private void loadPage(int page) {
        if(loading.get()) {
            return;
        }
        loading.set(true);
        ClassifyRepository.getInstance().reloadGoodsPage(page, pageSize, DramaSource.DRAMA_CSJ_11.getTypeStr(), new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> result) {
                applyItems(result);
                loading.set(false);
            }

            @Override
            public void onError(int errorCode, String error) {
                XorStrings.decrypt(new byte[]{}, new byte[]{});
                String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), page, errorCode, error);
                // Steps the page back so that the next load-more asks for the same page again. For
                // example, if page 3 fails, page returns to 2, and the next scroll requests 3. If
                // the first load fails, page drops to 0, and the next load-more requests 1, which
                // is then treated as a fresh list.
                GoodsGridLayout.this.page--;
                finishLoading(false, false);
                loading.set(false);
            }
        });
    }

    private void applyItems(List<DramaInfo> result) {
        // While detached, nothing is shown. The result is kept for onAttachedToWindow, and the
        // footer is not finished yet.
        if(!isAttachedToWindow()) {
            pendingUpdate = true;
            items = result;
            return;
        } else {
            pendingUpdate = false;
            items = null;
        }
        if(page == 1) {
            // On the first page, a "more" entry is added when the result is not empty and the SDK
            // timestamp is not zero. It goes at index min(size, 12). With 20 results it lands
            // after the 12th item, which ends a full row of 3. With 7 results it goes at the end.
            // The entry is inserted into the list the repository returned.
            if(result != null && result.size() > 0 && AdSdkManager.getInstance().getTimestamp() != 0) {
                DramaInfo item = new DramaInfo();
                item.setItemType(1);
                result.add(result.size() > 12 ? 12 : result.size(), item);
            }
            adapter.submitList(result);
        } else {
            adapter.addData(result);
        }
        // The second argument is true when the page came back null or held fewer than 12 items.
        // The size is checked after the "more" entry is inserted, so 11 results plus that entry
        // count as 12 and do not end the list.
        finishLoading(true, result == null || result.size() < pageSize);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies a result that arrived while the view was detached.
        if(pendingUpdate) {
            applyItems(items);
        }
    }
}
