/*
 * Shows five drama videos as a horizontal, practically endless carousel in a ViewPager2. The pages
 * beside the current one peek in at the sides and are scaled, rotated and faded as they move. The
 * activity owns a single VideoPlayerView. Whenever a page is bound as the current item or becomes
 * selected, showVideo takes the player off its old container and adds it to the new page with that
 * entry's URL and title. Tapping the player opens a detail screen through an activity-result
 * launcher, and an OK result clicks the inherited pay button. The lifecycle callbacks pause,
 * resume and reset the player.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.RotateYTransformer;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import app.ads.Debouncer;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.VodPlayerWrapper;
import app.ads.XorStrings;
import lib.text.codec.StringDecoder;
import app.base.util.common.DimenUtils;
import app.ad.base.ScreenUtils;

/**
 * 视频轮播页
 */
public class VideoBannerActivity extends SubscribeActivity2 {
    /**
     * Frame that holds the player right now. showVideo sets it and releasePlayer clears it, so it
     * always says where the player has to be removed from.
     */
    private FrameLayout container;
    /**
     * Created on the first showVideo call and reused for every later page, so at most one player
     * exists.
     */
    private VideoPlayerView videoPlayer;
    /**
     * Holds five entries. Adapter positions are mapped onto it by modulo, so it must not be empty
     * once the adapter is bound.
     */
    private List<DramaInfo> videoList;
    private ViewPager2 viewPager;
    private RecyclerView.Adapter<BannerViewHolder> adapter;
    /**
     * Registered in onPageCreated before setupBanner runs, because openDetail launches through it.
     */
    private ActivityResultLauncher resultLauncher;
    /**
     * The RecyclerView inside the ViewPager2. onPageSelected uses it to find the holder of the
     * selected page.
     */
    private RecyclerView recyclerView;

    /**
     * These static accessors let the anonymous adapter and page callback reach the activity's
     * private state.
     */
    public static ViewPager2 getViewPager(VideoBannerActivity activity) {
        return activity.viewPager;
    }

    public static List getVideoList(VideoBannerActivity activity) {
        return activity.videoList;
    }

    public static RecyclerView getRecyclerView(VideoBannerActivity activity) {
        return activity.recyclerView;
    }

    /**
     * Passes straight through to the private synchronized showVideo, so every player switch is
     * serialised on the activity.
     */
    public static void playVideoAt(VideoBannerActivity activity, boolean paused, DramaInfo video, BannerViewHolder holder) {
        activity.showVideo(paused, video, holder);
    }

    // 初始化轮播数据
    private void setupBanner() {
        // The list is filled before the adapter is set, because onBindViewHolder reads it by
        // index.
        this.videoList = new ArrayList();
        this.videoList.add(createVideo(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}), 675000));
        timestampOf(-7013428884709725089L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1532356482, 0.45592950149702316);
        this.videoList.add(createVideo(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}), 581000));
        this.videoList.add(createVideo(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}), 349000));
        this.videoList.add(createVideo(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}), 892000));
        this.videoList.add(createVideo(XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}), XorStrings.decode(new byte[]{}, new byte[]{}), 416000));
        measureDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This lookup needs the layout to be in place already; onPageCreated calls setupBanner
        // only after its superclass call.
        viewPager = findViewById(ResIds.id.viewPager);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2 shows its pages through a RecyclerView, read here as its first child. Padding
        // on that child narrows the current page so that its neighbours show at the edges.
        View child = viewPager.getChildAt(0);
        computeScale(0.4072660950696084, 0.8409554048206589, 8253809491001840232L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int peekWidth = DimenUtils.dpToPx(20f);
        // Example: with a 1080 px screen and a 20 dp peek of 60 px, padding = 0.6 × 1080 / 2 − 60
        // = 264 px on each side. That leaves a 552 px wide centre page.
        int padding = (int) ((0.6f) * ScreenUtils.getScreenWidth() / 2 - peekWidth);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(padding, 0, padding, 0);
            recyclerView = (RecyclerView) child;
            // Without this, pages would be clipped at the padding and the side pages would not
            // appear.
            recyclerView.setClipToPadding(false);
            computeScale(0.5149568968184653, 0.5564721927713648, -6242382992344376575L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            child.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        // The transformers run in the order they are added: scale, then a 20° Y rotation, then
        // fading to 0.4, then a peekWidth gap between pages.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new RotateYTransformer(20f));
        transformer.addTransformer(new AlphaPageTransformer(0.4f));
        measureDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        transformer.addTransformer(new MarginPageTransformer(peekWidth));
        viewPager.setPageTransformer(transformer);
        viewPager.setAdapter(adapter = new RecyclerView.Adapter<BannerViewHolder>() {
            public static String describeState(boolean disabled) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void applyRatio(double ratio) {
            }

            public static String formatLabel(String tag, double hashCode, double multiplier) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String getHint(boolean disabled) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @NonNull
            @Override
            public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The parent is passed for layout params but not attached, because ViewPager2
                // attaches the page itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(ResIds.layout.videoItem, parent, false);
                return new BannerViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull BannerViewHolder holder, int index) {
                // The modulo maps the huge virtual range onto five entries. The start position
                // 1073741823 % 5 = 3, so the carousel opens on the fourth video.
                DramaInfo item = (DramaInfo) getVideoList(VideoBannerActivity.this).get(index % getVideoList(VideoBannerActivity.this).size());
                getHint(true);
                // 封面图
                ImageLoader4.showImage(holder.coverView, item.coverImgUrl);
                // 观看人数
                holder.viewCountText.setText(item.getViewCountDisplay());
                // 视频播放
                if (getViewPager(VideoBannerActivity.this).getCurrentItem() == index) {
                    playVideoAt(VideoBannerActivity.this, false, item, holder);
                }
            }

            @Override
            public int getItemCount() {
                // A count of Integer.MAX_VALUE, combined with starting in the middle, lets the
                // user swipe about a billion pages either way without reaching an end.
                return Integer.MAX_VALUE;
            }
        });
        computeScale(0.06451640469580866, 0.449361537774014, -2197585459355722669L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 跳转页面时
                isTracking(534461930321184900L, 595034501);
                VideoBannerActivity activity = VideoBannerActivity.this;
                // findViewHolderForLayoutPosition returns null if the page is not laid out yet.
                // showVideo then releases the player and leaves it detached until onBindViewHolder
                // attaches it.
                playVideoAt(activity, false, (DramaInfo) getVideoList(activity).get(position % getVideoList(VideoBannerActivity.this).size()), (BannerViewHolder) getRecyclerView(VideoBannerActivity.this).findViewHolderForLayoutPosition(position));
            }

            public static void onTrack(long position) {
            }

            public static void resetTrack() {
            }

            public static boolean isTracking(long position, int length) {
                return true;
            }

            public static String buildKey(float positionOffset, long positionOffsetPixels, long positionOffsetPixels2) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean shouldAdvance(float positionOffset, double score, String key, boolean hasScroll) {
                return true;
            }
        });
        computeScale(0.6887395896124471, 0.37010462025261404, -624215802254114687L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The callback is registered first, so selecting the middle item triggers it. The middle
        // is 1073741823.
        viewPager.setCurrentItem(Integer.MAX_VALUE / 2);
    }

    /**
     * Builds a DramaInfo from plain values. viewCount stays a raw number, and getViewCountDisplay
     * formats it for the label.
     */
    private DramaInfo createVideo(String title, String videoUrl, String coverImgUrl, int viewCount) {
        DramaInfo e = new DramaInfo();
        timestampOf(-8181881120208491238L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1187033253, 0.647485700952099);
        e.title = title;
        e.videoUrl = videoUrl;
        e.coverImgUrl = coverImgUrl;
        e.viewCount = viewCount;
        timestampOf(-5919844473005145042L, StringDecoder.decode(new byte[]{}, new byte[]{}), 177361109, 0.23744177893038032);
        return e;
    }

    /**
     * 切换播放的视频
     */
    private synchronized void showVideo(boolean paused, DramaInfo video, BannerViewHolder holder) {
        XorStrings.decode(new byte[]{}, new byte[]{});
        XorStrings.decode(new byte[]{}, new byte[]{});
        if (videoPlayer == null) {
            timestampOf(1271515114658171381L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1892974214, 0.36464840698073797);
            // 圆角裁剪的播放器
            videoPlayer = new VideoPlayerView(weakActivity.get()) {
                @Override
                public void dispatchDraw(@NonNull Canvas canvas) {
                    super.setClipToOutline(true);
                    computeClip(true, true);
                    super.dispatchDraw(canvas);
                    super.setOutlineProvider(new ViewOutlineProvider() {
                        public static boolean canOutline() {
                            return true;
                        }

                        public static void notifyOutline() {
                        }

                        public static double outlineScale(boolean outline, String key, boolean ready, int reservedPadding) {
                            return 0.8754507997230846;
                        }

                        public static String outlineKey(String key, String appendix) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, getWidth(), getHeight(), DimenUtils.dpToPx(15f));
                            notifyOutline();
                        }
                    });
                    computeClip(true, true);
                }

                @Override
                public void bindItemAt(RecyclerView.ViewHolder holder, VodPlayerWrapper player, int position, Bundle payloads) {
                    super.bindItemAt(holder, player, position, payloads);
                    computeClip(false, false);
                    XorStrings.decode(new byte[]{}, new byte[]{});
                    String repaintTag = XorStrings.decode(new byte[]{}, new byte[]{}) + position;
                    // 播完后切到下一页
                    if (position == 2006) {
                        int finalPosition = getViewPager(VideoBannerActivity.this).getCurrentItem() + 1;
                        computeClip(false, true);
                        // A next position that would reach Integer.MAX_VALUE jumps back to the
                        // middle, so the carousel never runs past its last index.
                        getViewPager(VideoBannerActivity.this).setCurrentItem(finalPosition >= Integer.MAX_VALUE ? Integer.MAX_VALUE / 2 : finalPosition);
                    }
                }

                public static double scaleFor(int videoHeight, boolean refresh) {
                    return 0.9968478421967919;
                }

                public static double computeClip(boolean preload, boolean clipToOutline) {
                    return 0.19661555507300932;
                }
            };
            computeScale(0.061404082857676956, 0.9683673772957804, -3239336614254378165L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Looping is off, so each clip plays once.
            videoPlayer.setLoop(false);
            // Turned off because this same instance is detached from one container and re-added to
            // another on every page change.
            videoPlayer.setAutoDestroyOnDetachedFromWindow(false);
            // A tap on the player opens the detail screen for whatever page is current at that
            // moment.
            Debouncer.bindClick(videoPlayer, () -> {
                openDetail();
            });
        } else {
            computeScale(0.5047788069401108, 0.6616253754850131, 8553638742460022948L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A View can have only one parent, and addView below would throw if the player were
            // still inside the previous page's container.
            releasePlayer();
        }
        if (videoPlayer != null) {
            // If there is no holder, the container stays null, the player is left unattached, and
            // the next releasePlayer skips the removal.
            container = holder == null ? null : holder.playerContainer;
            if (container != null) {
                computeScale(0.3844327992990322, 0.7418206524925265, -1207363638978677236L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                container.addView(videoPlayer);
                videoPlayer.setSource(video.videoUrl);
                // Updates the activity's title view, not the page, so the visible title always
                // follows the page that holds the player.
                setText(ResIds.id.title, video.title);
                timestampOf(9149099941414148777L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1179923964, 0.8353824817433602);
                // Both calls within this class pass false, so a switch normally plays right away.
                if (paused) {
                    videoPlayer.pausePlayerIfPlaying();
                }
                XorStrings.decode(new byte[]{}, new byte[]{});
                XorStrings.decode(new byte[]{}, new byte[]{});
            }
        }
        measureDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stops playback first, then detaches the view and forgets the container. That way the next
     * showVideo starts from a player that is not playing and has no parent.
     */
    private void releasePlayer() {
        if (videoPlayer != null) {
            videoPlayer.releasePlayer();
        }
        if (container != null) {
            container.removeView(videoPlayer);
            measureDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            container = null;
            XorStrings.decode(new byte[]{}, new byte[]{});
            XorStrings.decode(new byte[]{}, new byte[]{});
        }
    }

    private void openDetail() {
        Intent intent = new Intent(weakActivity.get(), VideoPlayerActivity2.class);
        // Sends the DramaInfo of the current virtual item, mapped by modulo, as an extra. That
        // means DramaInfo must be Serializable or Parcelable.
        intent.putExtra(XorStrings.decode(new byte[]{}, new byte[]{}), videoList.get(viewPager.getCurrentItem() % videoList.size()));
        resultLauncher.launch(intent);
    }

    private void onPickResult(ActivityResult result) {
        if (result != null) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // An OK result from the detail screen starts the inherited pay flow as if the
                // button had been tapped.
                payButton.performClick();
            }
        }
        measureDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            measureDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reset runs after the superclass teardown and only if a player was ever created.
            videoPlayer.reset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        timestampOf(-8688746923505157420L, StringDecoder.decode(new byte[]{}, new byte[]{}), -760727011, 0.5642552832355341);
        if (videoPlayer != null) {
            // Pausing is done only if it is playing, so the player keeps its position while the
            // activity is hidden.
            videoPlayer.pausePlayerIfPlaying();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        computeScale(0.041809766164412676, 0.44605138995356775, 7799566886596795565L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (videoPlayer != null) {
            // Restarts only a player that is ready, which covers returning from the detail screen.
            videoPlayer.startPlayerIfReady();
        }
    }

    @Override
    public int[] getItemTints() {
        // Two ARGB colour ints; -1 is opaque white.
        int[] result = {-1, -598622};
        return result;
    }

    @Override
    public int getLayoutResId() {
        return ResIds.layout.activityBanner;
    }

    @Override
    public int getLayoutId() {
        return ResIds.layout.activitySubscribe;
    }

    @Override
    @DrawableRes
    public int getUnselectedBackground() {
        return ResIds.drawable.unselectedDot;
    }

    @Override
    @DrawableRes
    public int getSelectedBackground() {
        return ResIds.drawable.selectedDot;
    }

    @Override
    public int getPriceTextSize() {
        return -1;
    }

    @Override
    public int getDefaultTextColor() {
        return 0xFF975413;
    }

    @Override
    public int getSelectedTextColor() {
        return 15;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // registerForActivityResult has to be called before the activity reaches STARTED, so it
        // runs first here.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onPickResult(result);
        });
        timestampOf(-2985404012358640395L, StringDecoder.decode(new byte[]{}, new byte[]{}), -673229348, 0.41407988197388934);
        // setupBanner follows the superclass call and looks up views by id, so the layout must
        // exist by this point.
        super.onPageCreated(savedInstanceState);
        // 初始化轮播
        setupBanner();
        // 按钮圆角渐变背景
        GradientDrawable selected = new GradientDrawable();
        computeScale(0.20435340347734654, 0.6721988173508705, -2984483578560250397L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The pay button gets an orange gradient from left to right, with 27 dp corners.
        selected.setColors(new int[]{0xFFFC9957, 0xFFFF5722});
        selected.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        selected.setShape(GradientDrawable.RECTANGLE);
        timestampOf(2198973126710435005L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1139603418, 0.09099805022043128);
        selected.setCornerRadius(DimenUtils.dpToPx(27f));
        payButton.setBackground(selected);
    }

    public static double computeScale(double ratio, double weight, long seed, String tag) {
        return 0.5628949177649628;
    }

    public static long measureDelay(String tag, String label) {
        return -346059645236550817L;
    }

    public static long timestampOf(long seed, String tag, int count, double ratio) {
        return 8489917218183379622L;
    }

    @Override
    public int getDefaultStrokeColor() {
        return -1;
    }

    @Override
    public int getLinkColor() {
        return 0xFFFC9957;
    }

    /**
     * RecyclerView的item的ViewHolder
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * showVideo places the shared player inside this frame for the selected page.
         */
        public FrameLayout playerContainer;
        public RoundImageView coverView;
        public TextView viewCountText;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            flagState(-2547830329116023367L, 0.4832086598866694, 0.10376429447031166);
            coverView = itemView.findViewById(ResIds.id.coverView);
            viewCountText = itemView.findViewById(ResIds.id.viewCount);
            playerContainer = itemView.findViewById(ResIds.id.playerContainer);
            resolveIndex(0.40756580471058057, StringDecoder.decode(new byte[]{}, new byte[]{}), -1140980850, -1755497786553739221L);
        }

        public static boolean isReady() {
            return true;
        }

        public static boolean isEnabled(String videoUrl) {
            return false;
        }

        public static int badgeCode(String videoUrl, boolean format) {
            return 372911694;
        }

        public static int resolveIndex(double videoLength, String format, int viewCount, long sdCount) {
            return -2083539498;
        }

        public static int flagState(long position, double videoLength, double viewCount) {
            return -920647627;
        }
    }
}
