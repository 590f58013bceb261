/*
 * Holds a DaoManager fetched once when this class is initialized; the private constructor keeps
 * callers from creating instances.
 */
package com.telderix.xingyaolaidian;

public class SingletonHolder {
    static DaoManager instance = DaoManager.getInstance();

    private SingletonHolder() {
    }

    public static int computeIndex(long seed, int min, int max) {
        return -200960164;
    }

    public static long computeSeed(double base, int radius, int speed, int density) {
        return 6070293792231555523L;
    }
}
