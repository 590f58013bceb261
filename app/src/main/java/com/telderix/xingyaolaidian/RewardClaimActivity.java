/*
 * Runs the reward claim screen. After the coin amount arrives it shows the amount, a sign-in
 * progress bar and an ad, then waits for a share-service event before binding the close and retry
 * buttons. Close plays a reward video through the analytics service and claims the reward once the
 * video has finished. Retry claims straight from the dialog and then closes, unless it has been
 * pressed more than three times, which sends it down the video path too. The claim request drives
 * the follow-up screen, the yuanbao balance and a date-plus-count record saved in MMKV.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.withdraw.yb.widget.YuanBaoWithdrawView;

import app.ads.AdCallbacks;
import app.ads.AmountUtils;
import app.ads.AppResources;
import app.ads.DateUtils2;
import app.ads.Debouncer;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.JsonUtils;
import app.ads.ManifestMetaReader;
import app.ads.RandomIdCache;
import app.ads.ReportListener;
import app.ads.RewardInfo;
import app.ads.ServiceLocator;
import app.ads.SignInData;
import app.ads.StringFog;
import app.ads.ToastHelper;
import app.ads.WindowOptions;

public class RewardClaimActivity extends BaseStatsActivity {

    /**
     * Read once in readIntentExtras; together with the inherited hasSource it picks the type code
     * sent in showReward.
     */
    private boolean fromPush;
    /**
     * Set by handleAction; picks saveReward or replaceReward and the window's wide mode.
     */
    private boolean autoClaim;
    private boolean needShowRewardTip;
    /**
     * Static, so the count carries across instances of this screen until requestReward sets it
     * back to zero.
     */
    private static int retryCount;
    /**
     * Starts true and is only changed by handleAction, from whether the download service's count
     * is zero or less.
     */
    private boolean rewardReady = true;
    private String pageTag;

    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.rewardClaimLayout;
    }

    /**
     * 读取传递过来的参数
     */
    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        // With no intent, fromPush keeps its default of false.
        if (getIntent() != null) {
            fromPush = getIntent()
                    .getBooleanExtra(StringFog.decrypt(new byte[]{}, new byte[]{}), false);
        }
    }

    @Override
    public void onPageCreated(@Nullable Bundle bundle) {
        super.onPageCreated(bundle);
        /**
         * 获取金币数
         */
        RandomIdCache.getInstance().fetchIds(ids -> onCoinsChanged(ids));
        setText(AppResources.Ids.closeButtonId, ManifestMetaReader.isOrganic(getApplicationContext()) ? StringFog.decrypt(new byte[]{}, new byte[]{}) : StringFog.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取金币数的回调
     *
     * @param coins 获取到的金币数目
     */
    private void onCoinsChanged(int coins) {
        // Zero or a negative amount means there is nothing to claim, so the page shows a message
        // and closes without starting the spinner, the progress request or the ad.
        if (coins <= 0) {
            showMessageAndClose(StringFog.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        startSpinner(coins);
        /**
         * 加载进度条
         */
        loadProgress();
        // Amounts of 10000 and up are shown scaled: for example 25000 gives 25000 / 10000f = 2.5
        // in the format string.
        setText(AppResources.Ids.coinsTextId, animationId >= 10000 ?
                String.format(Locale.ENGLISH, StringFog.decrypt(new byte[]{}, new byte[]{}), animationId / 10000f) :
                String.format(Locale.ENGLISH, StringFog.decrypt(new byte[]{}, new byte[]{}), animationId));
        /**
         * 监听分享
         */
        ServiceLocator.getShareService().subscribe(StringFog.decrypt(new byte[]{}, new byte[]{}), tag -> handleAction(tag));
        // The ad view may be missing from the layout, so it is shown and loaded only if found.
        RoundedAdView adView = findViewById(AppResources.Ids.adViewId);
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd();
        }
    }

    private void handleAction(String tag) {
        // A null tag matches none of the three cases, so it leaves autoClaim and rewardReady as
        // they were.
        if (tag == null) {
            tag = "";
        }
        if (tag.equals(StringFog.decrypt(new byte[]{}, new byte[]{}))) {
            autoClaim = true;
        } else if (tag.equals(StringFog.decrypt(new byte[]{}, new byte[]{}))) {
            // rewardReady is true only when the download service reports no items.
            rewardReady = ServiceLocator.getDownloadService().getCount() <= 0;
        } else if (tag.equals(StringFog.decrypt(new byte[]{}, new byte[]{}))) {
            autoClaim = true;
            rewardReady = ServiceLocator.getDownloadService().getCount() <= 0;
        }
        // autoClaim never goes back to false here, so once one event sets it, every later event
        // also takes the saveReward branch.
        if (autoClaim) {
            pageTag = hasSource ?
                    StringFog.decrypt(new byte[]{}, new byte[]{}) :
                    StringFog.decrypt(new byte[]{}, new byte[]{});
            ServiceLocator.getAccountService().saveReward(weakActivity.get(), pageTag);
        } else {
            pageTag = hasSource ?
                    StringFog.decrypt(new byte[]{}, new byte[]{}) :
                    StringFog.decrypt(new byte[]{}, new byte[]{});
            ServiceLocator.getAccountService().replaceReward(weakActivity.get(), pageTag);
        }
        // The close and retry buttons get handlers only here, so they do nothing until the share
        // service delivers an action.
        Debouncer.bindClick(findViewById(AppResources.Ids.closeButtonId), this::onCloseClicked);
        Debouncer.bindClick(findViewById(AppResources.Ids.retryButtonId), this::onRetryClicked);
    }

    /**
     * 关闭按钮被点击
     */
    private void onCloseClicked() {
        requestReward();
    }

    /**
     * 重新试看按钮被点击
     */
    private void onRetryClicked() {
        handleRetry();
    }

    /**
     * 请求激励视频
     */
    private void requestReward() {
        //发送埋点
        saveUsage(false, retryCount > 3);
        // Reset after the usage call so that the next press of retry starts counting from one
        // again.
        retryCount = 0;
        ServiceLocator.getAnalyticsService().showWindow(new WindowOptions(weakActivity.get())
                        .setWideMode(autoClaim)
                        .setTarget(pageTag),
                new AdCallbacks.RewardVideoListener() {
                    // Set by onComplete; onStatusChange reads it to tell a finished video from one
                    // that stopped early.
                    private boolean completed;

                    @Override
                    public void onComplete() {
                        completed = true;
                    }

                    @Override
                    public void onStatusChange(boolean loading, String message) {
                        // The page gives up, with a toast, a failed result and finish, when the
                        // video stopped loading or when it finished while rewardReady is false;
                        // otherwise it claims the reward with fromDialog false.
                        if ((completed && !rewardReady) || !loading) {
                            if (completed) {
                                ToastUtils.showShort(StringFog.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                ToastUtils.showShort(StringFog.decrypt(new byte[]{}, new byte[]{}));
                            }
                            recordResult(false);
                            finish();
                        } else {
                            RewardClaimActivity.this.showReward(weakActivity.get(), false);
                        }
                    }

                    @Override
                    public void onSkipped(String message) {
                        // A skipped video neither claims nor closes; it only asks ToastHelper to
                        // fetch its config.
                        ToastHelper.getInstance().fetchConfig(weakActivity.get());
                    }
                });
    }

    private void handleRetry() {
        // Presses one to three claim at once through the dialog path; the fourth press goes
        // through requestReward, passes true as its second usage flag and resets the count.
        if (++retryCount > 3) {
            requestReward();
        } else {
            saveUsage(false, false);
            ServiceLocator.getAccountService().storeReward(weakActivity.get(), StringFog.decrypt(new byte[]{}, new byte[]{}));
            showReward(weakActivity.get(), true);
        }
        // Runs on both branches, right after the claim request or video window has started, so
        // those callbacks finish after this screen has been asked to close.
        finish();
    }

    private void loadProgress() {
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getBaseUrl(), StringFog.decrypt(new byte[]{}, new byte[]{})).execute(new HttpApi.HttpCallback<SignInData>() {
            @Override
            public void onSuccess(SignInData signInData) {
                // The response can arrive after the screen is gone, so views are only touched
                // while the activity is still valid.
                if (isActivityInvalid()) {
                    return;
                }
                SignInData.ProgressInfo progressInfo = null;
                if (signInData != null) {
                    SignInData.SignInStatus sign = signInData.extra;
                    //当前不是大额签到
                    if (sign != null && !sign.isBigMoney) {
                        progressInfo = sign.progress;
                    }
                }
                //当前存在未达成的连续签到金额时，显示连续进度
                if (progressInfo != null && progressInfo.total > 0 && progressInfo.total - progressInfo.current > 0) {
                    ProgressBar progressBar = findViewById(AppResources.Ids.progressBarId);
                    // For example total 7 and current 5: the bar is 5 of 7 and the text gets 7 - 5
                    // = 2 remaining.
                    progressBar.setMax(progressInfo.total);
                    progressBar.setProgress(progressInfo.current);
                    progressBar.setVisibility(View.VISIBLE);
                    setText(AppResources.Ids.progressTextId,
                            JsonUtils.format(StringFog.decrypt(new byte[]{}, new byte[]{}), progressInfo.total - progressInfo.current))
                            .setVisibility(View.VISIBLE);
                    findViewById(AppResources.Ids.progressContainerId).setVisibility(View.VISIBLE);

                    // The tip is wanted only when this claim completes the run, e.g. current 6 of
                    // 7, and the login-day progress is absent or already full.
                    SignInData.ProgressInfo loginday = signInData.extra.loginday;
                    //是否显示领取金币之后继续签到的提示
                    needShowRewardTip = progressInfo.current + 1 == progressInfo.total && (loginday == null || loginday.current >= loginday.total);
                }
            }

            @Override
            public Class<SignInData> getResponseClass() {
                return SignInData.class;
            }

        });
    }

    /**
     * 激励视频播放完成，领取激励金
     */
    private void showReward(final Activity activity, boolean fromDialog) {
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getPayUrl(),
                StringFog.decrypt(new byte[]{}, new byte[]{}));
        //上报埋点流程
        if (!hasSource && !fromPush) {
            // Type code: 2 or 5 when there is neither a source nor a push, 4 or 6 otherwise, the
            // higher value of each pair meaning the dialog path.
            requestBuilder.put(StringFog.decrypt(new byte[]{}, new byte[]{}), fromDialog ? 5 : 2);
        } else {
            requestBuilder.put(StringFog.decrypt(new byte[]{}, new byte[]{}), fromDialog ? 6 : 4);
        }
        if (fromDialog) {
            // The dialog path always claims 100, overwriting the amount used by the spinner, and
            // the same 100 is passed to RewardResultActivity.
            animationId = 100;
        }
        requestBuilder.put(StringFog.decrypt(new byte[]{}, new byte[]{}), animationId);

        requestBuilder.execute(new HttpApi.HttpCallback<RewardInfo>() {
            @Override
            public void onSuccess(RewardInfo rewardInfo) {
                //为激励视频奖励结果追加额外逻辑
                pendingClaim = rewardInfo == null || rewardInfo.hasAdditional();
                // pendingClaim is set to true when there is no result or it reports extra steps; a
                // null result or zero coins ends as a failed result.
                if (rewardInfo != null && rewardInfo.coin > 0) {
                    if (fromDialog) {
                        RewardInfo.MultipleInfo multipleInfo = rewardInfo != null ? rewardInfo.multiple : null;
                        // With no multiple info the result screen gets a count of 0 and a null
                        // code.
                        RewardResultActivity.startWithReward(weakActivity.get(), animationId, multipleInfo != null ? multipleInfo.count : 0, multipleInfo != null ? multipleInfo.multipleCode : null);
                        //记录埋点数据
                        recordResult(true);
                    } else {
                        recordResult(true);
                        String coinsForSpinner;
                        // As on the screen, amounts of 10000 and up are shown through
                        // AmountUtils.formatAmount.
                        if (animationId >= 10000) {
                            coinsForSpinner = JsonUtils.format(StringFog.decrypt(new byte[]{}, new byte[]{}), AmountUtils.formatAmount(animationId));
                        } else {
                            coinsForSpinner = JsonUtils.format(StringFog.decrypt(new byte[]{}, new byte[]{}), animationId);
                        }
                        RewardFlyActivity.launchWithInfo(activity,
                                new RewardTipInfo().setRewardStr(coinsForSpinner)
                                        .setNeedShowRewardTip(needShowRewardTip).setYuanBao(rewardInfo.code)
                                        .setAnchorPos(startIndex, endIndex));
                        //保存元宝数量
                        if (rewardInfo.code > 0) {
                            // Only positive codes change the yuanbao balance.
                            YuanBaoWithdrawView.addYuanBao(rewardInfo.code);
                        }
                        //上报关闭功能埋点
                        ReportListener service = ServiceLocator.getInstance().getService(ReportListener.class);
                        if (service != null) {
                            service.onCancel();
                        }
                    }
                    //记录领取日期与次数
                    String loginDate = DateUtils2.formatNow(StringFog.decrypt(new byte[]{}, new byte[]{}));
                    // Both counters go up by one when today's date equals the inherited lastDate
                    // and restart at 1 otherwise; the key depends on hasSource.
                    MMKV.defaultMMKV().encode(hasSource ? StringFog.decrypt(new byte[]{}, new byte[]{}) : StringFog.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringFog.decrypt(new byte[]{}, new byte[]{}),
                                    loginDate, loginDate.equals(lastDate) ? streakDays + 1 : 1,
                                    loginDate.equals(lastDate) ? streakCount + 1 : 1));
                } else {
                    recordResult(false);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject jsonObject) {
                // Shows the server's message as is, then records a failed result.
                ToastUtils.showShort(msg);
                //记录埋点数据
                recordResult(false);
            }

            @Override
            public void setCached(boolean cached) {
                // Whenever the callback reports its cached state, the screen is closed.
                finish();
            }

            @Override
            public Class<RewardInfo> getResponseClass() {
                return RewardInfo.class;
            }

        });
    }
}
