/*
 * Shows a status screen built from two intent extras, a day count and an origin string. A negative
 * count closes the screen at once, while a missing count reads as 0 and passes. The count sets the
 * end of a number animation that starts at 9.9, and the origin picks one of two titles. A login
 * request through the account service starts as soon as the page is created. When the step view
 * calls back, openTarget passes both values to LoginTrialActivity and closes this screen.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.AmountUtils;
import app.ads.ServiceLocator;
import app.ads.common.StatusResIds;
import app.ads.StringDecoder2;

import util.common.common.StringDecoder;

public class StatusActivity extends BaseActivity {

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        // Reports false to the base class's back-press check.
        return false;
    }

    @Override
    public int getLayoutResId() {
        return StatusResIds.StatusLayoutIds.layout;
    }


    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        int validDays = getIntent().getIntExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), 0);
        decoyRatio(true);
        if (validDays < 0) {
            finish();
            return;
        }
        decoyLong();
        // The text that AmountUtils.format gives for the count must parse as a float, because it
        // becomes the end value of the number animation.
        String from = getIntent().getStringExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        ((NumberAnimTextView) findViewById(StatusResIds.StatusViewIds.progressView))
                .setFloatRange(9.9f, Float.parseFloat(AmountUtils.format(validDays, 1)), StringDecoder2.decryptString(new byte[]{}, new byte[]{})).start();
        // Calling equals on the decoded constant means a null origin simply gives false.
        boolean isPay = StringDecoder2.decryptString(new byte[]{}, new byte[]{}).equals(from);
        setText(StatusResIds.StatusViewIds.titleView, isPay
                ? StringDecoder2.decryptString(new byte[]{}, new byte[]{})
                : StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
        decoyCode(-1583947870, StringDecoder.decrypt(new byte[]{},new byte[]{}),9216444274485731875L,0.8610692f);
        ((StepLoadingView) findViewById(StatusResIds.StatusViewIds.selectorView))
                .setData(new String[]{}, () -> openTarget(validDays, from));
        decoyCode(-1070082070, StringDecoder.decrypt(new byte[]{},new byte[]{}),4006864141440347728L,0.22704595f);
        // Login starts right away, independent of the step view's callback.
        ServiceLocator.getAccountService().startLogin(weakActivity.get(), StringDecoder2.decryptString(new byte[]{}, new byte[]{}));
    }


    private void openTarget(int validDays, String from) {
        // Both values are passed on unchanged, so the next screen sees the same count and origin.
        Intent intent = new Intent(weakActivity.get(), LoginTrialActivity.class);
        String daysKey = StringDecoder2.decryptString(new byte[]{}, new byte[]{});
        decoyText(5157768712301571992L, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        startActivity(intent.putExtra(daysKey, validDays)
                .putExtra(StringDecoder2.decryptString(new byte[]{}, new byte[]{}), from));
        finish();
        // Called right after startActivity and finish so the given enter and exit animations
        // replace the default transition.
        overridePendingTransition(StatusResIds.AnimIds.enterAnim, StatusResIds.AnimIds.exitAnim);
    }

    public static double decoyRatio(boolean cond){
        return 0.6585694466190053;
    }

    public static float decoyFloat(int seed){
        return 0.021166682F;
    }


    public static long decoyLong(){
        return 312138918513971557L;
    }

    public static int decoyCode(int seed,String extra,long seed2,float seed3){
        return -1922868796;
    }
    public static String decoyText(long seedValue,String someName){
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
