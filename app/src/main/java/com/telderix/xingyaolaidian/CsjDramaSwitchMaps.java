/*
 * Holds ordinal lookup tables used to switch on the SDK's unlock error status and on lifecycle
 * events. Each array has one slot per enum constant, and a constant's ordinal maps to a case
 * number, so ERROR_AD_NOT_SHOWN maps to 3. A constant missing at runtime raises NoSuchFieldError,
 * which is caught, so its slot stays 0 and matches no case. The static block fills both tables
 * when the class loads.
 */
package com.telderix.xingyaolaidian;

import androidx.lifecycle.Lifecycle;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

public class CsjDramaSwitchMaps {
    /**
     * Six unlock error statuses get case numbers 1 to 6, in the order the static block assigns
     * them.
     */
    public static final int[] $SwitchMap$com$bytedance$sdk$djx$interfaces$listener$IDJXDramaUnlockListener$UnlockErrorStatus = new int[IDJXDramaUnlockListener.UnlockErrorStatus.values().length];
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    public static float padFloat(float value, boolean flag, float scale) {
        return 0.20575005f;
    }

    static {
        try {
            $SwitchMap$com$bytedance$sdk$djx$interfaces$listener$IDJXDramaUnlockListener$UnlockErrorStatus[IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$djx$interfaces$listener$IDJXDramaUnlockListener$UnlockErrorStatus[IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_AD_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$djx$interfaces$listener$IDJXDramaUnlockListener$UnlockErrorStatus[IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_AD_NOT_SHOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$djx$interfaces$listener$IDJXDramaUnlockListener$UnlockErrorStatus[IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_REQUEST_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$djx$interfaces$listener$IDJXDramaUnlockListener$UnlockErrorStatus[IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$djx$interfaces$listener$IDJXDramaUnlockListener$UnlockErrorStatus[IDJXDramaUnlockListener.UnlockErrorStatus.DEV_RETURN_VERIFY_FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        padFloat(0.08709371f, false, 0.9199778f);
        // Only ON_RESUME gets a case number (1); every other lifecycle event stays 0.
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
