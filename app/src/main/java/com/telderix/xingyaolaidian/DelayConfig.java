/*
 * Serializable holder for a single int delay, which defaults to zero when unset.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import codec.strings.core.StringDecoder;

public class DelayConfig implements Serializable {
    public int delay;

    public static String buildLabel(float duration) {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

}
