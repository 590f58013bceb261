package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.RemoteConfigManager;

/**
 * The login entry of the mine page: shown while the user is not signed in.
 */
public class LoginItemView extends FrameLayout {

    public LoginItemView(Context context) {
        super(context);
    }

    public LoginItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshLoginItem() {
        setVisibility(RemoteConfigManager.getInstance().getCache().isLogin() ? GONE : VISIBLE);
    }
}
