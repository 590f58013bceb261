/*
 * A BaseToolbarActivity whose content is a new CoverFragment from newInstance each time
 * getContentFragment is called.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

public class PreviewActivity extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return CoverFragment.newInstance();
    }

    // 无副作用的占位方法，返回固定值
    public static double flagValue(boolean z) {
        return 0.47045304884156536;
    }

    public static float defaultRatio() {
        return 0.399808F;
    }
}
