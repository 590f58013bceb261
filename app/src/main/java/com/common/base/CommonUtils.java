package com.common.base;

import app.ads.DeviceUtils;
import app.base.util.common.StringUtils;

/**
 * Checks on strings, and whether the user has accepted the privacy policy.
 */
public class CommonUtils extends StringUtils {

    public static boolean isPrivacyAccepted() {
        return DeviceUtils.isPrivacyAccepted();
    }
}
