/*
 * Abstract base for list entries that carry a byte size and a selection flag. Being a
 * MultiItemEntity lets a multi-type adapter choose a layout per entry, and Serializable lets
 * entries be put into intents or bundles. Subclasses decide whether an entry is of an ignored
 * type.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import lib.text.codec.StringDecoder;

public abstract class FileItem implements MultiItemEntity, Serializable {
    public long fileSize;
    public boolean selected;

    /**
     * 是否为忽略类型
     */
    public abstract boolean isIgnoreType();

    public static String getCodeLabel(int difficulty, String input, double sleepSec, String fallback) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatLabel(final int selectorIndex, final String label) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
