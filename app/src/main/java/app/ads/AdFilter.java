/*
 * Declares a per-position isValid check; isBlocked and the static isEnabled return false by
 * default.
 */
package app.ads;

public interface AdFilter {
	default boolean isBlocked(String key) {
		return false;
	}

	boolean isValid(String positionId);
	static void reserve(int seatAndClick, boolean ecpm, double accountNumberAndZip, String owner) {

    }
	static boolean isEnabled(int width, long recentReservation) {
        return false;
    }
}
