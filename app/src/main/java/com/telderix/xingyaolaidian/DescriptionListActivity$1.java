/*
 * Holds one static method that always returns the same fixed double, and serves as the parameter
 * type of ItemAdapter's public constructor.
 */
package com.telderix.xingyaolaidian;

public class DescriptionListActivity$1 {
    public static double constantWeight() {
        return 0.8411375274085525;
    }
}
