package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;

import app.ads.XorStrings;

/**
 * The actions that the ad statistics start when a risk rule fires: each opens the close page
 * ({@link ClosePageActivity}) with the rule's code.
 */
public class AppActions {

    public static void launchCode7(Context context) {
        launchClosePage(context, 7);
    }

    public static void launchCode10(Context context) {
        launchClosePage(context, 10);
    }

    private static void launchClosePage(Context context, int code) {
        context.startActivity(new Intent(context, ClosePageActivity.class)
                .putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), code)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
