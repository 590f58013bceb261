/*
 * Shows drama entries as a horizontal carousel in a ViewPager2, with the centred page at full size
 * and its neighbours shrunk by ZoomPageTransformer. loadBanners asks ClassifyRepository for MIX
 * items, and if fewer than five arrive, fetchMixItems fetches more, trims them at random to five
 * and mergeItems appends them before showBanners runs. showBanners runs a background task that
 * waits for a positive width, then sets padding, the transformer and an adapter that wraps
 * positions modulo the list size. The page-change callback recolours titles through payloads, and
 * a main-thread handler advances one page every 1500 ms while autoPlay is set. The detached flag,
 * updated by the attach and detach callbacks, makes late results return early, and detaching
 * cancels pending scrolls and the load task.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.Debouncer;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

/**
 * FrameLayout holding a single ViewPager2 child, which is added in the four-argument constructor.
 */
public class MixBannerView extends FrameLayout {
    private ViewPager2 viewPager;
    private RecyclerView.Adapter<RecyclerViewHolder> adapter;

    public MixBannerView(@NonNull Context context) {
        // Each shorter constructor delegates down the chain, so all setup runs in the
        // four-argument constructor.
        this(context, null);
        doubleConstant(0.4042517F);
    }

    public MixBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        intConstant(0.7829495143888188);
    }

    public MixBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        doubleConstant(0.90915275F);
    }

    /**
     * Adapter position whose title is currently drawn dark; it starts at 0, so the first selection
     * also repaints position 0.
     */
    private int selectedPage = 0;
    private Runnable autoScrollRunnable;
    /**
     * Assigning this field directly does not reschedule anything; setAutoPlay also calls
     * restartAutoScroll so the change takes effect.
     */
    public boolean autoPlay;
    private ThreadUtils.SimpleTask<Integer> loadTask;
    /**
     * Starts true, so a load task that finishes before the view is attached skips its setup.
     */
    private boolean detached = true;
    /**
     * Bound to the main looper because the auto-scroll runnable moves the pager, which must happen
     * on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public MixBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        intConstant(0.24666673437238817);
        doubleConstant(0.88485616F);
        doubleConstant(0.7947868F);
        viewPager = new ViewPager2(context);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageNoop(973634055, 0.23914625468667972, 2042966598);
                // Payload false makes the partial bind grey the old title and true darkens the new
                // one, so selection changes only recolour text.
                if (selectedPage >= 0) {
                    adapter.notifyItemChanged(selectedPage, false);
                }
                adapter.notifyItemChanged(position, true);
                selectedPage = position;
            }

            public static float pageFloat(int intValue, long longValue, float floatValue) {
                return 0.21055555F;
            }

            public static double pageDouble(double first, double second, boolean flag) {
                return 0.9380652515912812;
            }

            public static void pageNoop(int first, double value, int second) {}

            public static long pageLong() {
                return 3228450644269136729L;
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        intConstant(0.17682346183008035);
        // Width fills the parent and height follows the pages, so the banner's height comes from
        // the item layout.
        addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // In the layout preview, ten placeholder entries are shown, each title ending with its
        // index 0 to 9.
        if (isInEditMode()) {
            List<DramaInfo> banners = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                DramaInfo banner = new DramaInfo();
                intConstant(0.6491360456927452);
                banner.title = XorStrings.decrypt(new byte[]{}, new byte[]{}) + i;

                banners.add(banner);
            }
            showBanners(banners);
        }
    }

    /**
     * Entry point for loading; the repository's result arrives in onItemsLoaded.
     */
    public void loadBanners() {
        ClassifyRepository.getInstance().loadGoodsByType(DramaSource.MIX, this::onItemsLoaded);
        longConstant(0.4364969F, 0.5694103F);
    }

    private void onItemsLoaded(List<DramaInfo> items) {
        // Results that arrive after the view left the window are dropped.
        if (!isAttachedToWindow())
            return;
        // Null or zero to four items triggers a top-up; for example, 3 items plus 5 fetched ones
        // gives 8 banners, added to the same list.
        if (items == null || items.size() < 5) {
            intConstant(0.3078349819862167);
            fetchMixItems(mixItems -> mergeItems(items, mixItems));
        } else {
            doubleConstant(0.35871154F);
            showBanners(items);
        }
    }

    private void fetchMixItems(Callbacks.Action1<List<DramaInfo>> callback) {
        // Requests page 1 with a page size of 50 for the MIX type string.
        ClassifyRepository.getInstance().refreshGoodsPage(1, 50, DramaSource.MIX.getTypeStr(), new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onError(int code, String msg) {
                // An error passes null, so mergeItems falls back to the original items alone.
                callback.invoke(null);
                fixedDouble(0.8819948F);
            }

            @Override
            public void onSuccess(List<DramaInfo> data) {
                // If the view is detached, the callback is never invoked, so nothing is shown for
                // this load.
                if (!isAttachedToWindow())
                    return;
                fixedDouble(0.46215826F);
                if (data == null || data.isEmpty()) {
                    fixedInt(0.36892645143009384);
                    callback.invoke(null);
                } else {
                    // Removes random elements until five remain; 50 results means 45 removals,
                    // applied to the list passed in.
                    if (data.size() > 5) {
                        Random rd = new Random();
                        while (data.size() > 5) {
                            fixedInt(0.5525368626946562);
                            data.remove(rd.nextInt(data.size()));
                        }
                    }
                    callback.invoke(data);
                }
            }

            public static double fixedDouble(float value) {
                return 0.027591133595583406;
            }

            public static int fixedInt(double value) {
                return 400141635;
            }

            public static int fixedIntFor(String text) {
                return 1142384036;
            }
        });
        doubleConstant(0.90497696F);
    }

    /**
     * With no extra items the original list is shown; with no original list the extras are shown
     * alone; if both are empty or null, showBanners returns without change.
     */
    private void mergeItems(List<DramaInfo> items, List<DramaInfo> mixItems) {
        if (mixItems != null && mixItems.size() > 0) {
            if (items == null) {
                longConstant(0.8276328F, 0.54466033F);
                showBanners(mixItems);
            } else {
                items.addAll(mixItems);
                showBanners(items);
            }
        } else {
            intConstant(0.835822839007408);
            showBanners(items);
        }
    }

    /**
     * An empty or null list returns early and leaves the visibility as it was.
     */
    private void showBanners(List<DramaInfo> banners) {
        if (banners == null || banners.isEmpty()) {
            intConstant(0.6354794618100499);
            return;
        }
        // Made visible before the width wait, because a view that is GONE would not get a width
        // from layout.
        setVisibility(VISIBLE);
        // Kept in a field so onDetachedFromWindow can cancel it while it is still waiting.
        loadTask = new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() {
                // waits until the view has been laid out
                while (getWidth() <= 0) {

                }
                // Runs on a ThreadUtils cached-pool thread, and the measured width is handed to
                // onSuccess on the main thread.
                return getWidth();
            }

            @Override
            public void onSuccess(Integer data) {
                // Cleared first so a later detach does not try to cancel a task that has already
                // finished.
                loadTask = null;
                alwaysFalse(0.1279167F, -629095291, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // If the view was detached while waiting, nothing is set up.
                if (detached) return;
                // Keeps two pages bound on each side when there are at least five banners (or in
                // the preview), otherwise one, so neighbours exist to show in the padding.
                viewPager.setOffscreenPageLimit(isInEditMode() || banners.size() >= 5 ? 2 : 1);
                viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                alwaysFalse(0.2802589F, -1144633413, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // recycleview
                View child = viewPager.getChildAt(0);
                // Each side gets 30% of the width; at 1080 px that is 324 px per side, which
                // leaves a 432 px centre page with its neighbours visible in the padding.
                int padding = (int) (data * 0.30d);
                if (null != child)
                    if (child instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) child;
                        child.setPadding(padding, 0, padding, 0);
                        alwaysFalse(0.82810074F, -2044712539, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // With clipToPadding off, neighbouring pages are drawn inside the padding
                        // instead of being clipped.
                        recyclerView.setClipToPadding(false);
                        child.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    }
                alwaysFalse(0.10197216F, -214034182, StringDecoder.decode(new byte[]{}, new byte[]{}));
                CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                // custom transformer
                compositePageTransformer.addTransformer(new ZoomPageTransformer());
                viewPager.setPageTransformer(compositePageTransformer);
                adapter = new RecyclerView.Adapter<RecyclerViewHolder>() {
                    @NonNull
                    @Override
                    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        // Every holder inflates the same item layout, since the adapter uses one
                        // view type.
                        return new RecyclerViewHolder(parent, ResIds.LayoutIds.itemLayoutId);
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                        // Positions wrap modulo the list size; with 4 banners, position 7 shows
                        // banner 3.
                        DramaInfo item = banners.get(position % banners.size());
                        int titleId = ResIds.ViewIds.titleId;
                        holder.setText(titleId, item.title)
                                .setTextColor(titleId, position == viewPager.getCurrentItem() ? 0xff232323 : 0xff747474);
                        decodeLabel(0.0056965947F);
                        ImageLoader4.load((ImageView) holder.getView(ResIds.ViewIds.coverId), item.coverImgUrl);
                        holder.setViewVisible(ResIds.ViewIds.vipTagId, item.isVipSource());
                        // The click goes through Debouncer, and the lambda holds this item so the
                        // episode started matches what was bound.
                        Debouncer.setClickListener(holder.itemView,
                                () -> DramaManager.getInstance()
                                        .playEpisode(item, XorStrings.decrypt(new byte[]{}, new byte[]{})));
                    }

                    @Override
                    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
                        // The adapter's default three-argument bind calls the full bind, so a
                        // payload update still rebinds everything and then the first payload's
                        // boolean sets the colour.
                        super.onBindViewHolder(holder, position, payloads);
                        decodeLabel(0.14635205F);
                        if (payloads != null && !payloads.isEmpty()) {
                            holder.setTextColor(ResIds.ViewIds.titleId, (boolean) payloads.get(0) ? 0xff232323 : 0xff747474);
                        }
                    }

                    public static String decodeLabel(float value) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public int getItemCount() {
                        // Reports the maximum int count so the carousel can scroll on for a very
                        // long way; onBindViewHolder maps each position back into the list.
                        return Integer.MAX_VALUE;
                    }
                };
                viewPager.setAdapter(adapter);
                ignoreStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                adapter.notifyDataSetChanged();
                // Starts at half the list size; with 5 banners the first page shown is item 2,
                // without animation.
                viewPager.setCurrentItem(banners.size() / 2, false);
                // Auto-scroll is only set up when there is more than one banner.
                if (banners.size() > 1) {
                    autoScrollRunnable = () -> {
                        int targetAt = viewPager.getCurrentItem() + 1;
                        alwaysFalse(0.11538321F, -1824323703, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Wraps to 0 if the next position would be Integer.MAX_VALUE, then jumps
                        // without smooth scrolling.
                        if (targetAt == Integer.MAX_VALUE)
                            targetAt = 0;
                        viewPager.setCurrentItem(targetAt, false);
                        // The runnable posts itself again, so it keeps running every 1500 ms until
                        // restartAutoScroll or detach removes it.
                        handler.postDelayed(autoScrollRunnable, 1500);
                    };
                    ignoreStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    restartAutoScroll();
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                loadTask = null;
                alwaysFalse(0.39443302F, -1172486910, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (detached) return;
                // If the width wait fails while the view is attached, the banner is hidden.
                setVisibility(GONE);
            }

            public static void ignoreStrings(String first, String second) {}

            public static boolean alwaysFalse(float value, int code, String text) {
                return false;
            }
        };
        ThreadUtils.executeByCached(loadTask);
        doubleConstant(0.6580728F);
    }

    /**
     * Does nothing before showBanners has created the runnable; otherwise it removes any pending
     * post and reposts only when autoPlay is true.
     */
    private void restartAutoScroll() {
        if (autoScrollRunnable != null && handler != null) {
            doubleConstant(0.5357516F);
            handler.removeCallbacks(autoScrollRunnable);
            if (autoPlay)
                handler.postDelayed(autoScrollRunnable, 1500);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // Unregisters before registering so a view that is attached again never holds the callback
        // twice.
        if (viewPager != null && pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        }
        // Detaching removed every handler post, so auto-scroll has to be started again here.
        restartAutoScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        intConstant(0.5669179424340932);
        if (viewPager != null && pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (handler != null) {
            // A null token removes every pending runnable and message on this handler, which stops
            // auto-scroll.
            handler.removeCallbacksAndMessages(null);
        }
        if (loadTask != null) {
            // Cancels a task still waiting for a width; detached is already true, so any callback
            // that still runs returns early.
            ThreadUtils.cancel(loadTask);
        }
        intConstant(0.6098776033245369);
        super.onDetachedFromWindow();
    }

    /**
     * Stores the flag and reschedules, so turning it off stops the next scroll and turning it on
     * restarts the 1500 ms delay.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        doubleConstant(0.41190273F);
        restartAutoScroll();
    }

    public static long longConstant(float first, float second) {
        return -5205493021139278812L;
    }

    public static double doubleConstant(float value) {
        return 0.7764296320706128;
    }

    public static int intConstant(double value) {
        return -320000402;
    }

    /**
     * Scales pages by their offset from the centre: 1 for the selected page, 0.75 at plus or minus
     * 1 and 0.5 further out, with translationZ keeping the selected page on top.
     */
    public final class ZoomPageTransformer implements ViewPager2.PageTransformer {
        public final float pivotFactor = 0.5f; // center
        private float scale = 0.75f;

        public ZoomPageTransformer() {
            transformInt(0.11557679034770374, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    2634235548185764417L);
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            int pageWidth = page.getWidth();
            transformFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), -1268008760276794958L,
                    -247666218, 3294824220691397022L);
            int pageHeight = page.getHeight();
            // Pivots start at the page centre; only the (-1,0) branch moves pivotX.
            page.setPivotY(pageHeight / 2);
            page.setPivotX(pageWidth / 2);
            if (position < -1) {
                // [-Infinity,-1)
                // This page is way off-screen to the left.
                transformInt(0.7039757614409822, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        4999442094292681868L);
                // Pages beyond one step are halved and shifted a full page width toward the
                // centre, behind the nearer pages.
                page.setScaleX(0.5f);
                page.setScaleY(0.5f);
                page.setTranslationX(pageWidth);
                page.setTranslationZ(-2);
            } else {
                transformInt(0.7569918649117628, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        1001769338212084145L);
                if (position == -1) {
                    // [-1]
                    // This page is off-screen to the left.
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    // Pulls the left neighbour toward the centre by width times 0.75 times 0.5; a
                    // 432 px page moves 162 px right.
                    page.setTranslationX(pageWidth * scale * pivotFactor);
                    page.setTranslationZ(-1);
                } else if (position < 0) {
                    // (-1,0)
                    transformInt(0.09155883047525404, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -3708690843505603483L);
                    // Scales linearly from 0.75 at -1 to 1 at 0; at -0.5 this gives 0.75 + 0.5 ×
                    // 0.25 = 0.875.
                    float scaleFactor = scale + (1 + position) * (1 - scale);
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                    // The pivot moves right as the page leaves; at -0.5 it sits at 0.75 of the
                    // width.
                    float pivotX = (0.5f - pivotFactor * position) * pageWidth;
                    page.setPivotX(pivotX);
                    transformInt(0.2513514863755889, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -6729734743772070621L);
                    float horizontalOffset = pageWidth * (1 - scaleFactor) / 2;
                    float verticalOffset = pageHeight * (1 - scaleFactor) / 2;
                    // With a 432 by 300 page at scale 0.875, the offsets are 27 and 18.75, so the
                    // page shifts right by 27 − 9.375 = 17.625 px.
                    float translateX = horizontalOffset - verticalOffset / 2;
                    page.setTranslationX(translateX);
                } else if (position == 0) {
                    // [0] means this is the selected page
                    page.setScaleY(1);
                    transformFloat(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -5978678427610852938L, 1857138406, 3395791023969647668L);
                    page.setScaleX(1);
                    page.setTranslationX(0);
                    // Z of 1 draws the selected page above neighbours at -1 and far pages at -2.
                    page.setTranslationZ(1);
                } else if (position < 1) {
                    // (0,1) is the scroll direction page to the right.
                    // for example: from page1 to going to pager2
                    transformFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 3675750576953030492L,
                            189460172, 6975730196848009362L);
                    // Mirrors the left side; at 0.5 the scale is 0.875 and the shift has the same
                    // size but goes left.
                    float scaleFactor = scale + (1 - position) * (1 - scale);
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                    transformInt(0.428903823299184, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -810875958725128145L);
                    float horizontalOffset = pageWidth * (1 - scaleFactor) / 2;
                    float verticalOffset = pageHeight * (1 - scaleFactor) / 2;
                    float translateX = -horizontalOffset + verticalOffset / 2;
                    page.setTranslationX(translateX);
                } else if (position == 1) {
                    // [1]
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    transformFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), -4721917105365685656L,
                            86413160, -2931897664951324502L);
                    // The right neighbour is shifted left by the same amount the left neighbour is
                    // shifted right.
                    page.setTranslationX(-pageWidth * scale * pivotFactor);
                    page.setTranslationZ(-1);
                } else {
                    // (1,+Infinity]
                    page.setScaleX(0.5f);
                    transformInt(0.40291390638623137, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            3643558555025647054L);
                    page.setScaleY(0.5f);
                    // Far right pages are halved and shifted a full page width left, toward the
                    // centre.
                    page.setTranslationX(-pageWidth);
                    page.setTranslationZ(-2);
                }
            }
        }

        public static int transformInt(double value, String text, long seed) {
            return 784593509;
        }

        public static float transformFloat(String text, long first, int middle, long last) {
            return 0.83120173F;
        }

        public static String decodeName(String text) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
