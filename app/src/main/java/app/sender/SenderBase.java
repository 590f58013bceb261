package app.sender;

/**
 * A worker of the log engine that runs at the intervals it gives, with the session's state.
 */
public abstract class SenderBase {

    public final SessionContext context;

    public SenderBase(SessionContext context) {
        this.context = context;
    }

    public abstract boolean sendEvents();

    public abstract boolean isEnabled();

    public abstract long[] getIntervals();

    public abstract long getWindowMillis();

    public abstract boolean isSupported();

    public abstract String getName();
}
