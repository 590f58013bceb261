/*
 * Holds the views of one video feed row, looked up once in the constructor so binding code can
 * reach them through public fields. The holder also keeps a ConstraintSet cloned from the row's
 * root ConstraintLayout at construction time, so it starts as a snapshot of the inflated layout's
 * constraints. The two static getters return that set and that root layout, so other code can
 * change the constraints and apply them to this row.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.ResIds2;

public class VideoFeedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps the owning adapter so code that has the holder can call back into it.
     */
    public final VideoFeedAdapter adapter;

    public LottieAnimationView favoriteAnimation;
    public LottieAnimationView followAnimation;
    public ImageButton moreButton;
    public TextView classifyView;
    public TextView introView;
    public TextView titleView;
    public ImageView coverView;

    private ConstraintLayout rootLayout;
    /**
     * Cloned once per holder, so changes to it carry over between binds unless the caller resets
     * it.
     */
    private ConstraintSet constraintSet;

    public VideoFeedViewHolder(VideoFeedAdapter videoFeedAdapter, View view) {
        super(view);
        this.adapter = videoFeedAdapter;

        coverView = view.findViewById(ResIds2.IdRes2.cover);
        moreButton = view.findViewById(ResIds2.IdRes2.more);
        titleView = view.findViewById(ResIds2.IdRes2.title);
        classifyView = view.findViewById(ResIds2.IdRes2.classify);
        introView = view.findViewById(ResIds2.IdRes2.intro);

        followAnimation = view.findViewById(ResIds2.IdRes2.followAnim);
        favoriteAnimation = view.findViewById(ResIds2.IdRes2.favoriteAnim);

        rootLayout = view.findViewById(ResIds2.IdRes2.root);
        constraintSet = new ConstraintSet();
        // The layout must contain a ConstraintLayout with the root id, since the constraints are
        // copied from it here.
        constraintSet.clone(rootLayout);
    }

    /**
     * Static accessor taking the holder: the caller edits this set and applies it to the layout
     * from getRootLayout.
     */
    public static ConstraintSet getConstraintSet(VideoFeedViewHolder holder) {
        return holder.constraintSet;
    }

    public static ConstraintLayout getRootLayout(VideoFeedViewHolder holder) {
        return holder.rootLayout;
    }
}
