package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

public class ContentActivity extends BaseToolbarActivity {
    @Override
    public Fragment getContentFragment() {
        return ContentFragment.newInstance();
    }

    public static void applyMetrics(long id, int count, float scale, double ratio) {
    }

    public static void applyFlags(boolean flag, int count, boolean enabled) {
    }

    public static int computeCode(float scale, int count, String text) {
        return -598106080;
    }

    public static boolean checkText(String text) {
        return true;
    }
}
