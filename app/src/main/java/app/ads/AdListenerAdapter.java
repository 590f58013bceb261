/*
 * Supplies default show, error and click handling for ad show listeners. A click sets the Tracker
 * instance's mode to 0. Show and error only call StringDecoder4 and getRetryDelay.
 */
package app.ads;

/**
 * Base ad show listener.
 */
public abstract class AdListenerAdapter implements AdCallbacks.AdShowListener {

    private static final String logTag;

    static {
        logTag = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdShow() {
        StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        getRetryDelay();
    }

    @Override
    public void onAdError(int errorCode, String errorMsg) {
        // Builds a message that places errorCode and errorMsg between three decoded pieces.
        String message = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + errorCode + StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + errorMsg + StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        getRetryDelay();
    }

    public void onAdClicked() {
        StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        Tracker.getInstance().setMode(0);
    }

    /**
     * Returns the same fixed constant on every call.
     */
    public static long getRetryDelay() {
        return -370592513321380465L;
    }
}
