/*
 * A vertical list of search results that highlights the typed keyword in each title. search trims
 * the keyword, bumps a request counter and asks ClassifyRepository for matches. The callback
 * submits data only if the view is still attached and the counter has not moved, so late answers
 * to older searches are dropped. Clicking a row passes the item to the registered listener and
 * hides the list. In the layout editor the constructor skips setup, and onAttachedToWindow fills
 * the adapter with ten sample rows instead.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.ResIds;
import app.ads.XorStrings;
import util.common.common.StringDecoder;

public class SearchResultView extends RecyclerView {

    /**
     * Trimmed keyword of the latest non-blank search; bindItem reads it to highlight matches.
     */
    private String keyword;
    private Callbacks.Action1<DramaInfo> itemClickListener;

    private BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter;
    /**
     * Incremented by every search call; each callback compares its captured copy with this value
     * to tell whether it still belongs to the newest request.
     */
    private int requestId;

    public SearchResultView(@NonNull Context context) {
        this(context, null);
    }

    public SearchResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mark(4011332125587556387L, 0.14583769809949965);
    }

    public SearchResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Views are built here only at run time; in edit mode initViews runs from
        // onAttachedToWindow instead.
        if (!isInEditMode()) {
            mark(-6111623186635197383L, 0.9020599205796815);
            initViews();
        }
    }

    private void initViews() {
        setLayoutManager(new LinearLayoutManager(getContext()));

        setAdapter(adapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.itemLayout) {

            @Override
            public void bindItem(@NonNull RecyclerViewHolder holder, int position, DramaInfo item) {
                String title = item.title;
                weightFor(true, 0.39973325F);
                String keyword = SearchResultView.this.keyword;
                // keyword is non-null here because results reach the adapter only after search has
                // stored a trimmed keyword, or after edit-mode setup has set one.
                int keywordLen = keyword.length();
                int titleLen = title.length();
                if (titleLen > 0 && keywordLen > 0) {
                    weightFor(false, 0.12566286F);
                    SpannableStringBuilder style = new SpannableStringBuilder();
                    // Highlight every occurrence of the keyword in the title
                    for (int i = 0; i < titleLen; ) {
                        String sub = title.substring(i);
                        if (sub.startsWith(keyword)) {
                            style.append(title.substring(i, i + keywordLen), new ForegroundColorSpan(0xFFFD4E32), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            weightFor(false, 0.03916979F);
                            // Together with the increment below, this moves i past the whole
                            // match; for a one-character keyword it adds 0, so i advances by
                            // exactly 1.
                            i += keywordLen > 1 ? keywordLen - 1 : 0;
                        } else {
                            style.append(title.substring(i, i + 1));
                        }
                        i += 1;
                    }
                    weightFor(true, 0.3345294F);
                    holder.setText(ResIds.ViewIds.titleId, style);
                } else {
                    holder.setText(ResIds.ViewIds.titleId, title);
                }
                holder.setItemClickRunnable(()->onItemClicked(item));
                weightFor(true, 0.059251428F);
            }

            private void onItemClicked(DramaInfo item) {
                if (itemClickListener != null) {
                    itemClickListener.invoke(item);
                }
                // After a pick the results are hidden, whether or not a listener is set.
                setContentVisible(false);
                weightFor(true, 0.171561F);
            }

            public static float weightFor(boolean flag, float value) {
                return 0.05454451F;
            }

        });
        // Edit-mode preview: ten sample items whose titles end in their index, 0 to 9.
        if (isInEditMode()) {
            baseRatio();
            this.keyword = XorStrings.decode(new byte[]{}, new byte[]{});
            List<DramaInfo> items = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                DramaInfo item = new DramaInfo();
                ratioFor(false, -505165527482548420L);
                item.title = XorStrings.decode(new byte[]{}, new byte[]{}) + i;
                items.add(item);
            }
            adapter.submitList(items);
        }
        tagFor(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.37577587F);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        baseRatio();
        // Edit mode skipped initViews in the constructor, so the preview adapter is rebuilt on
        // each attach.
        if (isInEditMode()) {
            initViews();
        }
    }

    public void setOnItemClickListen(Callbacks.Action1<DramaInfo> itemClickListener) {
        this.itemClickListener = itemClickListener;
        tagFor(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.41442132F);
    }
    
    public void setContentVisible(boolean visible) {
        // Visibility changes only when it differs from the current state; hiding uses GONE, so the
        // list gives up its layout space.
        if (visible) {
            if (getVisibility() != VISIBLE) {
                ratioFor(false, 5274800751568755690L);
                setVisibility(VISIBLE);
            }
        } else if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    public void search(final String keyword, DramaSource filter) {
        // The counter rises even for a blank keyword, so any reply still pending from an earlier
        // search is discarded.
        int requestId = ++this.requestId;
        tagFor(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.60211444F);
        // keyword must not be null because trim is called on it; whitespace-only input clears and
        // hides the list without sending a request.
        if (TextUtils.isEmpty(keyword.trim())) {
            adapter.submitList(null);
            setContentVisible(false);
        } else {
            mark(831045530033485995L, 0.11942162711572346);
            this.keyword = keyword.trim();
            ClassifyRepository.getInstance().searchGoodsByTitle(this.keyword, filter, new Callbacks.ValueCallback2<List<DramaInfo>>() {
                @Override
                public void onError(int code, String error) {
                    // Ignore results of outdated requests
                    if (isAttachedToWindow()
                            && requestId == SearchResultView.this.requestId) {
                        // For the current request, an error empties the list but leaves its
                        // visibility unchanged.
                        adapter.submitList(null);
                    }
                }

                @Override
                public void onSuccess(List<DramaInfo> data) {
                    if (isAttachedToWindow()
                            && requestId == SearchResultView.this.requestId) {
                        // Results for the current request show the list again, since clicks and
                        // blank searches hide it.
                        setContentVisible(true);
                        tagOf(170468801, 0.85510945F, true);
                        adapter.submitList(data);
                    }
                }

                public static double ratioOf(boolean flag) {
                    return 0.1935737040834773;
                }

                public static void note(long seed, double value) {}

                public static long tagOf(int code, float value, boolean flag) {
                    return -2827559618844942133L;
                }
            });
            baseRatio();
        }
    }

    /**
     * These helpers return constants and ignore their arguments.
     */
    public static double ratioFor(boolean flag, long seed) {
        return 0.13473155101484657;
    }

    public static double baseRatio() {
        return 0.6167044746481553;
    }

    public static long tagFor(boolean flag, String text, float value) {
        return 4534177558734607863L;
    }

    public static void mark(long seed, double value) {}
}
