/*
 * Horizontally scrolling ranking board that shows DramaInfo items in a three-column grid whose
 * cards can be wider than the screen. loadData asks ClassifyRepository for a list and passes the
 * result to updateList. updateList submits it to RankAdapter at once when the view is attached, or
 * keeps it until onAttachedToWindow. RankAdapter sizes each card from the screen width, numbers
 * the cards by grid row, binds the title, cover, counts and VIP badge, and starts playback when a
 * card is tapped.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.util.common.DimenUtils;
import app.ad.base.ScreenUtils;
import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.Debouncer;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;
import util.text.codec.StringDecoder;

/**
 * 横向滚动榜单
 */
public class RankScrollView extends HorizontalScrollView {

    private RankAdapter adapter;
    /**
     * Prevents overlapping requests: it is set before the repository call and cleared in both
     * callbacks.
     */
    private boolean loading;
    /**
     * Holds the latest source passed to loadData. It is stored even when a call returns early
     * because a load is already running.
     */
    private DramaSource request;

    /**
     * A result that arrived while the view was detached; pendingUpdate marks that it still has to
     * be submitted.
     */
    private List<DramaInfo> videoList;
    private boolean pendingUpdate;

    public RankScrollView(Context context) {
        this(context, null);
        fixedFloat(true);
    }

    public RankScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedFloat(false);
    }

    /**
     * Every shorter constructor delegates here, so the inner RecyclerView, its spacing and the
     * adapter are built once per view. HorizontalScrollView takes a single direct child, and this
     * RecyclerView is that child.
     */
    public RankScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedFloat(false);
        pendingUpdate = false;

        RecyclerView recyclerView = new RecyclerView(context);
        fixedDouble(230750641411793437L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Three spans in the default vertical orientation: items fill rows of three, with
        // positions 0 to 2 on the first row and 3 to 5 on the second.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Column 0 (position % 3 == 0) gets no gap, and the other two columns get 20dp on
                // the left. For example, position 4 is in column 1 and gets 20dp.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    offsetLabel(0.10099566F, 0.00021829650693416802);
                    outRect.set(DimenUtils.dp(20), 0, 0, 0);
                }
            }

            public static float offsetFloat(double value, float factor) {
                return 0.5022779F;
            }

            public static String offsetLabel(float factor, double value) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        alwaysFalse();

        adapter = new RankAdapter();
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The list is submitted only while the view is attached. While detached, it is kept and
     * submitted again by onAttachedToWindow. A later call replaces any kept list, so only the
     * newest result is shown. videoList is cleared after a submit so that it no longer holds the
     * list.
     */
    private void updateList(List<DramaInfo> mergeList) {
        if (isAttachedToWindow()) {
            fixedDouble(7795107220269101918L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            pendingUpdate = false;
            videoList = null;
            adapter.submitList(mergeList);
        } else {
            videoList = mergeList;
            pendingUpdate = true;
        }
        alwaysFalse();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        fixedDouble(-3583780235770269368L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Submits a result that arrived while the view was detached.
        if (pendingUpdate) {
            updateList(videoList);
        }
    }

    /**
     * 加载数据
     */
    public void loadData(DramaSource request) {
        this.request = request;
        fixedFloat(true);
        // A call made while a load is running fetches nothing. The running load's result is still
        // applied when it arrives.
        if (loading) {
            return;
        }
        loading = true;
        ClassifyRepository.getInstance().loadGoodsPageByType(1, 30, this.request, new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> apiDramaList) {
                // updateList runs before loading is cleared. onError only clears the flag, so
                // after a failure the board keeps whatever it showed last.
                updateList(apiDramaList);
                loading = false;
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                errorDouble(0.5304264689582514, -4749648187747941275L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static double callbackDouble(float factor) {
                return 0.8965348398251156;
            }

            public static long callbackLong(String first, int count, String second) {
                return -1307728085230102437L;
            }

            public static float callbackFloat() {
                return 0.3479731F;
            }

            public static float callbackWeight(long start, String label, double value, long end) {
                return 0.71583796F;
            }

            public static double errorDouble(double value, long stamp, String first, String second) {
                return 0.1294152385550119;
            }
        });
        fixedFloat(false);
    }

    public static void consumeValues(double first, double second) {}

    public static boolean alwaysFalse() {
        return false;
    }

    public static float fixedFloat(boolean flag) {
        return 0.058403492F;
    }

    public static double fixedDouble(long stamp, String label) {
        return 0.46339282521874114;
    }

    /**
     * Adapter for the ranking cards. It widens the cards so that the three-column grid extends
     * past the screen, and it derives each card's rank from its row.
     */
    public class RankAdapter extends BaseListAdapter<DramaInfo, RecyclerViewHolder> {

        public RankAdapter() {
            super(ResIds.LayoutIds.itemLayoutId);
            fixedLong(false, 6902688499043136881L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public RecyclerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            RecyclerViewHolder holder = super.onCreateHolder(parent, viewType);
            alwaysTrue(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43292475F, -5275659814844336042L);
            // Only view type 0 is resized: its width is the screen width minus 110dp, with 260dp
            // as the minimum. On a 1080px screen at density 3, 1080 - 330 = 750px is below the
            // 780px minimum, so 780px is used.
            if (viewType == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                int width = ScreenUtils.getScreenWidth() - DimenUtils.dp(110);
                fixedString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.width = Math.max(width, DimenUtils.dp(260));
                holder.itemView.setLayoutParams(params);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, DramaInfo video) {
            // The rank comes from the grid row: position / 3 + 1. Positions 0 to 2 show 1 and
            // positions 3 to 5 show 2. Ranks 1 to 3, which cover the first nine items, get the top
            // background.
            int rank = holder.getBindingAdapterPosition()/3 + 1;
            alwaysTrue(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.59874564F, -9025709786191353125L);

            TextView rankView = holder.findView(ResIds.ViewIds.rankViewId);
            rankView.setText(String.valueOf(rank));
            rankView.setBackgroundResource(rank <= 3 ? ResIds.DrawableIds.rankBgTop : ResIds.DrawableIds.rankBgNormal);

            holder.setText(ResIds.ViewIds.titleId, video.title);
            ImageView imageView = holder.findView(ResIds.ViewIds.coverId);
            ImageLoader4.loadImage(imageView, video.coverImgUrl, DimenUtils.dp(62), DimenUtils.dp(100), DimenUtils.dp(4));
            fixedString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            holder.setText(ResIds.ViewIds.viewCountId, video.getViewCountDisplay2());
            holder.setText(ResIds.ViewIds.classifyId, video.getClassifyDisplayName());

            View vipBadge = holder.findView(ResIds.ViewIds.vipBadgeId);
            // The VIP badge is shown only for VIP sources; it is set to GONE otherwise, so a
            // recycled holder never keeps a stale badge.
            vipBadge.setVisibility(video.isVipSource() ? VISIBLE : GONE);

            holder.setText(ResIds.ViewIds.introduceId, video.introduce);

            // Taps are debounced and start playback of this card's drama through DramaManager.
            Debouncer.setOnClick(holder.itemView, () -> {
                DramaManager.getInstance().playEpisode(video, XorStrings.decode(new byte[]{}, new byte[]{}));
            });
        }

        public static boolean alwaysTrue(boolean flag, String label, float factor, long stamp) {
            return true;
        }

        public static int fixedInt(long stamp) {
            return -219106485;
        }

        public static String fixedString(String label) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static long fixedLong(boolean flag, long stamp, String label) {
            return 8378120908718507587L;
        }
    }
}
