/*
 * Start, stop and release callbacks. The static isReady always returns false.
 */
package app.ads;

public interface LifecycleCallback {
    void onStart();


    void onStop();


    void onRelease();

    static boolean isReady(int request,boolean anim) {
        return false;
    }
}
