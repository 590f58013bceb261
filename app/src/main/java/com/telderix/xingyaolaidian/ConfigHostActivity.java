package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import support.annotation.core.AttrsAnnotation;

import app.ads.ResIds2;
import app.base.util.view.FragmentLoader;

import lib.text.codec.StringDecoder;

/** The page that {@link FragmentHostActivity#start} opens: it shows the fragment of the mode it is given. */
public class ConfigHostActivity extends BaseActivity {
    private int mode = -1;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.CONTAINER;
    }

    // Shows the fragment for the requested mode, or finishes when there is none.
    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            String modeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            mode = getIntent().getIntExtra(modeKey, -1);
        }

        FragmentHostActivity.exposureWeight(678989003, false);

        Fragment fragment = null;
        switch (mode) {
            case ConfigTypes.SELECT_CONFIG_TYPE:
                fragment = ReminderSettingsFragment.newInstance();
                FragmentHostActivity.markComplete(false);
                break;
            case ConfigTypes.INPUT_CONFIG_TYPE:
                fragment = HomeFragment.newInstance();
                break;
        }

        FragmentHostActivity.markComplete(true);
        if (mode == -1 || fragment == null) {
            finish();
            return;
        }

        FragmentLoader.loadFragment(getSupportFragmentManager(), fragment, ResIds2.IdRes2.FRAGMENT_CONTAINER);
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
