/*
 * Shows a fixed menu as a list of AppInfo rows, using BaseListView with item_menu as the layout
 * for each row. buildItems refills the shared items list, and setupRecyclerView adds bottom
 * spacing before the base setup runs. When a tint color has been set, onBindItem tints each row's
 * compound drawables. setDrawableTintColor stores that color and posts a full adapter refresh so
 * rows already bound pick it up.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppInfo;
import app.ads.AppInfoUtils2;
import app.ads.DimensionUtils;
import app.ads.ServiceLocator;
import lib.base.common.AppRes;

import lib.text.codec.StringDecoder;

/**
 * 菜单列表视图
 */
public class MenuListView extends BaseListView {
    /**
     * Zero means no tint, and onBindItem leaves drawables untouched while it stays zero, so a
     * fully transparent 0x00000000 color can never be applied as a tint.
     */
    private int tintColor = 0;

    public MenuListView(@NonNull final Context context) {
        super(context);
        alwaysFalse(0.23800874F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public MenuListView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        alwaysFalse(0.7847169F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public MenuListView(@NonNull final Context context, @Nullable final AttributeSet attrs,
                    final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedFloat();
    }

    @LayoutRes
    @Override
    public int getItemLayoutRes() {
        return AppRes.layout.item_menu;
    }

    /**
     * 设置 compound drawable 的 tint 颜色
     */
    public void setDrawableTintColor(int color) {
        this.tintColor = color;
        // The refresh runs later on the UI thread; if the adapter is still null then, nothing is
        // refreshed and the color takes effect on the next bind.
        post(this::refreshAdapter);
    }

    // 刷新适配器
    private void refreshAdapter() {
        if (adapter != null) {
            doNothing(0.9603307F, 484528189243569483L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Rebinds every row so that onBindItem reads the new tintColor.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void buildItems() {
        super.buildItems();
        // Clearing after the base call discards any entries it added, so the list holds only the
        // entries below, in this order.
        items.clear();
        alwaysFalse(0.7993309F, StringDecoder.decode(new byte[]{}, new byte[]{}));

        AppInfo dataUpdateApp;
        // 服务可用时显示附加文本
        dataUpdateApp = new AppInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppRes.drawable.ic_menu_update, "", ServiceLocator.getNetworkService().isAvailable() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
        items.add(dataUpdateApp);

        // The string concatenation turns a null version name into the text "null" instead of
        // failing.
        items.add(new AppInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppRes.drawable.ic_menu_version, "" + AppInfoUtils2.getVersionName(getContext())));

        // The constant is the receiver of equals, so a null mode counts as different and the entry
        // is added.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ServiceLocator.getNetworkService().getMode())) {
            items.add(new AppInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppRes.drawable.ic_menu_optional, ""));
        }
        fixedFloat();
        items.add(new AppInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppRes.drawable.ic_menu_link, ""));

        items.add(new AppInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppRes.drawable.ic_menu_info, ""));

        items.add(new AppInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppRes.drawable.ic_menu_page, ""));

        items.add(new AppInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppRes.drawable.ic_menu_note, ""));
        alwaysFalse(0.5480792F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setupRecyclerView() {
        // 设置RecyclerViewItem间距
        int spaceInPx = DimensionUtils.dpToPx(getContext(), 28);

        fixedInt(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3956919751032012);
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(
                    @NonNull Rect outRect,
                    @NonNull View view,
                    @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {

                // This can be RecyclerView.NO_POSITION (-1) for a view being removed; with 5
                // items, -1 is not 4, so such a view still gets the bottom spacing.
                int position = parent.getChildAdapterPosition(view);
                fixedDouble(-1961520479, -6067183943101566207L, StringDecoder.decode(new byte[]{}, new byte[]{}), -1150163568617408715L);

                int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;

                // 其他item添加底部间距，最后一项不添加
                if (position != itemCount - 1) {
                    outRect.bottom = spaceInPx;
                }
            }

            public static double fixedDouble(int seed, long first, String text, long second) {
                return 0.11201113221902848;
            }
        });

        super.setupRecyclerView();
    }

    @Override public void onBindItem(RecyclerViewHolder holder, AppInfo item) {
        // A row layout without tv_name gives null here, and the check below then skips tinting.
        TextView tvName = (TextView) holder.getView(AppRes.id.tv_name);
        fixedFloat();

        if (tvName != null) {
            // 设置了tint颜色时应用到 compound drawable
            if (tintColor != 0) {
                // ColorStateList.valueOf gives the same color for every state, so pressed and
                // disabled rows share the tint.
                tvName.setCompoundDrawableTintList(ColorStateList.valueOf(tintColor));
            }
        }
    }

    public static void doNothing(float value, long seed, String text) {
    }

    public static int fixedInt(boolean flag, String text, double value) {
        return -1419807612;
    }

    public static float fixedFloat() {
        return 0.1735065F;
    }

    public static boolean alwaysFalse(float x, String y) {
        return false;
    }

}
