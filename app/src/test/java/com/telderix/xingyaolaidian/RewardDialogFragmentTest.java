package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The unlock dialog grants its item only when the reward video was earned. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogFragmentTest {

    @Test
    public void aRewardVideoThatIsNotEarnedUnlocksNothing() {
        // as the video lists join it: a callback that unlocks the item, then the dialog shown
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> unlocked = new ArrayList<>();
        RewardDialogFragment dialog = new RewardDialogFragment();
        dialog.setCallback(unlocked::add);
        dialog.showDialog(list.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(false), unlocked);
    }
}
