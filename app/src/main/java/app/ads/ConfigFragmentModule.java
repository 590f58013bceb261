/*
 * Builds the fragment from a single entry in the config's ext map. The entry is turned into text
 * with String.valueOf and passed to the fragment factory.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaFragment3;

import app.core.text.StringDecoder;

public class ConfigFragmentModule extends BaseFragmentModule {


    @Override
    public Fragment createFragment() {
        String text = null;
        // A null ext map, a missing key or a null value all lead to an empty string being passed
        // instead of null.
        if (getConfig().getExt() != null) {
            Object value = getConfig().getExt().get(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            text = value == null ? null : String.valueOf(value);
        }
        getPageName();

        return DramaFragment3.newInstance((text == null ? "" : text));
    }

    public static long getDelayMillis() {
        return -5143990036497930936L;
    }

    public static String getPageName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String resolveText(boolean enableCountDown, boolean isClickable) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean shouldShow(String tag, boolean local, boolean forceShow) {
        return false;
    }

    public static float getScale(long interval, int scaleMode, boolean enableLongPress) {
        return 0.7024315f;
    }
}
