package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The save-result popup that tells its listener which button the user tapped. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPopupTest {

    @Test
    public void confirmAndCloseReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> taps = new ArrayList<>();
        ConfirmPopup popup = new ConfirmPopup(activity, false, (changed, active) -> taps.add(changed + "/" + active), false);
        popup.showPopupWindow();
        popup.findViewById(R.id.confirmButton).performClick();
        ConfirmPopup other = new ConfirmPopup(activity, false, (changed, active) -> taps.add(changed + "/" + active), false);
        other.showPopupWindow();
        other.findViewById(R.id.closeButton).performClick();
        assertEquals(List.of("false/true", "false/false"), taps);
    }
}
