/*
 * Implementers must supply setMute; onVolumeChanged is optional, and the static helpers return
 * fixed values.
 */
package app.ads;

public interface MuteControl {

    static long computeSeed(int first, int second, int third) {
        return -417313596004274582L;
    }

    void setMute(boolean mute);

    static float defaultVolume() {
        return 0.10881728F;    }

    default void onVolumeChanged(int level) { }

}
