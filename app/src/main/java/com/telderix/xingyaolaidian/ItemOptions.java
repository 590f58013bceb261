package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * How an item dialog shows its item; handed to it with the item.
 */
public class ItemOptions implements Serializable {
}
