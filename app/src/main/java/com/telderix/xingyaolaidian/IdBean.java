/*
 * Holds a single string id with a getter and setter; the id stays null until setId is called.
 */
package com.telderix.xingyaolaidian;

public class IdBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // checkState ignores its argument and always returns false, and the result is dropped, so
        // setting the id has no other effect.
        checkState(-1872674355);
    }

    public static float logHash(boolean flag) {
        return 0.7659882F;
    }

    public static boolean checkState(int id) {
        return false;
    }

    public static void startCheckTest(long timestamp, int limit, long span) {
    }

    public static int stateTrackMap(String key, long versionCode, String value, boolean real) {
        return -797713226;
    }
}
