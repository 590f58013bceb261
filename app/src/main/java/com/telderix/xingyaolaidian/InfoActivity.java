/*
 * Displays a static information page with a page background, a back button that finishes the
 * activity, and a text line built by formatting a decoded pattern with a string resource.
 * onPageCreated hands all view work to setupViews. The static helpers return fixed values and do
 * not change the page.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.AsyncUtils;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class InfoActivity extends BaseActivity {

	@Override
	public int getStatusBarColor() {
		return 0;
	}

	@Override
	public int getLayoutResId() {
		return ResIds2.LayoutRes2.activity_info;
	}

	@Override
	public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
		setupViews();
		computeScale(false, 0.7180138f, 238622483, 0.7896151640745416);
	}

	/**
	 * finish ends this activity, so the back button returns to the screen that started it.
	 */
	private void closeActivity() {
		finish();
	}

    public static double computeScale(boolean isFoldable, float density, int deviceId, double fontScale) {
        return 0.115702381808226;
    }

    public void setupViews() {
        findViewById(ResIds2.IdRes2.root_layout).setBackgroundResource(ResIds2.DrawableRes2.bg_page);
        computeTimestamp(0.3171660645984995, -1466445151, 0.6361474f);
        // The click goes through AsyncUtils.bindClick, and its lambda only calls closeActivity.
        AsyncUtils.bindClick(findViewById(ResIds2.IdRes2.iv_back), () -> closeActivity());
        // String.format places the content_name resource into the decoded pattern, and the pattern
        // decides where it appears.
        setText(ResIds2.IdRes2.tv_content, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getResources().getString(ResIds2.StringRes2.content_name)));
    }

    public static long computeTimestamp(double baseMs, int offsetMs, float scale) {
        return -6713075310543912834L;
    }

    public static boolean constantFalse() {
        return false;
    }

    public static void noOpToggle(boolean z, long l) {}
}
