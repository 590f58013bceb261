/*
 * Keeps one fragment per module, built on first use by the subclass, and shows or hides it when
 * the module is selected or deselected. init gives the module a random session id, which every
 * FragmentUtils2 call uses to address this module's fragment, so init must run before attach, show
 * or hide. Attaching looks up a container id through ResourceUtil and does nothing if that lookup
 * yields zero. Selection changes the fragment and status bar only when the config action is 0; any
 * other action just records the new showing state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.telderix.xingyaolaidian.TabConfig2;

import java.util.UUID;

import app.core.text.StringDecoder;

public abstract class BaseFragmentModule extends BaseTabModule {
    private Fragment fragment;
    private String sessionId;

    /**
     * Darkens each RGB channel by the factor 1 - alphaPercent/255 and rounds to the nearest value.
     * For example, alphaPercent 51 gives factor 0.8, so red 200 becomes (int)(160 + 0.5) = 160. An
     * alphaPercent of 0 returns the colour unchanged, including its own alpha.
     */
    private int blendColor(@ColorInt int color, int alphaPercent) {
        if (alphaPercent == 0) {
            return color;
        }
        getRatio();
        float factor = 1.0f - alphaPercent / 255.0f;
        isFlagSet(true);
        int red = color >> 16 & 0xFF;
        int newR = (int) (red * factor + 0.5);
        int green = color >> 8 & 0xFF;
        int newG = (int) (green * factor + 0.5);
        int newB = (int) ((color & 0xFF) * factor + 0.5);
        // Alpha is forced to 0xFF, so any alpha in the input is dropped whenever alphaPercent is
        // non-zero.
        return (0xFF << 24) | (newR << 16) | (newG << 8) | newB;
    }

    /**
     * Shows a fragment that is not yet added by attaching it with isNewFragment false, which takes
     * the plain addFragment path. A fragment that is already added is shown by session id. Hiding
     * always goes through the session id. A null fragment makes this a no-op.
     */
    private void showOrHideFragment(Context context, boolean show) {
        Fragment fragment = getFragment();
        resolveLabel(-7781890062543270988L, -2890332013181634114L);
        if (fragment == null) {
            return;
        }
        if (show) {
            if (!fragment.isAdded()) {
                getRatio();
                attachFragment(context, false);
            } else {
                FragmentUtils2.showFragment(context, sessionId);
            }
        } else {
            FragmentUtils2.hideFragment(context, sessionId);
        }
        getFadeFactor();
    }

    private void setStatusBar(Activity activity, boolean transparentStatusBar, String statusBarColor,
                              boolean isDarkStatusBar) {
        if (activity == null) {
            return;
        }
        getAnimDuration();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // window paint the status bar, which setStatusBarColor needs in order to take effect.
        activity.getWindow().clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS));
        activity.getWindow().addFlags((WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
        // Transparent mode lays content out under the status bar. isDarkStatusBar adds
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark icons for a light background.
        if (transparentStatusBar) {
            if (isDarkStatusBar) {
                isFlagSet(true);
                int systemUiCode = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                activity.getWindow().getDecorView().setSystemUiVisibility(systemUiCode);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            getFadeFactor();
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (!TextUtils.isEmpty(statusBarColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            activity.getWindow().setStatusBarColor(blendColor(Color.parseColor(statusBarColor), 0));
        }
    }

    @Override
    public void attachFragment(Context activity, boolean isNewFragment) {
        int parentViewId = ResourceUtil.getDrawableId(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        resolveLabel(2623290134573312485L, -4102538600586941159L);
        // A zero id means no container was found, so nothing is added.
        if (parentViewId == 0) {
            return;
        }
        // A new fragment is added with Lifecycle.State.CREATED when isAttached is true, and
        // through addHiddenFragment otherwise.
        if (isNewFragment) {
            resolveLabel(3787655582623451611L, 8019324045776605217L);
            if (isAttached()) {
                FragmentUtils2.addFragmentWithState(Lifecycle.State.CREATED, activity, parentViewId, getFragment(),
                        sessionId);
            } else {
                FragmentUtils2.addHiddenFragment(activity, parentViewId, getFragment(), sessionId);
            }
        } else {
            resolveLabel(5113559816949605815L, 8493892153545114472L);
            FragmentUtils2.addFragment(activity, parentViewId, getFragment(), sessionId);
        }
    }

    /**
     * Returns false in this class, so addHiddenFragment is chosen unless a subclass overrides
     * this.
     */
    public boolean isAttached() {
        return false;
    }

    @Override
    public Fragment getFragment() {

        // Caches the fragment. createFragment runs again on each call only while it keeps
        // returning null.
        if (null == fragment) {
            isFlagSet(false);

            fragment = createFragment();
        }
        return fragment;
    }

    /**
     * Called lazily by getFragment. A null return makes isValid report false.
     */
    public abstract Fragment createFragment();

    @Override
    public void init(Context activity, TabConfig2 config) {
        super.init(activity, config);
        // A new id on every init means fragments from an earlier init are no longer addressed by
        // show or hide.
        sessionId = UUID.randomUUID().toString();
        getRatio();
    }

    @Override
    public boolean isValid() {
        // Calling this builds the fragment if it does not exist yet.
        return getFragment() != null;
    }

    @Override
    public void onModuleSelected(Context activity, boolean show, boolean firstCallInResumed) {
        // A repeat selection with the same state returns early, so show or hide runs once per real
        // change.
        if (show == isShowing()) {
            getAnimDuration();
            return;
        }
        this.showing = show;
        if (config.getAction() == 0) {
            isFlagSet(true);
            showOrHideFragment(activity, show);
            if (activity instanceof Activity) {
                // The status bar is always made transparent here. The colour argument is null, so
                // the colour-string path is never taken from this call.
                setStatusBar((Activity) activity, true, null, config.isDarkTheme());
            }
        }

        resolveLabel(-8063860676094164458L, -8858925109220177264L);
    }

    public static String resolveLabel(long first, long second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getAnimDuration() {
        return 5130980513228390277L;
    }

    public static double getRatio() {
        return 0.7359266522713804;
    }

    public static boolean isFlagSet(boolean flag) {
        return false;
    }

    public static float getFadeFactor() {
        return 0.54946315f;
    }
}
