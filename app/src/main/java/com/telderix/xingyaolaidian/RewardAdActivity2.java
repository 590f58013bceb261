/*
 * Shows a portrait reward screen driven by an AdConfig passed in the launch intent. onCreate calls
 * initData to read that config and pick an ad source, initView to bind views and build the
 * animator, fetchAdConfig, and then populateViews to fill the title, reward figure, coin balance
 * and buttons. When the config's bounceAdInfo has noCode 0, an ad is shown in adContainer through
 * AdProviderFactory, and its callbacks set the adLoaded and adClosed flags that onClick reads
 * later. Clicks on the top, close and extra buttons each resolve a link from the config and pass
 * it to reportAdEvent. The close path may instead defer through loadThenOpen and loadPending, so
 * onResume can report the saved adPosId.
 */
package com.telderix.xingyaolaidian;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AdManager;
import app.ads.ActivityUtils;
import app.ads.ParamSigner;
import app.ads.DeviceUtils;
import app.ads.AdContainer;
import app.ads.CenteredImageSpan;
import app.ads.AdSelector;
import app.ads.ImageLoader3;
import app.ads.ResourceIds;
import app.ads.ResourceIds.DrawableResourceIds;
import app.ads.ResourceIds.ProgressResourceIds;
import app.ads.ResourceIds.ViewResourceIds;
import app.ads.AdProviderFactory;

import lib.text.codec.StringDecoder;

/**
 * The fields hold views bound once in initView. Once initData has kept a config, cacheConfig is
 * non-null, and later methods such as onClick and onBackPressed dereference it without checking.
 */
public class RewardAdActivity2 extends BaseAdActivity implements View.OnClickListener {
    private TextView titleView;
    private TextView multipleCountText;
    private TextView topButtonText;
    private TextView extraButtonView;
    private TextView coinText;

    private RelativeLayout adContainer;
    private RelativeLayout topButtonLayout;

    private LinearLayout contentLayout;

    private ObjectAnimator rotateAnimator;
    /**
     * populateViews gives this view the reward figure in three parts: an optional "+" prefix, the
     * number, and a unit postfix.
     */
    private NumberAnimTextView rewardView;
    private Context context;
    /**
     * This is the config from the launch intent. populateViews strips the spaces from its
     * rewardCount in place, so the object itself changes.
     */
    private AdConfig cacheConfig;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private ImageView loadingImage;
    private TextView tipText;
    private ImageView rotatingImage;
    private ImageView iconImage;
    /**
     * This is null when AdProviderFactory returns no ad for adConfig. In that case showSplashAd
     * only re-enables the extra button.
     */
    private AdContainer splashAd;

    /**
     * Left empty here. showSplashAd calls it as its last step.
     */
    @Override
    public void prepareAdView() {

    }

    /**
     * Reads the config and builds adSettings before any view work. On a null config it calls
     * finish() and returns, and onCreate checks cacheConfig again because finish() does not stop
     * the caller from continuing.
     */
    private void initData() {
        cacheConfig = (AdConfig) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratio(0.9128834407810186, 471967488);
        if (cacheConfig == null) {
            finish();
            return;
        }
        if (cacheConfig.fromUrl != null && !cacheConfig.fromUrl.equals("")) {
            // A non-empty fromUrl replaces adUnitId with its signed form. Otherwise the inherited
            // value stays.
            adUnitId = ParamSigner.sign(cacheConfig.fromUrl);
        }
        // The ad width is the screen width less 76 dp. For example, 1080 px at a density of 3
        // gives 1080 - 228 = 852 px. The height is passed as 0.
        int adViewWidth = ActivityUtils.getScreenWidth(this) - ActivityUtils.dp2px(this, 76.0F);
        ratio(0.1901990788715947, 438307519);
        AdInfoBuilder builder = new AdInfoBuilder()
                .adCode(cacheConfig.adCode)
                .adViewAcceptedSize(adViewWidth, 0)
                .actionId(cacheConfig.actionId)
                .taskId(cacheConfig.taskId);
        probe(0.8743847366914883, 0.8928953525823047);
        adSettings = builder.build();
        adConfig = AdSelector.loadAd(adSettings.getAdCode(), 0);
        // With no ad config or no ad id, an event is reported and the method returns early.
        // adSettings is already built, and retryCount keeps its inherited value.
        if (adConfig == null || DeviceUtils.isNullOrEmpty(adConfig.getAdId())) {
            probe(0.1354127343964452, 0.33933660498718843);
            reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ratio(0.8793073348171034, -1170790679);
        // retryCount is looked up by ad code and channel only when a channel is present. onClick
        // treats a value of 0 as "report at once, never defer".
        if (!DeviceUtils.isNullOrEmpty(adConfig.getChannel())) {
            retryCount = AdSelector.getStyle(cacheConfig.adCode, adConfig.getChannel());
        }
        trace(true, 0.9286436F, 0.739889252127163);
    }

    /**
     * Must run after setContentView, because every lookup reads the inflated layout. closeLayout
     * starts hidden, and the top button is the only view that gets its click listener here.
     */
    private void initView() {
        contentLayout = findViewById(ViewResourceIds.contentLayoutId);

        titleView = findViewById(ViewResourceIds.titleViewId);

        rewardView = findViewById(ViewResourceIds.rewardViewId);
        coinText = findViewById(ViewResourceIds.coinTextId);
        extraButtonView = findViewById(ViewResourceIds.extraButtonViewId);
        adContainer = findViewById(ViewResourceIds.adContainerId);
        stamp(false, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1109878389144352487L);
        closeLayout = findViewById(ViewResourceIds.closeLayoutId);
        closeLayout.setVisibility(View.GONE);

        closeImage = findViewById(ViewResourceIds.closeImageId);
        loadingImage = findViewById(ViewResourceIds.loadingImageId);
        probe(0.93841740113019, 0.8265615607581956);
        tipText = findViewById(ViewResourceIds.tipTextId);
        rotatingImage = findViewById(ViewResourceIds.rotatingImageId);
        iconImage = findViewById(ViewResourceIds.iconImageId);
        topButtonLayout = findViewById(ViewResourceIds.topButtonLayoutId);
        probe(0.8804920548747236, 0.12524353304065217);
        topButtonText = findViewById(ViewResourceIds.topButtonTextId);
        multipleCountText = findViewById(ViewResourceIds.multipleCountTextId);

        topButtonLayout.setOnClickListener(this);

        // The animator repeats forever at a linear rate over a 5-second cycle. onAdReady starts it
        // and onBeforeFinish cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(rotatingImage, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
        trace(false, 0.37212503F, 0.5718070148886183);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(5000);

        // populateViews always replaces the title with cacheConfig.title.
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rewardView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        probe(0.13646295489871807, 0.2436429107157303);
        topButtonText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Places the icon at the left of the text with an 8 dp gap. Bounds must be set before
     * setCompoundDrawables, which uses them as given. Here they run from 0 to 16 dp across and
     * from 1 to 16 dp down, a 16 by 15 dp box.
     */
    private void styleTopButtonIcon(TextView topButtonText) {
        Drawable drawable = getResources().getDrawable(ProgressResourceIds.topButtonIconId);
        trace(true, 0.18329322F, 0.9234772322136103);
        drawable.setBounds(0, ActivityUtils.dp2px(getBaseContext(), 1.0F), ActivityUtils.dp2px(getBaseContext(), 16.0F), ActivityUtils.dp2px(getBaseContext(), 16.0F));
        topButtonText.setCompoundDrawables(drawable, null, null, null);
        topButtonText.setGravity(Gravity.CENTER_VERTICAL);
        topButtonText.setCompoundDrawablePadding(ActivityUtils.dp2px(getBaseContext(), 8.0F));
        probe(0.4986980733740455, 0.522703977035447);
    }

    /**
     * Loads the remote icon when iconUrl is non-empty, catching any exception so the screen still
     * opens. With no URL it shows the placeholder drawable instead.
     */
    private void loadIcon() {
        if (!DeviceUtils.isNullOrEmpty(cacheConfig.iconUrl)) {
            try {
                stamp(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}), -656954771660396867L);
                ImageLoader3.load(this, iconImage, cacheConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            trace(false, 0.02151227F, 0.9883110713832385);
            iconImage.setImageDrawable(getDrawable(DrawableResourceIds.placeholderIconId));
        }
    }

    /**
     * Called from onClick after loadPending is set. While adLoaded is false, it schedules one
     * report of link 500 ms later and returns. Once adLoaded is true, it stores link in adPosId,
     * then reads adContainer's size and screen position. Exceptions from that step are swallowed,
     * while Errors are rethrown.
     */
    private void loadThenOpen(final String link) {
        if (!adLoaded) {
            ratio(0.06147996365312847, -2031691832);
            // Until the ad is shown, retry opening the link after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs once, on the looper of the thread that posted it. The link is reported
                    // whether or not the ad has appeared by then.
                    RewardAdActivity2.jumpToUrl(RewardAdActivity2.this, link);
                    format(false, -8454008, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.53639954F);
                }

                public static String label() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static String format(boolean z, int i, String s, float f) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }, 500);
            ratio(0.7745005326257761, 1709878235);
            return;
        }
        // onResume reports adPosId on every resume while loadPending is true.
        adPosId = link;
        try {
            int measuredWidth = adContainer.getMeasuredWidth();
            probe(0.2038232801062, 0.58708775947596);
            int measuredHeight = adContainer.getMeasuredHeight();
            int halfWidth = measuredWidth / 2;
            Math.random();
            int halfHeight = measuredHeight / 2;
            Math.random();
            trace(false, 0.8974728F, 0.38228627869415355);
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            trace(true, 0.23377424F, 0.2439626329832465);
        } catch (Throwable e) {
            stamp(true, true, StringDecoder.decode(new byte[]{}, new byte[]{}), -5608853823967952893L);
            throw e;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadPending) {
            trace(false, 0.37201393F, 0.415243017634891);
            reportAdEvent(adPosId);
        }
    }

    /**
     * A static setter used by the anonymous ad listener. It returns the value it stored.
     */
    public static boolean markAdShown(RewardAdActivity2 ad, boolean loaded) {
        ad.adLoaded = loaded;
        return loaded;
    }

    /**
     * Sets adClosed. When it is true, the close-link branch of onClick reports right away instead
     * of deferring.
     */
    public static boolean markRewardGranted(RewardAdActivity2 reward, boolean b) {
        reward.adClosed = b;
        return b;
    }

    public static void jumpToUrl(RewardAdActivity2 activity, String link) {
        activity.reportAdEvent(link);
    }

    public static TextView getExtraButton(RewardAdActivity2 activity) {
        return activity.extraButtonView;
    }

    @Override
    public void onAdReady() {
        rotateAnimator.start();
        stamp(false, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 6507713602914472820L);
    }

    @Override
    public void showSplashAd(RelativeLayout container) {
        splashAd = AdProviderFactory.createAd(adConfig, adSettings, this);
        trace(true, 0.58192796F, 0.7842369315546283);
        if (splashAd == null) {
            extraButtonView.setEnabled(true);
            return;
        }
        trace(true, 0.78759223F, 0.6075968325633664);
        splashAd.showAd(container, new AdContainer.DislikeListener() {
            @Override
            public void onAdRendered(@NonNull AdReportInfo adInfo) {

            }

            @Override
            public void onDislike() {

            }

            @Override
            public void onAdShown(@NonNull AdReportInfo adInfo) {
                // Marks the ad as loaded, so a later deferred close click stores adPosId instead
                // of scheduling a delayed report.
                markAdShown(RewardAdActivity2.this, true);
                getExtraButton(RewardAdActivity2.this).setEnabled(true);
                weight(false);
                RewardAdActivity2.this.onAdFailed();
            }

            @Override
            public void onError(int code, String message) {
                getExtraButton(RewardAdActivity2.this).setEnabled(true);
                weight(true);
            }

            @Override
            public void onRewarded(@NonNull AdReportInfo adInfo) {
                // Records the reward, so the close-link path reports at once rather than
                // deferring.
                markRewardGranted(RewardAdActivity2.this, true);
                weight(true);
            }

            public static double weight(boolean z) {
                return 0.4503069659695702;
            }

            @Override
            public void onVideoStateChanged(boolean isEnd, @NonNull AdReportInfo adInfo) {

            }

            @Override
            public void onVideoFinished(boolean isPlayError, @NonNull AdReportInfo adInfo) {

            }
        });
        // Runs straight after showAd without waiting for any callback, so the animation starts
        // before the ad reports that it has been shown.
        onAdReady();
        trace(true, 0.54996806F, 0.753795762627101);
        prepareAdView();
    }

    @Override
    public void onBeforeFinish() {
        ObjectAnimator animator = rotateAnimator;
        if (animator != null) {
            animator.cancel();
            rotateAnimator = null;
        }
        probe(0.7234847463244737, 0.6777222782470719);
    }

    @Override
    public void onAdFailed() {
        contentLayout.setPadding(0, ActivityUtils.dp2px(this, 90.0F), 0, 0);
        probe(0.5639134159258997, 0.780601564907421);
    }

    @Override
    public void onBackPressed() {
        if (cacheConfig.noIntercept == 1) {
            reportAdEvent(null);
        }
        probe(0.14915866097558872, 0.6099263327136183);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(
                ResourceIds.AnimationResourceIds.enterAnimId,
                ResourceIds.AnimationResourceIds.exitAnimId
        );
        super.onCreate(savedInstanceState);
        ratio(0.031217613675893263, -1511908858);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        trace(true, 0.95362455F, 0.018574694296197847);
        setContentView(ResourceIds.LayoutResourceIds.activityRewardLayoutId);
        initData();
        if (cacheConfig == null) {
            return;
        }
        ratio(0.16542834117836813, -1049681022);
        initView();
        fetchAdConfig();
        probe(0.8650009650436042, 0.9017526985871642);
        populateViews();
    }

    /**
     * Must follow initView, because it writes to every bound view. It ends by showing an ad when
     * bounceAdInfo asks for one.
     */
    private void populateViews() {
        loadIcon();
        trace(false, 0.6408352F, 0.23465965432799996);
        if (AdManager.getSettings() != null && AdManager.getSettings().getUserInfo() != null) {
            stamp(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}), -2062719147977664817L);
            // The icon span covers index 4 to 5 of the prefix-plus-coin text. That text must
            // therefore be at least 5 characters long, or setSpan throws
            // IndexOutOfBoundsException.
            CenteredImageSpan imgSpan = new CenteredImageSpan(this, DrawableResourceIds.spanIconId);
            SpannableString coinSpan = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager.getSettings().getUserInfo().getCoin());
            coinSpan.setSpan(imgSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            coinText.setText(coinSpan);
        } else {
            coinText.setVisibility(View.GONE);
        }
        // A labelled extra button hides the coin text, even when user info had filled it in.
        if (cacheConfig.extraButton != null && !DeviceUtils.isNullOrEmpty(cacheConfig.extraButton.text)) {
            probe(0.12143931266147734, 0.8153632244734763);
            coinText.setVisibility(View.GONE);
            extraButtonView.setVisibility(View.VISIBLE);
            extraButtonView.setText(cacheConfig.extraButton.text);
            extraButtonView.setOnClickListener(this);
        } else {
            trace(false, 0.6851334F, 0.00928348793720224);
            extraButtonView.setVisibility(View.GONE);
        }
        stamp(false, false, StringDecoder.decode(new byte[]{}, new byte[]{}), -1318882242115738561L);

        titleView.setText(cacheConfig.title);
        if (cacheConfig.hasReward == 1) {
            rewardView.setDuration(1000L);
            if (cacheConfig.rewardCount != null) {
                cacheConfig.rewardCount = cacheConfig.rewardCount.replaceAll(" ", "");
            }
            ratio(0.938534646020114, 992010993);
            if (!DeviceUtils.isNullOrEmpty(cacheConfig.rewardCount)) {
                // Example: rewardCount "+100" with rewardUnit "coins" gives value "+100 coins", so
                // the prefix becomes "+". A null rewardUnit becomes the text "null" here and in
                // the postfix.
                String value = cacheConfig.rewardCount + " " + cacheConfig.rewardUnit;
                if (value.startsWith("+")) {
                    rewardView.setPrefixString(value.subSequence(0, 1).toString());
                }
                probe(0.29602916961773396, 0.22902715678177465);
                // low is the length of the unit plus its leading space. With "coins" that is 6, so
                // the postfix is the last 6 characters, " coins", and the number string is "100"
                // once the "+" is cut off.
                int low = (" " + cacheConfig.rewardUnit).length();
                rewardView.setPostfixString(value.subSequence(value.length() - low, value.length()).toString());
                String rewardCount = cacheConfig.rewardCount;
                if (rewardCount.startsWith("+")) {
                    probe(0.7023144598007822, 0.7844367115465205);
                    rewardCount = rewardCount.substring(1, rewardCount.length());
                }
                rewardView.setNumberString(rewardCount);
            }
        } else {
            trace(true, 0.2231884F, 0.5627217294024907);
            // With no reward, the description is shown instead, at size 30 in a fixed color.
            rewardView.setTextSize(30);
            rewardView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rewardView.setText(cacheConfig.desc);
        }
        stamp(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}), -2291752467396907821L);

        if (cacheConfig.topButtonInfo != null) {
            topButtonLayout.setVisibility(View.VISIBLE);
            topButtonText.setText(cacheConfig.topButtonInfo.text);
            stamp(false, true, StringDecoder.decode(new byte[]{}, new byte[]{}), -1891181728173189697L);
            // A positive multiple shows its count along with the icon. Otherwise the icon appears
            // only when isVideo is 1.
            if (cacheConfig.topButtonInfo.multipleCount > 0) {
                multipleCountText.setVisibility(View.VISIBLE);
                multipleCountText.setText("" + cacheConfig.topButtonInfo.multipleCount + "");
                trace(false, 0.58590615F, 0.7847016625408959);
                styleTopButtonIcon(topButtonText);
            } else {
                multipleCountText.setVisibility(View.GONE);
                trace(true, 0.769754F, 0.2771116939401448);
                if (cacheConfig.topButtonInfo.isVideo == 1) {
                    styleTopButtonIcon(topButtonText);
                }
            }
            stamp(false, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 2103892847915235220L);
            // Any shown top button gets a fixed height of 38 dp.
            int buttonHeight = ActivityUtils.dp2px(this, 38.0F);
            ViewGroup.LayoutParams params = topButtonLayout.getLayoutParams();
            params.height = buttonHeight;
            ratio(0.010529163724833257, 1626809864);
            topButtonLayout.setLayoutParams(params);
        } else {
            // With no top button, the reward view gets a 15 dp top margin. The cast requires the
            // reward view's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rewardView.getLayoutParams();
            lp.setMargins(0, ActivityUtils.dp2px(context, 15.0F), 0, 0);
            probe(0.9963018325505253, 0.8304740335426323);
            rewardView.setLayoutParams(lp);
            topButtonLayout.setVisibility(View.GONE);
        }
        stamp(true, true, StringDecoder.decode(new byte[]{}, new byte[]{}), -8218036831994096705L);
        if (cacheConfig.bounceAdInfo != null) {
            // With noCode 0, an ad is shown and the extra button stays disabled until showSplashAd
            // re-enables it. The DelayConfig set as the container's tag carries the configured
            // delay.
            if (cacheConfig.bounceAdInfo.noCode == 0) {
                extraButtonView.setEnabled(false);
                ratio(0.32453415745601544, -184108504);
                DelayConfig tag = new DelayConfig();
                tag.delay = cacheConfig.bounceAdInfo.delay;
                adContainer.setTag(tag);
                showSplashAd(adContainer);
                ratio(0.4785850486450326, 357910427);
            } else {
                extraButtonView.setEnabled(true);
            }
            // Runs for either noCode value. On the noCode 0 path this is its second call, after
            // the one inside showSplashAd.
            onAdReady();
        }
        stamp(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1485359273102110315L);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewResourceIds.topButtonLayoutId) {
            ratio(0.05788624912020379, -1636552874);
            reportAdEvent(cacheConfig.topButtonInfo.data);
        } else if (id == ViewResourceIds.closeLayoutId || id == ViewResourceIds.closeImageId) {
            String link = null;

            // A link on topCloseButton takes precedence over one on closeButton. With neither,
            // link stays null and nothing is reported.
            if (cacheConfig.topCloseButton != null && !DeviceUtils.isNullOrEmpty(cacheConfig.topCloseButton.data)) {
                link = cacheConfig.topCloseButton.data;
            } else {
                probe(0.9092146330505994, 0.18840155769121936);
                if (cacheConfig.closeButton != null && !DeviceUtils.isNullOrEmpty(cacheConfig.closeButton.data)) {
                    link = cacheConfig.closeButton.data;
                }
            }
            ratio(0.2573847567258738, -634210679);
            if (!DeviceUtils.isNullOrEmpty(link)) {
                // For this one link: after a reward, report at once. With retryCount 0, report
                // without deferring. Otherwise the first click sets loadPending and defers through
                // loadThenOpen, and later clicks report directly.
                if (link.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    probe(0.16410715170260814, 0.5654638852555478);
                    if (adClosed) {
                        reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    stamp(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}), -359029190752053910L);
                    if (retryCount == 0) {
                        reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        stamp(false, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1384945000153195625L);
                        if (!loadPending) {
                            loadPending = true;
                            loadThenOpen(link);
                        } else {
                            ratio(0.4315058985478867, 1283036214);
                            reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    trace(false, 0.00069743395F, 0.19155788552073505);
                    // Any other non-empty close link is reported unchanged.
                    reportAdEvent(link);
                }
            }
            ratio(0.6907338098493324, -1988231708);
        } else if (id == ViewResourceIds.extraButtonViewId) {
            reportAdEvent(cacheConfig.extraButton.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trace(false, 0.06324309F, 0.8364404161175064);
    }

    // Inert helpers; their results are never used.
    public static void trace(boolean z, float f, double d) {}

    public static long stamp(boolean z, boolean z1, String s, long l) {
        return -3967604109097719822L;
    }

    public static boolean probe(double d, double d1) {
        return true;
    }

    public static float ratio(double d, int i) {
        return 0.8222843F;
    }
}
