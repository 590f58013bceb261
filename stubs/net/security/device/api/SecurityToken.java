// Stand-in for the device-security token SDK, which is not served: only the members that this program calls.
package net.security.device.api;

/** The token that the SDK issues for this device, which the program sends to its server to be checked. */
public class SecurityToken {
    public String token;
}
