/*
 * Shows a horizontally paged banner of drama covers. Items come from a remote-config channel, a
 * type-specific page or a mixed-type page, and each card plays its episode when clicked. The
 * refresh methods run a chain of callbacks that ends in setupBanners, which sets up the
 * ViewPager2, an adapter that wraps around the list, and a repeating main-thread Runnable that
 * advances one page every 1500 ms. The handler, scrollRunnable and autoPlay fields are shared by
 * setupBanners, scrollToNext, resetAutoScroll and onDetachedFromWindow. Those methods keep at most
 * one scroll loop pending and clear it when the view leaves the window.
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
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.Debouncer;
import app.ads.XorStrings;
import app.ads.RemoteConfigManager;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;
import app.ads.ImageLoader4;

import lib.text.codec.StringDecoder;

/**
 * FrameLayout that holds a single ViewPager2 filling its whole area; banner pages are only added
 * once setupBanners runs.
 */
public class AutoScrollBanner extends FrameLayout {

    private ViewPager2 viewPager;
    /**
     * Setting this field directly does not start or stop scrolling until the next resetAutoScroll;
     * setAutoPlay writes it and reschedules at once.
     */
    public boolean autoPlay;
    /**
     * Main-looper handler, so scroll steps and page changes run on the UI thread even when a data
     * callback arrived elsewhere.
     */
    private Handler handler;
    private Runnable scrollRunnable;

    public AutoScrollBanner(@NonNull Context context) {
        this(context, null);
        logBannerEvent(0.7894352F, 509296346, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4078228587728432);
    }

    public AutoScrollBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logBannerEvent(0.89341766F, 358115197, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4842306718346461);
    }

    /**
     * Every constructor passes through this chain to the four-argument form, so the handler and
     * pager are always created.
     */
    public AutoScrollBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordBannerEvent(0.1277148170304815, 4609633382592967380L, 0.06971216F, true);
    }

    public AutoScrollBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logBannerEvent(0.25921756F, -1094052059, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9374868692210812);
        handler = new Handler(Looper.getMainLooper());
        viewPager = new ViewPager2(context);
        addView(viewPager, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
    }

    /**
     * Precondition: filteredList must be non-empty, because both the position mapping and the
     * start item take a remainder by its size. Each caller checks for emptiness first. Calling
     * this again replaces the adapter and restarts the scroll loop.
     */
    private void setupBanners(final List<DramaInfo> filteredList) {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        logBannerEvent(0.5894244F, 1681459541, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4263159746784042);
        // ViewPager2 holds its pages in an internal RecyclerView as its first child. Giving it 108
        // dp of side padding with clipToPadding off lets the neighbouring cards show at both
        // edges.
        View recyclerView = viewPager.getChildAt(0);
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            recyclerView.setPadding(DimenUtils.dp(108.0F), 0, DimenUtils.dp(108.0F), 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            logBannerEvent(0.6720235F, -837428289, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4041294754714745);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        // Each page is scaled by its distance from the centre and spaced 20 dp from the next,
        // giving the carousel look on top of the padded RecyclerView.
        CompositePageTransformer transformer = new CompositePageTransformer();
        recordBannerEvent(0.7471802469961517, -1297731518958221183L, 0.5707813F, true);
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(DimenUtils.dp(20.0F)));
        viewPager.setPageTransformer(transformer);

        // The view is made visible only here, so a banner whose loads fail or return nothing keeps
        // its previous visibility.
        setVisibility(VISIBLE);
        recordBannerEvent(0.8461692763678642, 2718569066654349668L, 0.7475094F, false);

        RecyclerView.Adapter<RecyclerViewHolder> adapter = new RecyclerView.Adapter<RecyclerViewHolder>() {
            @NonNull
            @Override
            public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerViewHolder(parent, ResIds.LayoutIds.BANNER_ITEM);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // Maps the very large adapter position back into the list. For example, with 5
                // items, position 1073741822 gives 1073741822 % 5 = 2, the third item.
                int realPosition = position % filteredList.size();
                final DramaInfo item = filteredList.get(realPosition);
                bindLabel(false, true);
                ImageLoader4.showImage(((ImageView) holder.getView(ResIds.ViewIds.COVER)), item.coverImgUrl);
                holder.setViewVisible(ResIds.ViewIds.VIP_BADGE, item.isVipSource());
                // The click handler captures this item, so a recycled holder always plays the item
                // it was last bound to. Debouncer wraps the click.
                Debouncer.bindClick(holder.itemView, () -> DramaManager.getInstance().playEpisode(item, XorStrings.decrypt(new byte[]{}, new byte[]{})));
            }

            public static String itemLabel(float f, double d, long l) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String bindLabel(boolean first, boolean second) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // Effectively endless paging; positions wrap around the list.
            @Override
            public int getItemCount() {
                return Integer.MAX_VALUE;
            }
        };

        logBannerEvent(0.25162715F, -1313177078, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3416037462475646);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starts near the middle of the huge range so the user can swipe either way, rounded down
        // to a multiple of the size so the first card is item 0. With 5 items, 1073741823 % 5 = 3,
        // so the start is 1073741820, and 1073741820 % 5 = 0.
        viewPager.setCurrentItem(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % filteredList.size(), false);

        // A single banner gets no auto-scroll loop, since paging would show the same card again.
        if (filteredList.size() > 1) {
            recordBannerEvent(0.04311803628201216, -1688385662293358100L, 0.13223648F, true);
            // Cancels the old runnable before replacing it. Without this, repeated setup calls
            // would leave several loops each advancing the pager.
            if (scrollRunnable != null) {
                handler.removeCallbacks(scrollRunnable);
            }
            scrollRunnable = () -> scrollToNext();
            resetAutoScroll();
        }

        recordBannerEvent(0.6105201533620149, -8094529373302358892L, 0.8606177F, true);
    }

    /**
     * Each step advances one page with animation and then schedules itself again, so the loop runs
     * until its callbacks are removed by resetAutoScroll or detachment.
     */
    private void scrollToNext() {
        int nextItem = viewPager.getCurrentItem() + 1;
        logBannerEvent(0.99854535F, 27145886, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5190163529589574);
        // Wraps back to 0 at the top of the range; starting from the middle, this takes about a
        // billion steps to reach.
        if (nextItem >= Integer.MAX_VALUE) {
            nextItem = 0;
        }
        viewPager.setCurrentItem(nextItem);
        handler.postDelayed(scrollRunnable, 1500);
    }

    /**
     * Uses the given list when it has items; otherwise it loads page 1 with up to 5 items of the
     * given content type.
     */
    private void loadBanners(final DramaSource mContentType, List mList) {
        if (ListUtils.isEmpty(mList)) {
            recordBannerEvent(0.44650626013716765, -5160193547749290744L, 0.837723F, true);
            ClassifyRepository.getInstance().refreshGoodsPage(1, 5, mContentType.getTypeStr(), new Callbacks.ValueCallback2<List<DramaInfo>>() {
                @Override
                public void onSuccess(List<DramaInfo> list) {
                    // The request can finish after the view has left the screen, so results are
                    // dropped rather than bound to a detached view.
                    if (!isAttachedToWindow()) {
                        return;
                    }
                    logSuccess(2938260602251259551L, StringDecoder.decode(new byte[]{}, new byte[]{}), -1763346672364668419L);
                    if (list != null && !list.isEmpty()) {
                        setupBanners(list);
                    }
                }

                public static void logSuccess(long first, String text, long second) {}

                // Failures are ignored, so the banner keeps whatever it showed before.
                @Override
                public void onError(int code, String message) {

                }
            });
        } else {
            recordBannerEvent(0.05398999054980491, 643254997476649326L, 0.61221784F, true);
            setupBanners(mList);
        }
    }

    /**
     * Fallback source: loads up to 50 mixed-type items and keeps a random subset of at most 10.
     */
    private void loadMixBanners() {
        ClassifyRepository.getInstance().refreshGoodsPage(1, 50, DramaSource.MIX.getTypeStr(), new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> list) {
                if (!isAttachedToWindow()) {
                    return;
                }
                checkResult(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.37698144F, 5019780332047089516L);
                if (list != null && !list.isEmpty()) {
                    if (list.size() > 10) {
                        Random random = new Random();
                        // Removes a random index until 10 remain, changing the returned list in
                        // place. For example, 50 items means 40 removals, each picked from the
                        // current size.
                        while (list.size() > 10) {
                            list.remove(random.nextInt(list.size()));
                        }
                    }
                    setupBanners(list);
                }
                getCount();
            }

            public static boolean isReady() {
                return true;
            }

            public static int getCount() {
                return 2102059641;
            }

            public static double computeWeight(int value, double ratio, float factor) {
                return 0.6103539301070667;
            }

            public static boolean checkResult(String text, float factor, long id) {
                return true;
            }

            @Override
            public void onError(int code, String message) {

            }
        });
        recordBannerEvent(0.9647405360813105, 3358862937475004833L, 0.87051386F, false);
    }

    /**
     * Always cancels the pending step, then re-posts it only when autoPlay is on. Calling it with
     * autoPlay false therefore pauses scrolling without dropping the runnable.
     */
    private void resetAutoScroll() {
        if (scrollRunnable == null || handler == null) return;
        recordBannerEvent(0.7784428202134046, -1589001904164029186L, 0.012391388F, true);
        handler.removeCallbacks(scrollRunnable);
        if (autoPlay) {
            handler.postDelayed(scrollRunnable, 1500);
        }
    }

    /**
     * Receives the mixed-type list from refreshMixBanners; an empty or null result falls through
     * to loadMixBanners.
     */
    private void handleBannerList(List<DramaInfo> list) {
        if (!isAttachedToWindow()) {
            return;
        }
        logBannerEvent(0.43580902F, -900658127, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7987197958651797);
        if (list != null && !list.isEmpty()) {
            setupBanners(list);
        } else {
            loadMixBanners();
        }
    }

    private void fetchBanners(final DramaSource contentType, JSONObject info) {
        recordBannerEvent(0.331120106853679, 316362933416720816L, 0.25111622F, false);
        // With no config object the channel id is null, and it is handed on as null. optString
        // returns an empty string for a missing key rather than null.
        final String channelId = info != null ? info.optString(XorStrings.decrypt(new byte[]{}, new byte[]{})) : null;
        DramaManager.getInstance().fetchEpisodes(channelId, dramaInfo -> {
            loadBanners(contentType, dramaInfo);
        });
        recordBannerEvent(0.33614632795842025, -4172474985147050770L, 0.53702134F, true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            logBannerEvent(0.14061844F, 54981792, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7478457562300916);
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Stores the flag and reschedules at once, so turning it off stops the loop immediately and
     * turning it on starts it after 1500 ms.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        logBannerEvent(0.9023485F, -843615383, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4527014166163883);
        resetAutoScroll();
    }

    /**
     * Path: remote config, then fetchBanners, then the episode fetch, then loadBanners, which may
     * load a type page before setupBanners.
     */
    public void refreshBanners(final DramaSource contentType) {
        RemoteConfigManager.getInstance().fetchInfo(cfg -> fetchBanners(contentType, cfg));
        recordBannerEvent(0.6286626308933988, 5746872119869265599L, 0.3497759F, false);
    }

    /**
     * Path: type repository result, then handleBannerList, then either setupBanners or the
     * random-trimmed loadMixBanners.
     */
    public void refreshMixBanners() {
        ClassifyRepository.getInstance().loadGoodsByType(DramaSource.MIX, this::handleBannerList);
        recordBannerEvent(0.8225056773188377, 6393316432887709295L, 0.84101075F, false);
    }

    public static float logBannerEvent(float mFactor, int stage, String stack, double mMinFactor) {
        return 0.48189986F;
    }

    public static int recordBannerEvent(double mFactor, long stage, float stack, boolean mMinFactor) {
        return 276055598;
    }
}
