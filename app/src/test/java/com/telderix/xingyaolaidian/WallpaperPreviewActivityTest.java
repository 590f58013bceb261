package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import app.ads.StringDecryptor2;
import cn.app.dialer.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperManagerShadow.class)
public class WallpaperPreviewActivityTest {

    @Test
    public void theSetButtonMakesThePreviewedPictureTheSystemWallpaper() {
        int picture = R.drawable.ad_background;
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WallpaperPreviewActivity.class)
                .putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), picture);
        WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class, start)
                .setup().get();
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        assertFalse(wallpapers.hasResourceWallpaper(picture));

        activity.findViewById(R.id.tv_set).performClick();

        assertTrue(wallpapers.hasResourceWallpaper(picture));
    }

    @Test
    public void withoutAPictureThePageCloses() {
        WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class)
                .setup().get();
        assertTrue(activity.isFinishing());
    }
}
