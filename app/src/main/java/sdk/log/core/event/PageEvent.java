package sdk.log.core.event;

/**
 * A page the user saw: its name, the page before it, and how long it showed (-1 while it shows).
 */
public class PageEvent extends BaseEvent {

    public String name;
    public String referrer;
    public long duration;
}
