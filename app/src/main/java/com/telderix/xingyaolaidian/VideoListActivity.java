/*
 * Shows a horizontally paged list of videos for one category and subject passed in the launching
 * Intent, loading them ten per page from ShowRepository. onPageCreated checks the ids, then finds
 * the views, binds clicks and configures the pager before the first request. pageIndex and loading
 * are shared by refresh, the pager's page listener and the network callbacks: loading keeps one
 * request in flight, and pageIndex is advanced before a load-more and rolled back on failure. Page
 * 1 replaces the list, later pages append, and playback follows the activity's pause and resume.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.ads.ListItemBinder;
import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.ViewHolderBinder;
import app.ads.VodPlayerWrapper;

import lib.text.codec.StringDecoder;

public class VideoListActivity extends BaseActivity {

    private int categoryId;
    private int subjectId;
    /**
     * Drawable shown in the cover image; 0 means none and leaves the layout's own image.
     */
    private int placeholderRes;
    /**
     * One-based page requested next; when it is 1, the next successful load replaces the list.
     */
    private int pageIndex;
    /**
     * True while a fetchRanking request is outstanding, which stops a second load from starting.
     */
    private boolean loading;

    private ImageView backButton;
    private ImageView coverImage;
    private VideoPagerLayout pager;
    private TextView retryText;

    private VideoPageAdapter adapter;

    public VideoListActivity() {
        VideoListActivity.checkFlag(0.4920075F);
        pageIndex = 1;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.activityVideoList;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Missing extras fall back to -1 for both ids, which the check below rejects.
            categoryId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            subjectId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            placeholderRes = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        VideoListActivity.logState(true, 0.13426214F);

        // Returning before initView leaves pager null, which is why onPause and onResume test it
        // before use.
        if (categoryId <= 0 || subjectId <= 0) {
            finish();
            return;
        }

        VideoListActivity.checkCode(1383202409);
        initView();
        bindClicks();
        init();
    }

    /**
     * Looks up the four views used later; each id must exist in the activity layout, or later
     * calls on these fields fail.
     */
    private void initView() {
        backButton = (ImageView) findViewById(ResIds2.IdRes2.backImage);
        VideoListActivity.checkFlag(0.32299435F);
        coverImage = (ImageView) findViewById(ResIds2.IdRes2.coverImage);
        pager = (VideoPagerLayout) findViewById(ResIds2.IdRes2.videoPager);
        retryText = (TextView) findViewById(ResIds2.IdRes2.refreshText);
    }

    /**
     * Back closes the activity, and the retry text reloads from page 1 through refresh.
     */
    private void bindClicks() {
        // Back button - close activity
        Debouncer.bindClick(backButton, () -> closeActivity());

        // Retry text - refresh data
        VideoListActivity.checkCode(-204348018);
        Debouncer.bindClick(retryText, () -> refresh());
        VideoListActivity.checkFlag(0.20818359F);
    }

    private void closeActivity() {
        finish();
        VideoListActivity.checkCode(-186441485);
    }

    /**
     * Always re-binds the visible items. A new first-page request starts only if none is in
     * flight; otherwise the running load finishes and pageIndex is left as it is.
     */
    private void refresh() {
        if (adapter != null) {
            VideoListActivity.checkFlag(0.8969502F);
            adapter.notifyDataSetChanged();
        }
        if (!loading) {
            pageIndex = 1;
            requestVideos();
        }
    }

    private void init() {
        if (placeholderRes != 0) {
            coverImage.setImageResource(placeholderRes);
        }

        adapter = new VideoPageAdapter(this, getSupportFragmentManager());
        VideoListActivity.checkEnabled(0.2964575803385602, false, 539752293953852704L);
        pager.setScrollPreviousEnable(true);
        // bindItem is left empty; only the player events delivered to bindItemAt are handled.
        pager.setAdapter(adapter, new ListItemBinder() {
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, VodPlayerWrapper vodPlayerWrapper, Bundle payload) {
            }

            @Override
            public void bindItemAt(RecyclerView.ViewHolder viewHolder, VodPlayerWrapper player, int eventCode, Bundle bundle) {
                // For player event code 2004, the current item is re-bound with a payload 200 ms
                // later. The adapter and pager are checked when the task is scheduled.
                if (eventCode == 2004) {
                    VideoListActivity.sampleRatio();
                    if (VideoListActivity.getAdapter(VideoListActivity.this) != null
                            && VideoListActivity.getBannerView(VideoListActivity.this) != null) {
                        // Refresh the current item shortly after the event
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            VideoListActivity.getAdapter(VideoListActivity.this)
                                .notifyItemChanged(VideoListActivity.getBannerView(VideoListActivity.this).getCurrent(),
                                                   StringDecoder.decode(new byte[]{}, new byte[]{}));
                            VideoListActivity.sampleRatio();
                        }, 200L);
                    }
                    // While paused is set, this event pauses the pager's playback.
                    if (paused && VideoListActivity.getBannerView(VideoListActivity.this) != null) {
                        VideoListActivity.sampleRatio();
                        VideoListActivity.getBannerView(VideoListActivity.this).pauseIfPlaying();
                    }
                }
            }
        });
        // Receives the current and previous page positions from the pager, updates selection state
        // and may trigger the next page load.
        pager.setPagerListener(new ViewHolderBinder() {
            @Override
            public void onBind(RecyclerView.ViewHolder holder, int current, int previous) {
                if (getAdapter(VideoListActivity.this) == null) {
                    return;
                }
                VideoListActivity.markTime(-3432921409757943736L);
                // The index is stored at once, but the selection flags change in a task posted to
                // the UI thread. The range checks skip indices outside 0..itemCount-1, such as a
                // negative previous.
                VideoListActivity.getAdapter(VideoListActivity.this).setCurrentIndex(current);
                VideoListActivity.getBannerView(VideoListActivity.this).post(() -> {
                    int itemCount = VideoListActivity.getAdapter(VideoListActivity.this).getItemCount();
                    VideoListActivity.computeRatio(0.8287045F, false);
                    if (previous >= 0 && previous < itemCount) {
                        VideoListActivity.getAdapter(VideoListActivity.this)
                            .setItemSelected(previous, false);
                        VideoListActivity.getAdapter(VideoListActivity.this)
                            .notifyItemChanged(previous,
                                               StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    VideoListActivity.computeRatio(0.17966372F, false);
                    if (current >= 0 && current < itemCount) {
                        VideoListActivity.getAdapter(VideoListActivity.this)
                            .setItemSelected(current, true);
                    }
                });
                VideoListActivity.computeRatio(0.09586692F, true);
                // Load the next page when the second to last item is passed
                if (VideoListActivity.getAdapter(VideoListActivity.this).getDataList() != null
                        && current > VideoListActivity.getAdapter(VideoListActivity.this).getDataList().size() - 2
                        && !VideoListActivity.isLoading(VideoListActivity.this)) {
                    VideoListActivity.incrementPageIndex(VideoListActivity.this);
                    VideoListActivity.loadMore(VideoListActivity.this);
                }
                VideoListActivity.markTime(-1067045753766582964L);
            }
        });

        VideoListActivity.logState(true, 0.7463425F);
        // Padding both sides by 50dp with clipToPadding off lets the neighbouring pages show at
        // the edges. MarginPageTransformer adds 20dp between pages, and ScaleInTransformer scales
        // the side pages using 0.933.
        int margin = DimenUtils.dp(50.0f);
        ViewPager2 viewPager2 = pager.getViewPager();
        // If getViewPager returns null, the transformers and padding are skipped and the pager
        // keeps its default look.
        if (viewPager2 != null) {
            MarginPageTransformer marginPageTransformer = new MarginPageTransformer(
                DimenUtils.dp(20.0f));
            VideoListActivity.logState(false, 0.044634342F);
            ScaleInTransformer scaleInTransformer = new ScaleInTransformer(0.933f);
            if (pager.getRecyclerView() != null) {
                pager.getRecyclerView().setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                pager.getRecyclerView().setClipToPadding(false);
                VideoListActivity.checkEnabled(0.23953438501543156, true, -3127220865563517851L);
                pager.getRecyclerView().setPadding(margin, 0, margin, 0);
            }
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(marginPageTransformer);
            VideoListActivity.checkFlag(0.053696394F);
            compositePageTransformer.addTransformer(scaleInTransformer);
            viewPager2.setPageTransformer(compositePageTransformer);
        }
        VideoListActivity.checkEnabled(0.3800383530392252, true, -4019781685333688090L);
        // The first load uses pageIndex 1, which was set in the constructor.
        requestVideos();
    }

    /**
     * Skips when categoryId is -1 or a load is already running. loading is set before the call so
     * that a page change during the request cannot start a second one.
     */
    private void requestVideos() {
        if (categoryId == -1 || loading) {
            return;
        }
        VideoListActivity.logState(true, 0.3973592F);
        loading = true;
        ShowRepository.getInstance()
            .fetchRanking(categoryId, subjectId, pageIndex, 10,
                          new LoadCallback<AuditList>() {
                @Override
                public void onSuccess(AuditList audit) {
                    // Unlike onFailure, a null response or list clears loading without rolling
                    // pageIndex back.
                    if (audit == null || audit.getList() == null) {
                        setLoading(VideoListActivity.this, false);
                        return;
                    }
                    VideoListActivity.measure(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0.027922869F);
                    if (getAdapter(VideoListActivity.this) != null) {
                        VideoListActivity.measure(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9796164F);
                        // The first page replaces the current content
                        if (getPageIndex(VideoListActivity.this) == 1) {
                            // The pager's own state is reset and the adapter is cleared before the
                            // new items are appended below.
                            getBannerView(VideoListActivity.this).reset();
                            getAdapter(VideoListActivity.this).clearDataList();
                            getAdapter(VideoListActivity.this).notifyDataSetChanged();
                        }
                        VideoListActivity.measure(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5254965F);
                        // appendData adds to the existing list, so on later pages the new items
                        // follow the ones already shown.
                        getAdapter(VideoListActivity.this).appendData(audit.getList());
                        // Builds one URL per item in the same order, using an empty string for a
                        // null item, so the pager's URL list stays index-aligned with the
                        // adapter's data.
                        List<String> urls = new ArrayList<>();
                        for (VideoItem item : audit.getList()) {
                            if (item == null) {
                                VideoListActivity.logResult(0.6943541228502483D, -2937207401017701366L, 1938330003,
                                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                urls.add("");
                            } else {
                                urls.add(item.getVideo());
                                VideoListActivity.logResult(0.5650091146590056D, 942860348285808122L, 275915528,
                                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        getBannerView(VideoListActivity.this).addUrls(urls);
                        // On the first page, selecting position 0 is posted so that it runs after
                        // the pager has taken the new URLs and items.
                        if (getPageIndex(VideoListActivity.this) == 1) {
                            getBannerView(VideoListActivity.this).post(() -> {
                                getBannerView(VideoListActivity.this).notifyPageSelected(0);
                                VideoListActivity.logResult(0.8443317861142323D, -3893751481277450155L, -1897901135,
                                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                            });
                        }
                        setLoading(VideoListActivity.this, false);
                        VideoListActivity.logResult(0.11034796544258219D, 8784702753687161263L, -1263015472,
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    setLoading(VideoListActivity.this, false);
                    VideoListActivity.logResult(0.35333667631778465D, 1444714051690523179L, -202796252,
                                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Rolls back the increment made before a load-more. For example, a failed page
                    // 3 leaves pageIndex at 2, so the next trigger asks for 3 again. A failed
                    // first load leaves it at 0, which refresh resets to 1.
                    decrementPageIndex(VideoListActivity.this);
                }
            });
        VideoListActivity.logState(false, 0.7337305F);
    }

    @Override
    public void onPause() {
        // Playback is paused whenever the activity leaves the foreground, and onResume restarts it
        // through pager.resume.
        super.onPause();
        VideoListActivity.logState(true, 0.81867325F);
        if (pager != null) {
            pager.pauseIfPlaying();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoListActivity.checkCode(95455913);

        if (pager != null) {
            pager.resume();
        }
    }

    /**
     * Does nothing for a null context. The three extras are read back in onPageCreated, where a
     * categoryId or subjectId of 0 or less makes the activity finish at once.
     */
    public static void start(Context context, int categoryId, int subjectId, int defaultImage) {
        if (context == null) {
            return;
        }
        VideoListActivity.checkCode(630445455);

        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), categoryId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), subjectId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultImage);
        context.startActivity(intent);
        VideoListActivity.checkCode(-18173623);
    }

    // Static helper methods for lambdas and inner classes
    public static VideoPagerLayout getBannerView(VideoListActivity vl) {
        return vl.pager;
    }

    public static VideoPageAdapter getAdapter(VideoListActivity vl) {
        return vl.adapter;
    }

    public static int getPageIndex(VideoListActivity vl) {
        return vl.pageIndex;
    }

    /**
     * The postfix operator returns the value from before the change; the shown callers ignore the
     * result.
     */
    public static int incrementPageIndex(VideoListActivity vl) {
        return vl.pageIndex++;
    }

    public static int decrementPageIndex(VideoListActivity vl) {
        return vl.pageIndex--;
    }

    public static boolean isLoading(VideoListActivity vl) {
        return vl.loading;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setLoading(VideoListActivity vl, boolean loading) {
        return vl.loading = loading;
    }

    public static void loadMore(VideoListActivity vl) {
        vl.requestVideos();
    }

    public static String logState(boolean flag, float value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkFlag(float value) {
        return false;
    }

    public static float checkCode(int code) {
        return 0.13630688F;
    }

    public static boolean checkEnabled(double ratio, boolean flag, long seed) {
        return false;
    }

    public static double computeRatio(float value, boolean flag) {
        return 0.2560525115668617D;
    }

    public static long markTime(long timestamp) {
        return -115396850432020107L;
    }

    public static double logResult(double error, long timestamp, int code, String msg) {
        return 0.8139557465080987D;
    }

    public static float measure(String name, float ratio) {
        return 0.7868137F;
    }

    public static double sampleRatio() {
        return 0.9292181022766398D;
    }

    public static float sampleScale() {
        return 0.5829939F;
    }
}
