package app.ads;

/**
 * Hears the items of a list being moved and swiped away.
 */
public interface ItemListener {
    void onItemMove(int fromPosition, int toPosition);

    void onItemSwiped(int position);
}
