package com.telderix.xingyaolaidian;

import java.io.Serializable;

/** A search sort item: the title it is shown and searched under. */
public class SearchItem implements Serializable {
    public String title;
}
