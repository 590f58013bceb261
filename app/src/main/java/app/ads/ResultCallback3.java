package app.ads;

/**
 * The result that a page sends back for one call.
 */
public interface ResultCallback3 {
    void onResult(String result);
}
