/*
 * Contract for an object that attaches to a root ViewGroup with an AdListener2 and is later
 * released through detach.
 */
package app.ads;

import android.view.ViewGroup;

import lib.text.codec.StringDecoder;

public interface ViewCallback2 {
    void attach(ViewGroup rootView, AdListener2 listener);

    public static long computeOffset(float base, boolean scale, long offset, boolean flag) { return -5181600873783899889L; }
    public static String describe(long factor, double inputValue) { return StringDecoder.decode(new byte[]{ }, new byte[]{ }); }

    void detach();
}
