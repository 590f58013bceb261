/*
 * Supplies a config source whose config string is the user id cached by AppFacade, while reporting
 * itself as neither enabled nor ready in every case.
 */
package app.ads;

public class DefaultConfigSource implements ConfigProvider2 {
    @Override
    public String getConfig() {
        return AppFacade.getCachedUserId();
    }
    // Fixed-value helper; arguments are ignored
    public static long computeChecksum(int count, String base, float threshold) {
        return -4799901077244653149L;
    }
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
