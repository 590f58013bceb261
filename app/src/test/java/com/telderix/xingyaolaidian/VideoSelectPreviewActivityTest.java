package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.FileSelectionTracker;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
public class VideoSelectPreviewActivityTest {

    private static ImageItem video(String path, long size) {
        ImageItem item = new ImageItem();
        item.filePath = path;
        item.imagePath = path;
        item.fileSize = size;
        item.selected = true;
        return item;
    }

    @Test
    public void unpickingTheShownVideoTakesItOffThePickersCountAndSize() {
        ImageItem first = video("/sdcard/Movies/a.mp4", 1000);
        ImageItem second = video("/sdcard/Movies/b.mp4", 500);
        FileSelectionTracker.obtain().setSelectedFiles(new ArrayList<>(Arrays.asList(first, second)), 1500, 2);
        VideoSelectPreviewActivity activity = Robolectric.buildActivity(VideoSelectPreviewActivity.class)
                .setup().get();

        activity.findViewById(R.id.select_toggle).performClick();

        assertFalse(first.selected);
        assertEquals(1, FileSelectionTracker.obtain().getSelectedCount());
        assertEquals(500, FileSelectionTracker.obtain().getSelectedSize());
    }

    @Test
    public void withNothingPickedThePreviewCloses() {
        FileSelectionTracker.obtain().setSelectedFiles(new ArrayList<>(), 0, 0);
        assertTrue(Robolectric.buildActivity(VideoSelectPreviewActivity.class).setup().get().isFinishing());
    }
}
