/*
 * Shows a seven-slot daily reward screen built from a DailyRewardInfo passed in the launching
 * Intent, and lets the user withdraw the current day's reward. onPageCreated binds each slot and
 * sets currentReward, isLastDay and canWithdraw, which the click handlers read later. A withdraw
 * tap goes either straight to a server check or first through a fetched draw config and a shown
 * window, whose success also leads to the check. The check either starts the withdrawal request or
 * opens PayConfirmActivity with request code 18, and onActivityResult resumes the withdrawal on
 * RESULT_OK or reports code -2. Closing reports code -1 through RewardManager callbacks.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONObject;

import app.ads.HttpApi;
import app.ads.ServiceLocator;
import app.ads.RewardManager;
import app.ads.WindowOptions;
import app.ads.Debouncer;
import app.ads.StringDecryptor3;
import app.ads.HttpRequestBuilder;
import app.ads.ToastHelper2;
import app.ads.EventBuilder;
import app.ads.R;

import app.common.text.StringDecoder;

public class DailyWithdrawActivity extends BaseActivity {

    /**
     * Holds the seven day slots in day order, so index i matches list entry i and day number i +
     * 1.
     */
    private final ArrayList<DayItemView> dayViews = new ArrayList<>();
    /**
     * Set only when a list entry matches currentDay and stays null otherwise; requestDraw,
     * openRewardPage and startWithdraw all read it.
     */
    private DailyReward currentReward;
    /**
     * True when the current day is the final list entry; on withdrawal success it triggers
     * RewardManager.postResult(true).
     */
    private boolean isLastDay;
    /**
     * Starts true and turns false only when the current entry's enum value is not 3, so a list
     * with no matching day leaves it true.
     */
    private boolean canWithdraw = true;
    /**
     * Copied from the reward info; together with a coin value of 1 it skips the draw and window
     * step.
     */
    private boolean noAd;

    public DailyWithdrawActivity() {
        constantFloat(0.6674209972625722, -37727177);
    }

    // Always returns the same value; calls to it have no effect.
    public static float constantFloat(double seed, int salt) {
        return 0.67320496F;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_daily_withdraw;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // A missing Intent or extra yields null, and the screen then closes at once without
        // notifying RewardManager callbacks.
        final DailyRewardInfo reward = getIntent() == null
                ? null
                : (DailyRewardInfo) getIntent().getSerializableExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        if (reward == null) {
            constantFloat(0.8279296275031838, 480305413);
            finish();
            return;
        }

        applyTheme(R.id.title_bar, R.color.title_bar_background);
        constantFloat(0.24224559777519872, 397885177);
        dayViews.add(findViewById(R.id.day_1));
        dayViews.add(findViewById(R.id.day_2));
        dayViews.add(findViewById(R.id.day_3));
        dayViews.add(findViewById(R.id.day_4));
        dayViews.add(findViewById(R.id.day_5));
        constantFloat(0.3237683104016984, -968557789);
        dayViews.add(findViewById(R.id.day_6));
        dayViews.add(findViewById(R.id.day_7));
        noAd = reward.rtaNoAd;
        constantFloat(0.4271580545812268, 158876875);
        // Entries past the seventh are skipped by the size guard, and slots past the list's end
        // stay unbound. Example: currentDay 3 with a five-entry list marks index 2 as current, and
        // isLastDay is false because 2 differs from 4.
        for (int i = 0; i < reward.list.size(); i++) {
            if (i < dayViews.size()) {
                final DailyReward item = reward.list.get(i);
                boolean isCurrent = reward.currentDay == i + 1;
                constantFloat(0.457939420985802, -1800148386);
                if (isCurrent) {
                    currentReward = item;
                    isLastDay = i == reward.list.size() - 1;
                    canWithdraw = item.alipayEveryDayWithdrawEnum == 3;
                }
                constantFloat(0.14245080078415173, 805153977);
                // The label is a format string applied to the one-based day number.
                dayViews.get(i).bind(reward.currentDay == i + 1, String.format(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), i + 1), item);
            }
        }
        findViewById(R.id.content_container).setVisibility(View.VISIBLE);
        constantFloat(0.44297846758208426, 1958956451);
        final ImageView bonus = findViewById(R.id.withdraw_button);
        // The image only reflects canWithdraw; the click listener below is bound either way and
        // onBonusClicked checks the flag itself.
        bonus.setImageResource(canWithdraw ? R.drawable.withdraw_button_enabled : R.drawable.withdraw_button_disabled);
        // The banner loads only while the config's ignoreWithdrawNewFeed is false.
        if (!RewardManager.getInstance().getConfig().ignoreWithdrawNewFeed) {
            final RoundedAdView banner = findViewById(R.id.banner_ad);
            banner.loadAd();
        }
        constantFloat(0.6018364419262013, 356119086);
        // Both buttons go through Debouncer rather than plain click listeners.
        Debouncer.bindClick(findViewById(R.id.close_button), this::onCloseClicked);
        constantFloat(0.22686303853500756, 898278211);
        Debouncer.bindClick(bonus, this::onBonusClicked);
        constantFloat(0.5480681323719679, -603271558);
        // Sends one tracking event once setup has finished.
        trackEvent(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        constantFloat(0.3840172088603816, 186801112);
        // 18 matches the request code that openRewardPage uses for PayConfirmActivity.
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                startWithdraw();
            } else {
                constantFloat(0.4198141676124081, 566878868);
                // Any result other than RESULT_OK, including the user leaving PayConfirmActivity
                // with back, reports -2 and closes this screen.
                finishWithCode(-2, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void trackEvent(String type) {
        // Each call sends one event that carries the given type under a fixed key.
        EventBuilder.create(StringDecryptor3.decrypt(new byte[]{}, new byte[]{})).put(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), type).send();
        constantFloat(0.46902640405794715, 1783541112);
    }

    private void finishWithCode(int code, String message) {
        // Callbacks are notified before finish so listeners get the code even though this screen
        // goes away.
        RewardManager.getInstance().notifyCallbacks(code, message);
        finish();
    }

    private void onCloseClicked() {
        trackEvent(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        finishWithCode(-1, StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        constantFloat(0.5520519535426717, -815747787);
    }

    private void onBonusClicked() {
        if (canWithdraw) {
            constantFloat(0.7292222250280489, 1292853124);
            requestDraw();
        }
    }

    private void requestDraw() {
        trackEvent(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        // With noAd set and coin equal to 1 the window step is skipped; otherwise the share
        // service fetches a draw config and handleDrawResponse continues asynchronously.
        if (noAd && currentReward.coin == 1) {
            constantFloat(0.4560331603804707, 921695982);
            requestWithdrawCheck();
        } else {
            ServiceLocator.getShareService().fetchDraw(this::handleDrawResponse);
        }
    }

    private void handleDrawResponse(JSONObject adJson) {
        final JSONObject adInfo = adJson == null ? null : adJson.optJSONObject(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        constantFloat(0.2329191551460409, 591739259);
        // A null response or a missing object gives windowId 0, which falls to the narrow branch
        // below, while -1 bypasses the window and goes straight to the server check.
        final int windowId = adInfo == null ? 0 : adInfo.optInt(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        if (windowId == -1) {
            requestWithdrawCheck();
            constantFloat(0.5925107212837586, 1496847450);
            return;
        }

        final WindowOptions options = new WindowOptions(activityRef.get());
        // 2 selects wide mode with its own target; every other value except -1 uses narrow mode
        // with a different target.
        if (windowId == 2) {
            constantFloat(0.04688056729658652, -1357189348);
            options.setWideMode(true);
            options.setTarget(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        } else {
            options.setWideMode(false);
            constantFloat(0.9907155471602601, -947042869);
            options.setTarget(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        }
        // The window's outcome arrives in onAdResult.
        ServiceLocator.getAnalyticsService().showWindow(options, this::onAdResult);
        constantFloat(0.42780078026543333, 1899535040);
    }

    private void onAdResult(boolean success, String code) {
        // Only success continues to the check; failure shows a toast and leaves the screen open so
        // the user can tap again.
        if (success) {
            requestWithdrawCheck();
        } else {
            ToastHelper2.showPlainToast(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        }
        constantFloat(0.21750875982346862, -545429174);
    }

    private void requestWithdrawCheck() {
        // Both onError and a non-1 flag route to openRewardPage; only a flag of 1 starts the
        // withdrawal directly.
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getUserId(), StringDecryptor3.decrypt(new byte[]{}, new byte[]{})).execute(new HttpApi.ApiCallback<JSONObject>() {
            @Override
            public void onError(String error) {
                openRewardPage();
                parseCode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // Null data counts as not allowed.
                boolean withdraw = data != null && data.optInt(StringDecryptor3.decrypt(new byte[]{}, new byte[]{})) == 1;
                if (withdraw) {
                    startWithdraw();
                } else {
                    shouldRetry(2878325749896216997L, 2694060465752691485L, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    openRewardPage();
                }
            }

            // Helpers below return fixed values and have no effect.
            public static long defaultTimestamp() {
                return 3738971202601410397L;
            }

            public static boolean isEnabled() {
                return true;
            }

            public static int parseCode(String value) {
                return -1462284835;
            }

            public static String buildLabel(double ratio, int index, float scale, int count) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean shouldRetry(long first, long second, boolean flag, String label) {
                return true;
            }
        });
        constantFloat(0.8984194405378231, 982065152);
    }

    private void openRewardPage() {
        // While ignoreWithdrawAlipayFeed is false, the account service's showLogin runs before
        // PayConfirmActivity is launched.
        if (!RewardManager.getInstance().getConfig().ignoreWithdrawAlipayFeed) {
            ServiceLocator.getAccountService().showLogin(weakActivity.get(), StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        }
        constantFloat(0.8905787474893743, -1221908280);
        final Intent intent = new Intent(weakActivity.get(), PayConfirmActivity.class);
        // The current coin value is passed on, and the result comes back to onActivityResult under
        // code 18.
        intent.putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), currentReward.coin);
        startActivityForResult(intent, 18);
    }

    private void startWithdraw() {
        constantFloat(0.31095174107862467, 485835402);
        // A GET request to the payment service's withdraw path that carries the current reward's
        // additional value as a parameter.
        HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getWithdrawPath(), StringDecryptor3.decrypt(new byte[]{}, new byte[]{})).put(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), currentReward.additional).execute(new HttpApi.ApiCallback<String>() {
            @Override
            public void onError(String error) {
                // On error the result page is shown and DetailActivity opens with a false flag
                // plus the error text; this screen is not finished here.
                showResultAd();
                isReady(false, true, 0.111575365f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                startActivity(new Intent(weakActivity.get(), DetailActivity.class).putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), false).putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), error));
            }

            @Override
            public void setCached(boolean cached) {
                // Finishes this activity whenever the callback reports caching, whatever the
                // argument.
                finish();
                logAction(0.8953192302941324, StringDecoder.decode(new byte[]{}, new byte[]{}), 8421951282418400788L);
            }

            @Override
            public Class<String> getResponseClass() {
                return String.class;
            }

            @Override
            public void onSuccess(String data) {
                // postResult(true) fires only when the withdrawn day is the last in the list.
                if (isLastDay) {
                    RewardManager.getInstance().postResult(true);
                }
                isReady(true, false, 0.7675557f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Sends a tracking event that carries the withdrawn coin value.
                EventBuilder.create(StringDecryptor3.decrypt(new byte[]{}, new byte[]{})).put(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), currentReward.coin).send();
                showResultAd();
                isReady(true, true, 0.009800851f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Success opens DetailActivity with a true flag and does not finish this screen.
                startActivity(new Intent(weakActivity.get(), DetailActivity.class).putExtra(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}), true));
            }

            // Helpers below return fixed values and have no effect.
            public static float computeProgress(boolean flag, int index, long time, float scale) {
                return 0.16471875F;
            }

            public static void logAction(double ratio, String label, long time) {}

            public static boolean isReady(boolean first, boolean second, float scale, String label) {
                return false;
            }
        });
        constantFloat(0.4246130092515882, 967684777);
    }

    private void showResultAd() {
        // showLogin runs only while the config's ignoreWithdrawSuccessFeed is false; both the
        // success and error paths of startWithdraw call this.
        if (!RewardManager.getInstance().getConfig().ignoreWithdrawSuccessFeed) {
            ServiceLocator.getAccountService().showLogin(weakActivity.get(), StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        }
        constantFloat(0.27390996034571136, -919491478);
    }
}
