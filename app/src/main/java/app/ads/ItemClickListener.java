package app.ads;

/**
 * A click on one item of a list.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
