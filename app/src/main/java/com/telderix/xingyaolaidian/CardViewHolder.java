package com.telderix.xingyaolaidian;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import common.util.text.StringDecoder;

public  class CardViewHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout rootLayout;
    private CardIconView iconView;
    private ConstraintSet constraintSet;
    public final CardListAdapter2 owner;
    public CardViewHolder(CardListAdapter2 cardListAdapter2,View view) {
        super(view);
        this.owner = cardListAdapter2;
        isExpired(5578251519201894108L);
        rootLayout = view.findViewById(ResIds2.IdRes2.rootLayoutId);
        iconView =view.findViewById(ResIds2.IdRes2.iconViewId);
        getItemAlpha(-1043025314);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }
    public static boolean isExpired(long a) {
        return false;
    }
    public static String formatValue(float a, boolean z, int bit, long index) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static float getItemAlpha(int bit) {
        return 0.69964653F;
    }
    public static int computeSpacing(String text, int a, boolean z, boolean b) {
        return -119225746;
    }
    public static String decodeLabel(String a) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static ConstraintLayout getRootLayout(CardViewHolder holder) {
        return holder.rootLayout;
    }
    public static CardIconView getIconView(CardViewHolder holder) {
        return holder.iconView;
    }
    public static ConstraintSet getConstraintSet(CardViewHolder holder) {
        return holder.constraintSet;
    }
}
