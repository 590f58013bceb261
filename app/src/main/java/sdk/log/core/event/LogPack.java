package sdk.log.core.event;

/**
 * A pack of logged events as it goes to the server, with the status of its last send.
 */
public class LogPack {

    public final byte[] data;
    public final boolean launch;
    public int status;

    public LogPack(byte[] data, boolean launch) {
        this.data = data;
        this.launch = launch;
    }

    /** Whether the pack holds the app's launch, which goes before any other pack. */
    public boolean isLaunch() {
        return launch;
    }
}
