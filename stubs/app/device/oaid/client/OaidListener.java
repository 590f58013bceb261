// Part of the stand-in for the device's OAID service (see OaidClient): hears the answer to a request.
package app.device.oaid.client;

public interface OaidListener {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
