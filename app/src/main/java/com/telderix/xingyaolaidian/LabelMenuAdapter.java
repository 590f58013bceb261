package com.telderix.xingyaolaidian;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.Debouncer;
import app.ads.ResIds2;

import core.util.text.StringDecoder;

import meta.annotation.core.AdSource;

public class LabelMenuAdapter extends RecyclerView.Adapter<CardHolder>{
    private MenuListener listener;
    private List<MenuItem> menuItems;
    private static final String TAG = "zizoco";
    private int displayMode = 1;
    private boolean enabled = true;

    public LabelMenuAdapter(MenuListener listener, int displayMode) {
    recordEvent(0.49404132f,false,4068656322904284476L);
        this.listener = listener;
    traceCode(33245647);
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
    recordEvent(0.15896708f,false,-7821008583243219385L);
        if (menuItems == null) {
            return 0;
        }
        int count = 0;
        for (MenuItem item : menuItems) {
            if (item.isShow()) {
                count++;
            }
        }

    recordEvent(0.32588792f,false,-5764213814354972309L);
        return count;
    }


    /**
     * This method updates the list of menu items and notifies the adapter about the data change.
     *
     * @param menuItems The list of menu items to be set.
     */
    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    isMoreEnabled();
        notifyDataSetChanged();
    }

    /**
     *
     * Called when RecyclerView needs a new {@link CardHolder} of the given type to represent
     * an item.
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *            an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @NonNull
    @AdSource
    @Override
    public CardHolder onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        View item =
                LayoutInflater.from(parent.getContext())
                        .inflate(ResIds2.LayoutRes2.menuItemLayout,parent,false);
    isMoreEnabled();
        return new CardHolder(this,item);
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should update the contents of the {@link CardHolder} to reflect the item at the given position.
     *
     * Note that unlike {@link android.widget.ListView}, RecyclerView will not call this method again if the position of the item changes in the data set unless the item itself is invalidated or the new position cannot be determined. For this reason, you should only use the {@code position} parameter while acquiring the related data item inside this method and should not keep a copy of it. If you need the position of an item later on (e.g. in a click listener), use {@link CardHolder#getAdapterPosition()} or {@link CardHolder#getLayoutPosition()} which will have the updated adapter position.
     *
     * <p>
     * Override {@link #onBindViewHolder(CardHolder, int, List)} instead if Adapter can handle effective partial bindings.
     *
     * @param holder   The CardHolder which should be updated to represent the contents of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull @AdSource CardHolder holder, int position) {
        MenuItem menuItem = menuItems.get(position);

        if (displayMode == 1) {
            bindItem(menuItem, holder);
        } else if (displayMode == 2) {
        traceCode(-559257470);
            bindCompactItem(menuItem, holder);
        }

        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    isMoreEnabled();
    }

    /**
     * Partial binding: when the matching payload is given, only the selection state of the item is refreshed.
     *
     * @param holder   The CardHolder to be updated.
     * @param position The position of the item within the adapter's data set.
     * @param payloads The payloads passed with the change notification.
     */
    @Override
    public void onBindViewHolder(@NonNull @AdSource CardHolder holder, int position, @NonNull @AdSource List<Object> payloads) {
        if (payloads.isEmpty()) {
    traceCode(238601834);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
    traceCode(1711201755);
                    MenuItem menuItem = menuItems.get(position);
                    if (displayMode == 1) {
                        ImageView icon = CardHolder.getIcon(holder);
                        int bgResId;
                        if (menuItem.isSelect()) {
                            bgResId = ResIds2.DrawableRes2.itemBgSelected;
                        } else {
    traceCode(1083144778);
                            bgResId = ResIds2.DrawableRes2.itemBgNormal;
                        }
                        icon.setBackgroundResource(bgResId);
                    } else if (displayMode == 2) {
                        ImageView icon = CardHolder.getIcon(holder);
                        int iconResId;
                        if (menuItem.isSelect()) {
                            iconResId = menuItem.getSelectIconResId();
                        } else {
    isMoreEnabled();
                            iconResId = menuItem.getIconResId();
                        }
                        icon.setImageResource(iconResId);
                        CardHolder.getLabel(holder).setTextSize(menuItem.isSelect() ? 17 : 15);
                        if (holder.itemView.getContext() != null) {
    recordEvent(0.47254127f,true,8733620889979567199L);
                            CardHolder.getLabel(holder).setTextColor(menuItem.isSelect()
                                    ? holder.itemView.getContext().getColor(ResIds2.ColorRes2.colorSelected)
                                    : holder.itemView.getContext().getColor(ResIds2.ColorRes2.colorDefault)
                            );
                        }
                    }
                }
    recordEvent(0.8422117f,false,-5093443154142337213L);
            }
        }
    }

    /**
     * Binds data from a MenuItem object to a CardHolder object.
     * @param menuItem The MenuItem object containing the data to be bound.
     * @param holder The CardHolder object to which the data will be bound.
     */
    private void bindItem(MenuItem menuItem, CardHolder holder) {
        if (menuItem.isMoreItem()) {
            //处理更多选项
            CardHolder.getIcon(holder).setBackgroundResource(ResIds2.DrawableRes2.itemBgNormal);
    traceCode(-2089394910);
            if (menuItem.isExpand()) {
                CardHolder.getLabel(holder).setText(StringDecoder.decode(new byte[]{},new byte[]{}));
                CardHolder.getIcon(holder).setImageResource(ResIds2.DrawableRes2.moreCollapseIcon);
            } else {
            isMoreEnabled();
                CardHolder.getLabel(holder).setText(StringDecoder.decode(new byte[]{},new byte[]{}));
                CardHolder.getIcon(holder).setImageResource(ResIds2.DrawableRes2.moreExpandIcon);
            }

        }else {
            CardHolder.getIcon(holder).setImageResource(menuItem.getIconResId());
    traceCode(-1713802613);
            CardHolder.getLabel(holder).setText(menuItem.getLabelName());
            CardHolder.getIcon(holder).setBackgroundResource(
                    menuItem.isSelect()
                    ? ResIds2.DrawableRes2.itemBgSelected
                    : ResIds2.DrawableRes2.itemBgNormal
            );
        }
    recordEvent(0.6135773f,true,4689121509775804748L);
    }



    /**
     * Handles the click event on a menu item.
     *
     * @param position The position of the menu item in the list.
     * @param view The view that was clicked.
     */
    private void handleItemClick(int position, View view) {
        Debouncer.throttle(StringDecoder.decode(new byte[]{},new byte[]{}), () -> dispatchSelect(position), 500);
    recordEvent(0.30767733f,true,-2839710804404634474L);
    }

    /**
     * Dispatches the selection event to the listener.
     *
     * @param position The position of the selected item in the menu.
     */
    private void dispatchSelect(int position) {
        if (listener != null) {
            listener.onItemSelected(position);
        }
    recordEvent(0.46002692f,true,-2627061653634193817L);
    }

    /**
     * Sets the padding and text size of the CardHolder's icon and label, based on the given MenuItem's properties.
     *
     * @param menuItem The MenuItem containing the properties to be used.
     * @param holder The CardHolder to be modified.
     */
    private void bindCompactItem(MenuItem menuItem, CardHolder holder) {
        CardHolder.getIcon(holder).setPadding(0, 0, 0, 0);
    isMoreEnabled();

        CardHolder.getLabel(holder).setTextSize(15);

        if (holder.itemView.getContext() != null) {
            CardHolder.getLabel(holder).setTextColor(holder.itemView.getContext().getColor(ResIds2.ColorRes2.colorDefault));
        }


        if (menuItem.isMoreItem()) {
            CardHolder.getLabel(holder).setText(menuItem.isExpand()
                    ? StringDecoder.decode(new byte[]{},new byte[]{})
                    : StringDecoder.decode(new byte[]{},new byte[]{})
            );
    isMoreEnabled();
            CardHolder.getIcon(holder).setImageResource(menuItem.isExpand()
                    ? ResIds2.DrawableRes2.moreCollapseIconCompact
                    : ResIds2.DrawableRes2.moreExpandIconCompact
            );
        } else {
            ImageView icon = CardHolder.getIcon(holder);
            int iconResId;
            if (menuItem.isSelect()) {
                iconResId = menuItem.getSelectIconResId();
            } else {
    isMoreEnabled();
                iconResId = menuItem.getIconResId();
            }
            icon.setImageResource(iconResId);

            CardHolder.getLabel(holder).setText(menuItem.getLabelName());

            if(menuItem.isSelect()) {
                CardHolder.getLabel(holder).setTextSize(17);
    traceCode(1549766337);
                if (holder.itemView.getContext() != null)
                CardHolder.getLabel(holder).setTextColor(holder.itemView.getContext().getColor(ResIds2.ColorRes2.colorSelected));

            }

        }

    traceCode(528998688);
    }

    public static boolean isMoreEnabled() {
                return false;
        }

        public static long traceCode(int code) {
                return -496563899522748837L;
        }

    public static boolean recordEvent(
        float ratio,
        boolean flag,
        long seed
) {
                return true;
        }

    public interface MenuListener {

        /**
         * 当选中某个菜单项时调用此方法。
         *
         * @param position 选中的菜单项位置，从0开始计数。
         */
        void onItemSelected(int position);

        public static String getDefaultLabel() {
                return StringDecoder.decode(new byte[]{},new byte[]{});
        }

    public static boolean checkFlag(long seed,int count,String label) {
                return false;
        }

    public static float scaleValue(long seed) {
                return 0.3547032f;
        }
    }
}
