package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

public class InfoActivity extends BaseToolbarActivity {

    public static boolean constantFalse() {
        return false;
    }

    public static void noOpToggle(boolean z, long l) {}

    @Override
    public Fragment getContentFragment() {
        return InfoFragment.newInstance();
    }
}
