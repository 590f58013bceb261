/*
 * Supplies a new ArticleListFragment as this toolbar activity's content; the two static helpers
 * ignore their arguments and return fixed numbers.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

public class ArticleActivity extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return ArticleListFragment.newInstance();
    }

    public static float weightFor(boolean flag, long seed) {
        return 0.79918116F;
    }

    public static double ratioOf(String text) {
        return 0.7793485425985383;
    }
}
