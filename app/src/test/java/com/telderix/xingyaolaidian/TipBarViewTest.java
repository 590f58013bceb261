package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class TipBarViewTest {

    @Test
    public void aTipBarWithoutATypeCanBeTapped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TipBarView bar = new TipBarView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.showIcon, "true").build());
        activity.setContentView(bar);
        assertTrue(bar.performClick());
        ShadowLooper.idleMainLooper();
    }
}
