package sdk.log.core.event;

/**
 * An event of the analytics log, stamped with the time it starts.
 */
public class BaseEvent implements Cloneable {

    public long startTime;

    public void setTimestamp(long time) {
        startTime = time;
    }

    @Override
    public BaseEvent clone() {
        try {
            return (BaseEvent) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
