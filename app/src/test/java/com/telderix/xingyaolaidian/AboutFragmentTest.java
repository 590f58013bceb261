package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ads.FlagListener2;
import app.ads.ResIds2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The permission dialog that the video list opens: share runs the request, cancel only cancels. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void shareRunsTheRequestAndCancelOnlyCancels() {
        List<String> heard = new ArrayList<>();
        assertEquals("[result false]", tap(ResIds2.IdRes2.share, heard).toString());
        heard.clear();
        assertEquals("[reset]", tap(ResIds2.IdRes2.cancel, heard).toString());
    }

    // as VideoFileListFragment shows it; this app targets an SDK that needs no permission here
    private static List<String> tap(int control, List<String> heard) {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        AboutFragment dialog = new AboutFragment();
        dialog.setCallback(new FlagListener2() {
            @Override
            public void onReset() {
                heard.add("reset");
            }

            @Override
            public void onChanged(boolean granted) {
                heard.add("result " + granted);
            }
        });
        dialog.showDialog(fm);
        fm.executePendingTransactions();
        dialog.rootView.findViewById(control).performClick();
        fm.executePendingTransactions();
        assertFalse(dialog.isAdded());
        return heard;
    }
}
