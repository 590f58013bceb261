package app.ads;

/**
 * Receives the device's OAID once the provider has read it.
 */
public interface OaidListener {
    void onOAIDGetComplete(String oaid);
}
