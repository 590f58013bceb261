/*
 * Starts other activities from a Context through explicit Intents, in four variants: plain, with a
 * Bundle extra, with Intent flags, or for a result from an AppCompatActivity. Each starter builds
 * the Intent, makes one helper call whose return value is discarded, adds its option and then
 * launches. The two constant helpers never touch the Intent and return fixed values whatever their
 * arguments.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import runtime.text.codec.StringDecoder;

public class ActivityStarter {
    public static String constantString(float seed, double value, float scale, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void startActivity(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        constantDouble(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.51789564f);
        context.startActivity(intent);
    }

    public static void startActivityWithBundle(Context context, Class cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        constantString(0.4159854f, 0.051306399829396665, 0.054462373f, true);
        // The bundle travels as a single extra under a decoded key, so the started activity must
        // read it back under that same key.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
        context.startActivity(intent);
    }

    public static void startActivityWithFlags(Context context, Class cls, int flags) {
        Intent intent = new Intent(context, cls);
        constantString(0.9135653f, 0.44262714956871385, 0.8466449f, true);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void startActivityForResult(AppCompatActivity activity, Class cls) {
        Intent intent = new Intent(activity, cls);
        constantString(0.06330353f, 0.6397441048996632, 0.11204493f, true);
        // The result comes back to the activity's onActivityResult with request code 10001; any
        // handler there must check for this exact number.
        activity.startActivityForResult(intent, 10001);
    }

    public static double constantDouble(boolean invert, String input, float seed) {
        return 0.6768181395620206;
    }
}
