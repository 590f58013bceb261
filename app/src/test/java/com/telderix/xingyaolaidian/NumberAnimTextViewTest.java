package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NumberAnimTextViewTest {

    @Test
    public void aRewardAboveAThousandCountsUpToItsNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NumberAnimTextView view = new NumberAnimTextView(activity);
        activity.setContentView(view);
        view.setPrefixString("+");
        view.setPostfixString(" coins");
        view.setNumberString("1500");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("+1500 coins", view.getText().toString());
    }
}
