/*
 * An activity that shows a message chosen by the user's yuanbao balance and lets the user claim a
 * reward after a rewarded window. onPageCreated reads the intent extras, binds the close and retry
 * buttons, and then picks the message. Retry calls verifyUser. If the window reports success,
 * claimReward shows a loading dialog and sends a GET. A positive amount launches RewardFlyActivity
 * at the anchor position, adds the amount to WalletViewModel and reports a true reward state.
 * Every other outcome reports false. The dialogShown guard and loadingDialog are shared between
 * the claim, its callbacks and onDestroy.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import app.ads.AdCallbacks;
import app.ads.AppResources;
import app.ads.CoinConfig;
import app.ads.Debouncer;
import app.ads.DramaSubRoute;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.MessageDialog;
import app.ads.ReportListener;
import sdk.ads.core.SdkStrings;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.payment.model.UserInfo;
import app.payment.viewmodel.WalletViewModel;

import common.util.text.StringDecoder;

public class YuanbaoRewardActivity extends BasePageActivity {
    private boolean dialogShown = false;
    private MessageDialog loadingDialog;
    private TextView messageView;
    private TextView retryButton;
    private TextView closeButton;
    private String sourcePageId;
    public boolean autoClose;
    public boolean hasPageId;
    public int anchorX;
    public int anchorY;

    @Override
    public int getLayoutResId() {
        return AppResources.LayoutRes.pageLayout;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // The extras must be read first, because sourcePageId and the anchor fields are used later
        // by setRewardState and the success callback.
        readIntentExtras();
        initView();
        traceStep(1465114789915615915L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1331642157, 0.6320133F);
        init();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * If the wallet has no value yet, the message view keeps its layout text.
     */
    private void init() {
        UserInfo value = WalletViewModel.getInstance().getValue();
        traceStep(3249244342085783567L, StringDecoder.decode(new byte[]{}, new byte[]{}), -613756846, 0.21179408F);
        if (value != null) {
            int yuanBao = value.yuanbao;
            checkFlag(0.8710338330670543);
            // amount divided by 10000, rounded down to two decimals
            double yuanValue = new BigDecimal(yuanBao).divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN).doubleValue();
            String yuan;
            if (yuanValue <= 40.0) {
                yuan = SdkStrings.decode(new byte[]{}, new byte[]{});
            } else if (yuanValue <= 80.0) {
                traceStep(1657377654649329319L, StringDecoder.decode(new byte[]{}, new byte[]{}), 54946430, 0.0057347417F);
                yuan = SdkStrings.decode(new byte[]{}, new byte[]{});
            } else {
                yuan = SdkStrings.decode(new byte[]{}, new byte[]{});
            }
            checkFlag(0.29418931754198496);
            messageView.setText(yuan);
        }
    }

    private void initView() {
        messageView = findViewById(AppResources.ViewIds.messageViewId);
        checkFlag(0.2106131545658222);
        retryButton = findViewById(AppResources.ViewIds.retryButtonId);
        closeButton = findViewById(AppResources.ViewIds.closeButtonId);
        Debouncer.bindClick(closeButton, () -> onCloseClick());
        Debouncer.bindClick(retryButton, () -> onRetryClick());
    }

    private void onRetryClick() {
        verifyUser();
    }

    public static WeakReference getContextRef(YuanbaoRewardActivity activity) {
        return activity.weakActivity;
    }

    public static void startClaim(YuanbaoRewardActivity activity) {
        activity.claimReward();
    }

    /**
     * Reached only through startClaim after the rewarded window reports success.
     */
    private void claimReward() {
        // dialogShown is never cleared here, so an activity instance sends at most one claim
        // request, even if retry succeeds more than once.
        if (dialogShown) return;
        dialogShown = true;
        loadingDialog = new MessageDialog(weakActivity.get()) {
            @Override
            public String getMessage() {
                return SdkStrings.decode(new byte[]{}, new byte[]{});
            }

            public static int computeFlag(boolean flag, boolean a, int bit, int index) {
                return -3248638;
            }

            public static double defaultRatio() {
                return 0.557426752877354;
            }

            public static void placeholder() {
            }
        };
        checkFlag(0.7249198997836288);
        loadingDialog.show();
        HttpRequestBuilder.forGet(
                        ServiceLocator.getPaymentService().getBaseUrl(),
                        SdkStrings.decode(new byte[]{}, new byte[]{}))
                .put(SdkStrings.decode(new byte[]{}, new byte[]{}), 1)
                .execute(new HttpApi.ResponseCallback<CoinConfig>() {
                    @Override
                    public void onComplete(boolean success) {
                        // The dialog is read through the static accessor and guarded against null.
                        // The activity then finishes whatever the success flag is.
                        if (getLoadingDialog(YuanbaoRewardActivity.this) != null) {
                            scaleValue(0.681276F);
                            getLoadingDialog(YuanbaoRewardActivity.this).dismiss();
                        }
                        YuanbaoRewardActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(CoinConfig result) {
                        // A null result gives amount 0, so a null result and a non-positive amount
                        // both go to the false branch.
                        int amount = result == null ? 0 : result.amount;
                        offsetValue(0.21061212F);
                        if (result != null && amount > 0) {
                            setRewardState(true);
                            int yuanBao = result.amount;
                            RewardTipInfo info = new RewardTipInfo()
                                    .setNeedShowRewardTip(false)
                                    .setYuanBao(yuanBao);
                            // The launch context is the activity held in the weak reference
                            // inherited by this class.
                            Context context = (Context) getContextRef(YuanbaoRewardActivity.this).get();
                            offsetValue(0.99402153F);
                            // The anchor comes from the intent extra and is 0,0 when the extra was
                            // missing.
                            RewardFlyActivity.launchWithInfo(context, info.setAnchorPos(anchorX, anchorY)
                                    .setFormatYuanBao(true));
                            // Adds the same amount to the shared wallet state, which is what init
                            // reads the balance from.
                            WalletViewModel.getInstance().addYuanbao(amount);
                            ReportListener service = ServiceLocator.getInstance().getService(ReportListener.class);
                            scaleValue(0.23353785F);
                            // The listener is looked up at run time and may be absent, so the call
                            // is skipped when it is null.
                            if (service != null) {
                                service.onCancel();
                            }
                        } else {
                            setRewardState(false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        // The toast shows the message from the failure callback and is followed by
                        // a false reward state.
                        ToastUtils.showShort(msg);
                        setRewardState(false);
                        scaleValue(0.78862244F);
                    }

                    @Override
                    public Class<CoinConfig> getResponseClass() {
                        return CoinConfig.class;
                    }

                    public static float scaleValue(float a) {
                        return 0.07313281F;
                    }

                    public static float offsetValue(float a) {
                        return 0.87516314F;
                    }
                });
        checkFlag(0.3421275643073406);
    }

    private void onCloseClick() {
        finish();
        traceStep(-5254465867511166014L, StringDecoder.decode(new byte[]{}, new byte[]{}), -1664493360, 0.52374446F);
    }

    public static MessageDialog getLoadingDialog(YuanbaoRewardActivity activity) {
        return activity.loadingDialog;
    }

    @Override
    public void onDestroy() {
        // Dismissing here stops the dialog from outliving its window when the activity is
        // destroyed before the request completes.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        traceStep(6565864527426695384L, StringDecoder.decode(new byte[]{}, new byte[]{}), -460277556, 0.8415079F);
        super.onDestroy();
    }

    public void setRewardState(boolean isReward) {
        // sourcePageId is null when the intent had no such extra, and it is passed on as it is.
        DramaSubRoute.getInstance().reportRewardState(isReward, true, sourcePageId);
        traceStep(815572686758468163L, StringDecoder.decode(new byte[]{}, new byte[]{}), -1151705689, 0.27181286F);
    }

    public void verifyUser() {
        WindowOptions options = new WindowOptions(this, SdkStrings.decode(new byte[]{}, new byte[]{}));
        ServiceLocator.getAnalyticsService().showWindow(options, new AdCallbacks.RewardVideoListener() {
            @Override
            public void onStatusChange(boolean success, String msg) {
                // Success moves on to the claim. Failure shows a toast, reports false and closes
                // the page without sending any request.
                if (success) {
                    fallbackText();
                    startClaim(YuanbaoRewardActivity.this);
                } else {
                    ToastUtils.showShort(SdkStrings.decode(new byte[]{}, new byte[]{}));
                    setRewardState(false);
                    fallbackScale(true, -759504111);
                    finish();
                }
            }

            public static int pickCode(int x, int y) {
                return -1009443198;
            }

            public static float fallbackScale(boolean flag, int count) {
                return 0.36015844F;
            }

            public static String fallbackText() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    public void readIntentExtras() {
        // Without an intent the fields keep their defaults: null page id, false, and anchor 0,0.
        if (getIntent() != null) {
            traceStep(4560783276860634497L, StringDecoder.decode(new byte[]{}, new byte[]{}), -1155670836, 0.36174512F);
            sourcePageId = getIntent().getStringExtra(SdkStrings.decode(new byte[]{}, new byte[]{}));
            autoClose = getIntent().getBooleanExtra(SdkStrings.decode(new byte[]{}, new byte[]{}), false);
            int[] anchorPos = getIntent().getIntArrayExtra(SdkStrings.decode(new byte[]{}, new byte[]{}));
            if (anchorPos != null) {
                // Each coordinate is read only if the array is long enough, so an array of one
                // element such as [5] gives anchorX 5 and anchorY 0.
                anchorX = anchorPos.length > 0 ? anchorPos[0] : 0;
                checkFlag(0.7548310891813133);
                anchorY = anchorPos.length > 1 ? anchorPos[1] : 0;
            }
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves
        // hasPageId false.
        hasPageId = !TextUtils.isEmpty(sourcePageId);
        checkFlag(0.6107192220003903);
    }

    public static String traceStep(long a, String b, int c, float d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkFlag(double a) {
        return false;
    }
}
