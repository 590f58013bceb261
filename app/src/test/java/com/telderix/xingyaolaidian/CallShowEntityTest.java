package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.library.base.util.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallShowEntityTest {

    @Test
    public void theCallShowSetForANumberIsReadBackAsStored() {
        Utils.init(RuntimeEnvironment.getApplication());
        KeyValueStore.putParcelable("common", new CallShowEntity(null, "10086", "/v/a.mp4", "/a/a.mp3"));
        KeyValueStore.putParcelable("numbered", new CallShowEntity(7L, "95555", null, "/a/b.mp3"));

        CallShowEntity common = KeyValueStore.getParcelable("common", CallShowEntity.CREATOR);
        assertNull(common.getId());
        assertEquals("10086", common.getPhoneNumber());
        assertEquals("/v/a.mp4", common.getVideoLocalPath());
        assertEquals("/a/a.mp3", common.getAudioLocalPath());

        CallShowEntity numbered = KeyValueStore.getParcelable("numbered", CallShowEntity.CREATOR);
        assertEquals(Long.valueOf(7L), numbered.getId());
        assertNull(numbered.getVideoLocalPath());
        assertEquals("/a/b.mp3", numbered.getAudioLocalPath());
    }
}
