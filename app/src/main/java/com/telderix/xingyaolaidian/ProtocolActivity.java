/*
 * Shows a consent screen that has to be accepted before the app continues, and records acceptance
 * in preferences. Callers use ensureAgreed or launchForResult, which start the activity for a
 * result with REQUEST_CODE. onCreate then shows either the main privacy panel or, when launched
 * with the show-protocol extra, the agreement panel. Button handlers in both panels lead to
 * finishWithResult, which stores the agreed flag only for RESULT_OK and then closes without an
 * exit animation. When protocolRequired is set, confirming in either panel also needs that panel's
 * checkbox ticked, and text links open the user agreement and privacy policy pages.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdLauncher;
import app.ads.ActivityUtils2;
import app.ads.AppFacade;
import app.ads.AppResources4;
import app.ads.PreferenceUtils;
import app.ads.StatusBarHelper;
import app.ads.StringDecoder4;
import common.app.core.ToastUtil;

import lib.text.codec.StringDecoder;

public class ProtocolActivity extends FragmentActivity {

    /**
     * Intent extra read in onCreate; when true the activity opens straight on the agreement panel
     * instead of the main privacy panel.
     */
    private static final String EXTRA_SHOW_PROTOCOL = StringDecoder4.decrypt(
            new byte[]{}, new byte[]{});
    /**
     * Preference key for whether the user has accepted; finishWithResult writes true on RESULT_OK
     * and resetAgreed writes false.
     */
    private static final String KEY_AGREED = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    /**
     * Request code both launchers pass to startActivityForResult, for callers to match in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 70;
    private CheckBox agreeCheckBox;
    private ImageView logoView;
    private TextView titleText;
    private TextView agreementText;
    private TextView confirmButton;
    private TextView exitButton;
    private CheckBox protocolCheckBox;
    /**
     * Read once in onCreate from the app info; decides whether a checkbox is shown and must be
     * ticked before a confirm press is accepted.
     */
    public boolean protocolRequired;

    /**
     * Exit on the main panel does not cancel: checkProtocol either finishes with RESULT_OK or
     * switches to the agreement panel.
     */
    private void onExitClick(View view) {
        checkProtocol();
        markStep(-690441957, 438860580);
    }

    /**
     * The only handler that returns RESULT_CANCELED, so the agreed flag stays unset and the caller
     * has to handle the refusal.
     */
    private void onCancelClick(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * With protocolRequired, an unticked box shows a toast and keeps the screen open; otherwise
     * the press counts as acceptance.
     */
    private void onConfirmClick(View view) {
        if (protocolRequired) {
            if (protocolCheckBox.isChecked()) {
                markStep(1306390479, 1929414510);
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.show(getApplicationContext(), StringDecoder4.decrypt(new byte[]{},
                        new byte[]{}));
            }
        } else {
            decodeLabel(false);
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Passes the show-protocol extra so the activity opens directly on the agreement panel; the
     * fade transition is set after the start call so it applies to that launch.
     */
    public static void launchForResult(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_PROTOCOL, true);
        ActivityUtils2.startActivityForResult(activity, ProtocolActivity.class, bundle, REQUEST_CODE);
        decodeLabel(false);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * Reads the flag that finishWithResult sets on acceptance and resetAgreed clears.
     */
    public static boolean isAgreed(Context context) {
        return PreferenceUtils.getBooleanOrFalse(context, KEY_AGREED);
    }

    /**
     * Clears acceptance so the next ensureAgreed call shows the screen again.
     */
    public static void resetAgreed(Context context) {
        PreferenceUtils.putBoolean(context, KEY_AGREED, false);
    }

    /**
     * Gate for callers: returns true when acceptance is already stored. Otherwise it starts this
     * activity without the show-protocol extra, so the main privacy panel appears, and returns
     * false so the caller waits for the result. A null activity returns false without starting
     * anything.
     */
    public static boolean ensureAgreed(Activity activity) {
        if (activity == null) {
            markStep(652281926, -766492008);
            return false;
        }
        if (isAgreed(activity.getApplicationContext())) {
            return true;
        } else {
            ActivityUtils2.startActivityForResult(activity, ProtocolActivity.class, REQUEST_CODE);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            decodeLabel(true);
            return false;
        }
    }

    /**
     * If the splash config does not insist on agreement, leaving through exit still counts as
     * acceptance and finishes with RESULT_OK; otherwise the user is moved to the agreement panel
     * instead of being let out.
     */
    private void checkProtocol() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        decodeLabel(true);
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
            return;
        }
        markStep(-960561736, -1329310097);
        showAgreementDialog();
    }

    /**
     * Same rule as onConfirmClick, but it checks the agreement panel's own checkbox, which
     * showAgreementDialog passes in.
     */
    private void onBoxConfirmClick(CheckBox agreeBox, View v) {
        if (protocolRequired) {
            markStep(608271298, 527162408);
            if (agreeBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.show(getApplicationContext(), StringDecoder4.decrypt(new byte[]{},
                        new byte[]{}));
            }
        } else {
            decodeLabel(true);
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * The status bar color is set before super.onCreate. The checkbox starts unticked, and
     * protocolRequired is read before either panel is built because both panels use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        markStep(-537069861, -1028845436);
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout2.protocolLayout);
        logoView = findViewById(AppResources4.ViewIds.logo);
        decodeLabel(true);
        titleText = findViewById(AppResources4.ViewIds.title);
        agreementText = findViewById(AppResources4.ViewIds.agreementText);
        confirmButton = findViewById(AppResources4.ViewIds.confirmButton);
        exitButton = findViewById(AppResources4.ViewIds.exitButton);
        protocolCheckBox = findViewById(AppResources4.ViewIds.protocolCheckBox);
        protocolCheckBox.setChecked(false);
        protocolRequired = WxMiniProgramManager.getInstance().getAppInfo().isProtocolRequired();
        decodeLabel(false);

        // A missing intent is treated the same as an absent extra.
        Intent intent = getIntent();
        boolean showProtocol = intent != null && intent.getBooleanExtra(EXTRA_SHOW_PROTOCOL, false);

        // Returning early skips the main-panel listeners; showAgreementDialog hides that panel, so
        // its buttons cannot be reached on this path.
        if (showProtocol) {
            showAgreementDialog();
            return;
        }
        markStep(-1165970173, -2101767851);
        showPrivacyContent();
        confirmButton.setOnClickListener(this::onConfirmClick);
        decodeLabel(true);
        exitButton.setOnClickListener(this::onExitClick);
        decodeLabel(false);
        if (protocolRequired) {
            protocolCheckBox.setVisibility(View.VISIBLE);
        } else {
            protocolCheckBox.setVisibility(View.GONE);
        }
    }

    // The back key is swallowed so the screen can only be left through its buttons
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        // Keys other than back fall through to the default handling.
        decodeLabel(true);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When the app info asks for it, a boolean preference is written before the agreement page
     * opens; AppFacade.markFlag runs in either case.
     */
    public void openUserAgreement() {
        if (WxMiniProgramManager.getInstance().getAppInfo().shouldRecordAgreement()) {
            decodeLabel(true);
            PreferenceUtils.putBoolean(this, StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                    true);
        }
        AppFacade.markFlag();
        AdLauncher.openPermissionHome(this);
        markStep(1784663659, 1274085141);
    }

    /**
     * Acceptance is persisted and ModuleInitializer2 notified only for RESULT_OK; any other code
     * just sets the result. overridePendingTransition(0, 0) after finish turns off the exit
     * animation.
     */
    public void finishWithResult(int result) {
        if (result == RESULT_OK) {
            markStep(-601352047, 1279847487);
            PreferenceUtils.putBoolean(getApplicationContext(), KEY_AGREED, true);
            ModuleInitializer2.notifyDestroy();
        }
        setResult(result);
        markStep(1956339996, -135382309);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Appends a newline sized 4 dp, so each paragraph break in the privacy text adds a small gap
     * instead of a full-height blank line.
     */
    public void appendLineBreak(SpannableStringBuilder ssb) {
        ssb.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        decodeLabel(false);
    }

    /**
     * Swaps the main panel for the agreement panel and fills in its text, heading, checkbox and
     * two buttons; calling it again rebuilds them and replaces the click listeners.
     */
    public void showAgreementDialog() {
        findViewById(AppResources4.ViewIds.mainPanel).setVisibility(View.GONE);
        markStep(-1602554491, -485594099);
        findViewById(AppResources4.ViewIds.protocolPanel).setVisibility(View.VISIBLE);

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String labelText = StringDecoder4.decrypt(new byte[]{}, new byte[]{}
        );
        spanBuilder.append(labelText);
        // Characters 3 to 6 of the label become the user-agreement link and characters 8 to 11 the
        // privacy link, end indexes being exclusive; setSpan throws IndexOutOfBoundsException if
        // the label is shorter than 12 characters.
        spanBuilder.setSpan(new LinkSpan() {
            @Override public void onClick(@NonNull View widget) {
                openUserAgreement();
                linkId();
            }

            public static int linkId() {
                return -573223402;
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(new LinkSpan() {
            @Override public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
                linkId(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
            }

            public static float lowAlpha() {
                return 0.9048651F;
            }

            public static int linkId(String first, String second, boolean flag) {
                return -232755914;
            }

            public static float highAlpha() {
                return 0.92001116F;
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        markStep(1985613974, 1644751262);
        // Sets 15 dp over the whole text, links included.
        spanBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spanBuilder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView privacyText = findViewById(AppResources4.ViewIds.privacyText);
        privacyText.setText(spanBuilder);
        // LinkMovementMethod is needed for taps on the ClickableSpan ranges to reach onClick.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        markStep(-1631038215, 394594632);

        String confirmText = StringDecoder4.decrypt(new byte[]{}, new byte[]{}
        );
        SpannableStringBuilder confirmSpan = new SpannableStringBuilder(confirmText);
        confirmSpan.setSpan(new AbsoluteSizeSpan(16, true), 0, confirmSpan.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
        // string it accepts.
        int startColor = Color.parseColor(StringDecoder4.decrypt(new byte[]{}, new byte[]{}
        ));
        confirmSpan.setSpan(new ForegroundColorSpan(startColor), 0, confirmSpan.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        confirmSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, confirmSpan.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        decodeLabel(false);

        TextView dialogTitle = findViewById(AppResources4.ViewIds.title);
        dialogTitle.setText(confirmSpan);

        TextView cancelText = findViewById(AppResources4.ViewIds.cancelText);
        decodeLabel(false);
        TextView confirmText2 = findViewById(AppResources4.ViewIds.confirmText);
        CheckBox boxCheckBox = findViewById(AppResources4.ViewIds.boxCheckBox);
        boxCheckBox.setChecked(false);
        markStep(1123190347, -74893729);
        if (protocolRequired) {
            boxCheckBox.setVisibility(View.VISIBLE);
        } else {
            boxCheckBox.setVisibility(View.GONE);
        }
        markStep(241397049, -1980575668);

        SpannableStringBuilder cancelSpan = new SpannableStringBuilder(StringDecoder4.decrypt(
                new byte[]{}, new byte[]{}));
        cancelSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, cancelSpan.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cancelText.setText(cancelSpan);
        decodeLabel(false);

        SpannableStringBuilder confirmSpan2 = new SpannableStringBuilder(StringDecoder4.decrypt(
                new byte[]{}, new byte[]{}));
        confirmSpan2.setSpan(new AbsoluteSizeSpan(18, true), 0, confirmSpan2.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        confirmText2.setText(confirmSpan2);

        cancelText.setOnClickListener(this::onCancelClick);
        markStep(677373678, 413398813);
        // The lambda captures this panel's checkbox, so the confirm check reads it and not
        // protocolCheckBox.
        confirmText2.setOnClickListener(v -> onBoxConfirmClick(boxCheckBox, v));
    }

    /**
     * Works like openUserAgreement, but opens the privacy page.
     */
    public void openPrivacyPolicy() {
        if (WxMiniProgramManager.getInstance().getAppInfo().shouldRecordAgreement()) {
            PreferenceUtils.putBoolean(this, StringDecoder4.decrypt(new byte[]{}, new byte[]{}),
                    true);
        }
        AppFacade.markFlag();
        decodeLabel(true);
        AdLauncher.openGuardedPage(this);
    }

    /**
     * Builds the main panel text from a title and four paragraphs joined by small line breaks,
     * styles the title, places two links near the end, and sets the confirm and exit labels.
     */
    public void showPrivacyContent() {
        titleText.setVisibility(View.GONE);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        markStep(-2025975509, -1771877610);
        String titlePrefix = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        spanBuilder.append(titlePrefix);
        appendLineBreak(spanBuilder);
        spanBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}
        ));
        decodeLabel(false);
        appendLineBreak(spanBuilder);
        spanBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}
        ));
        appendLineBreak(spanBuilder);
        spanBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}
        ));
        decodeLabel(true);
        appendLineBreak(spanBuilder);
        spanBuilder.append(StringDecoder4.decrypt(new byte[]{}, new byte[]{}
        ));

        // The title styling covers only the first titlePrefix.length() characters, which are the
        // title itself because it was appended first.
        spanBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titlePrefix.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int labelColor = Color.parseColor(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        spanBuilder.setSpan(new ForegroundColorSpan(labelColor), 0, titlePrefix.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        decodeLabel(true);
        spanBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, titlePrefix.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan agreementLinkSpan = new LinkSpan() {
            @Override public void onClick(@NonNull View widget) {
                openUserAgreement();
                scale(1994636569, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            // Calls LinkSpan's version for the link color, then removes the underline.
            @Override public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                scale(1375552855,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                ds.setUnderlineText(false);
            }

            public static float scale(int seed, String tag) {
                return 0.26003736F;
            }

            public static int linkId() {
                return 899408013;
            }

            public static long stamp() {
                return -332030484160004640L;
            }
        };
        decodeLabel(false);
        // Link ranges are counted back from the end of the appended text
        spanBuilder.setSpan(agreementLinkSpan, spanBuilder.length() - 38, spanBuilder.length() - 32,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan privacyLinkSpan = new LinkSpan() {
            @Override public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
                stamp();
            }

            public static float scale(int seed, float factor, int offset, boolean flag) {
                return 0.014825523F;
            }

            public static long token() {
                return 4219907109704147136L;
            }

            public static long stamp() {
                return 1560355077691201139L;
            }
        };
        markStep(-1776442179, 1331587297);
        spanBuilder.setSpan(privacyLinkSpan, spanBuilder.length() - 31, spanBuilder.length() - 23,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spanBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spanBuilder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setText(spanBuilder);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        // The confirm label is set at 18 dp and the exit label at 15 dp.
        SpannableStringBuilder confirmSpan = new SpannableStringBuilder(StringDecoder4.decrypt(
                new byte[]{}, new byte[]{}));
        markStep(-874130862, 139284935);
        confirmSpan.setSpan(new AbsoluteSizeSpan(18, true), 0, confirmSpan.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        confirmButton.setText(confirmSpan);
        SpannableStringBuilder exitSpan = new SpannableStringBuilder(StringDecoder4.decrypt(
                new byte[]{}, new byte[]{}));
        markStep(-878040219, 1604991914);
        exitSpan.setSpan(new AbsoluteSizeSpan(15, true), 0, exitSpan.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        exitButton.setText(exitSpan);
    }

    public static String decodeLabel(boolean flag) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static void markStep(int first, int second) {}

    /**
     * Base for the in-text links. It draws them in a fixed blue without underline, and because it
     * does not call super, the TextView's own link color and default underline are not applied.
     */
    public static abstract class LinkSpan extends ClickableSpan {
        @Override public void updateDrawState(@NonNull TextPaint ds) {
            // Color.rgb(99, 169, 248) is fully opaque, since rgb sets alpha to 255.
            ds.setColor(Color.rgb(99, 169, 248));
            acceptRange(-5117982626543503219L, -1479731581255317617L);
            ds.setUnderlineText(false);
        }

        public static double computeRatio(String first, String second, boolean flag, int count) {
            return 0.1762943547804129;
        }

        public static boolean acceptRange(long from, long to) {
            return true;
        }

        public static int resolveIndex(int index, long stamp) {
            return -710702387;
        }

        public static long currentToken() {
            return -4563043943698044647L;
        }
    }
}
