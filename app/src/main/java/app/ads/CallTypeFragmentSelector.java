/*
 * Builds the fragment for one of the call-related pages, chosen by the name held in the inherited
 * config. A missing config or an empty name yields null at once. Otherwise the name's hashCode
 * picks a switch case, and the name must also equal the string that case gets from
 * StringDecoder.decrypt before that fragment's newInstance result is returned. A hash match with a
 * different string, or an unknown hash, falls through to the final null. The trackEvent calls
 * always return true, and their results are unused.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.InputFormFragment;
import com.telderix.xingyaolaidian.ReminderSettingsFragment;
import com.telderix.xingyaolaidian.RingtoneFragment;
import com.telderix.xingyaolaidian.SettingsFragment;
import com.telderix.xingyaolaidian.CallFormFragment;
import com.telderix.xingyaolaidian.RingSettingsFragment;

import router.annotation.api.RouteKeys;

import app.base.util.common.StringUtils;

import lib.text.codec.StringDecoder;

/**
 * Called 分页选择器
 */
@RouteKeys(ids = {"VIRTUAL_CALLING", "VIRTUAL_CALLING_BELL", "VIRTUAL_CALLING_V2"})
public class CallTypeFragmentSelector extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        if (config == null || StringUtils.isEmpty(config.getName())) {
            trackEvent(0.07661219905983052, false, 0.4974417F);
            return null;
        }
        trackEvent(0.09991767142710206, true, 0.20110285F);

        String pageName = config.getName();
        // 按页面名的哈希分派，再用解密后的名称确认
        switch (pageName.hashCode()) {
            // Each case's break leaves the switch when its equals check fails, so a name whose
            // hash matches but whose text differs is never tried against another case.
            case -685024432:
                if (pageName.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    return CallFormFragment.newInstance();
                }
                break;

            case -1030554478:
                if (pageName.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    trackEvent(0.9491689790695076, true, 0.8899903F);
                    return RingtoneFragment.newInstance();
                }
                break;

            case 2121830891:
                if (pageName.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    return SettingsFragment.newInstance();
                }
                break;

            case -165701177:
                if (pageName.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    trackEvent(0.4660681104936434, true, 0.86108464F);

                    return ReminderSettingsFragment.newInstance();
                }
                break;

            // Differs from the 2121830891 case by one, but the two are independent; each returns
            // its own fragment only on its own equals match.
            case 2121830892:
                if (pageName.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    return RingSettingsFragment.newInstance();
                }
                break;

            case 687485622:
                if (pageName.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    return InputFormFragment.newInstance();
                }
                break;

            default:
                break;
        }
        // Reached for any name that no case accepts, and records the same event as the
        // empty-config path above.
        trackEvent(0.07661219905983052, false, 0.4974417F);
        return null;
    }

    public static boolean trackEvent(double value, boolean flag, float factor) {
        return true;
    }
}
