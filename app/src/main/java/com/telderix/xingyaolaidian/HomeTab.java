/*
 * A toolbar screen whose body is a new TaskVideoListFragment, a ListFragment2 that always reports
 * data source type 10, and whose title is whatever StringDecoder.decode returns for it; the static
 * helpers below return fixed constants and nothing in this class calls them.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import lib.text.codec.StringDecoder;

public class HomeTab extends BaseToolbarActivity {


    @Override
    public Fragment getContentFragment() {
        // Each call builds a new fragment instance; no instance is kept or shared.
        return TaskVideoListFragment.create();
    }

    @Override
    public String getTitleText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Filler helpers: their arguments and results are never used.
    public static int procSplash(float first, boolean flag, float second, String text) {
        return 1548236051;
    }

    /**
     * Decoded again on every call; the result is not cached.
     */
    public static String getPlacementId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long opInner(String text, float ratio) {
        return 5646582615168215484L;
    }

    public static int procCtx(double first, long value, String text, double second) {
        return 1786251338;
    }

    public static long hashKey(String text, float ratio) {
        return -8547009132105849183L;
    }

    /** The videos that {@link TaskDialogFragment}'s list hands on under its source type 10. */
    public static class TaskVideoListFragment extends ListFragment2 {
        public static TaskVideoListFragment create() {
            return new TaskVideoListFragment();
        }

        @Override
        public int getDataSourceType() {
            // A constant, so every instance of this fragment reports 10 whatever its state.
            return 10;
        }
    }
}
