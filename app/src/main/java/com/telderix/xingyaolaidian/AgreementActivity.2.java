package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdLauncher;
import app.ads.Debouncer;
import app.ads.ManifestMetaReader;
import app.ads.support.ResIds;
import app.ads.ServiceLocator;
import app.ads.StringDecryptor5;
import app.ads.ToastUtil;

public class AgreementActivity extends BaseActivity {

    public interface ResultCallback {
        static void noop(boolean value) {}

        void onResult(boolean agreed, String mode);
    }

    // Callbacks keyed by their hash code, which is passed to the activity through the intent
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();
    private String callbackKey;
    private String mode;
    private ResultCallback callback;
    private CheckBox agreeBox;

    public static void registerCallback(String key, ResultCallback cb) {
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, cb);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResIds.layout.activity_agreement;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            callbackKey = getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            mode = getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            if (callbacks.containsKey(callbackKey)) {
                callback = callbacks.get(callbackKey);
            }
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            String cacheKey = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + callbackKey;
        }

        if (TextUtils.isEmpty(mode)) {
            mode = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        }

        LinearLayout confirmBtn = findViewById(ResIds.id.confirm_layout);
        boolean isA = mode.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));

        if (!isA) {
            setTextById(ResIds.id.title_text, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            setTextById(ResIds.id.confirm_text, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            confirmBtn.setBackgroundResource(ResIds.drawable.confirm_bg);
            ((ImageView) findViewById(ResIds.id.confirm_icon)).setImageResource(ResIds.mipmap.confirm_icon);
        } else {
            setTextById(ResIds.id.title_text, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            setTextById(ResIds.id.confirm_text, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            confirmBtn.setBackgroundResource(ResIds.drawable.confirm_bg_alt);
            ((ImageView) findViewById(ResIds.id.confirm_icon)).setImageResource(ResIds.mipmap.confirm_icon_alt);
        }

        Debouncer.bindClick(findViewById(ResIds.id.confirm_layout), this::confirm);
        Debouncer.bindClick(findViewById(ResIds.id.cancel_button), this::cancel2);

        boolean show = ManifestMetaReader.isOrganic(getApplicationContext()) || WxMiniProgramManager.getInstance().getAppInfo().isAvailable();
        if (show) {
            agreeBox = findViewById(ResIds.id.agree_check);
            agreeBox.setButtonDrawable(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(mode) ? ResIds.drawable.checkbox_bg : ResIds.drawable.checkbox_bg_alt);
            Debouncer.bindClick(findViewById(ResIds.id.privacy_policy), this::openPrivacyPolicy);
            Debouncer.bindClick(findViewById(ResIds.id.user_agreement), this::openUserAgreement);
            findViewById(ResIds.id.agreement_layout).setVisibility(View.VISIBLE);
        }
    }

    private void confirm() {
        boolean needCheck = ManifestMetaReader.isOrganic(getApplicationContext()) || WxMiniProgramManager.getInstance().getAppInfo().isAvailable();
        if (needCheck && agreeBox != null && !agreeBox.isChecked()) {
            ToastUtil.showText(getApplicationContext(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (!mode.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            if (mode.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                ToastUtil.showText(getApplicationContext(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            } else {
                ToastUtil.showText(getApplicationContext(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        ServiceLocator.getRequiredWallpaperService().submit(weakActivity.get(), mode, (ok, modeOut) -> deliverResult(ok, modeOut));
        finish();
    }

    private void cancel2() {
        if (callback != null) {
            callback.onResult(false, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
        finish();
    }

    private void deliverResult(boolean ok, String usedMode) {
        if (callback != null) {
            callback.onResult(ok, usedMode);
        }
    }

    private void openPrivacyPolicy() {
        Activity activity = weakActivity.get();
        AdLauncher.openPermissionHome(activity);
    }

    private void openUserAgreement() {
        Activity activity = weakActivity.get();
        AdLauncher.openOkPage(activity);
    }

    @Override
    public void onDestroy() {
        if (callbacks.containsKey(callbackKey)) {
            callbacks.remove(callbackKey);
        }
        super.onDestroy();
    }

    public static void start(Activity activity, String mode, ResultCallback cb) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), mode);
        if (cb != null) {
            String callbackKey = String.valueOf(cb.hashCode());
            intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), callbackKey);
            registerCallback(callbackKey, cb);
        }
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static boolean alwaysTrue(long value) {
        return true;
    }
}
