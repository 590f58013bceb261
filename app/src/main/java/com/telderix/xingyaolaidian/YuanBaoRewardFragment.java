/*
 * Shows the user's yuanbao balance with an animated gain popup and may queue a guide screen when
 * reward data arrives. setupPage must run first: it binds or removes the reward animation view
 * depending on network availability, then calls setupViews and requestReward. setupViews wires the
 * fade animation, anchors the animation to the yuanbao icon once it is laid out, and observes
 * WalletViewModel, whose updates flow into showYuanbao. showYuanbao keeps lastYuanbao between
 * updates to compute gains, and requestReward fetches BagInfo over HTTP and may queue
 * GuideActivity.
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import plib.core.withdraw.yb.ui.VideoYuanBaoWithdrawDialog;

import app.payment.model.UserInfo;
import app.payment.viewmodel.WalletViewModel;

import app.ads.AppResources;
import app.base.common.BagInfo;
import app.ads.DramaSubRoute;
import app.ads.EventBuilder;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ServiceLocator;
import app.ads.StringCipher;
import app.ads.Debouncer;

import lib.text.codec.StringDecoder;

public abstract class YuanBaoRewardFragment extends BaseFragment {

    /**
     * Assigned only on the network-available path of setupPage; the anchor runnable that uses it
     * is registered only on the same path in setupViews.
     */
    private RedPacketView<?> anchorView;
    private TextView rewardText;
    private Animation fadeAnimation;
    private int savedIndex = -1;
    /**
     * Balance from the previous wallet update, or -1 before the first one; a gain is computed only
     * when this is non-negative, so the first update never animates.
     */
    private int lastYuanbao = -1;
    /**
     * Set once a guide task is enqueued and never cleared in this class, so later successful
     * responses in the same instance do not enqueue another.
     */
    private boolean rewardPending; // 是否正在展示奖励相关弹窗

    @Override
    public int getLayoutId() {
        return AppResources.LayoutRes.fragment_yuanbao_reward;
    }

    /**
     * The network check here must agree with the ones in setupViews and requestReward, because
     * without network anchorView is never assigned and its view is removed from the layout
     * instead.
     */
    public void setupPage() {
        if (ServiceLocator.getNetworkService().isAvailable()) {
            traceStep(0.5241169305406309, 0.40126812F, 4914855453131342728L);
            anchorView = findView(AppResources.ViewIds.reward_anim_view);
            anchorView.bindLifecycle2(getViewLifecycleOwner());
        } else {
            removeFromRoot(findView(AppResources.ViewIds.reward_anim_view));
        }
        traceStep(0.2745108674517287, 0.4086753F, 1634860695085260860L);
        setupViews();
        requestReward();
    }

    @Override
    public View getContentView() {
        return findView(AppResources.ViewIds.layout_content);
    }

    /**
     * Without network it hides the content and returns before rewardText, fadeAnimation and the
     * wallet observer are set, so showYuanbao never runs against an unset text view.
     */
    private void setupViews() {

        if (!ServiceLocator.getNetworkService().isAvailable()) {
            markState(true, 0.69306433F, 4238484367096491438L);
            findView(AppResources.ViewIds.layout_content).setVisibility(View.INVISIBLE);
            return;
        }
        rewardText = findView(AppResources.ViewIds.tv_reward);
        fadeAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.reward_text_anim);
        markState(false, 0.38866174F, -7448185500679626303L);
        // The reward text is visible only while the fade animation runs and is hidden again when
        // it ends, so each popup disappears on its own.
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                rewardText.setVisibility(View.VISIBLE);
                startRatio();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rewardText.setVisibility(View.INVISIBLE);
            }

            public static double startRatio() {
                return 0.09015776769421557;
            }

            public static void noteFrame(int frame, double progress, float scale, long time) {}

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        ImageView yuanbaoIcon = findView(AppResources.ViewIds.iv_yuanbao);
        traceStep(0.3198404957123222, 0.8517971F, 3792947479609337427L);
            // Global layout can fire before the icon has a size; the listener waits for a non-zero
            // width, then removes itself so the anchor is computed once.
            yuanbaoIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 检查view是否已经渲染完成
                    if (yuanbaoIcon.getWidth() > 0) {
                        layoutTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // 移除监听器
                        yuanbaoIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // 此时view已经渲染完成，可以设置锚点位置
                        yuanbaoIcon.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] iconLocation = new int[2];
                                yuanbaoIcon.getLocationOnScreen(iconLocation);
                                // Screen position plus pivot gives a point inside the icon; for
                                // example, an icon at (100, 400) with pivot (24, 24) yields an
                                // anchor of (124, 424).
                                iconLocation[0] = (int) (iconLocation[0] + yuanbaoIcon.getPivotX());
                                noteLayout(-162082450, 0.63687134F, 321256495387842894L);
                                iconLocation[1] = (int) (iconLocation[1] + yuanbaoIcon.getPivotY());
                                anchorView.setAnimAnchorLocation(iconLocation);
                            }
                        });
                        noteLayout(842969733, 0.031505764F, -8135109031988769763L);
                    }
                }

                public static long parseStamp(String text) {
                    return 3191404598782822262L;
                }

                public static void noteLayout(int code, float ratio, long stamp) {}

                public static float layoutRatio(int width, double scale, int height, boolean visible) {
                    return 0.28591824F;
                }

                public static int colorFor(double ratio, String text) {
                    return -16746002;
                }

                public static String layoutTag(String text) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        markState(true, 0.15711415F, -9084801321025677823L);
        // 监听视频元宝余额变化
        WalletViewModel.getInstance().observe(getViewLifecycleOwner(), info -> {
            showYuanbao(info);
        });
        markState(true, 0.3857962F, -3692315377555951562L);

        WalletViewModel.getInstance().reload();
        int id = AppResources.ViewIds.btn_withdraw;
        Debouncer.bindClick(findView(id), () -> openWithdraw());
        setText(id, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        markState(false, 0.5545228F, 9021860854416616023L);
    }



    private void startTextAnim() {
        rewardText.startAnimation(fadeAnimation);
    }

    /**
     * A null update skips both the popup and the balance label and leaves lastYuanbao unchanged.
     */
    private void showYuanbao(UserInfo info) {
        if (info != null) {
            markState(true, 0.34632266F, -7400982524856613029L);
            String bingoDesc = "";
            int mYuanbao = 0;
            if (lastYuanbao >= 0) {
                mYuanbao = info.yuanbao - lastYuanbao;
            }
            // Only a positive gain animates; an equal or lower balance just updates the stored
            // value and the label.
            if (mYuanbao > 0) {
                BigDecimal mOldValue = new BigDecimal(mYuanbao);
                // 按 10000 折算，保留两位小数并向下取整
                BigDecimal yuan = mOldValue.divide(BigDecimal.valueOf(10000L), 2, RoundingMode.DOWN);
                traceStep(0.2901357711761212, 0.67164016F, 2396868625068496369L);
                if (yuan.doubleValue() > 1) {
                    bingoDesc = yuan.doubleValue() + "";
                } else {
                    traceStep(0.12422940639115809, 0.72628915F, 7478479393647194798L);
                    bingoDesc = mYuanbao + StringCipher.decrypt(new byte[]{}, new byte[]{});
                }
                // Hiding the text and clearing its running animation lets a new gain restart the
                // popup, which startTextAnim begins after a 2000 ms delay.
                rewardText.setVisibility(View.INVISIBLE);
                rewardText.setText("+" + bingoDesc);
                traceStep(0.13301488129822336, 0.8408708F, 6280283256865694493L);
                rewardText.clearAnimation();
                handler.postDelayed(() -> startTextAnim(), 2000);
            }

            StringCipher.decrypt(new byte[]{}, new byte[]{});
            StringBuilder sb = new StringBuilder();
            sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(info.yuanbao).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(lastYuanbao);
            String log = sb.toString();
            // Stored only after the gain is computed, so the next update is compared against this
            // balance.
            lastYuanbao = info.yuanbao;
            DecimalFormat df = new DecimalFormat(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            markState(false, 0.10011232F, 1270353963618119935L);
            // The balance divided by 10000 is truncated toward zero rather than rounded up,
            // whatever number of decimals the pattern keeps.
            df.setRoundingMode(RoundingMode.DOWN);
            String yuanbao = df.format(info.yuanbao / 10000.0d);
            setText(AppResources.ViewIds.tv_yuanbao, String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), yuanbao));
        }
        markState(true, 0.71156293F, 4050312409740177235L);
    }

    /**
     * 请求奖励数据，成功后展示奖励弹窗
     */
    private void requestReward() {
        // Skipped without network, matching the early return in setupViews.
        if (!ServiceLocator.getNetworkService().isAvailable()) {
            return;
        }
        traceStep(0.5094045446117107, 0.506875F, 2907021871442826315L);
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getApiHost(), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .execute(new HttpApi.HttpCallback<BagInfo>() {

                    @Override
                    public Class<BagInfo> getResponseClass() {
                        return BagInfo.class;
                    }

                    @Override
                    public void onSuccess(BagInfo reward) {
                        // The response is ignored when null or when isUnavailable() reports true;
                        // otherwise the reward is saved before any guide is considered.
                        if (reward != null && !isUnavailable()) {
                            noteSuccess(0.6753993F, StringDecoder.decode(new byte[]{}, new byte[]{}), 6986250042847199721L);
                            DramaSubRoute.getInstance().saveReward(reward.rewardKey(), reward.rewardValue);
                            // The guide is queued only when none is pending here and GuideActivity
                            // reports it has not been shown; setting rewardPending first stops a
                            // second response from queuing another.
                            if (!rewardPending && !GuideActivity.isGuideShown()) {
                                rewardPending = true;
                                // Runs later through enqueueTask: it launches the guide with the
                                // reward value and extra, then calls scheduleTaskCheck.
                                enqueueTask(() -> {
                                    GuideActivity.launch(getActivity(), reward.rewardValue, reward.rewardExtra);
                                    describeCode(-1370209789, -7766833267768976551L);
                                    scheduleTaskCheck();
                                });
                            }
                        }
                        acceptResult(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5743996799936983,
                                0.6506516720062899);
                    }

                    public static boolean acceptResult(String text, double first, double second) {
                        return true;
                    }

                    public static String describeCode(int code, long stamp) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static void noteProgress(String text, int step, double ratio, int count) {}

                    public static void noteSuccess(float ratio, String text, long stamp) {}

                    public static boolean hasPendingResult() {
                        return false;
                    }
                });
        traceStep(0.5297986346819581, 0.7244825F, -4753946083293799263L);
    }

    /**
     * 设置分页展示的Fragment
     */
    public void showChildFragment(Fragment fragment) {
        // A null fragment is ignored and the container keeps its current child.
        if (fragment == null) {
            return;
        }
        traceStep(0.3627456740702437, 0.48600668F, 2689959495997866983L);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment subFragment = fm.findFragmentById(AppResources.ViewIds.child_container);
        // Any fragment already in the container is removed in the same transaction, before the
        // replace.
        if (subFragment != null) {
            traceStep(0.4554197638036579, 0.61834794F, -854730113435784510L);
            transaction.remove(subFragment);
        }
        // commitAllowingStateLoss avoids an exception if the host has already saved its state, at
        // the cost that this change may not be restored.
        transaction.replace(AppResources.ViewIds.child_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Opens the yuanbao withdraw dialog, then sends an event whose name and key-value pair come
     * from decrypted strings.
     */
    private void openWithdraw() {
        VideoYuanBaoWithdrawDialog.launch(getContext());
        traceStep(0.3297419420049831, 0.54715395F, -6968675905590253352L);
        EventBuilder.create(StringCipher.decrypt(new byte[]{}, new byte[]{})).put(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{})).send();
    }

    @Override
    public void onDestroyView() {
        // Called before super.onDestroyView so that getViewLifecycleOwner still returns this
        // view's owner.
        ServiceLocator.getDownloadService().release(getViewLifecycleOwner());
        traceStep(0.10649651906027546, 0.2631365F, -5896737418098905454L);
        super.onDestroyView();
    }

    public static String traceStep(double progress, float ratio, long stamp) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long markState(boolean flag, float ratio, long stamp) {
        return -9106627013936520364L;
    }
}
