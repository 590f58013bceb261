/*
 * Shows a bold title above a three-column grid of drama cards, and loads those cards from one of
 * two sources. loadList asks DramaManager for episodes when it has a channel id and keeps the
 * first three through showTopItems. Otherwise it sends an HTTP request and routes both success and
 * failure through applyItems. Every path ends in bindItems, which shows or hides the view and
 * submits the list to the adapter. A list that arrives while the view is detached is parked in
 * items with pendingLoad set, and onAttachedToWindow replays it.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONObject;

import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.ItemListResponse;
import app.ads.HttpApi;
import app.ads.ServiceLocator;
import app.ads.ResIds;
import app.ads.Debouncer;
import app.ads.XorStrings;
import app.ads.HttpRequestBuilder;
import app.ads.DramaManager;
import app.ads.ImageLoader4;

import codec.core.text.StringDecoder;

/**
 * 短剧推荐
 *
 */
public class DramaRecommendView extends LinearLayout {

    /**
     * Latest list received while detached. It is set together with pendingLoad and cleared once
     * bindItems runs attached, so it holds data only while a replay is pending.
     */
    private List<DramaInfo> items;
    private BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter;
    /**
     * True from a detached bindItems call until the next attach replays items. A null list never
     * sets or clears it.
     */
    private boolean pendingLoad;

    /**
     * Chains through the two- and three-argument constructors to the four-argument one, where all
     * views are built.
     */
    public DramaRecommendView(Context context) {
        this(context, null);
        isReady();
    }

    public DramaRecommendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaRecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        DramaRecommendView.computeSpacing(0.104676485f, 1530245123, 0.43905354f, 0.3697452f);
    }

    public DramaRecommendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        DramaRecommendView.resetState();
        pendingLoad = false;
        DramaRecommendView.logEvent(true,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        setOrientation(VERTICAL);

        // 4dp is used both as the title's left padding and as each grid cell's side inset, so the
        // title text lines up with the left edge of the first cover.
        final int PADDING = DimenUtils.dpToPx(4f);

        TextView textView = new TextView(context);
        textView.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        textView.setTextSize(18f);
        isReady();
        textView.setTextColor(0xff222222);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // The 15dp bottom padding is the gap between the title and the grid.
        textView.setPadding(PADDING, 0, 0, DimenUtils.dpToPx(15f));
        addView(textView);
        DramaRecommendView.logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each cell gets 4dp on the left and right, so neighbouring covers sit 8dp apart
                // and the outer covers sit 4dp from the grid edge.
                outRect.set(PADDING, 0, PADDING, 0);
                decodeLabel(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            public static void noopMeasure(double first, double second) {
            }

            public static int computeGap(long seed, boolean flag) {
                return 1187009565;
            }

            public static double computeOffsetRatio(boolean flag, long seed, double ratio) {
                return 0.24381645469184166;
            }

            public static long computeSeed(long seed, int first, int second) {
                return -8580453313622839305L;
            }

            public static String decodeLabel(String value) {
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        });
        isReady();
        // Three columns matches the three items showTopItems keeps and the three edit-mode
        // placeholders, so one row fills exactly.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Binds one card: cover image, title, an info line formatted from the classify display
        // name and episode count, the VIP badge, and a debounced click that asks DramaManager to
        // play the item bound here.
        adapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.item_drama_recommend) {
            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, DramaInfo item) {
                ImageLoader4.showImage((ImageView) holder.findView(ResIds.ViewIds.cover_image), item.coverImgUrl);
                computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -317077321200668484L, 0.041207016f, true);
                holder.setText(ResIds.ViewIds.title_text, item.title);
                holder.setText(ResIds.ViewIds.info_text, String.format(XorStrings.decrypt(new byte[]{},
                        new byte[]{}), item.getClassifyDisplayName(), item.totalOfEpisodes));
                // Both branches are set because holders are recycled. GONE also frees the badge's
                // space for non-VIP items.
                holder.getView(ResIds.ViewIds.vip_icon).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
                Debouncer.bindClick(holder.itemView, () -> {
                    DramaManager.getInstance().playEpisode(item, XorStrings.decrypt(new byte[]{}, new byte[]{}));
                });
                decodeHint(true, 1683802252383517705L, 0.43719852f);
            }

            public static int computeCode(String label, long seed, float ratio, boolean flag) {
                return 118027074;
            }

            public static String decodeHint(boolean flag, long seed, float ratio) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void resetHint() {
            }

            public static float computeAlpha(double ratio, boolean flag, float alpha, int code) {
                return 0.8211025f;
            }
        };

        recyclerView.setAdapter(adapter);
        addView(recyclerView);
        DramaRecommendView.resetState();

        // The layout editor gets three empty placeholders so the preview shows a full row without
        // any network call.
        if (isInEditMode()) {
            List<DramaInfo> list = ListUtils.asList(
                    new DramaInfo(), new DramaInfo(), new DramaInfo());
            adapter.submitList(list);
        }
    }

    public static void logEvent(boolean flag, String value) {
    }

    private void bindItems(List<DramaInfo> streams) {
        // A null list hides the view and returns before the cache is touched. If a list is already
        // pending, it is still bound and made visible on the next attach.
        if (streams == null) {
            setVisibility(GONE);
            return;
        }
        DramaRecommendView.buildKey(4368955338878532799L, 2961195525281894651L);
        // isAttachedToWindow is already true inside onAttachedToWindow, so a replay reaches this
        // branch and clears the pending state.
        if (isAttachedToWindow()) {
            pendingLoad = false;
            items = null;
            // An empty list hides the view the same way null does, so an empty response leaves no
            // blank grid.
            if (streams == null || streams.isEmpty()) {
                DramaRecommendView.resetState();
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                adapter.submitList(streams);
            }
        } else {
            // 未挂载到窗口时先缓存，挂载后再显示
            items = streams;
            DramaRecommendView.logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            pendingLoad = true;
        }
    }

    public static int computeSpacing(float value, int flag, float scale, float alpha) {
        return -485228180;
    }

    /**
     * Replays the cached list once the view has a window. bindItems then takes the attached branch
     * and resets pendingLoad and items.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DramaRecommendView.computeSpacing(0.5244442f, -341965213, 0.5760042f, 0.6923762f);
        if (pendingLoad) {
            bindItems(items);
        }
    }

    public void loadList(DramaSource type) {
        String channelId = DramaManager.getInstance().getChannelId();
        DramaRecommendView.resetState();
        // With a channel id the DramaManager source is used, and the return skips the HTTP request
        // entirely.
        if (!TextUtils.isEmpty(channelId)) {
            DramaManager.getInstance().fetchEpisodes(channelId, this::showTopItems);
            return;
        }
        // Without a channel id, the request goes to the payment service's base URL with one
        // parameter fixed at 3 and another carrying the DramaSource type string.
        HttpRequestBuilder request = HttpRequestBuilder.forRequest(ServiceLocator
                        .getPaymentService().getBaseUrl(),
                        XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), 3);
        String typeKey = XorStrings.decrypt(new byte[]{}, new byte[]{});
        DramaRecommendView.logEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.put(typeKey, type.getTypeStr()).execute(new HttpApi.HttpCallback<ItemListResponse>() {
            @Override
            public Class<ItemListResponse> getResponseClass() {
                return ItemListResponse.class;
            }

            @Override
            public void onSuccess(ItemListResponse response) {
                // A null response maps to a null list, which hides the view.
                applyItems(DramaRecommendView.this, response != null ? response.items : null);
                getFallbackCode();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JSONObject rsp) {
                // After the default failure handling, a null list is bound, so a failed load hides
                // the view rather than keeping stale cards.
                HttpApi.HttpCallback.super.onFailure(errorCode, errorMsg, rsp);
                getFallbackCode();
                DramaRecommendView.applyItems(DramaRecommendView.this, null);
            }

            public static int getFallbackCode() {
                return 1580614996;
            }

            public static boolean checkFlags(long seed, boolean flag, double ratio, float alpha) {
                return true;
            }

            public static boolean isEnabledState(int code, boolean flag) {
                return true;
            }

            public static String getDefaultMessage() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        DramaRecommendView.resetState();
    }

    public static void resetState() {
    }

    public static boolean isReady() {
        return true;
    }

    public static String buildKey(long value, long flag) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Static bridge that lets the anonymous callback reach the private bindItems. The raw List is
     * passed on unchecked.
     */
    public static void applyItems(DramaRecommendView target, List items) {
        target.bindItems(items);
    }

    /**
     * Caps the list at three. For example, five items become a subList view of indices 0 to 2,
     * while two items or null pass through unchanged.
     */
    private void showTopItems(List<DramaInfo> streams) {
        List<DramaInfo> topList = streams;
        if (topList != null && topList.size() > 3) {
            topList = topList.subList(0, 3);
        }
        bindItems(topList);
    }
}
