package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import resources.ids.generated.AppRes;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverlayDialogTest {

    private Activity activity;
    private ViewGroup content;

    @Before
    public void openActivity() {
        MMKV.defaultMMKV().clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    private OverlayDialog.Builder builder() {
        return new OverlayDialog.Builder(activity).setTitle("Title").setMessage("Message");
    }

    private OverlayDialog shown() {
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof OverlayDialog ? (OverlayDialog) last : null;
    }

    @Test
    public void showAddsOneOverlayWithItsTextsAndMarksTheDontShowKey() {
        OverlayDialog.show(builder().setDontShowKey("hint"));
        OverlayDialog dialog = shown();
        assertEquals("Title", ((TextView) dialog.findViewById(AppRes.DialogViews.titleView)).getText().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(AppRes.DialogViews.messageView)).getText().toString());
        assertTrue(MMKV.defaultMMKV().decodeBool("hint"));

        int count = content.getChildCount();
        OverlayDialog.show(builder());
        assertEquals("a second show while one is up adds nothing", count, content.getChildCount());
    }

    @Test
    public void aMarkedKeyIsNotShownAgain() {
        MMKV.defaultMMKV().encode("hint", true);
        OverlayDialog.show(builder().setDontShowKey("hint"));
        assertNull(shown());
    }

    @Test
    public void aClickClosesOnlyACancelableOverlay() {
        OverlayDialog.show(builder());
        OverlayDialog dialog = shown();
        dialog.performClick();
        assertSame(content, dialog.getParent());

        OverlayDialog.removeExisting(activity);
        OverlayDialog.show(builder().setCancelable(true));
        shown().performClick();
        assertNull(shown());
    }

    @Test
    public void removeExistingTakesTheOverlayAway() {
        OverlayDialog.show(builder());
        OverlayDialog.removeExisting(activity);
        assertNull(shown());
    }
}
