package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoStoreTest {

    @Test
    public void theCommonVideoIsEmptyUntilSavedThenReadBack() {
        Utils.init(RuntimeEnvironment.getApplication());
        CallShowEntity none = VideoStore.getInstance().getCommonVideo();
        assertNotNull(none);
        assertNull(none.getVideoLocalPath());

        VideoStore.getInstance().saveCommonVideo(new CallShowEntity(null, "10086", "/v/a.mp4", "/a/a.mp3"));
        CallShowEntity saved = VideoStore.getInstance().getCommonVideo();
        assertEquals("/v/a.mp4", saved.getVideoLocalPath());
        assertEquals("/a/a.mp3", saved.getAudioLocalPath());
    }
}
