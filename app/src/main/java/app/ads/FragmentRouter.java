/*
 * Turns the page name held in the inherited config into a new fragment. The name is compared with
 * four decrypted names in turn, and the first match decides which of four fragment types is
 * created.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContentFragment;
import com.telderix.xingyaolaidian.HomeFragment;
import com.telderix.xingyaolaidian.PanelFragment;
import com.telderix.xingyaolaidian.TabFragment;

import lib.text.codec.StringDecoder;

public class FragmentRouter extends BaseFragmentModule {

    // Picks the fragment that belongs to the page name
    @Override
    public Fragment createFragment() {
        // config comes from BaseFragmentModule; a null name would throw NullPointerException at
        // the first equals call.
        String name = config.getName();
        if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            return HomeFragment.newInstance();
        } else if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            return TabFragment.newInstance();
        } else if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            return ContentFragment.newInstance();
        } else if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            return PanelFragment.newInstance();
        }
        // No matching name yields null, so callers must handle the case where no fragment is
        // created.
        return null;
    }
}
