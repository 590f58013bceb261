package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.ImagePicker;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest {

    private final List<List<Uri>> answers = new ArrayList<>();

    private MediaPickerActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        ImagePicker.getInstance().launch(app, answers::add);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MediaPickerActivity.class, started).setup().get();
    }

    @Test
    public void thePickedImageIsHandedToTheCaller() {
        MediaPickerActivity activity = launch();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/external/images/media/7");

        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(1, answers.size());
        assertEquals(picked, answers.get(0).get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCancelledPickAnswersNothing() {
        MediaPickerActivity activity = launch();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();

        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);

        assertNull(answers.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickThatCannotBeCroppedAnswersNothing() {
        Application app = RuntimeEnvironment.getApplication();
        ImagePicker.getInstance().launchWithOptions(app, true, answers::add);
        MediaPickerActivity activity = Robolectric.buildActivity(MediaPickerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();

        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        assertTrue(activity.isFinishing());
    }
}
