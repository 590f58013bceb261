package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    @Test
    public void aVideoOpensInThePreviewAndBackClosesIt() {
        AppCompatActivity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoPreviewActivity.startVideo(list, "https://example.org/videos/rain.mp4");
        Intent started = shadowOf(list).getNextStartedActivity();
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, started)
                .setup().get();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAVideoThePreviewCloses() {
        assertTrue(Robolectric.buildActivity(VideoPreviewActivity.class).setup().get().isFinishing());
    }
}
