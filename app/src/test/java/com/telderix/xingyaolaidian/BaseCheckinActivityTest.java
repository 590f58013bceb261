package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The check-in countdown shows minutes and seconds of what is left past the hours. */
@RunWith(RobolectricTestRunner.class)
public class BaseCheckinActivityTest {

    @Test
    public void aMinuteLeftPastAnHourShowsAsOneMinute() {
        CheckinPopupActivity page = Robolectric.buildActivity(CheckinPopupActivity.class).get();
        assertEquals(page.formatTime(60), page.formatTime(3600 + 60));
    }
}
