/*
 * Builds the about screen. After the base setup it shows an alert through AppFacade, inflates the
 * layout and fills the version label. It sets the logo only when a raw resource is found, binds a
 * debounced close button to finish, and registers the activity as the checkbox listener.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.ads.AppInfoUtils;
import app.ads.AppFacade;
import app.ads.ResourceUtils;
import app.ads.Debouncer;
import app.ads.StringDecoder4;
import app.ads.AppResources4;

/**
 * Shows the app version and icon
 */
public class AboutActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubFlag(-4320532949352887077L, true, false);
        AppFacade.showAlert(this, false, StringDecoder4.decrypt(new byte[]{}, new byte[]{}), true);
        setContentView(AppResources4.Layout2.LAYOUT_ABOUT);

        TextView versionText = (TextView) findViewById(AppResources4.ViewIds.TEXT_VERSION);
        stubFlag(-4868446482014862035L, true, false);
        String version = AppInfoUtils.getVersionName(this);
        // The version name is the only argument, formatted into a pattern from
        // StringDecoder.decrypt using the device's default locale.
        versionText.setText(String.format(Locale.getDefault(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}), version));

        // Set app icon
        int iconResId = ResourceUtils.findRawId(this, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        // An id of 0 is never a valid Android resource. So the image is replaced only when a
        // resource was found; otherwise it keeps whatever the layout gives it.
        if (iconResId != 0) {
            ImageView iconImage = (ImageView) findViewById(AppResources4.ViewIds.IMAGE_LOGO);
            stubFloat(true, -708517443, -647608768);
            iconImage.setImageResource(iconResId);
        }

        // Close button
        Debouncer.bindClick(findViewById(AppResources4.ViewIds.BTN_CLOSE), this::finish);

        CheckBox checkBox = (CheckBox) findViewById(AppResources4.ViewIds.CHECK_AGREE);
        stubFlag(5217184483950084797L, true, false);
        // Every check or uncheck of the box is routed to onCheckedChanged below, whose body is
        // empty, so ticking it changes nothing else on this screen.
        checkBox.setOnCheckedChangeListener(this);
    }

    public static boolean stubFlag(long l, boolean z, boolean z1) {
        return false;
    }

    public static double stubRatio() {
        return 0.875792165144331;
    }

    public static float stubFloat(boolean z, int i, int i1) {
        return 0.5802523F;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
