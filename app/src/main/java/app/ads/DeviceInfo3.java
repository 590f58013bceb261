/*
 * Static accessors that pass values through: two come from AppFacade, two ask the AdManager3
 * instance, and the rest return constants or do nothing.
 */
package app.ads;

import app.ads.core.AdManager3;

public class DeviceInfo3 {

    /**
     * Despite the boolean-style name, it returns the int from AppFacade.getTurn2 unchanged.
     */
    public static int isSupported() {
        return AppFacade.getTurn2();
    }

    public static boolean isActive() {
        return AdManager3.getInstance().hasAftFlag();
    }

    public static int getLevel() {
        return AppFacade.getAdTurn2();
    }

    public static boolean isEnabled() {
        return AdManager3.getInstance().isConfigValid();
    }

    public static boolean getState() {
        return true;
    }

    public static void report(long code, double value, boolean active, int signal) {}

    public static float getScore() {
        return 0.09955382f;
    }
}
