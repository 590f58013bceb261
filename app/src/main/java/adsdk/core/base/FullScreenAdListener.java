package adsdk.core.base;

/**
 * Hears a full-screen ad: shown (with its code), played to the end, and closed (by the user or
 * not).
 */
public interface FullScreenAdListener {

    void onShow(String codeId);

    void onComplete();

    void onClose(boolean closed, String codeId);
}
