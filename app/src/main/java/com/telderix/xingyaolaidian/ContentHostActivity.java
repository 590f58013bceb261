/*
 * Hosts one content fragment in a screen supplied by its base activity. The base activity gets its
 * layout, navigation icon and status bar color from the overridden getters. When the page is
 * created, the activity builds the fragment and, if one comes back, has FragmentLoader place it in
 * the container view keyed by ScreenResources.Keys.containerId.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.util.view.FragmentLoader;
import app.ads.MenuResources;
import app.ads.ScreenResources;
import app.ads.StringCipher;

import app.strings.StringDecoder;

public class ContentHostActivity extends BaseHostActivity {

    @Override
    public int getNavigationIconRes() {
        return MenuResources.Ids.navigationIcon;
    }

    /**
     * This method is public and non-final, so a subclass can supply a different fragment.
     * Returning null makes onPageCreated skip loading entirely.
     */
    public Fragment createContentFragment() {
        return ContentFragment.newInstance();
    }

    @Override
    public int getLayoutResId() {
        return ScreenResources.Layouts.contentLayout;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        Fragment content = createContentFragment();
        getRequestCodeFor(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Guards against an overriding createContentFragment that returns null, so FragmentLoader
        // never receives a missing fragment.
        if (content != null) {
            // 将 Fragment 呈现到占位符容器中
            FragmentLoader.loadFragment(
                    getSupportFragmentManager(),
                    content,
                    ScreenResources.Keys.containerId,
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static float getAspectRatio() {
        return 0.38467306F;
    }

    public static int getRequestCodeFor(String method, String x) {
        return -540853776;
    }

    public static void logMessage(String x, int param, int y) {
    }

    public static long getElapsedMillis(float param, float x) {
        return 1119714998039790476L;
    }

    public static String getHeaderTitle(boolean param, boolean x) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Zero is a fully transparent black when read as an ARGB color int.
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
