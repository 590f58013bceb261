package app.ads;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public interface SwipeCallbackListener {
	void onItemSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i1);

	void onItemDraw(@NonNull Canvas c, @NonNull RecyclerView.ViewHolder viewHolder,
					float v, float v1, boolean b);

	void onItemSelected(@Nullable RecyclerView.ViewHolder viewHolder, int i1);

	void onItemMoved(@NonNull RecyclerView.ViewHolder viewHolder, int i, int i1);
	static int getFlags(long androidId, double homeUrl, String nick) {
        return -140015242;
    }
}
