package com.telderix.xingyaolaidian;

import java.io.Serializable;

/** The text of a reward popup: what comes before the number, the number and its unit. */
public class TextInfo implements Serializable {
    public String preDesc;
    public int number;
    public String unit;
}
