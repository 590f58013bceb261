/*
 * Full-screen dialog that launches the system picker aimed at VideoWallpaperService as soon as its
 * content is initialised, then waits for the result under REQUEST_CODE_LIVE_WALLPAPER. When that
 * result arrives, it asks WallpaperManager whether this app's wallpaper is now current. If so, it
 * saves a value to MMKV, shows a confirmation toast and sends an event; in either case it closes
 * for that request code. Tapping the root layout closes it early, and the static reporting helpers
 * do nothing or return constants.
 */
package com.telderix.xingyaolaidian;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.mmkv.MMKV;

import support.annotation.core.AttrsAnnotation;

import app.ads.AppConstants4;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.ResIds2;
import app.ads.ToastHelper2;

import util.core.core.StringDecoder;

/**
 * Opens the system live wallpaper picker for this app's wallpaper service and
 * dismisses itself once the picker returns.
 */
public class LiveWallpaperDialog extends BaseDialogFragment {
    /**
     * Links the launch in startLiveWallpaperPicker to the branch in onActivityResult; results
     * carrying any other code are ignored and leave the dialog open.
     */
    private static final int REQUEST_CODE_LIVE_WALLPAPER = 5000;

    @Override
    public int getTheme() {
        return ResIds2.ThemeRes.THEME_DEFAULT;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.LAYOUT_DIALOG;
    }

    @Override
    public void initContent() {
        ConstraintLayout layout = (ConstraintLayout) findView(ResIds2.IdRes2.ID_LAYOUT);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1846847750, 0.06777735729850409);
        Debouncer.bindClick(layout, this::onDismissClicked);

        logPageShow();
        // Called from initContent, so the picker opens as soon as the dialog is set up, with no
        // tap needed.
        startLiveWallpaperPicker();
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    private void startLiveWallpaperPicker() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Names the wallpaper service in this app's own package, built from the dialog's context,
        // so getContext() must be non-null when this runs.
        ComponentName name = new ComponentName(getContext(), VideoWallpaperService.class);
        logPageShow();
        intent.putExtra(extraKey, name);
        // Uses the fragment's startActivityForResult so that the result comes back to this
        // dialog's onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_LIVE_WALLPAPER);
    }

    private void onDismissClicked() {
        dismiss();
        logPageShow();
    }

    /** Whether the current live wallpaper belongs to this app. */
    public static boolean isLiveWallpaperActive(Context context) {
        if(context == null) {
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), -303041931, 0.27280753090506693);
            return false;
        }
        // getWallpaperInfo returns null when the current wallpaper is not a live wallpaper, which
        // falls through to false.
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
        if(wallpaperInfo != null) {
            reportMetric(0.04796763439242768, 0.2779225F);
            // Matches on package name alone, so any live wallpaper service from this app counts as
            // active.
            return wallpaperInfo.getPackageName().equals(context.getPackageName());
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkFlag(0.24378565864854618);
        // resultCode is not checked; success is decided by querying the current wallpaper, so a
        // cancelled picker still counts as success if this app's wallpaper was already set.
        if (requestCode == REQUEST_CODE_LIVE_WALLPAPER) {
            if(isLiveWallpaperActive(getContext())) {
                logPageShow();
                String key = MMKV.defaultMMKV().decodeString(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                String value = AppConstants4.stringValue;
                // Writes only when the new value is non-null and differs from the stored one; a
                // missing stored key reads as null, which differs from any non-null value, so the
                // first success writes.
                if(value != null && !value.equals(key)) {
                    MMKV.defaultMMKV().encode(StringDecoder
                            .decode(new byte[]{}, new byte[]{}), value);
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 609558585, 0.9510805829972325);
                ToastHelper2.showPlainToast(getString(ResIds2.StringRes.STRING_WALLPAPER_SET));
                EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            }
            logPageShow();
            // Dismisses whether or not the wallpaper was applied, so the dialog does not stay open
            // after the picker returns.
            dismiss();
        }
    }

    public static void reportMetric(double value, float ratio) {}
    public static boolean checkFlag(double value) { return false; }
    public static void logPageShow() {}
    public static void reportEvent(String category, String action, int code, double value) {}
    public static int computeCode(int first, int second) { return 1471140669; }
}
