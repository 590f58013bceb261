package sdk.log.core.event;

/**
 * A page the user saw: its name, the page before it, how long it showed (-1 while it shows), and
 * whether the page was there before (1) or newly made (0).
 */
public class PageEvent extends BaseEvent {

    public String name;
    public String referrer;
    public long duration;
    public int coldStart;
}
