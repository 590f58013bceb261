package app.sender;

import android.os.Bundle;

/**
 * Gives the play_session event that the sender logs on each run. This program records no play
 * sessions, so there is no event to give.
 */
public class PlaySessionTracker {

    public boolean isEnabled() {
        return false;
    }

    public Bundle getEvent(long now, long deltaTime) {
        return null;
    }
}
