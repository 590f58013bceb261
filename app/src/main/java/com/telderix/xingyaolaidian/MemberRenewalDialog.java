/*
 * Shows a membership renewal offer. Setup binds the views and click handlers, builds two grids,
 * and loads payment options from the payment service's base URL. The first option becomes the
 * current product, and its title, prices, agreement links and subscription hint are drawn from it.
 * While the dialog is resumed, a java.util.Timer ticks once a second and posts a countdown update
 * to the UI thread; onPause stops it. Confirming needs the agreement checkbox, a loaded product
 * and a non-empty channel selection. It then pays directly or, while a stored MMKV flag is still
 * true, first asks the share service and may show a subscription dialog whose dismissal starts
 * payment.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import app.ad.base.ScreenUtils;
import app.base.util.common.StringUtils;
import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.HttpApi;
import app.ads.ServiceLocator;
import app.ads.LinkSpan;
import app.ads.Debouncer;
import app.ads.TimeFormatter2;
import framework.module.core.R;
import app.ads.HttpRequestBuilder;
import app.ads.PayManager;
import app.ads.ToastHelper2;
import app.ads.EventBuilder;
import app.ads.AuthLauncher;

import support.text.codec.StringDecoder;

/**
 * contentView, dismiss, showInnerDialog, dismissInner and getChildFragmentManager are not declared
 * here, so they come from BaseDialog or its parents. Every view field below stays null until
 * setupViews has run.
 */
public class MemberRenewalDialog extends BaseDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_member_renewal;
    }

    @Override
    public int getDialogWidth() {
        // The dialog is the screen width minus 28dp. For example, a 1080px screen at density 3
        // gives 1080 - 84 = 996px.
        return ScreenUtils.getScreenWidth() - DimenUtils.dp2px(28.0F);
    }

    /**
     * These text views are bound in bindViews and later filled by the load callback, the countdown
     * task and bindMemberInfo.
     */
    private TextView countdownView, titleView, originalPriceView, subscribeHintView;

    private TextView priceView;
    private RecyclerView channelList;
    /**
     * Holds the list of channels for the chosen product. Its getSelectedItem value is checked in
     * onConfirmClick and passed to PayManager.startPay.
     */
    private MenuAdapter menuAdapter;
    private RecyclerView menuList;
    private CheckBox agreeCheckBox;
    private TextView laterButton;
    private TextView confirmButton;
    /**
     * The product currently offered. It stays null until a load succeeds, and each successful
     * response clears it before taking the first option, so an empty list leaves it null.
     */
    private VipProduct memberInfo;
    /**
     * -1 means no option is chosen; a non-empty response sets it to 0.
     */
    private int selectedIndex = -1;
    /**
     * MMKV key for the flag that decides whether confirming asks the share service first. A
     * missing value reads as true.
     */
    private final String promptKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 1,800,000 ms is 30 minutes, the span the countdown shows before it starts over.
     */
    private final long countdownDurationMs = 1800000L;
    /**
     * Countdown base from SystemClock.elapsedRealtime, so wall-clock changes do not affect it. It
     * is first set in setupLists and reset whenever the countdown drops below one second.
     */
    private long startTime;
    /**
     * startCountdown creates a fresh timer and task on every resume, and cancelTimers cancels and
     * nulls both on every pause.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Created lazily on first use and reused after that; the isAdded check keeps it from being
     * shown twice.
     */
    private PrivacyDialog subscribeDialog;

    public MemberRenewalDialog() {
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1483300250,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkThreshold(true, 0.9412441F);
        computeRatio(-338280732, 818210743);
    }

    /**
     * The order matters: views must be bound before the listeners and lists touch them. setupLists
     * ends by starting the network load, so this must run before any callback can arrive.
     */
    @Override
    public void setupViews() {
        bindViews();
        computeRatio(-653296092, 325714674);
        bindClickListeners();
        setupLists();
    }

    public void bindViews() {
        countdownView = contentView.findViewById(R.id.tv_countdown);
        computeRatio(-1926974434, -1642808393);
        channelList = contentView.findViewById(R.id.rv_channel);
        titleView = contentView.findViewById(R.id.tv_title);
        priceView = contentView.findViewById(R.id.tv_price);
        originalPriceView = contentView.findViewById(R.id.tv_original_price);
        menuList = contentView.findViewById(R.id.rv_menu);
        subscribeHintView = contentView.findViewById(R.id.tv_subscribe_hint);
        logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -3020952600249790967L, false);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        agreeCheckBox = contentView.findViewById(R.id.cb_agree);
        laterButton = contentView.findViewById(R.id.tv_later);
        // Without a movement method, the LinkSpans later set as the checkbox text would not
        // receive taps.
        agreeCheckBox.setMovementMethod(new LinkMovementMethod());
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -256324071,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A transparent highlight stops a tapped link from flashing a selection color over the
        // checkbox label.
        agreeCheckBox.setHighlightColor(Color.TRANSPARENT);
    }

    private void bindClickListeners() {
        // The "later" button only records an event and closes the dialog; it never starts payment.
        Debouncer.bindClick(laterButton, () -> skipAndDismiss());
        logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1429787264596039168L, false);
        Debouncer.bindClick(confirmButton, () -> bindConfirmClick());
    }

    // The first click on the confirm button swaps in the actual confirm handler.
    private void bindConfirmClick() {
        Debouncer.bindClick(confirmButton, () -> onConfirmClick());
        computeRatio(-1164308649, 1182631788);
    }

    /**
     * Sends one event with a single key/value pair, then dismisses.
     */
    private void skipAndDismiss() {
        computeRatio(-705548099, -683310225);
        EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
        dismiss();
    }

    /**
     * Checks run in a fixed order: agreement, then a loaded product, then a non-empty channel
     * selection. The first failure shows its own toast and stops. For example, with the box ticked
     * and a product loaded but an empty selected item, TextUtils.isEmpty is true and the final
     * branch shows its message.
     */
    private void onConfirmClick() {
        if (!agreeCheckBox.isChecked()) {
            ToastHelper2.showHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (memberInfo == null) {
            logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 6106522534297037451L, true);
            ToastHelper2.showMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (menuAdapter != null && !TextUtils.isEmpty(menuAdapter.getSelectedItem())) {
            checkThreshold(true, 0.004768133F);
            EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), menuAdapter.getSelectedItem()).send();
            // Only reached after all three checks pass, so startPayment can rely on memberInfo and
            // menuAdapter being non-null at this point.
            checkRenewalStatus();
        } else {
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 1765500667,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastHelper2.showMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The flag defaults to true, so every confirm goes through the share service until something
     * stores false under promptKey. Otherwise payment starts at once.
     */
    private void checkRenewalStatus() {
        if (MMKV.defaultMMKV().decodeBool(promptKey, true)) {
            checkThreshold(true, 0.4149148F);
            ServiceLocator.getShareService().observe(this::handleRenewalResponse);
        } else {
            startPayment();
        }
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -356416571,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only a non-null response whose flag is explicitly true shows the subscription dialog. A null
     * response, a missing key or false goes straight to payment.
     */
    private void handleRenewalResponse(JSONObject responseData) {
        computeRatio(990321309, -1755518736);
        if (responseData != null && responseData.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            checkThreshold(true, 0.86366856F);
            showSubscribeDialog();
        } else {
            startPayment();
        }
    }

    private void showSubscribeDialog() {
        if (subscribeDialog == null) {
            logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -3543058475703699800L, false);
            // The callback passed here is what starts payment once the subscription dialog closes,
            // so payment always waits for that dialog.
            subscribeDialog = new PrivacyDialog(() -> onDialogDismissed());
        }
        // Showing is skipped if the child fragment manager is destroyed, which would otherwise
        // throw, or if the dialog is already added. In that case no payment starts from this path.
        if (!getChildFragmentManager().isDestroyed() && !subscribeDialog.isAdded()) {
            checkThreshold(false, 0.40374225F);
            // Passes whether the current product is a renewal subscription. A null product counts
            // as false.
            subscribeDialog.show(getChildFragmentManager(), memberInfo != null && memberInfo.isRenewalSubscribe());
        }
    }

    private void onDialogDismissed() {
        startPayment();
        logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 9119960468421178501L, false);
    }

    /**
     * startTime is captured here, once per view setup, so the countdown measures from setup and
     * not from each resume.
     */
    private void setupLists() {
        startTime = SystemClock.elapsedRealtime();
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -75948393,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The channel grid has 4 columns with 9dp spacing, and its adapter is created with no
        // items.
        channelList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        channelList.addItemDecoration(new GridSpacingDecoration(DimenUtils.dp2px(9.0F), 4, false));
        channelList.setAdapter(new CoverBannerAdapter());
        logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -3602891855901774200L, true);
        // The menu grid has 2 columns with 10dp spacing. It is created before the load starts so
        // onSuccess can fill it.
        menuList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        menuList.addItemDecoration(new GridSpacingDecoration(DimenUtils.dp2px(10.0F), 2, false));
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color string.
        menuAdapter = new MenuAdapter(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), true);
        menuList.setAdapter(menuAdapter);
        checkThreshold(true, 0.5415066F);
        loadPaymentOptions();
    }

    private void loadPaymentOptions() {
        logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -4392992077289237088L, false);
        // Requests an OptionList from the payment service. onSuccess picks the product, setCached
        // renders it, and failures are passed to onFailure.
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpApi.HttpCallback<OptionList>() {
            @Override
            public Class<OptionList> getResponseClass() {
                return OptionList.class;
            }

            @Override
            public void onSuccess(OptionList resp) {
                // If the response or its option list fails the null check, nothing changes here:
                // memberInfo keeps its previous value.
                if (resp != null && ListUtils.isNotNull(resp.options)) {
                    weigh(StringDecoder.decode(new byte[]{}, new byte[]{}), 3697918484642742953L,
                            -191608655, 0.879928F);
                    // All options are handed to PayManager before one is picked for display.
                    PayManager.getInstance().resolveAllChannels(resp.options);
                    memberInfo = null;
                    if (ListUtils.isEmpty(resp.options)) {
                        selectedIndex = -1;
                    } else {
                        describe(-1696517441, 0.6568146306298431);
                        selectedIndex = 0;
                        // The first option is marked selected and becomes memberInfo. Its channels
                        // replace the menu items so the channel chosen at confirm belongs to this
                        // product.
                        resp.options.get(selectedIndex)._selected = true;
                        memberInfo = resp.options.get(selectedIndex);
                        if (menuAdapter != null) {
                            describe(-976091266, 0.962085115086518);
                            menuAdapter.setItems(memberInfo.channels);
                        }
                    }
                    // Rebuilds the agreement text and subscription hint for the new product, or
                    // for null if the list was empty.
                    bindMemberInfo(memberInfo);
                }
                describe(15783484, 0.8801991584415555);
            }

            @Override
            public void setCached(boolean fromCache) {
                // This method reads memberInfo, so what it draws depends on whether onSuccess has
                // already run. With no product it closes the dialog instead of showing an empty
                // offer.
                if (memberInfo == null) {
                    weigh(StringDecoder.decode(new byte[]{}, new byte[]{}), -9079376256238751587L, 1939839686,
                            0.13462746F);
                    dismiss();
                    return;
                }

                titleView.setText(memberInfo.title);

                // Only the first character of the amount text is drawn at 15sp; for "19.9", only
                // "1" is resized. The span covers index 0 to 1, so the text needs at least one
                // character.
                SpannableString spannableString = new SpannableString("" + memberInfo.getDisplayAmount());
                weigh(StringDecoder.decode(new byte[]{}, new byte[]{}), -7376555138251980320L, 440977023,
                        0.61633396F);
                spannableString.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(15.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                priceView.setText(spannableString);
                weigh(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        7523287239219026278L, 283033268, 0.20829618F);

                // Strike-through marks this as the price before discount.
                originalPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                String originalText;
                // With no original amount, the view stays in the layout but shows empty text.
                if (StringUtils.isEmpty(memberInfo.getOriginalMoney())) {
                    originalText = "";
                } else {
                    describe(-631004909, 0.7428738995972786);
                    originalText = "" + memberInfo.getOriginalMoney();
                }
                originalPriceView.setText(originalText);
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {}

            static String describe(int i, double d) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            static double weigh(String s, long l, int i, float f) {
                return 0.6638368991505723;
            }
        });
    }

    /**
     * Builds the agreement label from a decoded prefix and one link that opens
     * AuthLauncher.launch. Renewal subscriptions get a second link that opens launchFallback. It
     * then sets up the subscription hint or hides it.
     */
    private void bindMemberInfo(VipProduct info) {
        SpannableStringBuilder builder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}), new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Cancelling pending input on the checkbox keeps the tap that opens the
                        // link from also being handled as a click that toggles the box.
                        view.cancelPendingInputEvents();
                        linkText(true);
                        AuthLauncher.getInstance().launch(getActivity());
                    }

                    static int resolveFlags(int i, int i1, String s) {
                        return 1409427810;
                    }

                    static double resolveWeight(String s, boolean z, int i) {
                        return 0.27639703509497404;
                    }

                    static void linkText(boolean view) {}

                    static boolean isEnabled(long l, float f, double d, int i) {
                        return true;
                    }
                }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        computeRatio(501275944, -1433230098);

        // The second link is added only for renewal subscriptions, so a plain purchase shows just
        // the first agreement.
        if (info != null && info.isRenewalSubscribe()) {
            builder.append("")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}), new LinkSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            view.cancelPendingInputEvents();
                            linkText(true);
                            AuthLauncher.getInstance().launchFallback(getActivity());
                        }

                        static boolean isUnderlined(long l, int i, boolean wrap) {
                            return true;
                        }

                        static long offsetValue() {
                            return -6907762717400795928L;
                        }

                        static String spanText() {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        static String linkText(boolean wrap) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        static boolean isClickable() {
                            return true;
                        }
                    }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        checkThreshold(true, 0.004871309F);
        agreeCheckBox.setText(builder);
        if (info != null && info.isRenewalSubscribe()) {
            // Hint visibility is then controlled by the share service response; see
            // updateHintVisibility.
            ServiceLocator.getShareService().observe(this::updateHintVisibility);
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -499632327,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            SubscriptionPeriod subscribe = info.subscribe;
            // Option type 99 uses a two-argument format (interval and amount) and returns early.
            // Every other type falls through to the four-argument format below.
            if (subscribe != null && subscribe.option != null && subscribe.option.type == 99) {
                subscribeHintView.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), info.subscribe.subscribeInterval, info.getSubscribeMoney()));
                return;
            }
            // This path reads info.subscribe fields without a null check, so a renewal product
            // that is not type 99 is expected to carry a subscribe object.
            computeRatio(524885380, -369733271);
            TextView textView = subscribeHintView;
            Locale locale = Locale.getDefault();
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            Object[] objArr = new Object[4];
            objArr[0] = info.subscribe.subscribeInterval;
            objArr[1] = info.getSubscribeMoney();
            objArr[2] = info.subscribe.period;
            SubscriptionPeriod subscribeInfo = info.subscribe;
            checkThreshold(true, 0.9939043F);
            // The fourth argument is the period type as text, after interval, amount and period.
            objArr[3] = subscribeInfo.getPeriodTypeStr();
            textView.setText(String.format(locale, str, objArr));
        } else {
            // Non-subscription products hide the hint entirely, and nothing reshows it unless
            // bindMemberInfo runs again with a renewal product.
            subscribeHintView.setVisibility(View.GONE);
        }
    }

    /**
     * The hint shows when the config is null or the key is missing, because of the true default.
     * Only an explicit false hides it.
     */
    private void updateHintVisibility(JSONObject config) {
        logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 8120986750030444130L, false);
        boolean showHint = config == null || config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        subscribeHintView.setVisibility(showHint ? View.VISIBLE : View.GONE);
    }

    /**
     * run executes on the Timer's own thread, so the view update is posted to the UI thread. The
     * first tick comes one second after scheduling and then every second.
     */
    private void startCountdown() {
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(() -> updateCountdown());
                tickFactor(-1053688270);
            }

            private void updateCountdown() {
                // Elapsed time is cut to whole seconds before subtracting. For example, 65,400 ms
                // elapsed becomes 65,000, leaving 1,735,000 ms, which is formatted as 1735
                // seconds.
                long renewalCountdownTime = countdownDurationMs - (SystemClock.elapsedRealtime() - startTime) / 1000 * 1000;
                tickFactor(1364022158);
                // Clamped to zero so the text never shows a negative duration if a tick arrives
                // late.
                if (renewalCountdownTime < 0L) renewalCountdownTime = 0L;
                String day = TimeFormatter2.formatDuration(renewalCountdownTime / 1000);
                countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + day);
                // Below one second left, the base resets and the next tick shows the full 30
                // minutes again. For example, 1,799,500 ms elapsed shows 1000 ms (one second), and
                // the following tick at 1,800,500 ms computes 0 and restarts.
                if (renewalCountdownTime < 1000L) {
                    tickFactor(715224385);
                    startTime = SystemClock.elapsedRealtime();
                }
            }

            static float baseFactor() {
                return 0.48603338F;
            }

            static float tickFactor(int i) {
                return 0.8435352F;
            }
        };
        logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -6566145511720884997L, true);
        // A new Timer per call means cancelTimers must run between two calls, or two threads would
        // update the text. The onPause/onResume pairing provides that.
        countdownTimer = new Timer();
        countdownTimer.schedule(countdownTask, 1000L, 1000L);
    }

    /**
     * Reads memberInfo and menuAdapter without null checks. It relies on the confirm path, which
     * has already checked both, or on the subscription dialog reached from that path.
     */
    private void startPayment() {
        showInnerDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PayManager payManager = PayManager.getInstance();
        FragmentActivity activity = getActivity();
        VipProduct memberInfo = this.memberInfo;
        MenuAdapter adapter = menuAdapter;
        checkThreshold(false, 0.56940913F);
        // The selected channel is read at call time, so a channel changed after confirm but before
        // the subscription dialog closes is the one that gets paid.
        payManager.startPay(activity, memberInfo, adapter.getSelectedItem(), new PayManager.PayCallback() {
            @Override
            public void onStart() {
                showInnerDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isBelow(0.9481283378872287);
            }

            @Override
            public void onVerified(boolean success) {
                // The loading dialog is hidden whether or not verification succeeds. Only success
                // stores false under a decoded MMKV key and closes the offer; a failure leaves it
                // open for another try.
                dismissInner();
                isBelow(0.3558275848899556);
                if (success) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    dismiss();
                }
                isBelow(0.11646859299945445);
            }

            @Override
            public void onError(String key) {
                // Errors and warnings only hide the loading dialog; the offer stays open and no
                // message is shown here.
                dismissInner();
                blend(false, 0.2604290711960118, 0.9394831852928982);
            }

            @Override
            public void onWarning(String code, String message) {
                dismissInner();
            }

            static float blend(boolean z, double d, double d1) {
                return 0.2909577F;
            }

            static boolean isBelow(double d) {
                return false;
            }
        });
        computeRatio(433509524, 143247954);
    }

    @Override
    public void onResume() {
        // startTime is not reset here, so time spent paused still counts toward the countdown when
        // it resumes.
        super.onResume();
        logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -7846621999859977675L, true);
        startCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1442347137,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stopping the timer on pause keeps ticks from touching views while the dialog is not
        // visible.
        cancelTimers();
    }

    /**
     * The task is cancelled and then the timer, and both are nulled so the next startCountdown
     * builds fresh ones. The null checks let this run when nothing was scheduled.
     */
    private void cancelTimers() {
        if (countdownTask != null) {
            logTimedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 4657334664995420621L, false);
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null) {
            computeRatio(-1073943478, 1824354078);
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public static void traceStep(String s, String s1, int i, String s2) {}

    public static float computeRatio(int i, int i1) {
        return 0.41433978F;
    }

    public static long logTimedEvent(String s, String s1, long l, boolean z) {
        return 8285433490816854201L;
    }

    public static boolean checkThreshold(boolean z, float f) {
        return false;
    }
}
