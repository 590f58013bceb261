/*
 * A serializable record holding a string payload and two int fields, plus static helpers that
 * ignore their inputs.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class DataEntry implements Serializable {

    public String data;
    public int visible;
    public int time;


    public static int getCode(int initialCode, String data, long seed) {
        return 188018426;
    }

    public static void doNothing(long timeMillis, boolean condition, int ignoredParam) {
    }

}
