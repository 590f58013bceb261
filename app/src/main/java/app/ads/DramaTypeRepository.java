package app.ads;

/** The membership record, under the name its callers give it: see {@link SessionManager}. */
public final class DramaTypeRepository {

    private DramaTypeRepository() {
    }

    public static SessionManager getInstance() {
        return SessionManager.getInstance();
    }
}
