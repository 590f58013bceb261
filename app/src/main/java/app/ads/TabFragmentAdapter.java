/*
 * Extends MediaSavePresenter so that showPicker shows a BannerFragment2 dialog through the
 * inherited fragmentManager and attaches the inherited dialogListener to it.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.telderix.xingyaolaidian.BannerFragment2;

import app.common.text.StringDecoder;

//Clase que extiende de MediaSavePresenter
public class TabFragmentAdapter extends MediaSavePresenter {
    /**
     * Created on the first showPicker call and reused after that.
     */
    private BannerFragment2 fragment;

    public static String defaultTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public TabFragmentAdapter(FragmentManager fm, Context context) {
        super(fm, context);
        defaultTitle();

    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showPicker() {
        if (fragment == null){
            stubFloatString(0.8246663f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            fragment = new BannerFragment2();
        }
        fragment.setListener(dialogListener);
        // Showing is skipped when there is no manager, when the manager is destroyed, or when the
        // fragment is already added, which avoids adding it twice. The listener is still set on
        // every call.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !fragment.isAdded()){
            fragment.showDialog(fragmentManager);
        }
        stubIntString(0.39566872866436686, 1300440763, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public static int stubIntString(double value, int i, String title, boolean b) {
        return -337675370;
    }

    public static float stubFloat() {
        return 0.64310676F;
    }

    public static float stubFloatString(float value, String title) {
        return 0.96511126F;
    }
}
