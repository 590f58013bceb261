/*
 * Hosts two VideoLabelListFragment instances, built with arguments 1 and 2, and swaps between them
 * in one container as the user checks the matching radio button. onPageCreated looks up the views,
 * then wires listeners, then shows tab 1. Each fragment is created on first use and kept in a
 * field. It is added to the container the first time and only re-shown after that. Before either,
 * the helper hides the fragment stored under a decoded tag.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import app.ads.Debouncer;
import app.ads.FragmentUtils2;
import app.ads.ResIds2;

import util.common.common.StringDecoder;

@Deprecated
public class FragmentTabActivity extends BaseActivity {

    private RadioGroup tabGroup;
    private FrameLayout fragmentContainer;
    private ImageView backButton;

    /**
     * Null until its tab is first shown; the same instance is reused on later switches, so its
     * state survives tab changes.
     */
    private VideoLabelListFragment firstFragment;
    private VideoLabelListFragment secondFragment;

    @Override
    public int getLayoutResId() {
        return ResIds2.layout.activity_fragment_tab;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public void onPageCreated(Bundle savedInstanceState) {
        // Order matters: initListeners and showFragment use the views found in initView, so
        // calling them first would hit null fields.
        initView();
        initListeners();
        init();
    }

    private void init() {
        showFragment(1);
    }

    private void initView() {
        backButton = findViewById(ResIds2.id.iv_back);
        tabGroup = findViewById(ResIds2.id.rg_tabs);
        fragmentContainer = findViewById(ResIds2.id.fl_container);
    }

    private void showFragment(int tabIndex) {
        if (tabIndex == 1) {
            // Hides by tag before this tab's fragment appears, so the two fragments do not show on
            // top of each other in the shared container.
            FragmentUtils2.hideFragment(this, StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (firstFragment == null) {
                firstFragment = VideoLabelListFragment.newInstance(1);
            }

            // A fragment not yet attached must be added with the container id; once added it is
            // only shown again, so it is not added twice.
            if (!firstFragment.isAdded()) {
                FragmentUtils2.addFragment(this, fragmentContainer.getId(), firstFragment, StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                FragmentUtils2.showFragment(this, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        } else if (tabIndex == 2) {
            FragmentUtils2.hideFragment(this, StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (secondFragment == null) {
                secondFragment = VideoLabelListFragment.newInstance(2);
            }

            if (!secondFragment.isAdded()) {
                FragmentUtils2.addFragment(this, fragmentContainer.getId(), secondFragment, StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                FragmentUtils2.showFragment(this, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    private void finishActivity() {
        finish();
    }

    private void initListeners() {
        // Debouncer wraps the click so rapid repeated taps on back are filtered before
        // finishActivity runs.
        Debouncer.click(backButton, this::finishActivity);

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only the two known button ids map to tab indexes 1 and 2; any other checked id
                // leaves the shown fragment unchanged.
                if (checkedId == ResIds2.id.rb_tab_first) {
                    showFragment(1);
                } else if (checkedId == ResIds2.id.rb_tab_second) {
                    showFragment(2);
                }
            }
        });
    }
}
