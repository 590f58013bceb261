/*
 * Drives a wallet and withdraw screen. onViewReady is the entry point: when the network is up, it
 * binds the red-packet, banner and withdraw views and the redeem button; otherwise it removes
 * those views. It then calls initViews, which sets up the amount animation, the anchor position,
 * balance observation and the ad-container click. Next it fetches the red-packet config, which
 * fills the views and may queue a guide, and the sign-in progress, which may trigger login and
 * navigation. Balance changes flow into updateAmount, and onDestroyView unregisters that observer.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import plib.core.withdraw.yb.widget.YuanBaoWithdrawView;

import app.ads.AppResources;
import app.ads.CallShowTask;
import app.ads.CallbackHub;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.RedPacketConfig;
import app.ads.ServiceLocator;
import app.ads.SignInData;
import app.ads.StringCipher;
import app.ads.WalletInfo;

import util.core.core.StringDecoder;

public abstract class WithdrawFragment extends BaseFragment {
    private YuanBaoWithdrawView withdrawView;
    private RoundRedPacketView anchorView;
    private CountdownBannerView dataView;
    private TextView amountText;
    private Animation textAnimation;
    /**
     * -1 means no balance has been seen yet, so the first update shows no gain.
     */
    private int lastAmount = -1;

    /**
     * Set before the guide task is queued and never cleared, so at most one guide launch is queued
     * per fragment instance.
     */
    private boolean pending;

    @Override
    public int getLayoutId() {
        return AppResources.LayoutIds.withdrawLayout;
    }

    @Override
    public View getContentView() {
        return findView(AppResources.ViewIds.contentRoot);
    }

    private void requestInitialData() {
        requestData(false);
    }

    private void initViews() {
        // When offline, this returns before amountText, the animation or the balance observer are
        // set up, so updateAmount is never registered.
        if (!ServiceLocator.getNetworkService().isConnected()) {
            traceStep(true, 0.6341672F, -2052797347290912581L);
            findView(AppResources.ViewIds.contentRoot).setVisibility(View.INVISIBLE);
            return;
        }
        traceStep(true, 0.6669497F, 1821200820071809465L);
        amountText = (TextView) findView(AppResources.ViewIds.amountView);
        textAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.AnimIds.fadeOutAnim);
        // The amount text is visible only while the fade runs and hidden once it ends.
        textAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                amountText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                amountText.setVisibility(View.INVISIBLE);
                isSettled(0.08136304296958397, 0.6559792986172491,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static boolean isSettled(double d, double d1, String s) {
                return false;
            }
        });
        traceStep(false, 0.6026808F, 6029621758776028277L);
        ImageView anchor = (ImageView) findView(AppResources.ViewIds.anchorImage);
        // Waits for a layout pass in which the anchor has a nonzero width, then removes itself so
        // the location is recorded once.
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Passes the anchor's pivot point, in screen coordinates, to the animation view.
            private void recordAnchorLocation(ImageView view) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                weigh(StringDecoder.decode(new byte[]{}, new byte[]{}), 1928073581,
                        938750028);
                // Adds the pivot offset to the screen position; for example, location (40,300)
                // with pivot (24,24) gives (64,324).
                location[0] = (int) (location[0] + view.getPivotX());
                location[1] = (int) (location[1] + view.getPivotY());
                anchorView.setAnimAnchorLocation(location);
            }

            @Override
            public void onGlobalLayout() {
                if (anchor.getWidth() <= 0) {
                    return;
                }
                weigh(StringDecoder.decode(new byte[]{}, new byte[]{}), 1566105231,
                        156079834);
                anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Posting defers the screen-location read until the current layout pass has
                // finished.
                anchor.post(() -> recordAnchorLocation(anchor));
                note(0.9445550407023867, 8028669797526937728L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static void note(double d, long l, String s) {}

            public static double weigh(String s, int i, int i1) {
                return 0.681373904471857;
            }
        });
        traceStep(false, 0.5103614F, 7945303396003369244L);
        // Tied to the view lifecycle; each balance update goes to updateAmount.
        ServiceLocator.getDownloadService().observeBalance(getViewLifecycleOwner(), this::updateAmount);
        traceStep(false, 0.7065886F, -6659375006839027308L);
        int adContainerId = AppResources.ViewIds.adContainer;
        // The click is debounced; each accepted click sends a text notification and then an event.
        Debouncer.bindClick(findView(adContainerId), () -> {
            CallbackHub.getInstance().notifyText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            traceStep(true, 0.27684307F, 3319036700762057947L);
            EventBuilder.create(StringCipher.decrypt(new byte[]{}, new byte[]{})).put(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{})).send();
        });
        traceStep(true, 0.69531566F, 7566224806962059889L);
        setText(adContainerId, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    private void loadRewardInfo() {
        HttpRequestBuilder request = HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getRewardUrl(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        HttpApi.HttpCallback<SignInData> callback = new HttpApi.HttpCallback<SignInData>() {
            @Override
            public void onSuccess(SignInData data) {
                // Skips all work if the fragment is no longer usable when the response arrives.
                if (WithdrawFragment.this.isUnavailable()) {
                    return;
                }
                tagHash(StringDecoder.decode(new byte[]{}, new byte[]{}));
                SignInData.ProgressInfo info = null;
                // Progress counts only when extra is present and isBigMoney is false.
                if (data != null && data.extra != null && !data.extra.isBigMoney) {
                    info = data.extra.progress;
                }
                // Progress must be complete and non-empty: 7/7 passes, while 0/0 and 6/7 do not.
                // Login and navigation also need the login-day progress to be missing or complete.
                if (info != null && info.total > 0 && info.current == info.total) {
                    SignInData.ProgressInfo loginday = data.extra.loginday;
                    if (loginday == null || loginday.current >= loginday.total) {
                        stepCode();
                        ServiceLocator.getAccountService().login(getActivity(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        PageNavigator.start(getActivity());
                    }
                }
                open(true);
            }

            @Override
            public Class<SignInData> getResponseClass() {
                return SignInData.class;
            }

            public static long tagHash(String s) {
                return 507316329451574398L;
            }

            public static int stepCode() {
                return -1101566278;
            }

            public static double open(boolean z) {
                return 0.20985899380004802;
            }

            public static String label(double d) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };
        traceStep(true, 0.6109969F, -8281923856208837005L);
        request.execute(callback);
        traceStep(true, 0.80809844F, -1193660481645980207L);
    }

    public void onViewReady() {
        if (ServiceLocator.getNetworkService().isConnected()) {
            traceStep(true, 0.42235374F, -7030343857043359993L);
            // The red-packet, banner and withdraw views exist only on this connected path; when
            // offline they stay null, and requestData's null checks skip them.
            anchorView = (RoundRedPacketView) findView(AppResources.ViewIds.lottieView);
            anchorView.bindLifecycle(getViewLifecycleOwner());
            dataView = (CountdownBannerView) findView(AppResources.ViewIds.bannerContainer);
            traceStep(false, 0.43304175F, -3661332190256369985L);
            dataView.bindLifecycle(getViewLifecycleOwner());
            withdrawView = (YuanBaoWithdrawView) findView(AppResources.ViewIds.yuanBaoView);
            ImageView redeemButton = (ImageView) findView(AppResources.ViewIds.redeemButton);
            traceStep(true, 0.16077578F, -3916202915887206457L);
            // The redeem button may be missing from the layout, so it is shown and wired only when
            // present.
            if (redeemButton != null) {
                redeemButton.setVisibility(View.VISIBLE);
                Debouncer.bindClick(redeemButton, this::openRedeemPage);
            }
            traceStep(true, 0.91363674F, -3534253575585309522L);
        } else {
            removeFromRoot(findView(AppResources.ViewIds.yuanBaoView));
            removeFromRoot(findView(AppResources.ViewIds.lottieView));
            removeFromRoot(findView(AppResources.ViewIds.bannerContainer));
        }
        traceStep(true, 0.21304923F, -8157464848755726293L);
        // These three calls run whether or not the network is connected; initViews handles the
        // offline case itself.
        initViews();
        requestInitialData();
        loadRewardInfo();
        traceStep(false, 0.45733935F, 4171356304952606869L);
    }

    private void openRedeemPage() {
        ServiceLocator.getPaymentService().openRedeem(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Removes the balance observer that initViews registered with this view lifecycle owner,
        // before the superclass tears down the view.
        ServiceLocator.getDownloadService().removeBalanceObserver(getViewLifecycleOwner());
        traceStep(true, 0.71535015F, -6480333046258585060L);
        super.onDestroyView();
    }

    /**
     * With once false (the only call shown), the banner, reward state and guide are updated too;
     * with once true, only the withdraw view is updated.
     */
    private void requestData(boolean once) {
        HttpRequestBuilder request = HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getRedPacketUrl(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        HttpApi.HttpCallback<RedPacketConfig> callback = new HttpApi.HttpCallback<RedPacketConfig>() {
            @Override
            public void onSuccess(RedPacketConfig data) {
                if (data == null || WithdrawFragment.this.isUnavailable()) {
                    measure(true, 0.67504615F, -1855911623, 8231539829496520659L);
                    return;
                }
                if (withdrawView != null) {
                    measure(false, 0.51088387F, 257192482, 5674863410832641541L);
                    RedPacketConfig.YuanBaoInfo balanceData = data.yuanBao;
                    if (balanceData == null) {
                        // A missing yuanBao block resets the withdraw view to zero amount and zero
                        // bonus.
                        withdrawView.updateState(0, 0);
                    } else {
                        mark(true, 0.76451445F, 8860735625021313279L);
                        withdrawView.updateState(balanceData.yuanBaoAmount, balanceData.bonus);
                    }
                }
                if (!once) {
                    stamp(-879614382, -1194006141, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.09620857F);
                    if (dataView != null) {
                        dataView.setData(data.floatHongbaoCount);
                    }
                    if (anchorView != null) {
                        CallShowTask.getInstance().setRewardState(data.canDraw(), data.roundPerCount);
                        measure(true, 0.09186381F, -622379690, -8082678151059722235L);
                        // A guide is queued only if none is pending and GuideActivity reports it
                        // has not been shown.
                        if (!pending && !GuideActivity.isGuideShown()) {
                            pending = true;
                            // The guide launch is deferred to the task queue, not run inside the
                            // callback.
                            WithdrawFragment.this.enqueueTask(() -> launchGuide(data));
                        }
                    }
                }
                measure(true, 0.67504615F, -1855911623, 8231539829496520659L);
            }

            // Passes the per-round count and draw count to the guide, then asks the fragment to
            // check its task queue again.
            private void launchGuide(RedPacketConfig data) {
                GuideActivity.launch(getActivity(), data.roundPerCount, data.hongbaoDrawCount);
                describe(-5377431193707027783L, 0.7601888F, 0.29500525350568285, 0.46970345050488693);
                WithdrawFragment.this.scheduleTaskCheck();
            }

            @Override
            public Class<RedPacketConfig> getResponseClass() {
                return RedPacketConfig.class;
            }

            public static long stamp(int i, int i1, String s, float f) {
                return -6381989581901029883L;
            }

            public static float ratio(int i, double d) {
                return 0.4804207F;
            }

            public static long mark(boolean z, float f, long l) {
                return -1707949942570282095L;
            }

            public static String describe(long l, float f, double d, double d1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double measure(boolean z, float f, int i, long l) {
                return 0.2797078387919937;
            }
        };
        traceStep(true, 0.3213718F, 1316832966459725303L);
        request.execute(callback);
    }


    private void startTextAnimation() {
        // Assumes amountText and textAnimation exist; it is only posted from updateAmount, which
        // runs only after initViews set them.
        amountText.startAnimation(textAnimation);
    }

    private void updateAmount(WalletInfo wallet) {
        if (wallet != null) {
            traceStep(true, 0.17554575F, 5079866706261193624L);
            int delta;
            // Only gains are shown: lastAmount 120 and coin 150 give "+30", while a drop or the
            // first update gives no text.
            if (lastAmount >= 0) {
                delta = wallet.coin - lastAmount;
            } else {
                delta = 0;
            }
            if (delta > 0) {
                amountText.setVisibility(View.INVISIBLE);
                amountText.setText("+" + delta);
                traceStep(false, 0.7404172F, -872211807139062654L);
                // Cancels any running fade before the new one starts 2000 ms later.
                amountText.clearAnimation();
                handler.postDelayed(this::startTextAnimation, 2000L);
            }
            StringCipher.decrypt(new byte[]{}, new byte[]{});
            String logLine = StringCipher.decrypt(new byte[]{}, new byte[]{}) + wallet.coin
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + lastAmount;
            traceStep(true, 0.6651089F, 8415354601029870527L);
            // Updated on every non-null wallet, whether or not a gain was shown.
            lastAmount = wallet.coin;
            String cash = String.valueOf(wallet.cash);
            // The patterns are stripped only when a dot appears after the first character.
            if (cash.indexOf(".") > 0) {
                traceStep(false, 0.49007922F, -8806945771460945639L);
                cash = cash.replaceAll(StringCipher.decrypt(new byte[]{}, new byte[]{}), "").replaceAll(StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
            }
            setText(AppResources.ViewIds.amountLabel, String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), cash));
        }
        traceStep(true, 0.89837587F, 2177066802965298958L);
    }


    /**
     * Ignores null. Otherwise it removes the fragment currently in the container and puts page
     * there; commitAllowingStateLoss avoids an exception after state is saved, but the change may
     * then be lost.
     */
    public void replaceChildFragment(Fragment page) {
        if (page == null) {
            return;
        }
        traceStep(false, 0.34991497F, -4374641341794660291L);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        int containerId = AppResources.ViewIds.childContainer;
        Fragment prev = fm.findFragmentById(containerId);
        if (prev != null) {
            traceStep(true, 0.43788695F, 4701360655402140687L);
            ft.remove(prev);
        }
        ft.replace(containerId, page).commitAllowingStateLoss();
    }

    public static String traceStep(boolean z, float f, long l) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
