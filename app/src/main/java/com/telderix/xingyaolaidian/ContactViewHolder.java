/*
 * Holds the title and icon views of one contact row, found by id inside the row view when the
 * holder is built. The holder also keeps a reference to its owning adapter. The static getters
 * take the holder as an argument and return its views.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class ContactViewHolder extends RecyclerView.ViewHolder {
  private TextView title;
  private ImageView icon;
  public final ContactAdapter adapter;

  public ContactViewHolder(ContactAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    initState();
    // If the row layout lacks either id, findViewById returns null and the matching field stays
    // null.
    title = itemView.findViewById(ResIds2.IdRes2.titleId);
    icon = itemView.findViewById(ResIds2.IdRes2.iconId);
  }

  public static ImageView getIcon(ContactViewHolder holder) {
    return holder.icon;
  }

  public static TextView getTitle(ContactViewHolder holder) {
    return holder.title;
  }

  public static void initState() {
  }

  public static String decodedText() {
    return StringDecoder.decode(new byte[] {}, new byte[] {});
  }
}
