/*
 * Mutable holder for four view values: a total, a count, a page index and a visibility flag. The
 * setters store values without range checks, so negative values, or a count above the total, are
 * kept as given.
 */
package app.ads;

import app.strings.StringDecoder;

public class ViewState {
    private int total;
    private int count;
    private int pageIndex;
    private boolean visible;

    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
        isReady(false, -707445579);
    }

    /**
     * Always returns true and reads neither argument, so the call in setTotal has no effect on the
     * stored total.
     */
    public static boolean isReady(boolean score, int arg) {
        return true;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        buildKey(0.6570739854935296, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean getVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        buildKey(0.1644001084313771, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Ignores both arguments; setPageIndex and setVisible discard its result, so only the field
     * assignment in each setter matters.
     */
    public static String buildKey(double seed, String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
