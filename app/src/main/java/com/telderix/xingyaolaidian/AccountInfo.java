/*
 * Serializable holder for an account description and an int visibility value; computeSeed ignores
 * its arguments and returns one fixed long.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    public String accountDesc;
    public int visible;

    public static long computeSeed(float log_y1, double log_x1, boolean log_is_address) {
        return -5008478234082475513L;
    }
}
