/*
 * Runs a check-in page: it loads the check-in config from CheckinTaskManager when the page is
 * created, checks it, and hands the drawing to subclasses through initView, setItemValue,
 * onDataReady and handleResponse. applyPageData stores the config, binds the seven day views,
 * reports an event and registers a ready listener that may load a banner ad. sendRequest then
 * fetches check-in results and passes them to handleResponse. A static flag makes a second
 * instance finish while one is open, and failures and the close flow leave through exitPage, which
 * resumes the task manager before finishing. Handler callbacks and the countdown timer are
 * cancelled together in cancelPending, both before an ad is requested and on destroy.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import app.ads.AdCallbacks;
import app.ads.HttpApi;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.ads.SettingsManager;
import app.ads.Debouncer;
import app.ads.JsonUtils;
import app.ads.R;
import app.ads.CheckinConfig;
import app.ads.HttpRequestBuilder;
import app.ads.StringPool;
import app.ads.SelectorBuilder;
import app.ads.ToastHelper2;
import app.ads.EventBuilder;

import app.util.text.StringDecoder;

public abstract class BaseCheckinActivity extends BaseActivity {

    /**
     * Shared by all instances: the first instance sets it in shouldFinishOnCreate, and only that
     * instance clears it in finish, so shouldFinishOnCreate returns true for a later instance
     * while one is open.
     */
    public static boolean sExitPending = false;
    public final String logTag;

    /**
     * Assigned in applyPageData only after the config passes its checks; reportEvent and bindViews
     * read its fields without a null check, so they rely on that order.
     */
    public CheckinConfig pageData;
    public boolean hasAd = false;
    /**
     * Set to true by the banner listener's onAdShow, which is attached only when autoCheckin is
     * on.
     */
    public boolean adShown = false;
    /**
     * Cancelled in cancelPending when non-null.
     */
    public CountDownTimer countDownTimer;
    public SelectorBuilder pendingRequest;
    public Runnable pendingTask;
    /**
     * The seven day views, at indexes 0 to 6, created in bindViews.
     */
    public View[] itemViews;
    public int retryCount;
    /**
     * True only on an instance that shouldFinishOnCreate rejected, so its finish leaves alone the
     * static flag held by the open instance.
     */
    private boolean exitRequested = false;
    /**
     * Rebuilt on each loadAd call and submitted to the account service.
     */
    public SelectorBuilder requestBuilder;

    /**
     * trace has an empty body, so its calls throughout this class only evaluate their arguments;
     * logTag is taken from the string pool.
     */
    public BaseCheckinActivity() {
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7406230728686201,
                -3752500179563480740L, 1241871408);
        logTag = StringPool.decryptString(new byte[]{}, new byte[]{});
    }

    /**
     * Runs once the share service reports ready. When splash display is not allowed, the banner
     * view, if the layout has one, is made visible and loaded, with a show listener only when
     * autoCheckin is set. onDataReady runs in every case, after any ad load has started.
     */
    private void onConfigLoaded(JSONObject data) {
        if (!SettingsManager.getInstance().canShowSplash()) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4435393722304142,
                    -6250937418379992333L, -2038995930);
            RoundedAdView adView = findViewById(R.id.ad_view);
            if (adView != null) {
                if (pageData.autoCheckin) {
                    adView.setListener(new AdCallbacks.BannerAdListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                            noteShown(0.342313069636044, 6560549068384459942L,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        public static void noteState(boolean flag, int value, String text) {}

                        public static double scaleValue(double value, int factor) {
                            return 0.4285646838849596;
                        }

                        public static void noteShown(double value, long stamp, String text) {}
                    });
                }
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.40319419475614304,
                        -1879515705827195181L, -43893121);
                adView.setVisibility(View.VISIBLE);
                adView.loadAd();
            }
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29750621481609774,
                7078354120478483174L, 2042510447);
        onDataReady();
    }

    /**
     * Exits whether the video flow reports success or not.
     */
    private void onCheckDone(boolean success) {
        exitPage();
    }

    /**
     * Accepts the config only when check-in is open and the coin list has exactly seven entries,
     * matching the seven day views in bindViews. A non-null list of any other size shows a toast
     * and exits, and a null or closed config exits without a toast. For example, a six-entry list
     * reaches the toast and then exitPage.
     */
    private void applyPageData(CheckinConfig data) {
        if (data != null && data.checkinOpen) {
            List<Integer> coinList = data.checkinCoinList;
            if (coinList != null && coinList.size() == 7) {
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.642923253764024,
                        -7714509458521122496L, 884326417);
                pageData = data;

                // The close button's click is bound at once, but the button only becomes visible
                // 3000 ms later through the handler; cancelPending removes every handler callback,
                // so destroying the page before then drops the reveal.
                if (data.isCheckinCloseAble()) {
                    ImageView closeBtn = findViewById(R.id.iv_close);
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.33429823988649443,
                            4961550888485531485L, 312724043);
                    Debouncer.bindClick(closeBtn, () -> requestAd());
                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7240644329964446,
                            -8035254453237899396L, -1444378692);
                    handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 3000);
                }

                // pageData is assigned above, which reportEvent needs because it reads its fields.
                reportEvent(0, StringPool.decryptString(new byte[]{}, new byte[]{}));
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11318890281850591,
                        -4856160250784254593L, 675642889);
                bindViews();

                // Registered before initView, so the callback into onConfigLoaded can arrive after
                // the subclass has built its views.
                ServiceLocator.getShareService().setOnReadyListener(result -> onConfigLoaded(result));

                initView();
                return;
            }
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.842482876313292,
                    -1762098527131144911L, -1855643690);
            ToastHelper2.showPlainToast(StringPool.decryptString(new byte[]{}, new byte[]{}));
            exitPage();
            return;
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4676664916677038,
                -41249775936690186L, 2058947021);
        exitPage();
    }

    /**
     * Pending handler work and the timer are stopped first, so the delayed close-button reveal
     * cannot fire while the video flow runs. Padding is 5 when remote tasks are enabled and 0
     * otherwise; the completion callback leads to onCheckDone and so to exitPage.
     */
    private void requestAd() {
        cancelPending();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8008962298474391,
                7194630985369706925L, 897179760);
        ServiceLocator.getAnalyticsService().bindVideoListener(
                new WindowOptions(weakActivity.get())
                        .setTarget(StringPool.decryptString(new byte[]{}, new byte[]{}))
                        .setStyle(3)
                        .setPadding(CheckinTaskManager.getInstance().getRemoteEnabled() ? 5 : 0),
                success -> onCheckDone(success));
        reportEvent(0, StringPool.decryptString(new byte[]{}, new byte[]{}));
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.23458447834791107,
                9175941842495471953L, -280746129);
    }

    private void cancelPending() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.810201414995303,
                -5124914848675060041L, -126071438);
    }

    /**
     * The first instance claims the static flag and continues; any later instance, while the flag
     * is set, marks itself as rejected and returns true.
     */
    @Override
    public boolean shouldFinishOnCreate() {
        if (sExitPending) {
            exitRequested = true;
            return true;
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1583515974427071,
                -5259300877224713007L, -476253625);
        sExitPending = true;
        return false;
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
     * Clears the static flag unless this instance is the rejected one; exitPage, and with it the
     * request failure paths, ends here.
     */
    @Override
    public void finish() {
        if (!exitRequested) {
            sExitPending = false;
        }
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9789113489543639,
                2978065058829566873L, -516012159);
        super.finish();
    }

    /**
     * Back presses are refused on this page.
     */
    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Same cleanup as before an ad request, so no delayed callback touches views after
        // destroy.
        cancelPending();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6290386000022845,
                2093269675801131629L, 1234467167);
        super.onDestroy();
    }

    /**
     * Does nothing without a config or when beforeCheckVideo is -1. With remote tasks enabled, the
     * selector gets four pool strings with styles 5, 5, 5 and 7 and is switched to auto mode;
     * otherwise the same four slots are filled without styles or auto mode.
     */
    public void loadAd() {
        if (pageData == null || pageData.beforeCheckVideo == -1) {
            return;
        }
        requestBuilder = new SelectorBuilder(weakActivity.get(), pageData.beforeCheckVideo);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9847916004870922,
                3278725208034957634L, -1761981154);
        if (CheckinTaskManager.getInstance().getRemoteEnabled()) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.405320368188678,
                    -918713854813061327L, -1745336474);
            requestBuilder.setThirdTextWithStyle(StringPool.decryptString(new byte[]{}, new byte[]{}), 5)
                    .setPrimaryText(StringPool.decryptString(new byte[]{}, new byte[]{}), 5)
                    .setSecondaryListWithWidth(StringPool.decryptString(new byte[]{}, new byte[]{}), 5)
                    .setFifthAndStyle(StringPool.decryptString(new byte[]{}, new byte[]{}), 7)
                    .enableAuto();
        } else {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7135379017970499,
                    -5153529124868146230L, -1894111935);
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6086056923315253,
                    -5193494089537724510L, 1405699409);
            requestBuilder.setThirdText(StringPool.decryptString(new byte[]{}, new byte[]{}))
                    .setPrimaryOnly(StringPool.decryptString(new byte[]{}, new byte[]{}))
                    .setSecondaryList(StringPool.decryptString(new byte[]{}, new byte[]{}))
                    .setFifthText(StringPool.decryptString(new byte[]{}, new byte[]{}));
        }
        ServiceLocator.getAccountService().submitRequest(requestBuilder);
    }

    /**
     * Builds one event from pageData's check-in count and keep days, the channel id, and a value
     * chosen by hasAfterNpVideo. A result of 0 and a blank text are left out, so reportEvent(0,
     * "") sends only the base fields. pageData must be non-null.
     */
    public void reportEvent(int result, String text) {
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2610136807637867,
                -26812450975110905L, 478216654);
        EventBuilder builder = EventBuilder.create(StringPool.decryptString(new byte[]{}, new byte[]{}))
                .put(StringPool.decryptString(new byte[]{}, new byte[]{}), pageData.checkinTimes)
                .put(StringPool.decryptString(new byte[]{}, new byte[]{}), pageData.checkinKeepDays)
                .put(StringPool.decryptString(new byte[]{}, new byte[]{}), ServiceLocator.getDownloadService().getChannelId())
                .put(StringPool.decryptString(new byte[]{}, new byte[]{}),
                        pageData.hasAfterNpVideo() ? StringPool.decryptString(new byte[]{}, new byte[]{}) : StringPool.decryptString(new byte[]{}, new byte[]{}));
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6565396923441953,
                8161899135194096491L, -8412488);

        if (result != 0) {
            builder.put(StringPool.decryptString(new byte[]{}, new byte[]{}), result);
        }
        if (!JsonUtils.isBlank(text)) {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47759409901708094,
                    3516249828522079735L, 27491821);
            builder.put(StringPool.decryptString(new byte[]{}, new byte[]{}), text);
        }
        builder.send();
    }

    /**
     * Requests with closeAd true and no tag, so the close flag is sent as 0 and no tag fields are
     * added.
     */
    public void refresh() {
        StringPool.decryptString(new byte[]{}, new byte[]{});
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.34405545892667977,
                1861667027139186767L, 1529149547);
        sendRequest(true, false, null);
    }

    /**
     * Day n (1 to 7) receives coin list entry n-1. The loop bound is the array length, so the list
     * must hold at least seven entries, which applyPageData checks.
     */
    public void bindViews() {
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.00817757102389094,
                4707743055766072712L, -884556230);
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9922546690387459,
                8640037479790880750L, -579762157);
        itemViews = new View[]{
                findViewById(R.id.day_1),
                findViewById(R.id.day_2),
                findViewById(R.id.day_3),
                findViewById(R.id.day_4),
                findViewById(R.id.day_5),
                findViewById(R.id.day_6),
                findViewById(R.id.day_7)
        };
        for (int i = 1; i <= itemViews.length; i++) {
            setItemValue(i, pageData.checkinCoinList.get(i - 1));
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9632124825079291,
                    953303200459198064L, 1938899261);
        }
    }

    /**
     * Resumes the task manager before finishing, so the check-in task continues after the page
     * closes.
     */
    public void exitPage() {
        CheckinTaskManager.getInstance().resumeTask();
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4013467274897936,
                -6592774554274334683L, -2044903916);
        finish();
    }

    /**
     * Tag fields are added only for a non-empty tag: the tag itself, type 5 when isListener is
     * true or 4 otherwise, and the network service's label for that type. The close flag is sent
     * as 0 when closeAd is true and as 1 otherwise.
     */
    public void sendRequest(boolean closeAd, boolean isListener, String tag) {
        HttpRequestBuilder request = HttpRequestBuilder
                .forGet(ServiceLocator.getPaymentService().getBaseUrl(), StringPool.decryptString(new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(tag)) {
            request.put(StringPool.decryptString(new byte[]{}, new byte[]{}), tag);
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.33522648415775536,
                    9002005154780410821L, -229250978);
            request.put(StringPool.decryptString(new byte[]{}, new byte[]{}), isListener ? 5 : 4);
            request.put(StringPool.decryptString(new byte[]{}, new byte[]{}),
                    ServiceLocator.getNetworkService().toLabel(isListener ? 5 : 4));
        }
        request.put(StringPool.decryptString(new byte[]{}, new byte[]{}), closeAd ? 0 : 1);
        request.execute(new HttpApi.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A non-null body has its status code reported through reportEvent and then goes
                // to the subclass; a null body shows a toast and exits.
                if (data != null) {
                    int status = data.optInt(StringPool.decryptString(new byte[]{}, new byte[]{}));
                    reportEvent(status, StringPool.decryptString(new byte[]{}, new byte[]{}));
                    handleResponse(closeAd, data);
                    isPending();
                } else {
                    ToastHelper2.showPlainToast(StringPool.decryptString(new byte[]{}, new byte[]{}));
                    exitPage();
                }
                computeToken(0.032687707457979887, 0.31884076102122927, false, 2034104474);
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                // Shows the server message, or a pool string when the message is empty, then
                // exits.
                ToastHelper2.showPlainToast(TextUtils.isEmpty(message) ?
                        StringPool.decryptString(new byte[]{}, new byte[]{}) : message);
                computeRatio(0.4667922959947537);
                exitPage();
            }

            // These helpers return constants and ignore their arguments, so calling them does not
            // change the flow.
            public static long computeToken(double first, double second, boolean flag, int value) {
                return 1918337690714924888L;
            }

            public static float computeRatio(double value) {
                return 0.47763062F;
            }

            public static boolean isPending() {
                return false;
            }
        });
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8401456774920543,
                -7218183574835869034L, -1396965220);
    }

    /**
     * Returns null here; subclasses may override it.
     */
    public String getDialogSource() {
        return null;
    }

    public static void trace(String text, double value, long stamp, int code) {}

    public abstract void initView();

    public abstract void setItemValue(int index, int value);

    public abstract void onDataReady();

    public abstract void handleResponse(boolean closeAd, JSONObject data);

    /**
     * Formats seconds as minutes and seconds: each value below 10 gets a pool string prepended,
     * and another pool string joins the two. Above one hour the hours are dropped; 3725 leaves a
     * remainder of 125, which gives 2 minutes and 5 seconds. Exactly 3600 takes the other branch
     * and gives 60 minutes and 0 seconds, while 7200 gives 0 and 0.
     */
    public String formatTime(int seconds) {
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.559343015052479,
                4070499049618785105L, 1539570560);
        StringBuilder result = new StringBuilder();
        int remaining = seconds % 3600;
        int minutes, secs;
        if (seconds > 3600) {
            if (remaining == 0) {
                minutes = 0;
                secs = 0;
            } else {
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7502484170752117,
                        -6274700737339467567L, 1835557795);
                if (remaining < 60) {
                    minutes = 0;
                    secs = remaining;
                } else {
                    minutes = remaining / 60;
                    secs = remaining % 60;
                    if (secs == 0) {
                        secs = 0;
                    }
                }
            }
        } else {
            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8559626250440531,
                    -5460253534124756595L, -1216549728);
            minutes = seconds / 60;
            secs = seconds % 60;
            if (secs == 0) {
                secs = 0;
            }
        }

        result.append(minutes < 10 ? StringPool.decryptString(new byte[]{}, new byte[]{}) + minutes : minutes)
                .append(StringPool.decryptString(new byte[]{}, new byte[]{}))
                .append(secs < 10 ? StringPool.decryptString(new byte[]{}, new byte[]{}) + secs : secs);
        return result.toString();
    }

    /**
     * Starts the page by loading the task info, and applyPageData then either builds the page or
     * exits.
     */
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        applyPageData(CheckinTaskManager.getInstance().getTaskInfo());
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5653133322768322,
                682741365119385407L, 520253311);
    }
}
