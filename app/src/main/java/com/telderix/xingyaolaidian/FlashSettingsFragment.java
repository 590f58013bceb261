/*
 * Runs a flashing-light feature and keeps its on/off state across resumes. The first onResume
 * after a view is created calls loadPermissionState. That restores a saved on/off flag, checks a
 * permission, and publishes the result through enabledLiveData. The observer on enabledLiveData
 * turns FlashController listening on or off and notifies the subclass. loadConfigItems merges the
 * subclass's config items into the shared flashConfig, which onFlashStart and saveUserName then
 * use. onDestroyView clears initialized so the next view sets everything up again, and onDestroy
 * stops any flashing.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.ads.JsonUtils;
import app.ads.FlashController;
import app.ads.ToastHelper;

import util.core.core.StringDecoder;

public abstract class FlashSettingsFragment extends BaseFragment {

    /**
     * Guards loadPermissionState so the observer is registered once per view; it must be reset
     * with the view because the observer is tied to the view lifecycle owner.
     */
    private boolean initialized;
    public FlashConfig flashConfig = new FlashConfig();
    /**
     * Stays null until loadPermissionState sets it, and toggleEnabled does nothing while it is
     * null.
     */
    public MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();

    public FlashSettingsFragment() {
        traceMetric(0.4386206145464471, 0.42512939569491115,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    @Override
    public void onDestroyView() {
        initialized = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        //退出停止闪光灯
        FlashController.getInstance().stopFlashing();
        traceMetric(0.02927565133235821, 0.9489538050258844, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        FlashSettingsFragment.getPrefKey();
        if (initialized) {
            return;
        }
        initialized = true;
        loadPermissionState();
    }

    public void loadPermissionState() {
        FlashController.getInstance().resumeListeningIfPermitted();
        computeStamp(0.6193878896264255,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1695488964,
                0.83032554F);
        // Bound to the view lifecycle owner, so no changes are delivered after the view is
        // destroyed.
        enabledLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                if (enabled == null) {
                    return;
                }
                ratio(3704033410951365921L);
                if (enabled) {
                    FlashController.getInstance().enableListening();
                } else {
                    describe(0.044001997F, 0.49787343941750595);
                    // Saves false so the next loadPermissionState restores the off state; the true
                    // branch writes nothing here.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    FlashController.getInstance().stopListening();
                }
                // Runs after the controller has been updated, for both values.
                FlashSettingsFragment.this.onEnabledChanged(enabled);
                scale(0.9136607634700807);
            }

            public static void note(String s) {}

            public static String describe(float f, double d) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double scale(double d) {
                return 0.4465607159662597;
            }

            public static long combine(boolean z, long l, double d, int i) {
                return -1105015683194012502L;
            }

            public static float ratio(long l) {
                return 0.38447082F;
            }
        });

        computeStamp(0.3197152795370636, StringDecoder.decode(new byte[]{}, new byte[]{}), 1251639911,
                0.53942215F);
        //是否开启闪光灯
        boolean isOpen = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Both conditions are needed: a saved true with a revoked permission still publishes
        // false.
        if (isOpen && PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // In onResume the owner is active, so setValue reaches the observer straight away.
            enabledLiveData.setValue(true);
        } else {
            getDefaultValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            enabledLiveData.setValue(false);
        }
    }


    /**
     * Refreshes flashConfig from the current items before flashing starts, so the latest slider
     * values are used.
     */
    public void onFlashStart() {
        loadConfigItems();
        FlashController.getInstance().startFlashing(flashConfig);
        computeDelay(0.31787443F);
    }

    public void saveUserName(String userName) {
        loadConfigItems();
        // Saves the freshly merged config as JSON before the toast is shown.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(flashConfig));
        ToastHelper.showPlainToast(TextUtils.isEmpty(userName) ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : userName);
        computeStamp(0.7749682348333021, StringDecoder.decode(new byte[]{}, new byte[]{}), 1517308388,
                0.53048193F);
    }

    public void toggleEnabled() {
        if (enabledLiveData == null) {
            return;
        }
        FlashSettingsFragment.getPrefKey();
        // Null means loadPermissionState has not yet run for this view.
        Boolean enabled = enabledLiveData.getValue();
        if (enabled == null) {
            return;
        }
        if (enabled) {
            computeDelay(0.22259295F);
            enabledLiveData.setValue(false);
        } else if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeDelay(0.1778233F);
            enabledLiveData.setValue(true);
        } else {
            onPermissionDenied();
        }
        traceMetric(0.6884588999176264, 0.8025006059046453, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void loadConfigItems() {
        List<FlashConfig> items = getConfigItems();
        // A null list leaves flashConfig as it was.
        if (items == null) {
            return;
        }
        computeDelay(0.8469564F);
        if (flashConfig == null) {
            flashConfig = new FlashConfig();
        }
        for (FlashConfig item : items) {
            // For example, minimum 100 and current 5 give 500. Types 1, 2 and 3 set the time,
            // count and gap; any other type is ignored, and a later item of the same type
            // overwrites an earlier one.
            int value = item.getMinValue() * item.getCurrentValue();
            int type = item.getType();
            if (type == 1) {
                FlashSettingsFragment.getDefaultValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                flashConfig.setFlashTime(value);
            } else if (type == 2) {
                flashConfig.setFlashCount(value);
                FlashSettingsFragment.getDefaultValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (type == 3) {
                flashConfig.setFlashGapTime(value);
            }
            FlashSettingsFragment.getPrefKey();
        }
    }

    public abstract void onPermissionDenied();

    public abstract void onEnabledChanged(boolean enabled);

    public abstract List<FlashConfig> getConfigItems();

    public static String getPrefKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getDefaultValue(String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float traceMetric(double n, double n2, String s) {
        return 0.09118658F;
    }

    public static double computeDelay(float n) {
        return 0.8480839467797034;
    }

    public static long computeStamp(double d, String s, int i, float f) {
        return 4226332308489338672L;
    }
}
