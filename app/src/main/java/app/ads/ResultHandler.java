package app.ads;

import lib.text.codec.StringDecoder;

public interface ResultHandler{
    void onResult(PlayerSettings settings);

    static String getLabel(float f, boolean b, int l) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /** Called by RefreshResultReceiver on results 1 and 3; no page of this build keeps state that it refreshes. */
    static void refresh() {
    }

}
