/*
 * Registers a module entry under two ids whose page is the contacts fragment. The static helpers
 * return a fixed or decoded value and ignore their arguments.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContactsFragment;

import module.entry.annotation.ModuleEntry;

import lib.text.codec.StringDecoder;

@ModuleEntry(ids = {"DIALER", "native_dialer_show"})
public class DialerTab extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        return ContactsFragment.newInstance();
    }

    public static String getLabel() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    // Reports true whatever flag is passed.
    public static boolean isEnabled(boolean b) {
        return true;
    }

    public static String formatKey(int l, long l1, String k) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static void setFlag(boolean b) {
    }

}
