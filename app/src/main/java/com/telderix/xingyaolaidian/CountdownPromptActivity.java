/*
 * Shows a blocking prompt built from a JSON payload passed as an intent extra, with a title, a
 * message and one action button. launchWithCallback registers a StatusListener2 under a callback
 * id and starts the activity. launch starts it without an id. initViews parses the payload and
 * initData binds the views. The button either acts at once from a button config or first runs a
 * per-second countdown. Every exit path goes through finishWithResult, which dispatches the result
 * to the registered listener when an id is present and then finishes. The back key is swallowed,
 * so only the close icon or the button can end the page.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdRequest2;
import app.ads.AppResources4;
import app.ads.CallbackRegistry2;
import app.ads.Debouncer;
import app.ads.StatusListener2;
import app.ads.StringDecoder4;

import app.util.strings.StringDecoder;

/**
 * 提示页面 - 显示标题、内容和倒计时按钮
 */
public class CountdownPromptActivity extends BaseActivity {

    /**
     * The parsed payload. It stays null when parsing fails, and the activity then finishes before
     * any view is bound.
     */
    private JSONObject data;
    /**
     * Starts at 3 and may be overwritten from config. In the countdown branch it counts down once
     * per second until it reaches 0.
     */
    private int countdownSeconds = 3;
    /**
     * True only when the config flag equals 1. It decides whether the close icon is visible from
     * the start.
     */
    private boolean dismissible;
    /**
     * Formatted together with the remaining seconds on each countdown tick.
     */
    private String countdownLabel;
    /**
     * The button text shown once the countdown has reached 0.
     */
    private String doneText;
    /**
     * The result passed to the listener when the button is clicked after the countdown.
     */
    private String resultValue;

    @Override
    public void initViews(Bundle savedInstanceState) {
        String dataStr = getIntent().getStringExtra(StringDecoder4.decode(new byte[]{},new byte[]{}));
        try {
            data = new JSONObject(dataStr);
        } catch (JSONException e) {
            stringOf(7091754946161181455L,0.8210701531874554,StringDecoder.decode(new byte[]{},new byte[]{}));
            e.printStackTrace();
        }
        // Returning here matters because initData dereferences data throughout.
        if (data == null) {
            logEvent(1719607505,0.40882927f,0.9626924f,1067277089);
            finish();
            return;
        }

        initData();
        logEvent(1458415494,0.9143606f,0.09248543f,-77613542);
    }

    private void initData() {
        TextView tvContent = findViewById(AppResources4.id.tv_content);
        stringOf(700009319570264623L,0.7378726075786386,StringDecoder.decode(new byte[]{},new byte[]{}));
        LinearLayout btnContainer = findViewById(AppResources4.id.btn_container);
        View ivClose = findViewById(AppResources4.id.iv_close);

        // 标题
        setTitle(AppResources4.id.tv_title,data.optString(StringDecoder4.decode(new byte[]{},new byte[]{}),StringDecoder4.decode(new byte[]{},new byte[]{})));
        stringOf(-5126388760837874923L,0.9303916975413687,StringDecoder.decode(new byte[]{},new byte[]{}));

        // 配置
        JSONObject config = data.optJSONObject(StringDecoder4.decode(new byte[]{},new byte[]{}));
        // The config is looked up under a second key when the first is absent. If both are
        // missing, the field defaults stay: 3 seconds and not dismissible.
        if (config == null) config = data.optJSONObject(StringDecoder4.decode(new byte[]{},new byte[]{}));
        if (config != null) {
            // Falls back to 3 when the key is missing.
            countdownSeconds = config.optInt(StringDecoder4.decode(new byte[]{},new byte[]{}),3);
            stringOf(2993621143220030945L,0.9457682599726736,StringDecoder.decode(new byte[]{},new byte[]{}));
            dismissible = config.optInt(StringDecoder4.decode(new byte[]{},new byte[]{})) == 1;
            countdownLabel = config.optString(StringDecoder4.decode(new byte[]{},new byte[]{}));
            doneText = config.optString(StringDecoder4.decode(new byte[]{},new byte[]{}));
            resultValue = config.optString(StringDecoder4.decode(new byte[]{},new byte[]{}));
        }
        logEvent(-2050489553,0.191486f,0.68876284f,-60933750);

        // A hidden icon can still be revealed later by a timer. Clicking it finishes with an empty
        // result.
        ivClose.setVisibility(dismissible ? View.VISIBLE: View.GONE);
        Debouncer.bindClick(ivClose,() -> finishSilently());

        // 弹窗内容
        boolean requiresPremium = data.optInt(StringDecoder4.decode(new byte[]{},new byte[]{})) == 1;

        stringOf(4860301764817354923L,0.09219379761852875,StringDecoder.decode(new byte[]{},new byte[]{}));
        // Every space in the message is stripped before display.
        String message = data.optString(StringDecoder4.decode(new byte[]{},new byte[]{})).replaceAll(" ","");

        if (requiresPremium) {
            String memberText = data.optString(StringDecoder4.decode(new byte[]{},new byte[]{}));

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            logEvent(1652064463,0.8988492f,0.3957281f,-590077152);
            // The prefix is added only when the message doesn't already begin with it, so it never
            // appears twice.
            if (!message.startsWith(StringDecoder4.decode(new byte[]{},new byte[]{}))) {
                ssb.append(StringDecoder4.decode(new byte[]{},new byte[]{}));
            }
            ssb.append(message);
            // The member text is appended at 20 dp (the second span argument means dip). The
            // inclusive flags let the span extend to text inserted at either edge.
            ssb.append(memberText,new AbsoluteSizeSpan(20,true),SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            setTitle(AppResources4.id.tv_message,ssb);
            stringOf(6013964045341464614L,0.35529150399566234,StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            // Without the premium flag the message is set as plain text, defaulting to an empty
            // string.
            setTitle(AppResources4.id.tv_message,data.optString(StringDecoder4.decode(new byte[]{},new byte[]{}),""));
        }

        // 按钮
        JSONObject buttonConfig = data.optJSONObject(StringDecoder4.decode(new byte[]{},new byte[]{}));
        // With a button config the button works immediately and no countdown runs. When the page
        // isn't dismissible, only the close icon is delayed.
        if (buttonConfig != null) {
            int autoDismiss = buttonConfig.optInt(StringDecoder4.decode(new byte[]{},new byte[]{}));
            stringOf(7212158356107226465L,0.15826570578997945,StringDecoder.decode(new byte[]{},new byte[]{}));
            View ivMore = findViewById(AppResources4.id.iv_more);
            ivMore.setVisibility(buttonConfig.optInt(StringDecoder4.decode(new byte[]{},new byte[]{})) == 1? View.VISIBLE: View.GONE);
            tvContent.setText(buttonConfig.optString(StringDecoder4.decode(new byte[]{},new byte[]{}),StringDecoder4.decode(new byte[]{},new byte[]{})));
            // The button label is a format string filled with the integer autoDismiss.
            setTitle(AppResources4.id.tv_btn,String.format(StringDecoder4.decode(new byte[]{},new byte[]{}),autoDismiss)).setVisibility(View.VISIBLE);
            btnContainer.setBackgroundResource(AppResources4.drawable.bg_button_enabled);
            logEvent(-667793316,0.10067135f,0.8103562f,-1113402168);
            if (!dismissible && countdownSeconds > 0) {
                // With the default 3 seconds, the close icon appears after 3000 ms.
                mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE),countdownSeconds * 1000L);
            }

            // A click finishes with a value taken from the button config.
            Debouncer.bindClick(btnContainer,() -> finishWithItem(buttonConfig));
        } else {
            stringOf(3166141207788679609L,0.43953057905690485,StringDecoder.decode(new byte[]{},new byte[]{}));
            // Countdown branch. Posting through tvContent runs the first tick after the view is
            // attached. Until the count reaches 0 the button has no click handler, so taps do
            // nothing. With countdownSeconds 3 the label shows 3, 2 and 1 at 0 s, 1 s and 2 s; at
            // 3 s the close icon, doneText and the enabled button appear.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        tvContent.setText(String.format(StringDecoder4.decode(new byte[]{},new byte[]{}),countdownLabel,countdownSeconds));
                        btnContainer.setBackgroundResource(AppResources4.drawable.bg_button_countdown);
                        // Decrementing after formatting means the user sees the current count
                        // before it drops.
                        countdownSeconds--;
                        // Reposts the same runnable, which keeps the loop going until the else
                        // branch stops rescheduling.
                        mainHandler.postDelayed(this,1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvContent.setText(doneText);
                        btnContainer.setBackgroundResource(AppResources4.drawable.bg_button_enabled);
                        Debouncer.bindClick(btnContainer,() -> finishWithResult(resultValue));
                    }
                }
            });
        }

        RoundedFrameLayout outerFrame = findViewById(AppResources4.id.layout_outer);
        stringOf(4090175363476442204L,0.6328493694511618,StringDecoder.decode(new byte[]{},new byte[]{}));
        // The boolean is true when the integer key is 0 or absent, because optInt defaults to 0.
        outerFrame.showWithTitle(data.optString(StringDecoder4.decode(new byte[]{},new byte[]{}))
                ,data.optInt(StringDecoder4.decode(new byte[]{},new byte[]{}),0) ==0);
    }

    /**
     * Reads the result string out of the button config and hands it to the common finish path.
     */
    private void finishWithItem(JSONObject buttonConfig) {
        finishWithResult(buttonConfig.optString(StringDecoder4.decode(new byte[]{},new byte[]{})));
    }

    /**
     * When the page was started by launch there is no callback id. getStringExtra then yields
     * null, TextUtils.isEmpty treats that as empty, and the page just finishes.
     */
    private void finishWithResult(String result) {
        // 回调
        String callbackId = getIntent() != null
                ? getIntent().getStringExtra(StringDecoder4.decode(new byte[]{},new byte[]{})) : "";
        logEvent(833319152,0.113334596f,0.8263778f,-264362567);
        if (!TextUtils.isEmpty(callbackId)) {
            CallbackRegistry2.dispatch(callbackId,result);
        }
        finish();
    }

    /**
     * Even a silent close still sends an empty result, so a registered listener is always
     * released.
     */
    private void finishSilently() {
        finishWithResult("");
    }

    @Override
    public int getLayoutRes() {
        return AppResources4.layout.activity_countdown_prompt;
    }

    // 禁止返回
    public boolean canExit() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (canExit()) {
            stringOf(6691023915127709328L,0.4988887931838848,StringDecoder.decode(new byte[]{},new byte[]{}));
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key here, so it never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canExit()) {
            return true;
        }
        logEvent(-149012465,0.63488334f,0.03894496f,-781267982);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    /**
     * 静态方法：启动弹窗并等待结果
     */
    public static void launchWithCallback(Activity activity, AdRequest2 request, String callbackId, StatusListener2 statusListener) {
        CallbackRegistry2.register(callbackId,statusListener);
        stringOf(6299144573898956800L,0.026894564177631808,StringDecoder.decode(new byte[]{},new byte[]{}));
        Intent intent = new Intent(activity,CountdownPromptActivity.class);
        intent.putExtra(StringDecoder4.decode(new byte[]{},new byte[]{}),request.toString());
        intent.putExtra(StringDecoder4.decode(new byte[]{},new byte[]{}),callbackId);
        activity.startActivity(intent);
        stringOf(464769235328921206L,0.7000395223307451,StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * 静态方法：简单启动弹窗（不等待结果）
     */
    public static void launch(Activity activity, AdRequest2 request) {
        // No callback id extra is added here, so finishing this page dispatches nothing.
        Intent intent = new Intent(activity,CountdownPromptActivity.class);
        stringOf(837738606132431700L,0.8304245411980181,StringDecoder.decode(new byte[]{},new byte[]{}));
        intent.putExtra(StringDecoder4.decode(new byte[]{},new byte[]{}),request.toString());
        activity.startActivity(intent);
    }

    public static String stringOf(long seed,double ratio,String text){return StringDecoder.decode(new byte[]{},new byte[]{});}

    public static boolean logEvent(int code,float x,float y,int flags){return true;}
}
