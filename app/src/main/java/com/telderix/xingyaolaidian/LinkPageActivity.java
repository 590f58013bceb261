/*
 * Shows text containing one tappable link, plus a confirm button that opens MainActivity and
 * closes this page. onPageCreated first moves the toolbar title to the left and centres it
 * vertically. It then gives the text view LinkMovementMethod and the spannable from buildLinkText.
 * Tapping the link asks PageRouter to open a page from this activity, reached through its weak
 * reference.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;

import base.common.core.PageRouter;
import app.ads.ResIds;
import app.ads.XorStrings;
import base.ui.view.utils.ClickHelper;

import codec.strings.core.StringDecoder;

public class LinkPageActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.TERMS_LAYOUT;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        ToolbarView toolbarView = getToolbarView();
        fillerStamp();
        // Both the toolbar and its title view may be absent, and the title is repositioned only
        // when both exist.
        if (toolbarView != null) {
            //noinspection ConstantConditions
            TextView titleTv = toolbarView.getTitleTv();
            if (titleTv != null) {
                fillerText(0.78693897F, -1106292358);
                ActionBar.LayoutParams layoutParams;
                // A title with no layout params gets new wrap-content Toolbar params. Otherwise
                // the existing params are assumed to be Toolbar.LayoutParams and are reused.
                if (titleTv.getLayoutParams() == null) {
                    layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
                } else {
                    // noinspection ConstantConditions
                    layoutParams = (Toolbar.LayoutParams) titleTv.getLayoutParams();
                }
                fillerLabel(0.93247396F, StringDecoder.decode(new byte[]{}, new byte[]{}), true,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // LEFT is used rather than START, so the title stays on the left in right-to-left
                // layouts as well.
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                // Setting the params again is what applies the gravity, whether the object is new
                // or reused.
                titleTv.setLayoutParams(layoutParams);
            }
        }
        fillerCheck(StringDecoder.decode(new byte[]{}, new byte[]{}), 2445360207418458405L);
        TextView scrollText = findViewById(ResIds.ViewIds.LINK_TEXT);
        // Without LinkMovementMethod the ClickableSpan would still be drawn, but taps on it would
        // never reach onClick.
        scrollText.setMovementMethod(LinkMovementMethod.getInstance());
        scrollText.setText(buildLinkText());
        ClickHelper.setOnClick(findViewById(ResIds.ViewIds.CONFIRM_BUTTON), () -> openNextPage());
        fillerFlag(-2238505892626380979L, 0.7903194919005649, 1672628384, true);
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @NonNull
    private SpannableStringBuilder buildLinkText() {
        SpannableStringBuilder totalStr = new SpannableStringBuilder();
        fillerLabel(0.5685005F, StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        totalStr.append(XorStrings.decode(new byte[]{}, new byte[]{}));
        // An opaque ARGB colour (alpha FF), used for the link text.
        int blueColor = 0xFF43A4FC;

        totalStr.append(XorStrings.decode(new byte[]{}, new byte[]{}),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The raw WeakReference yields an Object, hence the cast. get() returns
                        // null if the activity has already been collected.
                        PageRouter.getInstance().open((Activity) activityRef(LinkPageActivity.this).get());
                        fillerRatio();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(blueColor);
                        ds.bgColor = Color.TRANSPARENT;
                        fillerRatio();
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }

                    public double fillerRatio() {
                        return 0.899619376195636;
                    }
                },
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        totalStr.append(XorStrings.decode(new byte[]{}, new byte[]{}));
        fillerText(0.44260025F, -377202492);
        return totalStr;
    }

    /**
     * finish runs after startActivity, so pressing back from MainActivity does not return to this
     * page.
     */
    private void openNextPage() {
        startActivity(new Intent(weakActivity.get(), MainActivity.class));
        fillerText(0.6354235F, -2084767396);
        finish();
    }

    /**
     * Gives the anonymous span access to this activity's weakActivity field as a raw
     * WeakReference.
     */
    public static WeakReference activityRef(LinkPageActivity activity) {
        return activity.weakActivity;
    }

    public static String fillerText(float f, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String fillerLabel(float f, String s, boolean z, String s1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long fillerStamp() {
        return 6844463344401992636L;
    }

    public static boolean fillerFlag(long l, double d, int i, boolean z) {
        return true;
    }

    public static boolean fillerCheck(String s, long l) {
        return false;
    }
}
