/*
 * Agreement screen that shows spanned terms text with confirm and cancel buttons: confirm starts a
 * purchase through the payment service and closes the screen, cancel just closes it. A second
 * entry path, start, passes a mode and a result callback; the callback is parked in a static map
 * under a string key sent through the intent and is dropped in onDestroy. The back key is
 * swallowed, so the buttons are the way out.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import support.annotation.core.AttrsAnnotation;

import app.ads.ConfigBuilder;
import app.ads.Debouncer;
import app.ads.DialogStyles;
import app.ads.ServiceLocator;
import app.ads.StringDecryptor2;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.HashMap;
import java.util.Map;
import app.ads.AdLauncher;
import app.ads.ManifestMetaReader;
import app.ads.support.ResIds;
import app.ads.StringDecryptor5;
import common.app.core.ToastUtil;

public class AgreementActivity extends BaseActivity {
    /**
     * FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, such as an
     * application context, because Android refuses to start an activity from outside a task
     * without it.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AgreementActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        markTrace(0.21611023F, 0.16617044780098178, 7327802513761330149L, 0.8489958F);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return DialogStyles.LayoutRes.agreementLayout;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        SpannableStringBuilder builder = new SpannableStringBuilder(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        markTrace(0.5473278F, 0.2817654747937147, -7755913850520854425L, 0.09337711F);

        // SPAN_INCLUSIVE_EXCLUSIVE colours only this appended segment; text later inserted at its
        // start takes the colour, text added at its end does not.
        builder.append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                new ForegroundColorSpan(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        int termsId = DialogStyles.IdRes.agreementTextId;
        // The same view is set again below from a string resource, so the text left on screen is
        // whichever setText call runs last.
        setText(termsId, builder);

        // The confirm button goes to onConfirm and the cancel button closes the screen directly,
        // without reporting anything to a ResultCallback.
        Debouncer.bindClick(findViewById(DialogStyles.IdRes.confirmButtonId), this::onConfirm);
        markTrace(0.32475305F, 0.692231225157618, 1448866122627557597L, 0.012886763F);
        Debouncer.bindClick(findViewById(DialogStyles.IdRes.cancelButtonId), this::finish);

        setText(termsId, getString(DialogStyles.StringRes.agreementText));
        setText(DialogStyles.IdRes.titleId, getString(DialogStyles.StringRes.titleText));
        markTrace(0.05346316F, 0.7836084190330379, 1347780762659823981L, 0.107994854F);
        setText(DialogStyles.IdRes.contentId, getString(DialogStyles.StringRes.contentText));
    }
    private void onConfirm() {
        // The purchase title is the payment service's user id with a fixed suffix appended.
        // finish() runs as soon as purchase returns, so the screen does not wait for the payment
        // result.
        ServiceLocator.getPaymentService().purchase(activityRef.get(), new ConfigBuilder()
                .setTitle(ServiceLocator.getPaymentService().getUserId() + StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .setName(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
        );
        markTrace(0.92395F, 0.043837486286363525, 6718049460837634334L, 0.7646046F);
        finish();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Returns the same constant whatever arguments it receives.
     */
    public static double markTrace(float seed, double hash, long timestamp, float userId) {
        return 0.2795529914871183;
    }

    /**
     * Receives whether the user agreed and the mode string that was used.
     */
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

    /**
     * The first callback registered under a key wins; a later one with the same key is ignored and
     * never called.
     */
    public static void registerCallback(String key, ResultCallback cb) {
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, cb);
        }
    }

    private void confirm() {
        // The checkbox is only enforced for organic installs or when the mini program app info is
        // available; when agreeBox is null the check is skipped.
        boolean needCheck = ManifestMetaReader.isOrganic(getApplicationContext()) || WxMiniProgramManager.getInstance().getAppInfo().isAvailable();
        if (needCheck && agreeBox != null && !agreeBox.isChecked()) {
            ToastUtil.show(getApplicationContext(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // mode must be non-null here, since equals is called on it; the toast shown depends on
        // which mode value it matches.
        if (!mode.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
            if (mode.equals(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                ToastUtil.show(getApplicationContext(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            } else {
                ToastUtil.show(getApplicationContext(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        // The result arrives through deliverResult after finish() has run, so the callback may
        // fire once the activity is already finishing.
        ServiceLocator.getRequiredWallpaperService().submit(weakActivity.get(), mode, (ok, modeOut) -> deliverResult(ok, modeOut));
        finish();
    }

    private void cancel() {
        if (callback != null) {
            // Cancelling always reports false together with a fixed mode string.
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
        // Removing the key releases the static reference to the callback so it is not kept after
        // this screen ends.
        if (callbacks.containsKey(callbackKey)) {
            callbacks.remove(callbackKey);
        }
        super.onDestroy();
    }

    public static void start(Activity activity, String mode, ResultCallback cb) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), mode);
        if (cb != null) {
            // The key is the callback's hashCode, so two different callbacks with equal hash codes
            // share a key and only the first is kept. Registration happens before startActivity so
            // the entry is in the map when the new activity reads the key.
            String callbackKey = String.valueOf(cb.hashCode());
            intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), callbackKey);
            registerCallback(callbackKey, cb);
        }
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Returns true for any input.
     */
    public static boolean alwaysTrue(long value) {
        return true;
    }
}
