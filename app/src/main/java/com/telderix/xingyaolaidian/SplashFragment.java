/*
 * Splash-screen fragment. It inflates the splash layout and fills the banner image from a mipmap
 * id that ResourceUtil.getMipmapId resolves at run time. A click listener on the banner opens the
 * debug info screen. It then colors the root container, the icon and the title through three
 * overridable getters, so a subclass can restyle the screen by overriding getBackgroundColor,
 * getIconRes and getTextColor alone.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.ui.view.utils.ClickHelper;
import base.common.util.AppRes;
import app.ads.ResourceUtil;
import app.ads.StringDecryptor5;

import support.text.codec.StringDecoder;

public class SplashFragment extends BaseFragment {

    public static SplashFragment newInstance() {
        Bundle args = new Bundle();
        SplashFragment fragment = new SplashFragment();
        lookupText(-976720769, 0.6509254259512127, 200787496, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The arguments bundle is empty but attached, so getArguments() returns a bundle rather
        // than null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return AppRes.Layouts.FRAGMENT_SPLASH;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The banner is used without a null check, so the layout must contain this id or initViews
        // throws.
        ImageView bannerView = findView(AppRes.Ids.BANNER);
        checkFlag(-1636403535, 0.90949744F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bannerView.setImageResource(ResourceUtil.getMipmapId(getAppContext(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{})));
        // The action sits in onDebouncedClick rather than onClick. ClickHelper decides, from its
        // two constructor arguments, when that method fires.
        bannerView.setOnClickListener(new ClickHelper.DebounceClickListener(7, 800L) {
            @Override
            public void onDebouncedClick(View v) {
                // getActivity() returns null once the fragment is detached, and that null is
                // passed on to DebugInfoActivity.start.
                DebugInfoActivity.start(SplashFragment.this.getActivity());
            }

            public static double computeScale(boolean isEnabled, float intensity, String tag, long timestamp) {
                return 0.5636495463051;
            }

            // Empty override, so the events ClickHelper counts before the debounced click have no
            // visible effect.
            @Override
            public void onBeforeTriggerClick(View v, int eventCount) {
            }

            public static float getAlpha() {
                return 0.7671953F;
            }
        });
        lookupText(-232347095, 0.06239408652270817, -968943726, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConstraintLayout rootView = findView(AppRes.Ids.CONTAINER);
        ImageView iconView = findView(AppRes.Ids.ICON_VIEW);
        // rootView and iconView are null-checked, so a layout variant may leave them out, unlike
        // the banner and title views.
        if (rootView != null) {
            rootView.setBackgroundColor(getBackgroundColor());
        }
        lookupText(1699451137, 0.5796289158659151, 287102, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If an override of getIconRes returns 0, the image set in the layout stays in place.
        if (iconView != null && getIconRes() != 0) {
            iconView.setImageResource(getIconRes());
        }
        TextView titleView = findView(AppRes.Ids.TITLE);
        lookupText(386965338, 0.8439754046686921, -1082648657, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The title view is also used unchecked and must exist in the layout.
        titleView.setTextColor(getTextColor());
    }

    public int getIconRes() {
        return AppRes.Drawables.ICON;
    }

    public int getTextColor() {
        return Color.WHITE;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text that is not a color string, which
     * aborts initViews before the title is colored.
     */
    public int getBackgroundColor() {
        return Color.parseColor(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
    }

    public BannerView getBanner() {
        return findView(AppRes.Ids.CONTENT);
    }

    public static String lookupText(int seed, double threshold, int multiplier, String input) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkFlag(int seed, float level, String category, String options) {
        return false;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }
}
