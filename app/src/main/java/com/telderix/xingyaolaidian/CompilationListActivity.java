/*
 * Shows a horizontal carousel of drama compilation cards and starts playback of the chosen one,
 * sometimes behind an interstitial ad. onPageCreated reads the ad slot from the intent, builds the
 * pager and adapter, then asks the base list page for data. onDataLoaded fills the adapter, or
 * closes the page when nothing came back. Both the play button and a card tap lead into
 * playCompilation, which either opens the player at once or waits for the ad listener, and each of
 * its playback paths ends in openAndFinish. The page callback and the static helpers share
 * pageSelectCount to send a one-off selection event.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;

import app.base.util.common.DimenUtils;
import app.ads.AdCallbacks;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class CompilationListActivity extends DramaListPage {
    private ViewPager2 viewPager;
    private DramaCardAdapter adapter;


    // 页面选择计数器
    private int pageSelectCount = 0;

    // 广告ID
    private int extraId = -1;

    /**
     * Post-increments, so it returns the count from before the bump: from 0 it returns 0 and
     * leaves 1. It is static so the anonymous page callback can reach the field through an
     * explicit instance.
     */
    public static int incrementPageCount(CompilationListActivity activity) {
        return activity.pageSelectCount++;
    }

    public static int getPageCount(CompilationListActivity activity) {
        return activity.pageSelectCount;
    }


    @Override
    public String getJsonKey() {
        return XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getPageLimit() {
        return 3;
    }

    @Override
    public int getPageIndex() {
        return 1;
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.compilationLayout;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // Without an intent the slot becomes 1, so an ad is still attempted. An intent that lacks
        // the extra gives -1, which playCompilation treats as no ad.
        extraId = getIntent() == null ? 1 : getIntent().getIntExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), -1);
        markProgress(0.95566696F);

        viewPager = findViewById(ResIds.ViewIds.pagerView);
        // The adapter has to exist before requestList runs, because onDataLoaded submits straight
        // into it.
        setupViewPager();
        requestList(this::onDataLoaded);
        markProgress(0.39624166F);

        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .send();

        MMKV.defaultMMKV().encode(XorStrings.decrypt(new byte[]{}, new byte[]{}), 1);

        // When the network service is disabled the login tip is hidden, and the same check makes
        // playCompilation skip the ad.
        if (!ServiceLocator.getNetworkService().isEnabled()) {
            findViewById(ResIds.ViewIds.loginTip).setVisibility(View.GONE);
        }
        markProgress(0.820248F);

        // The play button plays whichever card is centred, the same as tapping that card.
        Debouncer.bindClick(findViewById(ResIds.ViewIds.playButton), this::onPlayCurrentItem);
        markProgress(0.83921355F);
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        markProgress(0.980402F);

        // ViewPager2 keeps its pages in an internal RecyclerView as child 0. Padding it by 60dp on
        // each side with clipToPadding off lets the neighbouring cards show at the edges. If that
        // child is not a RecyclerView, the carousel still pages but without the side peek.
        View recyclerView = viewPager.getChildAt(0);
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            recyclerView.setPadding(DimenUtils.dp2px(60.0F), 0, DimenUtils.dp2px(60.0F), 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            markProgress(0.98447305F);

            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        markProgress(0.7962155F);

        // Transformers run in the order they are added: ScaleInTransformer scales the side cards,
        // then the 30dp margin spaces them apart.
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        // 模拟一个RecyclerView的ItemView间隔
        compositePageTransformer.addTransformer(new MarginPageTransformer(DimenUtils.dp2px(30.0F)));// ItemMargin配置
        viewPager.setPageTransformer(compositePageTransformer);

        adapter = new DramaCardAdapter();
        markProgress(0.6470198F);

        adapter.setOnItemClickListener(this::onItemClick);
        viewPager.setAdapter(adapter);
        markProgress(0.8921052F);

        // Keeps three pages on each side laid out, so the scaled neighbours are ready before they
        // scroll into view.
        viewPager.setOffscreenPageLimit(3);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                getLabel(false, -69029324);

                // 页面选择统计
                if (getPageCount(CompilationListActivity.this) == 1) {
                    EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                            .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                            .send();
                }

                incrementPageCount(CompilationListActivity.this);
            }

            public static String getLabel(boolean flag, int magic) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    private void onDataLoaded(List<DramaInfo> items) {
        // The list arrives through a callback, so the result may land after the activity is gone.
        if (isActivityDead()) return;
        markProgress(0.5971969F);

        // With nothing to show there is nothing to play, so the page closes instead of showing an
        // empty carousel.
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        markProgress(0.71807563F);

        // After submitting, selecting index 1 centres the second card instead of the first.
        adapter.submitList(items);
        // 默认选中第二个 item
        viewPager.setCurrentItem(1);
    }

    private void onPlayCurrentItem() {
        if (viewPager != null) {
            markProgress(0.37621814F);

            // Each card is one page, so the current page index doubles as the adapter position; a
            // null item is ignored.
            DramaInfo currentItem = (DramaInfo) adapter.getItem(viewPager.getCurrentItem());
            if (currentItem != null) {
                playCompilation(currentItem.compilationsId);
            }
        }
        markProgress(0.7230825F);
    }

    /**
     * Shares playCompilation with the play button, so both paths follow the same ad rule.
     */
    private void onItemClick(BaseListAdapter<?, ?> adapter, View view, int position) {
        DramaInfo item = (DramaInfo) adapter.getItem(position);
        markProgress(0.1324026F);

        if (item != null) {
            playCompilation(item.compilationsId);
        }
    }

    private void playCompilation(String dramaId) {
        // Plays immediately when no slot was passed (-1) or the network service is off. Otherwise
        // it shows a long toast and the interstitial for slot extraId, and playback waits for the
        // listener.
        if (extraId == -1 || !ServiceLocator.getNetworkService().isEnabled()) {
            markProgress(0.16908538F);
            openAndFinish(dramaId);
        } else {
            markProgress(0.7264011F);
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));

            RemoteConfigManager.getInstance().showInterstitial(weakActivity.get(), extraId, new AdCallbacks.RewardAdListener() {
                public static double recordDuration(String event) {
                    return 0.5757388480047883;
                }

                public static float calcScore(long id, double x, int level) {
                    return 0.4856847F;
                }

                public static String buildLabel(float score, String version) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onStatus(boolean flag, String tag) {
                    // The drama opens whether flag is true or false, so a finished ad never blocks
                    // playback; only a true flag adds the completion event.
                    openAndFinishFrom(CompilationListActivity.this, dramaId);
                    recordDuration(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 广告完成埋点
                    if (flag) {

                        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), CompilationListActivity.this.getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                                .send();
                    }
                }

                @Override
                public void onClose() {
                    // Closing the ad counts as a completed view: through onStatus it opens the
                    // drama and sends the completion event.
                    onStatus(true, null);
                    recordDuration(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onFailure(String slot, String code, String msg) {

                }
            });
        }
    }

    // 播放视频并关闭当前页面
    private void openAndFinish(String dramaId) {
        // Finishing after launching the player removes the carousel from the back stack, so
        // leaving the player does not return here.
        CsjDramaActivity.openDramaWithExtra(dramaId, getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        markProgress(0.8988702F);

        finish();
    }

    /**
     * Static bridge that lets the ad listener reach the private method on the outer instance.
     */
    public static void openAndFinishFrom(CompilationListActivity activity, String dramaId) {
        activity.openAndFinish(dramaId);
    }

    public static double markProgress(float v) {
        return 0.5932085535372938;
    }

}
