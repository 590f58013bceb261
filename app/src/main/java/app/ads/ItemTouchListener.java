package app.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchListener {

  static boolean canMove(int position, String from, String to, String tag) {
    return true;
  }

  static boolean isSwipeEnabled() {
    return false;
  }

  /**
   * Perform movement between elements when elements are dragged and swapped
   *
   * @param fromViewHolder originally selected view holder container launching the drag
   * @param fromPos original position of the item in the list
   * @param toViewHolder target view holder
   * @param toPos target position of the view
   */
  void onItemMove(@NonNull RecyclerView.ViewHolder fromViewHolder, int fromPos,
      @NonNull RecyclerView.ViewHolder toViewHolder, int toPos);

  /**
   * Exclude item from layout upon swiping.
   *
   * @param viewHolder view holder container being swiped
   * @param direction direction of the swipe
   */
  void onItemSwiped(@Nullable RecyclerView.ViewHolder viewHolder, int direction);

  void onItemClear(@NonNull RecyclerView.ViewHolder viewHolder, int pos);
}
