package com.galredor.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.benz.notes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    private static String restartedNote() {
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class).setup().get();
        return ((EditText) activity.findViewById(R.id.et_note)).getText().toString();
    }

    @Test
    public void noteSavedStaysAfterRestartAndClearedNoteStaysEmpty() {
        ActivityController<NotesActivity> controller = Robolectric.buildActivity(NotesActivity.class).setup();
        NotesActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_note)).setText("Buy milk");
        activity.findViewById(R.id.btn_save).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved at "));
        controller.pause().stop().destroy();
        assertEquals("Buy milk", restartedNote());

        controller = Robolectric.buildActivity(NotesActivity.class).setup();
        controller.get().findViewById(R.id.btn_clear).performClick();
        assertEquals("Cleared", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) controller.get().findViewById(R.id.et_note)).getText().toString());
        controller.pause().stop().destroy();
        assertEquals("", restartedNote());
    }

    @Test
    public void unsavedTextIsKeptWhenTheScreenIsLeft() {
        ActivityController<NotesActivity> controller = Robolectric.buildActivity(NotesActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.et_note)).setText("draft");
        controller.pause().stop().destroy();
        assertEquals("draft", restartedNote());
    }
}
