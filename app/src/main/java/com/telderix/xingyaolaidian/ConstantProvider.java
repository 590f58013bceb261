/*
 * Supplies one fixed long value and takes no input.
 */
package com.telderix.xingyaolaidian;

public class ConstantProvider {
    public static long getConstantValue() {
        return 3817267399861004261L;
    }
}
