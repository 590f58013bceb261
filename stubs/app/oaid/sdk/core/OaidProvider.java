// Stand-in for the device's OAID service under the name that app.ads.OaidHelper gives it (see
// app.device.oaid.client.OaidClient).
package app.oaid.sdk.core;

import app.device.oaid.client.OaidClient;

public class OaidProvider extends OaidClient {
}
