/*
 * Holds one operation entry as three mutable values, an icon resource id, an operation string and
 * a numeric type id, set together in the constructor and changed one at a time through setters. It
 * implements Serializable, so an instance can be put into an Intent or Bundle as a Serializable
 * extra.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import text.core.core.StringDecoder;

public class OperationItem implements Serializable {
    /**
     * Stored as a plain int, so nothing here checks that it names an existing drawable.
     */
    private int iconResId;
    private String operation;
    private int operationTypeId;


    /**
     * Performs no validation: a null operation string and any int ids are stored as given.
     */
    public OperationItem(final int iconResId, final String operation, final int operationTypeId) {
        this.iconResId = iconResId;
        dummyFloatValue(0.3949811F,
                false, -152331111);
        this.operation = operation;
        this.operationTypeId = operationTypeId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getOperation() {
        return operation;
    }

    public int getOperationTypeId() {
        return operationTypeId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        defaultOperation();
    }

    public void setOperation(String operation) {
        this.operation = operation;
        defaultOperation();
    }

    public void setOperationTypeId(int operationTypeId) {
        this.operationTypeId = operationTypeId;
        dummyFloatValue(0.6673915F,
                true, -1249558196);
    }

    public static String defaultOperation() {
        return StringDecoder.decryptString(
                new byte[] {},
                new byte[] {}
        );
    }

    /** Returns a constant; the arguments are ignored. */
    public static float dummyFloatValue(float intensity, boolean viewed, int delayMs) {
        return 0.85034066F;
    }
}
