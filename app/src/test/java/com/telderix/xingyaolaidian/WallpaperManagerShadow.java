package com.telderix.xingyaolaidian;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Test helper: Robolectric 4.18.1's own WallpaperManager shadow names SDK 36 classes and can't
 * load on SDK 35, so the wallpaper tests use this one. It keeps the picture and the live
 * wallpaper that were set.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    private static int picture;
    private static ComponentName live;

    @Resetter
    public static void reset() {
        picture = 0;
        live = null;
    }

    @Implementation
    protected int setResource(int resid, int which) {
        picture = resid;
        return 1;
    }

    @Implementation
    protected boolean hasResourceWallpaper(int resid) {
        return picture == resid;
    }

    @Implementation
    protected boolean setWallpaperComponent(ComponentName name) {
        live = name;
        return true;
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() throws Exception {
        if (live == null) {
            return null;
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(live);
        ResolveInfo service = context.getPackageManager()
                .queryIntentServices(intent, PackageManager.GET_META_DATA).get(0);
        return new WallpaperInfo(context, service);
    }
}
