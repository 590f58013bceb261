/*
 * A fragment module that supplies a new DrawFeedFragment as its page and, when it is selected, may
 * open BlankPageActivity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DrawFeedFragment;
import com.telderix.xingyaolaidian.BlankPageActivity;

import runtime.text.codec.StringDecoder;

public class ModuleLauncher extends BaseFragmentModule {

    @Override
    public void onModuleSelected(Context context, boolean moduleState, boolean restartState) {
        super.onModuleSelected(context, moduleState, restartState);
        tagFor(StringDecoder.decode(new byte[]{}, new byte[]{}), -1282718632,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                5825997864580309958L);

        // Acts when either flag is set. Only a configured action of 1 continues past that point,
        // and the activity starts only for an Activity context, so an application context launches
        // nothing.
        if (restartState || moduleState) {
            if (config.getAction() != 1) {
                return;
            }

            if (context instanceof Activity) {
                context.startActivity(new Intent(context, BlankPageActivity.class));
            }
        }
    }

    @Override
    public Fragment createFragment() {
        // Creates a fresh fragment instance on every call.
        return DrawFeedFragment.newInstance();
    }

    public static String tagFor(String str, int i, String str2, long j) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
