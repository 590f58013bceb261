package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ads.ListItem;
import app.ads.StringFogHelper;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class CleanScanActivityTest {

    private final String key = StringFogHelper.decryptString(new byte[]{}, new byte[]{});

    private static ListItem found(String packageName, long size) {
        ListItem item = new ListItem();
        item.setLabel(packageName);
        item.setTimestamp(size);
        item.setActive(true);
        item.setVisible(true);
        return item;
    }

    @Test
    public void theScanEndsWithTheCleanButtonAndTheCheckedCachesAreCleaned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(key);
        CleanScanActivity activity = Robolectric.buildActivity(CleanScanActivity.class).setup().get();
        for (int i = 0; i < 50 && activity.findViewById(R.id.clean_button).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clean_button).getVisibility());

        activity.onItem(found("org.example.one", 1024));
        activity.onItem(found("org.example.two", 3072));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).setChecked(false);
        assertEquals("1", ((TextView) activity.findViewById(R.id.selected_count_text)).getText().toString());

        activity.findViewById(R.id.clean_button).performClick();

        Intent cleaning = shadowOf(activity).getNextStartedActivity();
        assertEquals(CleaningActivity.class.getName(), cleaning.getComponent().getClassName());
        assertEquals(3072L, cleaning.getLongExtra(key, 0));
        assertTrue(activity.isFinishing());
        CleaningActivity done = Robolectric.buildActivity(CleaningActivity.class, cleaning).setup().get();
        android.view.ViewGroup page = done.findViewById(android.R.id.content);
        assertEquals(app.getString(R.string.clean_done), ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void withoutStorageAccessItAsksAndClosesWhenRefused() {
        CleanScanActivity activity = Robolectric.buildActivity(CleanScanActivity.class).setup().get();
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());

        asked.findViewById(R.id.cancel_button).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachFoundCacheCountsAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(key);
        CleanScanActivity activity = Robolectric.buildActivity(CleanScanActivity.class).setup().get();

        activity.onItem(found("org.example.one", 1024));

        assertEquals("1", ((TextView) activity.findViewById(R.id.selected_count_text)).getText().toString());
    }
}
