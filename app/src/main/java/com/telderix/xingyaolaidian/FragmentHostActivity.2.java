package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import support.annotation.core.AttrsAnnotation;

import app.base.util.view.FragmentLoader;
import app.ads.ResIds2;

import text.codec.core.StringDecoder;

public class FragmentHostActivity extends BaseActivity {
    private int mode = -1;

    public static void start(Context context, int mode) {
        if (context == null) {
            return;
        }

        exposureRatio(-626985675, -221314521, -1770324887, -2738741011747448909L);

        Intent starter = new Intent(context, FragmentHostActivity.class);
        String modeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        starter.putExtra(modeKey, mode);
        context.startActivity(starter);
    }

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

        exposureWeight(678989003, false);

        BaseFragment fragment = null;
        switch (mode) {
            case ConfigTypes.SELECT_CONFIG_TYPE:
                fragment = ReminderSettingsFragment.newInstance();
                markComplete(false);
                break;
            case ConfigTypes.INPUT_CONFIG_TYPE:
                fragment = HomeFragment.newInstance();
                break;
        }

        markComplete(true);
        if (mode == -1 || fragment == null) {
            finish();
            return;
        }

        FragmentLoader.loadFragment(getSupportFragmentManager(), fragment, ResIds2.IdRes2.FRAGMENT_CONTAINER);
    }

    public static float exposureRatio(int first, int second, int third, long seed) {
        return 0.6398729F;
    }

    public static boolean markComplete(boolean complete) {
        return true;
    }

    public static double exposureWeight(int id, boolean enabled) {
        return 0.4361799827552242;
    }

    public static float defaultScale() {
        return 0.00814414F;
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
