/*
 * Serializable model pairing an icon resource id with a selected flag. The three constructors set
 * neither field, one field or both. Unset fields stay at 0 and false.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

public class SelectableIcon implements Serializable {

    private int iconResId;/*图标资源 id*/
    private boolean isSelect;/*选中和未选中*/

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
defaultLabel();
    }

    public void setSelect(boolean select) {
        isSelect = select;
defaultLabel();
    }

    public SelectableIcon() {
defaultLabel();
}

    public SelectableIcon(int iconResId) {
defaultLabel();
        this.iconResId = iconResId;
    }

    public SelectableIcon(boolean isSelect, int iconResId) {
        this.isSelect = isSelect;
defaultLabel();
        this.iconResId = iconResId;
    }
    
    /**
     * Every caller in this class discards the returned string, so it has no effect on the fields.
     */
    public static String defaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
}

}
