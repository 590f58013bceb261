package net.security.device.api;

/**
 * The device's security token that the server verifies.
 */
public class SecurityToken {

    public String token;
}
