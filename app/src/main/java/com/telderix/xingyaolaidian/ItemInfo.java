package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * The item an item dialog shows; its key names the kind of item.
 */
public class ItemInfo implements Serializable {
    public String key;
}
