/*
 * Provides a hidden diagnostic panel that stays locked until the right passphrase is entered.
 * onCreate sets the layout and binds the debounced unlock button and the tap-counter view.
 * unlockPanel hashes the typed text with SHA-256 and compares the hex result, ignoring case, with
 * an expected value. On a match, loadDeviceInfo fills a device and app info text and five value
 * rows, then the input field and unlock button are hidden. After unlocking, tapping the info text
 * or a row copies its text to the clipboard with a toast. Seven quick taps on the tap-counter view
 * reset the WxMiniProgramManager cache and store a boolean preference as true.
 */
package com.telderix.xingyaolaidian;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.ads.DefaultStrategy;
import app.ads.ProviderRegistry;
import app.ads.AppFacade;
import app.ads.AppSecurity;
import app.ads.PreferenceUtils;
import app.ads.AppInfoUtils2;
import app.ads.Debouncer;
import app.ads.SplashConfigManager;
import app.ads.JsonUtils;
import common.app.core.ToastUtil;
import app.ads.core.AdManager3;
import app.ads.Defaults;
import app.ads.StringDecoder4;
import app.ads.AppResources4;

import lib.text.codec.StringDecoder;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Holds the wall-clock time in milliseconds of the previous tap on the tap-counter view. It
     * starts at 0, so the first tap always counts as the start of a new run.
     */
    private long lastClickTime;
    /**
     * Counts the taps in the current quick run. It is reset to 1 when a gap is over 800ms and to 0
     * after the seventh tap.
     */
    private int clickCount;

    private void onTextViewClick(TextView textView, View v) {
        copyToClipboard(textView.getText());
    }

    private void onTapCounterClick(View v) {
        // The gap is measured only against the immediately preceding tap, not across the whole
        // run. Seven taps 700ms apart (4.2s in total) still trigger, and a gap of exactly 800ms
        // counts as quick because the test is strictly greater-than.
        if ((System.currentTimeMillis() - lastClickTime) > 800L) {
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            clickCount = 1;
        } else {
            clickCount++;
            // Once the count is back at 0 after triggering, another seven quick taps are needed to
            // trigger again.
            if (clickCount == 7) {
                recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                clickCount = 0;
                WxMiniProgramManager.getInstance().resetCache(getApplicationContext());
                // The preference is written as true here and nothing in this class clears it.
                PreferenceUtils.putBoolean(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}), true);
                ToastUtil.show(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        // The timestamp is updated on every tap, including the one that triggers, so the next gap
        // is always measured from the latest tap.
        lastClickTime = System.currentTimeMillis();
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onOptionValueClick(TitleBarView titleBarView) {
        // Copies whatever right text the row holds. That is empty when its data source gave
        // nothing to show.
        copyToClipboard(titleBarView.getRightText());
    }

    /**
     * Bind click listeners to views
     */
    private void bindClickListeners() {
        // Tap counter click listener
        findViewById(AppResources4.ViewIds.tapCounterView).setOnClickListener(v -> onTapCounterClick(v));
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void bindValueClick(TitleBarView titleBarView) {
        // Each row's listener captures its own TitleBarView, so a tap copies that row's value
        // only.
        titleBarView.setRightTextClickListener(v -> onOptionValueClick(titleBarView));
    }

    /**
     * Authenticate input and show device info
     */
    private void unlockPanel() {
        EditText inputField = findViewById(AppResources4.ViewIds.inputField);
        String inputText = inputField.getText().toString();
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String expectedHash = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        // getBytes uses the platform default charset, which is UTF-8 on Android, so the same
        // passphrase always hashes the same way.
        String actualHash = AppSecurity.sha256Hex(inputText.getBytes());
        // equalsIgnoreCase lets the expected hash match whichever letter case sha256Hex produces.
        boolean verified = expectedHash.equalsIgnoreCase(actualHash);
        // On a mismatch nothing changes and no message appears, so the panel stays locked and the
        // user can try again.
        if (verified) {
            loadDeviceInfo();
            // Once the unlock button is gone, loadDeviceInfo is no longer reached through it.
            findViewById(AppResources4.ViewIds.inputField).setVisibility(View.GONE);
            findViewById(AppResources4.ViewIds.unlockButton).setVisibility(View.GONE);
        }
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Copy text to clipboard
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getSystemService can return null, so copying is skipped silently and no toast is shown
        // in that case.
        if (clipboard != null) {
            // The clip has a null label and replaces whatever the primary clip held before.
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Start debug info activity
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, DebugInfoActivity.class);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // FLAG_ACTIVITY_NEW_TASK lets callers start the panel from an application or service
        // context, not only from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout2.activityLayout);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Set up unlock button with debounce protection
        View unlockButton = findViewById(AppResources4.ViewIds.unlockButton);
        // Copy listeners on the info text and rows are bound only inside loadDeviceInfo, so
        // nothing can be copied until this unlock succeeds.
        Debouncer.bindClick(unlockButton, () -> unlockPanel());
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bind click listeners
        bindClickListeners();
    }

    private void setCopyListener(TextView textView) {
        textView.setOnClickListener(v -> onTextViewClick(textView, v));
    }

    /**
     * Load and display device and app info
     */
    private void loadDeviceInfo() {
        // Basic device info
        TextView deviceInfoText = findViewById(AppResources4.ViewIds.deviceInfoView);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each entry is a decoded label, its value and a newline. For three entries the label is
        // appended alone and its value follows after a recordEvent call, so the label and value
        // still land on one line.
        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append("\n");
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append(AppFacade.getSessionId()).append("\n");
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append(getPackageName()).append("\n");
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        infoBuilder.append(WxMiniProgramManager.getInstance().getAppInfo().getInfoText()).append("\n");
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append(AppInfoUtils2.getMetaData(getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}))).append("\n");
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append(AppFacade.getDeviceToken()).append("\n");
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append(AppFacade.getToken()).append("\n");
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        infoBuilder.append(AppFacade.getChannelId()).append("\n");
        // This entry is four decoded pieces joined with no runtime value.
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append("\n");
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append(AdManager3.getInstance().getDeviceId()).append("\n");
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{})).append(TTAdSdk.getAdManager().getSDKVersion()).append("\n");
        infoBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The final entry has no trailing newline.
        infoBuilder.append(WxMiniProgramManager.getInstance().getAppInfo().getSummaryText());
        deviceInfoText.setText(infoBuilder);
        // The copy listener is attached only after the text is set, so a tap copies the full
        // report.
        setCopyListener(deviceInfoText);

        // App option value info
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        TitleBarView valueView1 = findViewById(AppResources4.ViewIds.infoItem1);
        valueView1.setTextSize(16.0F);
        // The default provider's ad view is serialized to JSON. A null or empty result leaves the
        // row without right text, because TextUtils.isEmpty treats null as empty.
        String defaultUrlJson = JsonUtils.toJson2(ProviderRegistry.getDefaultProvider().getAdView());
        if (!TextUtils.isEmpty(defaultUrlJson)) {
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            valueView1.showRightText(defaultUrlJson);
        }
        bindValueClick(valueView1);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        TitleBarView valueView2 = findViewById(AppResources4.ViewIds.infoItem2);
        valueView2.setTextSize(16.0F);
        String cachedUserId = AppFacade.getCachedUserId();
        if (!TextUtils.isEmpty(cachedUserId)) {
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            valueView2.showRightText(cachedUserId);
        }
        bindValueClick(valueView2);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        TitleBarView valueView3 = findViewById(AppResources4.ViewIds.infoItem3);
        valueView3.setTextSize(16.0F);
        // The row is filled whenever the callback runs. The click listener is bound right after
        // this call without waiting, so a tap before the callback copies whatever the row already
        // shows.
        SplashConfigManager.loadConfig(feedConfig -> {
            String json = JsonUtils.toJson2(feedConfig);
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(json)) valueView3.showRightText(json);
        });
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bindValueClick(valueView3);

        TitleBarView valueView4 = findViewById(AppResources4.ViewIds.infoItem4);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        valueView4.setTextSize(16.0F);
        // A null result leaves the row unchanged. Otherwise the row shows the result's toString.
        Defaults.getInstance().requestData(res -> {
            if (res != null) valueView4.showRightText(res.toString());
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bindValueClick(valueView4);

        TitleBarView valueView5 = findViewById(AppResources4.ViewIds.infoItem5);
        valueView5.setTextSize(16.0F);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This follows the same pattern as the previous row, using DefaultStrategy instead of
        // Defaults.
        DefaultStrategy.getInstance().requestData(res -> {
            if (res != null) valueView5.showRightText(res.toString());
            recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        bindValueClick(valueView5);
        recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int recordEvent(String event, String param) {
        return 1529610026;
    }
}
