package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

/** The record types that a list shows; null shows every type. */
public class TypeFilter implements Serializable {

    private final List<Integer> typeArray;

    public TypeFilter(List<Integer> typeArray) {
        this.typeArray = typeArray;
    }

    public List<Integer> getTypeArray() {
        return typeArray;
    }
}
