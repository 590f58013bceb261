package app.sender;

import sdk.log.core.config.AppInfo;
import sdk.log.core.config.RateLimiter;
import sdk.log.core.event.PackManager;

/**
 * The log session's state that the senders share: the app's info, the send limits, the packs of
 * events and the play sessions.
 */
public class SessionContext {

    public AppInfo appInfo;
    public RateLimiter rateLimiter;
    public PlaySessionTracker playSessionTracker;
    public PackManager packManager;
    /** Set by a run that left packs to send again. */
    public boolean hasRetry;

    public PackManager getPackManager() {
        return packManager;
    }
}
