/*
 * Runs a paywall screen: it loads purchasable options over HTTP into a three-column grid, lets the
 * user pick one and a pay channel, and then starts a purchase through PayManager2. Choosing an
 * item updates the agreement text under the grid, the pay channels and the countdown. The
 * countdown is per day and is stored in MMKV as a date plus seconds. A pay click is screened
 * first: with no item or no platform it shows a toast; with the agreement box unticked it opens a
 * confirm dialog or shows a toast; with the box ticked it may make RemoteConfigManager calls
 * before paying. The state kept across calls is selectedIndex, each item's _selected flag, the
 * countdown fields, popupShown and loginSucceeded. The HTTP callbacks use payView, countdownView
 * and agreeCheckBox, which onPageCreated assigns only after initRecyclerView has sent the request.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.AdConfig2;
import app.ads.BaseDialog;
import app.ads.ConfigBuilder;
import app.ads.DateUtils2;
import app.ads.Debouncer;
import app.ads.DisplayUtils2;
import app.ads.SessionManager;
import app.ads.EventBuilder;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ItemInfo;
import app.ads.PayManager2;
import app.ads.PluginCallbacks;
import app.ads.core.R;
import app.ads.RemoteConfigManager;
import app.ads.ServiceLocator;
import app.ads.TransparentWindowDialog;
import app.ads.UserApi;
import app.ads.XorStrings;
import app.base.util.common.DimenUtils;
import app.base.util.common.ListUtils;

/**
 * Abstract base for the paywall. Subclasses restyle the cards and links by overriding the public
 * getters below, and their layout must provide every view id looked up in onPageCreated and in the
 * item binder.
 */
public abstract class SubscribeActivity2 extends BaseActivity {

    private TextView countdownView;
    public CheckBox agreeCheckBox;
    private TextView trailTipView;

    private RecyclerView recyclerView;
    private PayChannelGroup payView;
    /**
     * Holds the product list. selectedIndex and every getItem call index into this adapter's data,
     * which stays empty until the HTTP response is submitted.
     */
    private BaseListAdapter<PayOptionBean, RecyclerViewHolder> productAdapter;

    public TextView payButton;
    private VipStatusView toolbar;
    /**
     * Created on demand by showLoading and set back to null by hideLoading, so the next
     * showLoading builds a new dialog.
     */
    private BaseDialog loadingDialog;
    private BaseDialog subscribeDialog;
    private BaseDialog freeTrialDialog;
    private BaseDialog priceDialog;

    // 倒计时相关
    private boolean isCounting;
    /**
     * Seconds left. While counting, it is decremented right after each value is shown, so it holds
     * the next value to display; stopCountdown adds one back before saving.
     */
    private int countdownSeconds;
    /**
     * 30 * 60 = 1800 seconds. Used whenever no value saved today can be read.
     */
    private final int defaultCountdownSeconds = 30 * 60; // 默认 30 分钟
    private Runnable countdownRunnable;
    /**
     * Date string from the last storage read. It is also the prefix written by saveCountdown,
     * which writes nothing while this is empty.
     */
    private String lastCountdownDate; // 上次读取倒计时时的日期

    /**
     * -1 means nothing is selected. The load callback sets 0 when an option is selectable, and
     * selectItem sets it to the tapped position.
     */
    private int selectedIndex = -1;
    /**
     * When true, back press goes straight to super instead of first showing the free-trial dialog.
     * onPageCreated seeds it from the expired flag, and a successful purchase sets it.
     */
    private boolean popupShown;
    /**
     * Set once the item settings step in onAuthResult succeeds or finds nothing to send; after
     * that onPayClick skips queryStatus and calls doPay directly.
     */
    private AtomicBoolean loginSucceeded = new AtomicBoolean(false);

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Colour for the original-price text of unselected items. It is applied only when
     * getSelectedTextColor returns non-zero.
     */
    public int getDefaultStrokeColor() {
        return Color.TRANSPARENT;
    }

    @DrawableRes
    public int getUnselectedBackground() {
        return R.drawable.bg_product_normal;
    }

    @DrawableRes
    public int getSelectedBackground() {
        return R.drawable.bg_product_selected;
    }

    /**
     * Only null-ness is checked. Null lets updateItemState colour the amount text with its
     * built-in selected and unselected colours; any array leaves the amount colour as the layout
     * sets it.
     */
    public int[] getItemTints() {
        return null;
    }

    public int getDefaultTextColor() {
        return 0xff989898;
    }

    /**
     * Zero means the original-price text colour is never changed by updateItemState.
     */
    public int getSelectedTextColor() {
        return 0;
    }

    /**
     * Size in dip (the AbsoluteSizeSpan is built with dip = true) of the text placed before the
     * amount on each card.
     */
    public int getPriceTextSize() {
        return 12;
    }

    /**
     * Read by LinkSpan.updateDrawState, so it colours every clickable link on this screen.
     */
    public int getLinkColor() {
        return Color.rgb(99, 169, 248);
    }

    /**
     * 处理倒计时 Tick（Runnable）。
     */
    private void onCountdownTick() {
        // Checked before drawing, so a value of 0 or below is never displayed.
        if (checkCountdownEnd()) {
            return;
        }

        // paused comes from the base activity. A tick that fires while paused saves the value and
        // stops rescheduling instead of counting in the background.
        if (paused) {
            stopCountdown();
            return;
        }

        countdownView.setText(formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), DateUtils2.formatDuration(countdownSeconds)));
        countdownSeconds--;
        // Marks the countdown as running, so stopCountdown and checkCountdownEnd know they must
        // save.
        isCounting = true;
        trace();
        if (countdownView.getVisibility() != View.VISIBLE) countdownView.setVisibility(View.VISIBLE);
        // Self-rescheduling: removing countdownRunnable from the handler is the only way the loop
        // stops besides the end and paused checks.
        handler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * 停止倒计时并保存
     */
    private void stopCountdown() {
        if (countdownRunnable != null) handler.removeCallbacks(countdownRunnable);
        if (isCounting) {
            isCounting = false;
            // 恢复为当前显示的秒数后再保存
            countdownSeconds++;
            saveCountdown();
        }
    }

    /**
     * 刷新倒计时：每天开始时显示 defaultCountdownSeconds（默认30分钟），若读取到今天的保存值则使用之
     */
    private void refreshCountdown() {
        PayOptionBean selectedProduct = selectedIndex < 0 ? null : productAdapter.getItem(selectedIndex);
        if (selectedProduct == null) return;

        trace();
        // Products without a countdown stop the clock, which saves its value, and hide the view;
        // the saved seconds carry over to the next countdown product.
        if (!selectedProduct.isDisplayCountdown()) {
            stopCountdown();
            if (countdownView.getVisibility() == View.VISIBLE) countdownView.setVisibility(View.GONE);
            return;
        }

        String today = DateUtils2.formatDate(new Date(), XorStrings.decrypt(new byte[]{}, new byte[]{}));
        boolean sameDay = TextUtils.equals(today, lastCountdownDate);

        if (!sameDay) {
            // 日期变化：读取保存的 countdown（如果是今天保存的则使用，否则重置为默认）
            String savedCountdown = MMKV.defaultMMKV().decodeString(XorStrings.decrypt(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(savedCountdown)) {
                String[] split = savedCountdown.split(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                trace();
                // The stored value is the date, a separator and the seconds, as written by
                // saveCountdown, so the first part is matched against today's date.
                if (TextUtils.equals(split.length > 0 ? split[0] : "", today)) {
                    // 是今天保存的：读取保存的秒数（split[1]），若不存在则 fallback 到默认
                    countdownSeconds = (split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1])) ? Integer.valueOf(split[1]) : defaultCountdownSeconds;
                } else {
                    // 日期不对（不是今天），重置为默认
                    countdownSeconds = defaultCountdownSeconds;
                }
            } else {
                countdownSeconds = defaultCountdownSeconds;
            }
            // Recorded after the read so saveCountdown can write from now on and later calls on
            // the same day skip storage.
            lastCountdownDate = today;
        }

        // 判断是否已经结束
        if (checkCountdownEnd()) return;

        trace();
        // 没在计时并且不是 paused 才启动
        if (!isCounting && !paused) {
            if (countdownRunnable == null) {
                countdownRunnable = this::onCountdownTick;
            } else {
                handler.removeCallbacks(countdownRunnable);
            }
            handler.post(countdownRunnable);
        }
    }

    /**
     * Returns true once the seconds reach 0 or below. Stopping, hiding and saving 0 happen only if
     * a countdown was running. A 0 read from storage just returns true and leaves the view as it
     * is.
     */
    private boolean checkCountdownEnd() {
        if (countdownSeconds <= 0) {
            trace();
            if (isCounting) {
                isCounting = false;
                if (countdownRunnable != null) handler.removeCallbacks(countdownRunnable);
                if (countdownView.getVisibility() == View.VISIBLE) countdownView.setVisibility(View.GONE);
                // 保存倒计时（结果是 0）
                saveCountdown();
            }
            return true;
        }
        return false;
    }

    private void initToolbar2() {
        toolbar = findViewById(R.id.toolbar);
        // Binds the toolbar to this activity; onResume later calls refreshState on it.
        toolbar.bindWithoutLive(this);
    }

    private void initAgreement() {
        agreeCheckBox = findViewById(R.id.cb_agree);
        // LinkMovementMethod is what lets the ClickableSpans in the checkbox text receive taps.
        agreeCheckBox.setMovementMethod(new LinkMovementMethod());
        agreeCheckBox.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        // Null takes the non-renewal branch, so the box starts ticked until a product is bound.
        bindAgreementText(null);
    }

    /**
     * Rebuilds the agreement text for the given product. For a renewal subscription it adds a
     * second link and a line with the subscribe money, and the tick state then comes
     * asynchronously from applyAgreeState. For null or any other product the box is ticked at
     * once.
     */
    private void bindAgreementText(PayOptionBean product) {
        SpannableStringBuilder builder = new SpannableStringBuilder(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        CharSequence linkText = XorStrings.decrypt(new byte[]{}, new byte[]{});
        ClickableSpan clickSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                goToWebPage();
                // Clears the highlight drawn behind the tapped span after the link opens.
                agreeCheckBox.setHighlightColor(Color.TRANSPARENT);
            }
        };
        builder.append(linkText, clickSpan, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (product != null && product.isRenewalSubscribe()) {
            builder.append(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .append(XorStrings.decrypt(new byte[]{}, new byte[]{}), new LinkSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            openLinkPage();
                            agreeCheckBox.setHighlightColor(Color.TRANSPARENT);
                        }
                    }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            trace();
            builder.append("\n")
                    .append(String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), product.getSubscribeMoney()));
            // The config result arrives later through applyAgreeState, so the box keeps its
            // previous state until then.
            RemoteConfigManager.getInstance().fetchInfo(this::applyAgreeState);
        } else {
            trace();
            agreeCheckBox.setChecked(true);
        }
        // Replaces the text set by initAgreement or by the previous selection.
        agreeCheckBox.setText(builder);
    }

    /**
     * A null config unticks the box. Otherwise the box follows one boolean key, and optBoolean
     * returns false when that key is absent.
     */
    private void applyAgreeState(JSONObject jSONObject) {
        agreeCheckBox.setChecked(jSONObject != null && jSONObject.optBoolean(XorStrings.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Sets up the three-column grid with its spacing, the item binder, and the request that fills
     * it. The request's callbacks end the loading dialog and pick the default product.
     */
    private void initRecyclerView() {
        int space = DimenUtils.dp2px(10);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                final int itemPosition = parent.getChildAdapterPosition(view);
                // Adds a left gap of 10dp to every item outside the first column. Example:
                // positions 0, 3 and 6 get 0; positions 1, 2, 4 and 5 get the gap.
                outRect.set(itemPosition % 3 != 0 ? space : 0, 0, 0, 0);
            }
        });
        recyclerView.setAdapter(productAdapter = new BaseListAdapter<PayOptionBean, RecyclerViewHolder>(getLayoutId()) {
            @Override
            public void onBindItem(@NonNull RecyclerViewHolder holder, int position, PayOptionBean product) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})),
                        new AbsoluteSizeSpan(getPriceTextSize(), true),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(product.getDisplayAmount());
                holder.setText(R.id.tv_amount, builder);

                SpannableStringBuilder span = new SpannableStringBuilder();
                // Renewal and DAY_MULTI items show the money as plain text; all others show it
                // struck through.
                if (product.isRenewalSubscribe() || product.getMembershipLevelEnum() == MembershipLevel.DAY_MULTI) {
                    span.append(product.getDisplayMoney());
                } else {
                    span.append(product.getDisplayMoney(), new StrikethroughSpan(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                holder.setText(R.id.tv_original_price, span);

                TextView tipView = holder.findView(R.id.tv_tag);
                // INVISIBLE rather than GONE, so an empty tag still takes up its space in the
                // card.
                if (TextUtils.isEmpty(product.tag))
                    tipView.setVisibility(View.INVISIBLE);
                else {
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText(product.tag);
                }

                holder.setText(R.id.tv_desc, product.getDisplayDesc());
                // Per-day price: amount divided by getRealDays to 2 decimals, rounded down,
                // trailing zeros stripped. Example: 30 over 7 days gives 4.28; 30 over 30 days
                // gives 1.00, shown as "1". Renewal items show a fixed text instead.
                holder.setText(R.id.tv_price, product.isRenewalSubscribe() ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), BigDecimal.valueOf(product.amount).divide(BigDecimal.valueOf(product.getRealDays()), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()));
                updateItemState(holder, product);
                Debouncer.bindClick(holder.itemView, () -> selectItem(product, holder));
            }

            // Tapping the already selected card does nothing. Otherwise the flags swap and both
            // cards are restyled. The pay channels, agreement text and countdown then follow the
            // new product. This relies on selectedIndex still pointing at the previous selection
            // when it is read.
            private void selectItem(PayOptionBean product, RecyclerViewHolder holder) {
                if (product._selected) return;
                product._selected = true;
                int oldIndex = selectedIndex;
                PayOptionBean oldProduct = productAdapter.getItem(oldIndex);
                selectedIndex = holder.getBindingAdapterPosition();
                updateItemState(holder, product);
                oldProduct._selected = false;
                // The previous card is looked up by adapter position, because only the tapped
                // holder is passed in.
                updateItemState((RecyclerViewHolder) recyclerView.findViewHolderForAdapterPosition(oldIndex), oldProduct);

                payView.setPayOptions(product.channels);
                bindAgreementText(product);
                refreshCountdown();
            }

            // Styles one card from its _selected flag. Only the selected card touches the shared
            // pay button and trial tip, so restyling the old card cannot overwrite them.
            public void updateItemState(RecyclerViewHolder holder, PayOptionBean product) {
                holder.setViewBackgroundRes(R.id.layout_item, product._selected ? getSelectedBackground() : getUnselectedBackground());
                holder.setTextColor(R.id.tv_desc, product._selected ? 0xffffffff : getDefaultTextColor());
                if (getItemTints() == null) holder.setTextColor(R.id.tv_amount, product._selected ? 0xfffe3351 : Color.WHITE);
                if (getSelectedTextColor() != 0) {
                    holder.setTextColor(R.id.tv_original_price, product._selected ? getSelectedTextColor() : getDefaultStrokeColor());
                }

                if (product._selected) {
                    // The label depends on SessionManager's expired flag and on the product's own
                    // button text.
                    payButton.setText(pickString(SessionManager.getInstance().isExpired(), XorStrings.decrypt(new byte[]{}, new byte[]{}), product.getDisplayBtnStr()));
                    trailTipView.setText(product.isTrail4Free() ? getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})) : "");
                    trailTipView.setVisibility(product.isTrail4Free() ? View.VISIBLE : View.GONE);
                }
            }
        });

        trace();
        // Fetches the options as AdConfig2 through the payment service's channel. onComplete hides
        // the loading dialog that onPageCreated shows.
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getChannel(), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .execute(new HttpApi.ResponseCallback<AdConfig2>() {
                    @Override
                    public void onComplete(boolean result) {
                        hideLoading();
                    }

                    @Override
                    public Class<AdConfig2> getResponseClass() {
                        return AdConfig2.class;
                    }

                    @Override
                    public void onSuccess(AdConfig2 adConfig) {
                        // A null response or an empty option list leaves everything unchanged: the
                        // grid stays empty and selectedIndex stays -1.
                        if (adConfig != null && ListUtils.isNotEmpty(adConfig.options)) {
                            // Channels are filtered before the default is chosen, so the pay view
                            // receives only the filtered channels.
                            PayManager2.getInstance().filterChannels(adConfig.options);
                            PayOptionBean defaultProduct;
                            // With nothing selectable, no item is marked. Otherwise the first
                            // option is preselected and its flag is set before the list is
                            // submitted, so its card binds as selected.
                            if (ListUtils.isNoneSelectable(adConfig.options)) {
                                selectedIndex = -1;
                                defaultProduct = null;
                            } else {
                                selectedIndex = 0;
                                adConfig.options.get(selectedIndex)._selected = true;
                                defaultProduct = adConfig.options.get(selectedIndex);
                            }

                            bindAgreementText(defaultProduct);
                            payView.setPayOptions(defaultProduct != null ? defaultProduct.channels : null);
                            // Must run before refreshCountdown, which reads the selected item from
                            // the adapter.
                            productAdapter.submitList(adConfig.options);
                            refreshCountdown();
                        }
                    }
                });
    }

    /**
     * Does nothing while the list is empty. The dialog is built once and always describes the
     * first option. Confirm taps the first card, which selects it through selectItem, and then
     * starts the purchase. setupViews stops the pulse and finishes the activity. Each call shows
     * the dialog again and restarts the pulse on its confirm button.
     */
    private void showFreeTrialDialog() {
        if (productAdapter.getData().isEmpty()) return;
        if (freeTrialDialog == null) {
            freeTrialDialog = new BaseDialog(activityRef.get()) {

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_free_trial;
                }

                @Override
                public void loadContent() {
                    PayOptionBean productInfo = productAdapter.getItem(0);
                    messageView.setText(new SpannableStringBuilder(localize(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                            .append(XorStrings.decrypt(new byte[]{}, new byte[]{}), new ForegroundColorSpan(0xffff6a2c), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            .append(localize(XorStrings.decrypt(new byte[]{}, new byte[]{}))));
                    SpannableStringBuilder builder = new SpannableStringBuilder(localize(XorStrings.decrypt(new byte[]{}, new byte[]{})));
                    // The amount is added at 12dip. The three spans below then style everything
                    // from character 3 to the end, which covers the tail of the lead text and the
                    // amount.
                    builder.append(String.valueOf(productInfo.amount), new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 3, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(0xffec2425), 3, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(18, true), 3, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    titleView.setText(builder);
                    Debouncer.bindClick(findViewById(R.id.btn_close), this::clickCancel);
                }

                @Override
                public void bindActions() {
                    if (confirmButton.getAnimation() != null) {
                        confirmButton.getAnimation().cancel();
                    }

                    // Goes through the card's click handler, so selectedIndex, channels and
                    // agreement are updated before startPurchase reads them.
                    recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
                    startPurchase();
                }

                @Override
                public void setupViews() {
                    if (confirmButton.getAnimation() != null) {
                        confirmButton.getAnimation().cancel();
                    }
                    SubscribeActivity2.this.finish();
                }

                private void clickCancel() {
                    cancelButton.performClick();
                }
            };
        }
        freeTrialDialog.show();
        trace();
        // Pulses around the centre from full size to 90% and back, 500ms each way, with no end.
        // The same animation is used on the pay button.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        freeTrialDialog.confirmButton.startAnimation(scaleAnimation);
    }

    /**
     * Bottom dialog at three quarters of the screen height, built once. Its title is rebuilt on
     * every show from the agree flag and the product. Confirm disables itself, ticks the agreement
     * box, starts the purchase and sends an event. Each show makes confirm clickable again, so one
     * confirm goes through per showing.
     */
    private void showSubscribeDialog(boolean agree, PayOptionBean product) {
        if (subscribeDialog == null) {
            trace();
            subscribeDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_subscribe;
                }

                @Override
                public void applyWindowStyle() {
                    super.applyWindowStyle();
                    getWindow().setGravity(Gravity.BOTTOM);
                }

                @Override
                public void loadContent() {
                    setLocalizedTextById(R.id.tv_desc, XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    titleView.setHighlightColor(Color.TRANSPARENT);
                    titleView.setMovementMethod(new LinkMovementMethod());
                }

                @Override
                public void setupViews() {

                }

                @Override
                public void bindActions() {
                    confirmButton.setClickable(false);
                    agreeCheckBox.setChecked(true);
                    startPurchase();
                    EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                            .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                            .send();
                }

                @Override
                public WindowManager.LayoutParams buildLayoutParams() {
                    WindowManager.LayoutParams params = super.buildLayoutParams();
                    // Example: a screen height of 2400 gives 1800.
                    params.height = DisplayUtils2.getScreenHeight(SubscribeActivity2.this.activityRef.get()) * 3 / 4;
                    return params;
                }
            };
        }

        trace();
        subscribeDialog.titleView.setText(buildAgreementText(agree, product));
        subscribeDialog.show();
        subscribeDialog.confirmButton.setClickable(true);
    }

    /**
     * When agree is true, it adds a block with the app name, the amount, the interval and the
     * subscribe money, followed by a blank line. In all cases the two links and their joining text
     * come after. Amounts lose trailing zeros: 19.90 shows as "19.9" and 20.0 as "20". A product
     * with no subscribe object gives an interval of 0.
     */
    private SpannableStringBuilder buildAgreementText(boolean agree, PayOptionBean product) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (agree) {
            String appName = getResources().getString(R.string.app_name);
            trace();
            builder.append(XorStrings.decrypt(new byte[]{}, new byte[]{})).append(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .append(appName)
                    .append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                    .append("\n")
                    .append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                    .append("\n")
                    .append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                    .append("\n")
                    .append(formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}), BigDecimal.valueOf(product.amount).stripTrailingZeros().toPlainString()), new ForegroundColorSpan(0xff101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .append(formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                            product.subscribe == null ? 0 : product.subscribe.subscribeInterval), new ForegroundColorSpan(0xff101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                    .append("\n")
                    .append(formatString(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                            product.getSubscribeMoney(), product.getPeriodDayDesc()), new ForegroundColorSpan(0xff101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new ForegroundColorSpan(0xff101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new ForegroundColorSpan(0xff101010), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n\n");
        }

        builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                goToWebPage();
            }
        }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        trace();
        builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openLinkPage();
            }
        }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        trace();
        builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        return builder;
    }

    /**
     * Asks the payment service to open a page whose title comes from resolveKey applied to
     * getVersion2 plus a suffix. goToWebPage does the same with its own suffix.
     */
    public void openLinkPage() {
        PluginCallbacks plugin = ServiceLocator.getPaymentService();
        plugin.initialize(activityRef.get(), new ConfigBuilder().setTitle(plugin.resolveKey(plugin.getVersion2() + XorStrings.decrypt(new byte[]{}, new byte[]{}))));
    }

    /**
     * Bottom dialog at three quarters of the screen height, built once. loadContent fills the
     * description with the app name and builds the tip with two links. Each show resets the price
     * and the four-line title. Confirm works like the subscribe dialog: it disables itself, ticks
     * the box, starts the purchase and sends an event.
     */
    private void showPriceDialog(PayOptionBean productInfo) {
        if (priceDialog == null) {
            priceDialog = new BaseDialog(activityRef.get()) {

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_price;
                }

                @Override
                public void applyWindowStyle() {
                    super.applyWindowStyle();
                    getWindow().setGravity(Gravity.BOTTOM);
                }

                @Override
                public void loadContent() {
                    setTextById(R.id.tv_desc, formatLocalized(XorStrings.decrypt(new byte[]{}, new byte[]{}), SubscribeActivity2.this.getString(R.string.app_name)));
                    titleView.setHighlightColor(Color.TRANSPARENT);
                    titleView.setMovementMethod(new LinkMovementMethod());
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    CharSequence leadText = localize(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    builder.append(leadText);
                    CharSequence firstLinkText = localize(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    builder.append(firstLinkText, new LinkSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            goToWebPage();
                        }
                    }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    CharSequence middleText = XorStrings.decrypt(new byte[]{}, new byte[]{});
                    builder.append(middleText);
                    CharSequence secondLinkText = localize(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    builder.append(secondLinkText, new LinkSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            openLinkPage();
                        }
                    }, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    CharSequence tailText = localize(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    builder.append(tailText);

                    TextView tipText = findViewById(R.id.tv_tip);
                    tipText.setHighlightColor(Color.TRANSPARENT);
                    tipText.setMovementMethod(new LinkMovementMethod());
                    tipText.setText(builder);
                }

                @Override
                public void setupViews() {

                }

                @Override
                public void bindActions() {
                    confirmButton.setClickable(false);
                    agreeCheckBox.setChecked(true);
                    startPurchase();
                    EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                            .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                            .send();
                }

                @Override
                public WindowManager.LayoutParams buildLayoutParams() {
                    WindowManager.LayoutParams params = super.buildLayoutParams();
                    params.height = DisplayUtils2.getScreenHeight(SubscribeActivity2.this.activityRef.get()) * 3 / 4;
                    return params;
                }
            };
        }
        trace();

        SpannableStringBuilder valueBuilder = new SpannableStringBuilder();
        // The leading text is set at 21dip; the amount after it keeps the view's own size.
        valueBuilder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new AbsoluteSizeSpan(21, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        valueBuilder.append(productInfo.getDisplayAmount());
        priceDialog.setTextById(R.id.tv_price, valueBuilder);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                .append("            ")
                .append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new ForegroundColorSpan(0xff1e1e1e), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("\n");
        builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                .append(" ")
                .append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new ForegroundColorSpan(0xfffe5034), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("\n");
        builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                .append("            ")
                .append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new ForegroundColorSpan(0xff1e1e1e), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("\n");
        builder.append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))
                .append("            ")
                .append(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})), new ForegroundColorSpan(0xff1e1e1e), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceDialog.titleView.setText(builder);
        priceDialog.show();
        priceDialog.confirmButton.setClickable(true);

    }

    /**
     * Pays for the item at selectedIndex on the platform chosen in payView, so a valid selection
     * is a precondition. A failure shows the free-trial dialog. A successful result marks
     * popupShown and finishes the activity. onError does nothing.
     */
    private void startPurchase() {
        PayManager2.getInstance().pay(activityRef.get(), productAdapter.getItem(selectedIndex), payView.getPayPlatform(), new PayManager2.PayFlowListener() {
            @Override
            public void onFailure(String code, String msg) {
                showFreeTrialDialog();
            }

            @Override
            public String getLoadingText() {
                return getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onResult(boolean success) {
                if (success) {
                    popupShown = true;
                    finish();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private boolean isPayChannelReady() {
        return payView.isPlatformSelected();
    }

    /**
     * Screens a pay tap. It needs a selected item and a non-empty platform. An unticked box routes
     * trial items to the price dialog, renewal items to the subscribe dialog after a config fetch,
     * and others to a toast. A ticked box pays, running the status query first when a platform is
     * selected and loginSucceeded is still false.
     */
    private void onPayClick() {
        if (selectedIndex == -1) {
            trace();
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // 如果没有支付平台，直接不允许支付
        if (TextUtils.isEmpty(payView.getPayPlatform())) {
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            trace();
            return;
        }

        PayOptionBean product = productAdapter.getItem(selectedIndex);
        if (!agreeCheckBox.isChecked()) {
            if (product.isTrail4Free()) {
                showPriceDialog(product);
            } else if (product.isRenewalSubscribe()) {
                trace();
                RemoteConfigManager.getInstance().fetchInfo(jSONObject -> {
                    // The config's boolean decides whether the subscribe dialog includes the long
                    // terms block; a null config means false.
                    showSubscribeDialog(jSONObject != null && jSONObject.optBoolean(XorStrings.decrypt(new byte[]{}, new byte[]{})), product);
                });
            } else {
                ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            trace();
            if (isPayChannelReady() && !loginSucceeded.get()) {
                RemoteConfigManager.getInstance().queryStatus((status, msg) -> onAuthResult(status, msg));
            } else {
                doPay();
            }
        }
    }

    /**
     * On a true status it fetches items and collects the ids of those not selected. It sends them
     * with the user id and channel, or skips the send if there are none. It pays whatever the
     * outcome. Only a successful send or an empty list sets loginSucceeded, so after an error the
     * next tap runs this path again. A false status shows a toast with msg.
     */
    private void onAuthResult(Boolean status, String msg) {
        if (status) {
            RemoteConfigManager.getInstance().getCache().fetchItems(null, new UserApi.Callback2<List<ItemInfo>>() {
                @Override
                public void onSuccess(List<ItemInfo> data) {
                    List<String> list = new ArrayList<>();
                    ListUtils.forEachIndexed(data, (_index, item) -> {
                        if (!item.selected) {
                            list.add(String.valueOf(item.id));
                        }
                    });

                    if (ListUtils.isNotEmpty(list)) {
                        RemoteConfigManager.getInstance().getCache().updateSettings(ServiceLocator.getDownloadService().getUserId(), payView.getPayChannel(), list, new UserApi.Callback2<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                loginSucceeded.set(true);
                                doPay();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                doPay();
                            }
                        });
                    } else {
                        loginSucceeded.set(true);
                        doPay();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    doPay();
                }
            });
        } else {
            ToastUtils.showShort(String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), msg));
        }
    }

    /**
     * While the cache reports not logged in and a platform is selected, it fetches the status and,
     * on success, calls itself so the login check runs again. A fetch error shows a toast.
     * Otherwise it starts the purchase and sends an event.
     */
    private void doPay() {
        if (!RemoteConfigManager.getInstance().getCache().isLogin() && isPayChannelReady()) {
            RemoteConfigManager.getInstance().getCache().fetchStatus(ServiceLocator.getDownloadService().getUserId(), payView.getPayChannel(), new UserApi.Callback2<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    doPay();
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showShort(String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), msg));
                }
            });
        } else {
            startPurchase();
            trace();
            EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                    .send();
        }
    }

    private void goToWebPage() {
        PluginCallbacks plugin = ServiceLocator.getPaymentService();
        plugin.initialize(activityRef.get(), new ConfigBuilder().setTitle(plugin.resolveKey(plugin.getVersion2() + XorStrings.decrypt(new byte[]{}, new byte[]{}))));
    }

    /**
     * Handles the single toolbar menu action by passing the activity to the payment service's
     * onCreate.
     */
    private boolean onMenuClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_action) {
            ServiceLocator.getPaymentService().onCreate(activityRef.get());
            return true;
        }
        return false;
    }

    /**
     * Reuses an existing dialog, so a second call only updates the message.
     */
    private void showLoading(Activity activity, String msg) {
        if (loadingDialog == null) loadingDialog = new TransparentWindowDialog(activity);
        if (loadingDialog.titleView != null) loadingDialog.titleView.setText(msg);
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * Item layout for the grid. It must contain every id used in onBindItem and updateItemState.
     */
    @LayoutRes
    public int getLayoutId() {
        return R.layout.item_product;
    }

    /**
     * Order matters: the loading dialog goes up before the request that hides it. The views used
     * by the request callbacks are found right after. Then the pay button gets its pulse and click
     * handler. Finally popupShown is seeded from the expired flag and the toolbar is bound.
     */
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        showLoading(activityRef.get(), XorStrings.decrypt(new byte[]{}, new byte[]{}));
        initRecyclerView();

        trace();
        countdownView = findViewById(R.id.tv_countdown);
        payView = findViewById(R.id.pay_channel_view);
        initAgreement();

        payButton = findViewById(R.id.tv_pay);
        trailTipView = findViewById(R.id.tv_trail_tip);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        trace();
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        payButton.startAnimation(scaleAnimation);
        Debouncer.bindClick(payButton, this::onPayClick);
        trace();

        setToolbarMenuListener(this::onMenuClick, R.menu.menu_subscribe);
        popupShown = SessionManager.getInstance().isExpired();
        initToolbar2();
    }

    /**
     * Stops the tick loop and saves the value shown when the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        trace();
        // Restarts the countdown for the selected product; before the list loads there is no
        // selection and this does nothing.
        refreshCountdown();

        if (toolbar != null) {
            toolbar.refreshState(true);
        }
    }

    /**
     * The first back press, when popupShown is false, shows the free-trial dialog and blocks
     * leaving. After that the decision goes to super, and an event is sent only when leaving is
     * allowed.
     */
    @Override
    public boolean allowBackPress() {
        if (!popupShown) {
            showFreeTrialDialog();
            popupShown = true;
            return false;
        } else {
            boolean result = super.allowBackPress();
            if (result) {
                EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                        .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                        .send();
            }
            return result;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the pulse animation before the view is torn down, and dismisses any loading
        // dialog.
        if (payButton != null) payButton.clearAnimation();
        SessionManager.getInstance().stopObserving(this);
        hideLoading();
        super.onDestroy();
    }

    /**
     * Has an empty body, so the calls to it throughout this class have no effect.
     */
    public static void trace() {
    }

    /**
     * Base for every link in the agreement and dialog texts. It draws links in getLinkColor with
     * no underline, background or shadow. The private constructor still allows the anonymous
     * subclasses inside this class.
     */
    public abstract class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.bgColor = Color.TRANSPARENT;
            ds.setColor(getLinkColor());
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    /**
     * 将当前倒计时秒数连同日期保存到 MMKV
     */
    private void saveCountdown() {
        // Skipped until refreshCountdown has recorded a date. A value written without one could
        // not match today when it is read back.
        if (TextUtils.isEmpty(lastCountdownDate)) return;
        MMKV.defaultMMKV().encode(XorStrings.decrypt(new byte[]{}, new byte[]{}), lastCountdownDate + XorStrings.decrypt(new byte[]{}, new byte[]{}) + countdownSeconds);
    }

}
