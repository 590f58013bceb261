package app.ads.common;

import android.content.Context;

import app.ads.VodPlayerWrapper;

/**
 * Makes the video player that the call show plays its videos with.
 */
public final class PlayerFactory {

    private PlayerFactory() {
    }

    public static VodPlayerWrapper create(Context context) {
        return new VodPlayerWrapper(context);
    }
}
