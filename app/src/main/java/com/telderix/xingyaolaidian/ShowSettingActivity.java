/*
 * Runs a screen that applies one call-show item in one of three modes. The mode and the item come
 * from the launching intent, or mode 1 builds its own item. init paints the background, button
 * labels and skip-button visibility, loads the item's animation with Glide, and subscribes to two
 * live sources. RewardProgressManager results drive onStateChanged, and StatusRepository time
 * records fill the time and info texts. The confirm click runs handleAction, which stores the item
 * as JSON in MMKV, shows a reward video or opens HomeActivity. pendingAction and loggedIn carry
 * state from that click into later onStateChanged calls, which may then close the screen. initView
 * must run before init, because init uses the views and constraintSet that initView fills.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import support.annotation.core.AttrsAnnotation;
import lib.event.EventDispatcher;

import app.ads.JsonUtils;
import app.base.util.common.StringUtils;
import lib.base.util.common.TimeUtils;
import com.bumptech.glide.Glide;
import app.ads.AdCallbacks;
import app.ads.StatusRepository;
import app.ads.ServiceLocator;
import app.ads.WindowOptions;
import app.ads.TaggedData;
import app.ads.AdNetworkLoader;
import app.ads.ToastHelper;
import app.ads.Debouncer;
import app.ads.StringDecryptor2;
import app.ads.TimeRecord;
import app.ads.DialogStyles;
import app.ads.PlayerSettings;

import common.core.core.StringDecoder;

@Deprecated
public class ShowSettingActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    /**
     * Cloned from rootLayout in initView. Visibility changes made on it take effect only when
     * applyTo(rootLayout) is called, so each change below is followed by applyTo.
     */
    private ConstraintSet constraintSet;
    private ImageView gifImage;
    private TextView timeText;
    private TextView infoText;
    private TextView percentText;
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView skipButton;
    private ImageView statusIcon;
    /**
     * Stays -1 when the intent has no mode extra, and init then finishes the screen. The values 1,
     * 2 and 3 select the branches in init, handleAction and onStateChanged.
     */
    private int mode = -1;
    /**
     * Read from the intent's serializable extra, or replaced by a built-in item with id 1 in mode
     * 1. It is serialized to JSON by saveItem and saveAndReport.
     */
    private CallShowItem orderItem;
    /**
     * Set when the user has confirmed, in mode 3 or through startLogin. onStateChanged then closes
     * the screen or goes home once isPending() reports true.
     */
    private boolean pendingAction = false;
    /**
     * Holds the last isPending() value seen by onStateChanged. It is null before the first update,
     * and every check is written as loggedIn != null && loggedIn, so null counts as false.
     */
    private Boolean loggedIn;

    /**
     * Created lazily in onStateChanged and reused for later shows and dismissals.
     */
    private InfoDialogFragment loginDialog; // логин-диалог

    @Override
    public int getLayoutResId() {
        return DialogStyles.layout.activity_show_setting;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // Must come before init, which reads rootLayout, the buttons and constraintSet.
        initView();
        logAction(7401622867105880173L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        init();
        bindListeners();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the result observer that init registered for this activity.
        RewardProgressManager.getInstance().removeResultObservers(this);
        loadingState(false);
    }

    // 初始化数据
    private void init() {
        // With no intent, mode stays -1 and the guard below closes the screen.
        if (getIntent() != null) {
            recordMetric(-1536513421, 0.22185463F, -8674413319296759968L, 0.0055503599654477265);
            mode = getIntent().getIntExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
            orderItem = (CallShowItem) getIntent().getSerializableExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        // 模式1专用
        if (mode == 1) {
            logAction(-5690026454641007727L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Mode 1 ignores any item from the intent and always uses a fixed item with id 1 and
            // the default_show drawable.
            orderItem = new CallShowItem(1, DialogStyles.drawable.default_show, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        // finish() does not stop this method, so the return is needed. Without it,
        // orderItem.getId() would be called on null and the views would be set up on a closing
        // screen.
        if (mode == -1 || orderItem == null) {
            finish();
            loadingState(true);
            return;
        }
        logAction(-5657016506836017622L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 初始化背景
        if (orderItem.getId() == 1) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        } else if (orderItem.getId() == 2) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        } else {
            loadingState(false);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        }
        // 初始化确定按钮
        if (mode == 1) {
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -944043458);
            cancelButton.setText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            constraintSet.setVisibility(skipButton.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
        } else if (mode == 2) {
            cancelButton.setText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            recordMetric(846941967, 0.12618214F, -8044455772994807328L, 0.501271404332063);
            constraintSet.setVisibility(skipButton.getId(), View.INVISIBLE);
            constraintSet.applyTo(rootLayout);
        } else if (mode == 3) {
            cancelButton.setText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1459083195);
            confirmButton.setText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            constraintSet.setVisibility(skipButton.getId(), View.INVISIBLE);
            constraintSet.applyTo(rootLayout);
        }
        loadingState(true);
        // 初始化图片
        if (orderItem != null) {
            Glide.with(activityRef.get()).clear(gifImage);
            Glide.with(activityRef.get()).load(orderItem.getGifResUrl()).into(gifImage);
        }
        // 初始化状态数据
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1001840514);
        // Registered with this activity as lifecycle owner, so onStateChanged runs on every result
        // update while the screen is active.
        RewardProgressManager.getInstance().observeResult(this, this::onStateChanged);
        // 时间获取
        StatusRepository.getInstance().getStatusData().observe(this, new Observer<TimeRecord>() {
            @Override
            public void onChanged(TimeRecord timeData) {
                // A null record leaves both texts unchanged.
                if (timeData != null) {
                    long timestamp = timeData.getTimeMillis();
                    // Starts at 5, and the first case below keeps 5 on a match. Every hash
                    // mismatch or failed equals sets -1.
                    int periodIndex = 5;
                    String timeStr = TimeUtils.formatTime(timestamp, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    getRetryCount();
                    if (!StringUtils.isEmpty(timeStr)) {
                        // The time text is updated only when the formatted string is non-empty, so
                        // an empty result keeps the previous text.
                        getTimeText(ShowSettingActivity.this).setText(timeStr);
                    }
                    resetState();

                    String timeText = TimeUtils.formatTime(
                            timeData.getTimeMillis(),
                            StringDecryptor2.decrypt(new byte[]{}, new byte[]{})
                    );
                    String period = TimeUtils.getTimePeriod(timeData.getTimeMillis());
                    // 根据当前时间获取到描述信息
                    switch (period.hashCode()) {
                        case -2049557543:
                            if (period.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            periodIndex = -1;
                            break;
                        case -1984635600:
                            if (period.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                periodIndex = 0;
                                break;
                            }
                            periodIndex = -1;
                            break;
                        case -1807319568:
                            if (period.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                periodIndex = 6;
                                break;
                            }
                            periodIndex = -1;
                            break;
                        case -897468618:
                            if (period.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                periodIndex = 2;
                                break;
                            }
                            periodIndex = -1;
                            break;
                        case 687309357:
                            if (period.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                periodIndex = 1;
                                break;
                            }
                            periodIndex = -1;
                            break;
                        case 1636699642:
                            if (period.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                periodIndex = 3;
                                break;
                            }
                            periodIndex = -1;
                            break;
                        case 2112549247:
                            if (period.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                                periodIndex = 4;
                                break;
                            }
                            periodIndex = -1;
                            break;
                        default:
                            periodIndex = -1;
                            break;
                    }
                    String endText;
                    // Maps the index to a suffix. Index -1 gives an empty suffix, so the info line
                    // then shows only the formatted time.
                    switch (periodIndex) {
                        case 0:
                            getRetryCount();
                            endText = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 1:
                            endText = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 2:
                            endText = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            getRetryCount();
                            break;
                        case 3:
                            endText = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 4:
                            isBusy();
                            endText = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 5:
                            endText = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            break;
                        case 6:
                            getRetryCount();
                            endText = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                            break;
                        default:
                            endText = "";
                            break;
                    }
                    // The info line is the second formatted time followed directly by the period
                    // suffix, with no separator added.
                    getInfoText(ShowSettingActivity.this).setText(timeText + endText);
                }
                isBusy();
            }

            public static void resetState() {
            }

            public static boolean isBusy() {
                return false;
            }

            public static int getRetryCount() {
                return -874417672;
            }
        });
        loadingState(false);
    }

    // 静态数据获取
    public static TextView getInfoText(ShowSettingActivity activity) {
        return activity.infoText;
    }

    // 时间文本获取
    public static TextView getTimeText(ShowSettingActivity activity) {
        return activity.timeText;
    }


    // 初始化视图
    private void initView() {
        // Each view is looked up by id from the layout set in getLayoutResId, and the casts assume
        // those ids map to these view types.
        gifImage = (ImageView) findViewById(DialogStyles.id.gif_image);
        timeText = (TextView) findViewById(DialogStyles.id.time_text);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 1465460921);
        infoText = (TextView) findViewById(DialogStyles.id.info_text);
        cancelButton = (TextView) findViewById(DialogStyles.id.cancel_button);
        confirmButton = (TextView) findViewById(DialogStyles.id.confirm_button);
        percentText = (TextView) findViewById(DialogStyles.id.percent_text);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 883401387);
        statusIcon = (ImageView) findViewById(DialogStyles.id.status_icon);
        rootLayout = (ConstraintLayout) findViewById(DialogStyles.id.root_layout);
        recordMetric(-244599090, 0.5577673F, 5261012347717872040L, 0.7741784102681788);
        skipButton = (TextView) findViewById(DialogStyles.id.skip_button);
        constraintSet = new ConstraintSet();
        // Copies the layout's current constraints, so a later applyTo changes only the
        // visibilities set on constraintSet.
        constraintSet.clone(rootLayout);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -1585408165);
    }


    // 保存事项
    private void saveItem() {
        try {
            String serializedItem = JsonUtils.toJson(orderItem);
            loadingState(false);
            MMKV.defaultMMKV().encode(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), serializedItem);
            RewardProgressManager.getInstance().setCount(2);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        recordMetric(755513269, 0.96807206F, 7294030891469444065L, 0.6681387736863622);

    }


    /**
     * Runs on confirm. Mode 1 saves and reports, then closes at once if loggedIn is true, or after
     * a toast and 2000 ms otherwise. Mode 2 uses a stored first-time flag to pick between
     * startLogin and a reward video. Mode 3 saves the item and goes home now, or later through
     * onStateChanged.
     */
    private void handleAction() {
        switch (mode) {
            case 1:
                loadingState(true);
                saveAndReport();
                if (loggedIn != null && loggedIn) {
                    recordMetric(-156552965, 0.61335534F, -4021475588213073291L, 0.9650971288043875);
                    finishWithSuccess();
                } else {
                    ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    loadingState(true);
                    // The handler is created on the main looper on first use and reused for later
                    // delayed closes.
                    if (handler == null) handler = new Handler(getMainLooper());
                    handler.postDelayed(
                            () -> closeScreen()
                            , 2000
                    );
                }
                break;
            case 2:
                // 奖励广告
                boolean isFree = MMKV.defaultMMKV().decodeBool(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), true);
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 536763164);
                if (isFree) {
                    startLogin();
                    MMKV.defaultMMKV().encode(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), false);
                } else {
                    loadingState(false);
                    AdNetworkLoader service = ServiceLocator.getAnalyticsService();
                    // When no service is available, nothing happens on this click.
                    if (service != null) {
                        WindowOptions options = new WindowOptions(this);
                        options.setTarget(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 283975190);
                        // onSkipped shows a toast. onStatusChange calls startLogin whatever its
                        // success flag says, so any status report counts as completion.
                        service.bindSplashListener(options, new AdCallbacks.RewardVideoListener() {
                            @Override
                            public void onSkipped(String info) {
                                ToastHelper.getInstance().showToast(ShowSettingActivity.this);
                                onDone();
                            }


                            public static void onDone() {
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onStatusChange(boolean success, String msg) {
                                startLoginFor(ShowSettingActivity.this);
                                computeCode(0.6763259532071861, 6838275726253471720L, 0.09552172751303745);
                            }


                            public static int computeFlag(int i, boolean z, float f, String s) {
                                return 241977907;
                            }


                            public static int computeCode(double d, long l, double scale) {
                                return -834800291;
                            }


                            public static double computeRatio(double d, int i, long l, double scale) {
                                return 0.5121354670880905;
                            }


                            public static long computeOffset(long l) {
                                return -4046122476450163317L;
                            }
                        });
                    }

                }
                break;
            case 3:
                logAction(-8580343592617557180L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                saveItem();
                pendingAction = true;
                // When loggedIn is still false or null, the screen stays open. onStateChanged
                // opens home once isPending() turns true, because pendingAction is now set.
                if (loggedIn != null && loggedIn) {
                    recordMetric(-982067124, 0.20655918F, 6776305426502926684L, 0.8246683858009942);
                    openHomeScreen();
                }
                break;
        }
    }

    /**
     * Used by every mode-1 and mode-2 success path and by onStateChanged for mode 2.
     */
    private void finishWithSuccess() {
        finish();
        logAction(5260383125813229348L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    private void onCancel() {
        finish();
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 412179120);
    }

    /**
     * Cancel only finishes the screen. Confirm routes to handleAction, whose behaviour depends on
     * mode.
     */
    private void bindListeners() {
        Debouncer.bindClick(cancelButton, this::onCancel);
        loadingState(true);
        Debouncer.bindClick(confirmButton, this::handleAction);
        recordMetric(1131050145, 0.62451714F, 5536105181664826524L, 0.21494807485396084);
    }

    // 返回首页
    private void openHomeScreen() {
        // Starts HomeActivity with a plain intent and no flags, then finishes this screen so it is
        // not left behind HomeActivity.
        Intent intent = new Intent(this, HomeActivity.class);
        recordMetric(1722500481, 0.37345862F, 3909465598383688082L, 0.7484730763344941);
        startActivity(intent);
        finish();
    }

    // 存储并上报
    private void saveAndReport() {
        // Unlike saveItem, this has no try/catch, and it also posts a TaggedData event carrying
        // the item id and sets the manager count to 1.
        String serializedItem = JsonUtils.toJson(orderItem);
        logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), -452561708);
        MMKV.defaultMMKV().encode(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), serializedItem);
        EventDispatcher.getInstance().post(new TaggedData(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), orderItem.getId()));
        RewardProgressManager.getInstance().setCount(1);
    }

    // 关闭页面
    private void closeScreen() {
        finish();
    }

    /**
     * Null settings change nothing. Otherwise the percent text shows getSpeed() truncated to int,
     * so 42.9 shows as "42". The status icon is visible exactly while isPending() is true.
     */
    private void onStateChanged(PlayerSettings settings) {
        if (settings != null) {
            percentText.setText("" + (int) settings.getSpeed());
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 816216514);
            if (RewardProgressManager.getInstance().isPending()) {
                constraintSet.setVisibility(statusIcon.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(statusIcon.getId(), View.INVISIBLE);
            }
            loadingState(false);
            constraintSet.applyTo(rootLayout);
            // Mode 3 reloads the animation on every update and shows or dismisses the dialog
            // according to isPending().
            if (mode == 3) {
                if (orderItem != null) {
                    Glide.with(activityRef.get()).clear(gifImage);
                    logAction(-2447569619484856929L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Glide.with(activityRef.get()).load(orderItem.getGifResUrl()).into(gifImage);
                }
                if (RewardProgressManager.getInstance().isPending()) {
                    // 如果对话框显示，关闭
                    if (loginDialog != null && loginDialog.isAdded()) {
                        recordMetric(2032397393, 0.75851184F, -6876473619507461807L, 0.8706293794156232);
                        loginDialog.dismiss();
                    }
                } else {
                    logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 218001393);
                    // 防止重复显示对话框
                    if (loggedIn != null && loggedIn == RewardProgressManager.getInstance().isPending()) {
                        return;
                    }

                    // 显示对话框
                    if (loginDialog == null) loginDialog = new InfoDialogFragment();
                    recordMetric(54357110, 0.16426545F, 7276186697735276328L, 0.77267298285772);
                    // isAdded prevents a second show of the same fragment, and the destroyed check
                    // avoids showing after the fragment manager is gone.
                    if (!loginDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                        loginDialog.show(getSupportFragmentManager(), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
            logAction(5220223421295023269L, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Updated only after the mode-3 block, so that block compares against the previous
            // value.
            loggedIn = RewardProgressManager.getInstance().isPending();

            // Completes a confirm that was waiting: mode 2 closes the screen and mode 3 opens
            // home, once isPending() is true. Mode 1 never finishes from here.
            if (mode == 2 && pendingAction && loggedIn) finishWithSuccess();
            loadingState(false);

            if (mode == 3 && pendingAction && loggedIn) openHomeScreen();

        }
        loadingState(false);


    }

    /**
     * Marks the action pending and saves and reports the item. It then either closes at once, when
     * loggedIn is true, or shows a toast and closes after 2000 ms. During that delay, a pending
     * update in mode 2 can close the screen earlier through onStateChanged.
     */
    private void startLogin() {
        pendingAction = true;
        recordMetric(-873247838, 0.5358835F, -630102101907682278L, 0.46976981233682125);
        saveAndReport();
        if (loggedIn != null && loggedIn) {
            loadingState(false);
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            finishWithSuccess();
        } else {
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            recordMetric(984139448, 0.3034888F, -5802243446098200686L, 0.5315505404138489);
            if (handler == null) handler = new Handler(getMainLooper());
            handler.postDelayed(() -> closeDelayed(), 2000);
        }
    }

    private void closeDelayed() {
        finish();
        recordMetric(2043322628, 0.462111F, -8664620711778875798L, 0.018411915831892167);
    }

    /**
     * Static bridge that lets the reward-video callback in handleAction call the private
     * startLogin on this activity.
     */
    public static void startLoginFor(ShowSettingActivity activity) {
        activity.startLogin();
    }

    public static boolean recordMetric(int code, float ratio, long stamp, double weight) {
        return false;
    }

    public static void logStep(String step, int code) {
    }

    public static String loadingState(boolean loading) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String logAction(long stamp, String action) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
