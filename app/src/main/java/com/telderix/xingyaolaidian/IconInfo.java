/*
 * Holds a single icon URL in a public field; as a Serializable type it can be stored with Java
 * serialization.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class IconInfo implements Serializable {

    public String iconUrl;

    public static int unusedIntFlag(boolean z, int i) {
        return 1994366635;
    }
}
