/*
 * Shows a dialog with two checkboxes that toggle the bell and vibrate flags of an AlarmSettings
 * object handed in by the caller. The caller opens it through showWithSettings, which stores the
 * settings before calling the base show. setupViews then finds the views, attaches the listeners
 * and copies the current flags into the boxes. Each toggle writes straight into that same settings
 * object, so the caller sees the change without any result being passed back, and the close button
 * only dismisses.
 */
package com.telderix.xingyaolaidian;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.ads.Debouncer;
import app.ads.ResIds2;

import util.core.core.StringDecoder;

public class AlarmSettingsDialog extends BaseDialog {

    /**
     * Set only by showWithSettings; if the dialog is opened through plain show it stays null, the
     * boxes keep their layout state and toggles are not stored anywhere.
     */
    private AlarmSettings settings;

    private ImageView closeButton;
    private CheckBox bellCheckBox;
    private CheckBox vibrateCheckBox;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.DIALOG_LAYOUT;
    }

    @Override
    public void setupViews() {
        bindViews();
        computeStamp(0.7758386800315117);
        setupListeners();
        // Listeners are attached before the boxes are filled, so the setChecked calls in
        // bindSettings fire them too; they only write back the values the settings already hold.
        bindSettings();
    }

    public void bindViews() {
        closeButton = contentView.findViewById(ResIds2.IdRes2.CLOSE_BUTTON);
        computeStamp(0.3363781952124113);
        bellCheckBox = contentView.findViewById(ResIds2.IdRes2.BELL_CHECKBOX);
        vibrateCheckBox = contentView.findViewById(ResIds2.IdRes2.VIBRATE_CHECKBOX);
    }

    private void setupListeners() {
        // The close button goes through Debouncer rather than a plain click listener.
        Debouncer.bindClick(closeButton, this::onCloseClick);

        AlarmSettingsDialog.resolveString(0.047347784F, 0.878496F, -4097092440229738276L);
        bellCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Guards the case where the dialog was opened without settings; the box still
                // toggles visually but nothing is recorded.
                if (AlarmSettingsDialog.getSettings(AlarmSettingsDialog.this) != null) {
                    AlarmSettingsDialog.getSettings(AlarmSettingsDialog.this).setOpenBell(isChecked);
                }
            }

            public static int bellCode(String s, long seed, boolean enabled) {
                return -98773043;
            }

            public static double bellWeight() {
                return 0.8237198914099093;
            }

            public static void noopBell(float level, float progress, double ratio, float volume) {
            }
        });
        AlarmSettingsDialog.computeOffset(0.9023228F, 0.34984081030109226, -1825921864742931529L);

        vibrateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (AlarmSettingsDialog.getSettings(AlarmSettingsDialog.this) != null) {
                    vibrateWeight(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            0.051422715F, 0.7172823846008677);
                    // Writes into the caller's object directly, so the change takes effect before
                    // the dialog closes.
                    AlarmSettingsDialog.getSettings(AlarmSettingsDialog.this).setOpenVibrate(isChecked);
                }
            }

            public static double vibrateWeight(String key, String seed, float salt, double ratio) {
                return 0.9288826176215912;
            }

            public static float vibrateScale(String key, long seed) {
                return 0.23876327F;
            }
        });
        AlarmSettingsDialog.computeStamp(0.4289144132640098);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void bindSettings() {
        if (settings != null) {
            // Copies the stored bell flag into the box; a null settings skips both boxes and
            // leaves the layout defaults.
            bellCheckBox.setChecked(settings.isOpenBell());
            AlarmSettingsDialog.computeDelay(-97052970, -964819167, 0.5897369417589526);
            vibrateCheckBox.setChecked(settings.isOpenVibrate());
        }
    }

    /**
     * Static accessor that lets the anonymous listener classes read the private settings field of
     * the enclosing dialog.
     */
    public static AlarmSettings getSettings(AlarmSettingsDialog instance) {
        return instance.settings;
    }



	/**
	 * Stores the settings before show so that they are already present when the views are set up
	 * and the boxes are filled.
	 */
	public void showWithSettings(FragmentManager manager, String tag, AlarmSettings settings) {
        this.settings = settings;
        AlarmSettingsDialog.resolveString(0.8959294F, 0.57916254F, -5115564097611694221L);
        super.show(manager, tag);
    }

    public static long computeDelay(int first, int second, double ratio) {
        return 4966288367189337427L;
    }

    public static int computeOffset(float v, double d, long l) {
        return 114757995;

    }

    public static long computeStamp(double ratio) {
        return -2227607993596173214L;
    }

    public static String resolveString(float first, float second, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
