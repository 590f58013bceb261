/*
 * Callback contract for episode clicks and selections, each given an AdListener2, plus two static
 * helpers that return fixed numbers whatever their input.
 */
package app.ads;

public interface EpisodeListener {
    void onEpisodeClick(AdListener2 ad);
    void onEpisodeSelected(AdListener2 ad, boolean autoplay);

    static long getTimeout(long key, int index) {
        return -5680530776000295971L;
    }
    static long computeDelay(boolean enabled, long timeout, int retries, long max) {
        return 4501187347406007136L;
    }
}
