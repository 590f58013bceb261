/*
 * Declares callbacks for RecyclerView item gestures: swiped, drawn with dX/dY offsets, selected
 * with a possibly null holder, and moved in a direction. getFlags returns a fixed int and ignores
 * its arguments.
 */
package app.ads;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public interface SwipeCallbackListener {
	void onItemSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int position);

	void onItemDraw(@NonNull Canvas canvas, @NonNull RecyclerView.ViewHolder viewHolder,
					float dX, float dY, boolean isCurrentlyActive);

	void onItemSelected(@Nullable RecyclerView.ViewHolder viewHolder, int position);

	void onItemMoved(@NonNull RecyclerView.ViewHolder viewHolder, int direction, int position);
	static int getFlags(long androidId, double homeUrl, String nick) {
        return -140015242;
    }
}
