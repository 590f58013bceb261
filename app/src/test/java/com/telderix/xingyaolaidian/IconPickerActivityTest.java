package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.app.dialer.R;
import guard.text.codec.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class IconPickerActivityTest {

    private final String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    private IconPickerActivity open(int index) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IconPickerActivity.class)
                .putExtra(key, index);
        IconPickerActivity activity = Robolectric.buildActivity(IconPickerActivity.class, start)
                .setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void nextMovesToTheFollowingIconAndConfirmAnswersIt() {
        IconPickerActivity activity = open(2);
        activity.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_confirm).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(2001, shadowOf(activity).getResultCode());
        // the three answers share the one (hidden) key: the index is put last
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra(key, -1));
    }

    @Test
    public void nextOnTheLastIconWrapsToTheFirst() {
        IconPickerActivity activity = open(7);
        activity.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_confirm).performClick();

        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra(key, -1));
    }
}
