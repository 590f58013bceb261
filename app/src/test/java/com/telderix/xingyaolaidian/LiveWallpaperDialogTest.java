package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AppConstants4;
import util.core.core.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperManagerShadow.class)
public class LiveWallpaperDialogTest {

    @After
    public void forgetTheWallpaper() {
        // MMKV's stand-in and the path are static: leave nothing for the other tests
        MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppConstants4.stringValue = null;
    }

    @Test
    public void itOffersTheAppsWallpaperAndRemembersThePictureOnceChosen() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveWallpaperDialog dialog = new LiveWallpaperDialog();
        dialog.showIn(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        ComponentName offered = picker.intent.getParcelableExtra(key);
        assertEquals(VideoWallpaperService.class.getName(), offered.getClassName());

        AppConstants4.stringValue = "/sdcard/wallpaper.jpg";
        WallpaperManager.getInstance(activity).setWallpaperComponent(offered);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();

        assertEquals("/sdcard/wallpaper.jpg", MMKV.defaultMMKV().decodeString(key));
        assertFalse(dialog.isAdded());
    }
}
