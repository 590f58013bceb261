/*
 * Shows a close page whose title and message come from encoded strings, with the message filled in
 * from an integer intent extra, and finishes itself when the close button is tapped. It ignores
 * the back key, so the button is the only way out that this class provides.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.ads.ResIds;
import app.ads.Debouncer;
import app.ads.XorStrings;

public class ClosePageActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.CLOSE_PAGE_LAYOUT;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        setText(ResIds.ViewIds.PAGE_TITLE, XorStrings.decrypt(new byte[]{}, new byte[]{}));
        fixedRatio(true, 8632804276190842956L, 1693746404297147222L);
        // The integer extra defaults to 0 when the intent lacks it. Formatting with Locale.ENGLISH
        // keeps the digits in Western form whatever the device locale is.
        setText(ResIds.ViewIds.PAGE_MESSAGE, String.format(Locale.ENGLISH, XorStrings.decrypt(new byte[]{}, new byte[]{}), getIntent().getIntExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), 0)));

        // Debouncer wraps the click handler, so rapid repeated taps should not call finish more
        // than once.
        Debouncer.bindClick(findViewById(ResIds.ViewIds.CLOSE_BUTTON), () -> closePage());
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        // Returning false here blocks the system back key, so the user must tap the close button.
        return false;
    }

    private void closePage() {
        finish();
    }

    public static boolean alwaysTrue(boolean z, boolean z1) {
        return true;
    }

    public static double fixedRatio(boolean z, long l, long l1) {
        return 0.8507391632293276;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static int fixedCode(int i, long l, int i1) {
        return 355396676;
    }

}
