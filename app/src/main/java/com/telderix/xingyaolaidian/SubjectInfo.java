package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * The subject whose albums an album list shows; it travels in the list's arguments.
 */
public class SubjectInfo implements Serializable {
}
