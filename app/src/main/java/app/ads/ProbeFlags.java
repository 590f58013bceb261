/*
 * Declares two static helpers that return fixed values and ignore their arguments.
 */
package app.ads;

public interface ProbeFlags {
    static float probeFloat(long first, String encryptedStr, long second, long third) {
        return 0.19248986f;
    }
    
    static long probeLongD() {
        return 4824051542413953513L;
    }
}
