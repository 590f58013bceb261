package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.FileSelectionTracker;
import cn.app.dialer.R;
import codec.strings.core.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    private static ImageItem image(String path) {
        ImageItem item = new ImageItem();
        item.filePath = path;
        item.imagePath = path;
        item.fileSize = 100;
        return item;
    }

    @Test
    public void theShownImageIsPickedAndUnpicked() {
        ImageItem a = image("/sdcard/DCIM/a.jpg");
        ImageItem b = image("/sdcard/DCIM/b.jpg");
        ImageItem c = image("/sdcard/DCIM/c.jpg");
        FileSelectionTracker.obtain().setAllFiles(new ArrayList<>(Arrays.asList(
                new ImageItem().groupTitle("today"), a, b, c)), 300, 3);
        // the list's position 2 (after the day's title) is b
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putExtra(StringDecoder.decode(new byte[0], new byte[0]), 2);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, start)
                .setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.selected_list).getVisibility());

        activity.findViewById(R.id.select_toggle).performClick();
        assertTrue(b.selected);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selected_list).getVisibility());

        activity.findViewById(R.id.select_toggle).performClick();
        assertFalse(b.selected);
        assertEquals(View.GONE, activity.findViewById(R.id.selected_list).getVisibility());
    }
}
