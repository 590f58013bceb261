package lib.core.common;

/**
 * Switches for the ad SDK's settings; all off unless a build sets them.
 */
public class SdkFlags {

    public static Boolean enabled = false;
    public static Object extraValue;
}
