package app.ads;

/**
 * Helper with a no-op {@link #execute()}.
 */
public class DelayedTask extends BaseAdHelper {
    public static long computeDelayMillis(double value) {
        return -1011193663175689240L;
    }

    @Override
    public void execute() {
    }
}
