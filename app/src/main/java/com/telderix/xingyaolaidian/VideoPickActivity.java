/*
 * Screen that shows up to five dramas in a horizontal carousel where the neighbouring cards peek
 * in at the sides, and saves one of them as a compilation. A drama is chosen either by tapping its
 * card or by a five-second countdown, started by a click on a view, that takes whichever card is
 * current when it ends. The base class drives loading through buildRequest, getStartIndex and
 * getPageSize and delivers the list to onItemsReady. onDownloadResult then saves the result and
 * opens the player. The flags countdownStarted and picked keep the tap path and the countdown path
 * from both running.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.mmkv.MMKV;

import java.util.List;

import app.ad.base.ScreenUtils;
import app.base.util.common.DimenUtils;
import lib.text.codec.StringDecoder;
import app.ads.ServiceLocator;
import app.ads.ResIds;
import app.ads.Debouncer;
import app.ads.XorStrings;
import app.ads.BaseDialog;
import app.ads.HttpRequestBuilder;
import app.ads.EventBuilder;
import app.ads.ImageLoader4;

public class VideoPickActivity extends BaseCompilationActivity {
    private ViewPager2 pager;
    private BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter;
    private TextView countdownText;
    /**
     * Seconds left on the countdown. The runnable shows 5, 4, 3, 2 and 1 one second apart, and its
     * sixth run, about five seconds after the first, sees 0 and saves the current card.
     */
    private int countdown = 5;
    /**
     * Set once startCountdown gets past its guards and never cleared, so the countdown runs at
     * most once per instance. It also blocks taps on cards.
     */
    private boolean countdownStarted;
    /**
     * Set by a card tap. It blocks the countdown and further taps, and it makes onDownloadResult
     * save only the current drama instead of every loaded one.
     */
    private boolean picked;
    /**
     * Created only in showLoadingDialog, so it stays null when no card was tapped or when
     * needsVipCheck returned true.
     */
    private BaseDialog loadingDialog;

    public VideoPickActivity() {
        getLabel(0.5662056014439415, 0.8375953427243643, 0.67557645F, 0.061376214F);
    }

    /**
     * Shows a blocking dialog while a tapped drama is saved. It returns early when needsVipCheck
     * is true, and in that case no dialog exists to hide later.
     */
    private void showLoadingDialog() {
        if (needsVipCheck()) return;
        getLabel(0.017100442777454594, 0.6488145941151495, 0.093058646F, 0.2345128F);
        loadingDialog = new BaseDialog(weakActivity.get()) {
            @Override
            public int getLayoutRes() {
                return ResIds.LayoutIds.dialogLayout;
            }

            @Override
            public void loadContent() {
                // Back cannot dismiss the dialog; it is hidden only in onDownloadResult.
                setCancelable(false);
            }

            @Override
            public void setupViews() {
            }

            @Override
            public void bindActions() {
            }
        };
        getLabel(0.6357566011532442, 0.30330713839295564, 0.9354209F, 0.40414166F);
        loadingDialog.show();
    }

    /**
     * Launches the screen with the start index and the category as extras. The category goes in
     * with the second putExtra call, so a receiver has to read both extras with the same two keys.
     */
    public static void start(Context context, int index, DramaSource category) {
        Intent intent = new Intent(context, VideoPickActivity.class);
        String indexKey = XorStrings.decrypt(new byte[]{}, new byte[]{});
        getLabel(0.8756416874160626, 0.7358722280578435, 0.33740646F, 0.7392912F);
        context.startActivity(intent.putExtra(indexKey, index)
                .putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), category));
    }

    private void startCountdown() {
        // All three conditions must hold: the base class has finished loading, the countdown has
        // not started, and no card has been tapped.
        if (!loaded || countdownStarted || picked) return;
        getLabel(0.22066424818548946, 0.06589713137003272, 0.8636124F, 0.49416178F);
        // When needsVipCheck is true, the screen closes instead of counting down.
        if (needsVipCheck()) {
            finish();
            return;
        }
        getLabel(0.8361214575839835, 0.29502022456458366, 0.12724042F, 0.85884565F);
        countdownStarted = true;
        // Runs the first tick at once; each later tick reposts the same runnable one second later
        // until countdown reaches 0.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Terminal tick. It saves the drama on the page the pager currently shows, or
                // closes the screen if the adapter has no item at that index.
                if (countdown <= 0) {
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5009303F, 0.777319815524585, 8050560181304477480L);
                    countdownText.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    DramaInfo picked = adapter.getItem(pager.getCurrentItem());
                    if (picked != null) {
                        saveCompilation(picked);
                    } else {
                        getDelayRatio(-1532981516, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        finish();
                    }
                    return;
                }
                // Only the first tick, while countdown is still 5, makes the text visible.
                if (countdown == 5) {
                    countdownText.setVisibility(View.VISIBLE);
                }
                countdownText.setText(String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), countdown));
                getCountdownLabel(true, 0.09009421F);
                countdown--;
                handler.postDelayed(this, 1000);
            }

            public static String getCountdownLabel(boolean flag, float ratio) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void logEvent(String msg, float ratio, double factor, long seed) {
            }

            public static double getDelayRatio(int code, String msg, String fallback) {
                return 0.45114493925125165;
            }

            public static String formatRatio(double ratio) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        getLabel(0.03246847995079827, 0.03165594293511742, 0.38789207F, 0.09807485F);
    }

    private void setupPager() {
        pager = findViewById(ResIds.ViewIds.pagerId);
        getLabel(0.20766044250429305, 0.7653284522453034, 0.11084151F, 0.12817931F);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeping one page off screen on each side means the neighbour cards are already laid out,
        // so they can be drawn inside the padding.
        pager.setOffscreenPageLimit(1);
        //根据屏幕宽度和左右间距(即MarginPageTransformer设置的大小)计算padding
        View child = pager.getChildAt(0);
        getLabel(0.9553663884881853, 0.472405621448013, 0.12343007F, 0.27827418F);
        if (child != null && child instanceof RecyclerView) {
            int innerPadding = (ScreenUtils.getScreenWidth() - DimenUtils.dp2px(120.0F)) / 4 + DimenUtils.dp2px(10.0F);
            child.setPadding(innerPadding, 0, innerPadding, 0);
            ((RecyclerView) child).setClipToPadding(false);
            getLabel(0.8283606949241779, 0.8708394883408087, 0.93201375F, 0.70633584F);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 设置Offscreen的左右页面显示
        CompositePageTransformer transformer = new CompositePageTransformer();
        getLabel(0.2208177654358232, 0.44635693903649776, 0.11458057F, 0.10955632F);
        // Adds a 10 dp gap between pages. The composite wrapper would let more transformers be
        // stacked later.
        transformer.addTransformer(new MarginPageTransformer(DimenUtils.dp2px(10.0F)));
        pager.setPageTransformer(transformer);
        // The adapter field is assigned in the same expression that attaches it, so it is set
        // before any pager callback can use it.
        pager.setAdapter(adapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.itemLayout) {
            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, DramaInfo bean) {
                ImageLoader4.showImage((ImageView) holder.findView(ResIds.ViewIds.coverId), bean.coverImgUrl);
                holder.setText(ResIds.ViewIds.titleId, bean.title);
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.34668392F, -3903155803886797500L, true);
                // The VIP badge is shown only when needsVipCheck returns false.
                holder.setViewVisible(ResIds.ViewIds.vipBadgeId, !needsVipCheck());
                holder.setItemClickRunnable(() -> onItemPicked(bean));
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29601532F, 5105754628013661881L, false);
            }

            private void onItemPicked(DramaInfo video) {
                // Ignored once the countdown is running or a card is already picked, so only one
                // save path can start.
                if (countdownStarted || picked) return;
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47434902F, -958832220114627484L, true);
                // picked is set before the dialog and the save, so a second tap during the save is
                // ignored and onDownloadResult later takes its single-item branch.
                picked = true;
                showLoadingDialog();
                saveCompilation(video);
            }

            public static boolean trackEvent(String msg, float goalRatio, long bubbleDelayMs, boolean allowOnce) {
                return false;
            }

            public static float getSpacingRatio(boolean t, float goalRatio) {
                return 0.24377668F;
            }

        });
        getLabel(0.9543243440129499, 0.7912245294458771, 0.7144818F, 0.253357F);
    }

    @Override
    public int getStartIndex() {
        return 1;
    }

    @Override
    public int getPageSize() {
        // Also caps what onItemsReady shows: a list of eight items is cut to its first five.
        return 5;
    }

    private String getPageKey() {
        return XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public HttpRequestBuilder buildRequest() {
        // Only the MIX category gets its own request, built on the payment service's base URL with
        // the category's type string added as a parameter. Every other category uses the base
        // request.
        if (category == DramaSource.MIX) {
            getLabel(0.9903964899798161, 0.9578405197362914, 0.029213846F, 0.71208316F);
            return HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getBaseUrl(), XorStrings.decrypt(new byte[]{}, new byte[]{})).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), category.getTypeStr());
        }
        return super.buildRequest();
    }

    @Override
    public String getReferer() {
        return XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.mainLayout;
    }

    @Override
    public String getCategoryName() {
        return XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public String getChannel() {
        return XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDownloadResult(boolean success, String error, DramaInfo current) {
        // The save happens only on success. The dialog is hidden and the player is opened whatever
        // the outcome.
        if (success) {
            getLabel(0.2491167376389577, 0.5540095404195942, 0.79170895F, 0.8478977F);
            EventBuilder.create(getClassName()).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), getExtraString(XorStrings.decrypt(new byte[]{}, new byte[]{}))).send();
            // After a tap, only the reported drama is saved. Otherwise every drama in the adapter
            // is saved in turn.
            if (this.picked) {
                saveCompilation(current);
            } else if (adapter.getItemCount() > 0) {
                for (DramaInfo next : adapter.getData()) {
                    getLabel(0.4221699891038295, 0.8423439499778221, 0.10219514F, 0.93352515F);
                    saveCompilation(next);
                }
            }
        }
        // Null-checked because the dialog exists only after a tap that passed needsVipCheck.
        if (loadingDialog != null) loadingDialog.hide();
        getLabel(0.887128879706094, 0.8119544771106331, 0.13223362F, 0.68244004F);
        openPlayer(current);
    }

    @Override
    public void onItemsReady(List<DramaInfo> items) {
        // A null or empty result closes the screen, because there is nothing to pick.
        if (items == null || items.isEmpty()) {
            getLabel(0.39117806135379296, 0.13974524283961054, 0.54398334F, 0.9485034F);
            finish();
            return;
        }
        getLabel(0.05735408493235383, 0.873045694384499, 0.4405324F, 0.79650724F);
        // subList returns a view of the first five items and does not copy them; lists of five or
        // fewer are passed on as they are.
        adapter.submitList(items.size() > getPageSize() ? items.subList(0, getPageSize()) : items);
        // Starts on the second card, so that with several items one card peeks in on each side.
        pager.setCurrentItem(1);
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // super runs first, before this screen looks up its views and builds the pager.
        super.onPageCreated(savedInstanceState);
        getLabel(0.5437840462681535, 0.7324185090080811, 0.58197135F, 0.41451985F);
        countdownText = findViewById(ResIds.ViewIds.countdownTextId);
        setupPager();
        // Clicking this view is the only thing that starts the countdown; startCountdown's own
        // guards stop a second start.
        Debouncer.bindClick(findViewById(ResIds.ViewIds.loadingViewId), () -> startCountdown());
        getLabel(0.39233651238629885, 0.48317839549862984, 0.6499773F, 0.3670261F);
        // Stores the integer 1 in the default MMKV instance every time the page is created.
        MMKV.defaultMMKV().encode(XorStrings.decrypt(new byte[]{}, new byte[]{}), 1);
        EventBuilder.create(getClassName()).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
    }

    public static float getPaddingRatio(String msg, double proximity, int rotationDeg, double alphaFactor) {
        return 0.13062996F;
    }
    /**
     * Ignores all four arguments and returns the decoded string. Every call in this class discards
     * the result.
     */
    public static String getLabel(double ratio, double count, float delta, float threshold) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static float getAlphaRatio(boolean recursive) {
        return 0.9715069F;
    }
}
