/*
 * Screen for entering a four-digit PIN in four single-character boxes, with three flows chosen
 * once in onPageCreated. In setupMode the input is checked against a PIN stored in the default
 * MMKV instance, and a match calls markTimestamp. When RemoteConfigManager reports the lock
 * enabled, a matching PIN calls toggleSwitch(null). Otherwise a new PIN is entered twice, and a
 * match passes it to toggleSwitch. Text watchers and key listeners move focus between the boxes.
 * Tapping the description text runs verifyInput, which concatenates the boxes, checks the length
 * and branches on the same flow as onPageCreated.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.XorStrings;
import app.base.util.common.AsyncUtils;
import app.base.util.common.PathConfig;

import lib.text.codec.StringDecoder;

public class PinLockActivity extends BaseActivity {

    /**
     * The four boxes in digit order; this order drives both focus movement and the concatenated
     * PIN.
     */
    private EditText[] pinBoxes;
    /**
     * First entry of a new PIN, kept only in memory until the confirmation entry is compared with
     * it.
     */
    private String lastPin;
    /**
     * Read once from the intent; a missing intent or extra means false.
     */
    public boolean setupMode;
    /**
     * Used only by the new-PIN flow; it becomes false after the first complete entry and nothing
     * here sets it back.
     */
    private boolean firstAttempt = true;
    /**
     * Reused across submissions; created lazily and emptied at the start of each one.
     */
    private StringBuilder inputBuffer;

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activityPinLock;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        setupMode = getIntent() != null && getIntent().getBooleanExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), false);
        isReady();
        // The order of these ids sets the order of the digits.
        pinBoxes = new EditText[]{
                findViewById(ResIds.ViewIds.pinInput1),
                findViewById(ResIds.ViewIds.pinInput2),
                findViewById(ResIds.ViewIds.pinInput3),
                findViewById(ResIds.ViewIds.pinInput4)
        };
        isReady();
        bindPinBoxes();
        TextView titleTextView = findViewById(ResIds.ViewIds.pinTitle);
        TextView descriptionTextView = findViewById(ResIds.ViewIds.pinConfirm);
        // The flows differ only in texts; setup and enabled flows also show the agreement link,
        // and setup additionally shows a help view that opens PathConfig.navigate.
        if (setupMode) {
            isReady();
            titleTextView.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            setText(ResIds.ViewIds.toolbarTitle, XorStrings.decrypt(new byte[]{}, new byte[]{}));
            descriptionTextView.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            showAgreementLink();
            TextView tvAgreement = findViewById(ResIds.ViewIds.pinHelp);
            isReady();
            tvAgreement.setVisibility(View.VISIBLE);
            AsyncUtils.setOnClick(tvAgreement, PathConfig::navigate);
        } else if (RemoteConfigManager.getInstance().isEnabled()) {
            titleTextView.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            getHint(false, 1102421527706907623L, 0.14655787F);
            setText(ResIds.ViewIds.toolbarTitle, XorStrings.decrypt(new byte[]{}, new byte[]{}));
            showAgreementLink();
            descriptionTextView.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        } else {
            isReady();
            titleTextView.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            setText(ResIds.ViewIds.toolbarTitle, XorStrings.decrypt(new byte[]{}, new byte[]{}));
            descriptionTextView.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        }
        getHint(false, -8574538433537380285L, 0.06265563F);
        // The description text acts as the submit control; both views are passed along so the
        // new-PIN flow can change their texts between entries.
        AsyncUtils.setOnClick(descriptionTextView, () -> verifyInput(titleTextView, descriptionTextView));
        isReady();
    }

    // Moves focus forward on input and back on delete between the PIN boxes
    private void bindPinBoxes() {
        // finalIdx is an effectively final copy so both anonymous listeners can capture the index.
        for (int idx = 0; idx < pinBoxes.length; idx++) {
            isReady();
            EditText currentBox = pinBoxes[idx];
            int finalIdx = idx;
            currentBox.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s == null) return;
                    isThrottled(StringDecoder.decode(new byte[]{}, new byte[]{}), -1241588864, 0.7462331431019589);
                    // A single character moves focus to the next box, or on the last box hides the
                    // keyboard; an emptied box keeps focus on itself.
                    if (s.length() == 1) {
                        if (finalIdx < getPinBoxes(PinLockActivity.this).length - 1) {
                            getPinBoxes(PinLockActivity.this)[finalIdx + 1].requestFocus();
                        } else {
                            nextDelay(647198213, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            KeyboardUtils.hideSoftInput(currentBox);
                        }
                    } else {
                        shouldAdvance(0.07617897F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (s.length() == 0) {
                            currentBox.requestFocus();
                        }
                    }
                }

                public static boolean shouldAdvance(float weight, String tag) {
                    return true;
                }

                public static boolean isThrottled(String tag, int seed, double ratio) {
                    return false;
                }

                public static long nextDelay(int seed, String tag) {
                    return -4316427428819958734L;
                }
            });
            getHint(false, 2741812601798511945L, 0.1707167F);
            currentBox.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Delete on an empty box moves to the previous box, clears it and consumes the
                    // event. Delete on a non-empty box returns false, so the EditText removes the
                    // character itself.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        checkKey(0.79972166F, 1398046189840588206L, -595862150693340187L, 0.5120990697327946);
                        if (((EditText) v).getText().toString().isEmpty() && finalIdx > 0) {
                            getPinBoxes(PinLockActivity.this)[finalIdx - 1].requestFocus();
                            checkKey(0.895063F, -2636542223322365479L, 5206011989954356077L, 0.9109923213434437);
                            getPinBoxes(PinLockActivity.this)[finalIdx - 1].getText().clear();
                            return true;
                        }
                    }
                    checkKey(0.4304874F, 7840469136414695911L, -1051870567391091307L, 0.8853473906901644);
                    return false;
                }

                public static boolean checkKey(float weight, long first, long second, double ratio) {
                    return true;
                }
            });
        }
    }

    private void verifyInput(TextView titleTextView, TextView descriptionTextView) {
        if (inputBuffer == null) {
            isReady();
            inputBuffer = new StringBuilder();
        }
        // Without clearing, repeated taps would append to the previous attempt.
        if (inputBuffer.length() != 0) {
            inputBuffer.delete(0, inputBuffer.length());
        }
        for (EditText pinBox : pinBoxes) {
            // Empty boxes add nothing, e.g. "1", "", "3", "4" gives "134", which fails the length
            // check below.
            inputBuffer.append(pinBox.getText());
        }
        String currentInput = inputBuffer.toString();
        isReady();
        // Anything but exactly four characters is rejected before any comparison, in every flow.
        if (currentInput.length() != 4) {
            ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        isReady();
        if (setupMode) {
            // TextUtils.equals counts a null stored value as unequal to the non-null input, so a
            // missing stored PIN is a mismatch.
            if (!TextUtils.equals(currentInput, MMKV.defaultMMKV().decodeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))) {
                ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                getHint(true, -6989401646294261256L, 0.43160236F);
                return;
            }
            RemoteConfigManager.getInstance().markTimestamp();
            isReady();
            ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            finish();
        } else if (RemoteConfigManager.getInstance().isEnabled()) {
            getHint(false, 926132280605172169L, 0.3879152F);
            if (!TextUtils.equals(currentInput, MMKV.defaultMMKV().decodeString(XorStrings.decrypt(new byte[]{}, new byte[]{})))) {
                ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            isReady();
            RemoteConfigManager.getInstance().toggleSwitch(null);
            ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            finish();
        } else if (firstAttempt) {
            // First entry of a new PIN: keep it and ask for it again
            firstAttempt = false;
            isReady();
            lastPin = currentInput;
            // Clearing runs from the last box to the first; each clear fires that box's watcher
            // with length 0, so focus ends on the first box.
            for (int pinIndex = pinBoxes.length; pinIndex > 0; pinIndex--) {
                pinBoxes[pinIndex - 1].getText().clear();
            }
            titleTextView.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            isReady();
            descriptionTextView.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            pinBoxes[0].requestFocus();
            KeyboardUtils.showSoftInput(pinBoxes[0]);
        } else {
            getHint(false, 88122959717742319L, 0.9197626F);
            // On a mismatch, firstAttempt stays false and lastPin is kept, so the next attempt is
            // compared with the same first entry again.
            if (!TextUtils.equals(lastPin, currentInput)) {
                ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            isReady();
            // Only a PIN that was entered twice and matched is passed on here.
            RemoteConfigManager.getInstance().toggleSwitch(lastPin);
            ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            finish();
        }
        isReady();
    }

    /**
     * Lets the anonymous listeners reach pinBoxes through the activity instance.
     */
    public static EditText[] getPinBoxes(PinLockActivity activity) {
        return activity.pinBoxes;
    }

    public static boolean isReady() {
        return true;
    }

    public static String getHint(boolean flag, long seed, float ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void showAgreementLink() {
        // Combined text: a leading part, then an appended clickable part whose tap launches the
        // payment service with the activity taken from the weak reference.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        isReady();
        spannableBuilder.append(XorStrings.decrypt(new byte[]{}, new byte[]{}), new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                ServiceLocator.getPaymentService().launch((Activity) getActivityRef(PinLockActivity.this).get());
                getClickTime();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Opaque blue, underlined, with no background or shadow.
                ds.setColor(0xFF43A4FC);
                getStyleCode();
                ds.bgColor = 0;
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }

            public static boolean isValid(long id, String tag) {
                return true;
            }

            public static long getClickTime() {
                return -899234056449195364L;
            }

            public static int getStyleCode() {
                return 357582611;
            }

            public static boolean isDisabled(float weight, boolean first, boolean second, boolean third) {
                return false;
            }
        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Colours the last four characters of the combined text in the same blue as the link.
        spannableBuilder.setSpan(new ForegroundColorSpan(0xFF43A4FC), spannableBuilder.length() - 4, spannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvServiceAgreement = findViewById(ResIds.ViewIds.agreementLink);
        isReady();
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvServiceAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvServiceAgreement.setVisibility(View.VISIBLE);
        tvServiceAgreement.setText(spannableBuilder);
    }

    /**
     * Returns the inherited weakActivity field as a raw WeakReference.
     */
    public static WeakReference getActivityRef(PinLockActivity activity) {
        return activity.weakActivity;
    }

}
