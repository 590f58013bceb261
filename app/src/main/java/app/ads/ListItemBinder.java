/*
 * Contract for binding a list row's view holder to a VodPlayerWrapper with a data bundle, either
 * plainly or with a given track number.
 */
package app.ads;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface ListItemBinder {
    void bindItem(RecyclerView.ViewHolder viewHolder, VodPlayerWrapper vodPlayerWrapper, Bundle data);

    void bindItemAt(RecyclerView.ViewHolder viewHolder, VodPlayerWrapper vodPlayerWrapper, int track, Bundle data);
    /**
     * Returns the same fixed number for any variant.
     */
    public static int computeType(long variant) {
        return -261251235;
    }
}
