/*
 * Holds one menu row for a RecyclerView. The constructor looks up the icon and title views in the
 * item layout once and keeps the owning MenuAdapter. Static getters expose the private views so
 * binding code can fill them for each position.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

/**
 * 真正显示菜单 View 的 Holder
 */
public class MenuViewHolder extends RecyclerView.ViewHolder {

    public final MenuAdapter menu;
    private TextView title;
    private ImageView icon;

    public MenuViewHolder(MenuAdapter menu, View itemView) {
        super(itemView);
        constantId();
        this.menu = menu;
        icon = itemView.findViewById(ResIds2.IdRes2.iconId);
        title = itemView.findViewById(ResIds2.IdRes2.titleId);
    }

    /**
     * findViewById yields null when the layout lacks the id, so this may return null.
     */
    public static ImageView getIcon(MenuViewHolder menuViewHolder) {
        return menuViewHolder.icon;
    }

    public static TextView getTitle(MenuViewHolder menuViewHolder) {
        return menuViewHolder.title;
    }

    /**
     * These return fixed values and do not read their arguments.
     */
    public static long constantId() {
        return -4873672367068531763L;
    }

    public static long constantKey(long p, int q, String r) {
        return 2315460977553695162L;
    }

    public static long constantFlag(long p, boolean q) {
        return -1410450420847992191L;
    }

    public static float constantWeight() {
        return 0.6123696F;
    }

    public static long constantCode(int p) {
        return -3102758840671176899L;
    }
}
