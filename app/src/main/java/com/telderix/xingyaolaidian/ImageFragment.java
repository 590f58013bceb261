/*
 * Shows one icon in a fragment, using the layout from ResIds3. The icon's mipmap is looked up at
 * runtime from a decoded name, and tapping the icon calls DebugInfoActivity.start through a
 * ClickListeners.ThrottledClickListener. newInstance builds the fragment with an empty argument
 * Bundle, and initViews wires the icon once the layout exists.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import core.app.common.ResIds3;
import app.ads.ResourceUtils;
import app.ads.StringDecryptor5;
import core.ui.widget.util.ClickListeners;

public class ImageFragment extends BaseFragment {

    public static ImageFragment newInstance() {
        Bundle args = new Bundle();
        // alwaysFalse only returns false, and the result is discarded, so this call changes
        // nothing.
        alwaysFalse(0.03958694772235061, 813667996);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds3.LayoutIds3.fragmentImage;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // findView resolves the id in the layout from getLayoutId, so ivIcon must exist in that
        // layout or the next lines fail.
        ImageView ivIcon = findView(ResIds3.ViewIds3.ivIcon);
        alwaysFalse(0.7076581418555634, -1675437049);
        // The mipmap id is found by name through ResourceUtils with the application context, not
        // by a compile-time R reference.
        ivIcon.setImageResource(ResourceUtils.getMipmapId(getAppContext(), StringDecryptor5.decrypt(new byte[]{}, new byte[]{})));
        ivIcon.setOnClickListener(new ClickListeners.ThrottledClickListener(7, 800L) {
            @Override
            public void onSingleClick(View v) {
                DebugInfoActivity.start(getActivity());
                noOp(1124699226, 0.53422415F, true);
            }

            // Has no effect.
            public static void noOp(int value, float weight, boolean flag) {}

            @Override
            public void onBeforeTriggerClick(View v, int count) {}
        });
        alwaysFalse(0.12401997743177706, 1756917621);
    }

    /**
     * Looks the panel up on every call without caching, so it only works after the fragment's view
     * exists.
     */
    public PanelView getPanel() {
        return findView(ResIds3.ViewIds3.panel);
    }

    // Has no effect; always returns false.
    public static boolean alwaysFalse(double value, int seed) {
        return false;
    }
}
