// Stand-in for the device-security token SDK, which is not served: only the members that this program calls.
package net.security.device.api;

public class SecurityToken {
    public int token;
}
