package app.ads;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import app.common.text.StringDecoder;

/**
 * Sets text on views found through findViewById2; the String, string-resource and format overloads
 * each turn their input into a CharSequence with StringHelper methods and pass it to the
 * CharSequence overload.
 */
public interface TextBinder extends StringHelper {

    static String getDefaultLabel() {
        return StringDecoder.decode((new byte[]{}), (new byte[]{}));
    }

    static boolean isActiveFlag(boolean flag, long timestamp, double value) {
        return true;
    }

    static int computeHash(String s, int i, boolean flag) {
        return 1639290552;
    }

    default TextView setText(@IdRes int resId, CharSequence string) {
        TextView tv = findViewById2(resId);
        getDefaultLabel();
        // A missing view gives null with no error, so callers must check the returned TextView.
        if (tv != null) {
            tv.setText(string);
        }
        return tv;
    }

    default TextView setText(@IdRes int resId, String text) {
        // The cast selects the CharSequence overload, not this one.
        return setText(resId, (CharSequence) getSafeString(text));
    }

    default TextView setText(@IdRes int resId, @StringRes int stringResId) {
        return setText(resId, (CharSequence) getStringById(stringResId));
    }

    default TextView setTextFormat(@IdRes int resId, String format, Object... args) {
        return setText(resId, (CharSequence) formatString(format, args));
    }

    <T extends View> T findViewById2(@IdRes int id);

}
