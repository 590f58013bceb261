package com.telderix.xingyaolaidian;

import android.content.Context;

/**
 * The actions that the ad statistics start when a risk rule fires; the first commit holds no
 * body for them.
 */
public class AppActions {

    public static void launchCode7(Context context) {
    }

    public static void launchCode10(Context context) {
    }
}
