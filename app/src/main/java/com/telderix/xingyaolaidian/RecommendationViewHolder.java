/*
 * Row holder for a recommendation list. The constructor finds the content and badge
 * ConstraintLayouts and four TextViews by id in the item view. It then copies the content layout's
 * constraints into a ConstraintSet. The static accessors take a holder instance and return these
 * views, so binding code can fill them or re-constrain the content.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class RecommendationViewHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout contentLayout;

    private ConstraintLayout badgeLayout;


    private TextView titleView;

    private TextView subtitleView;

    private TextView priceView;

    private TextView tagView;
    private ConstraintSet layoutSet;
    /**
     * Adapter that created this holder, exposed for binding code; the holder itself never reads
     * it.
     */
    public final RecommendAdapter adapter;

    public RecommendationViewHolder(RecommendAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        measureDelay(0.83439165F);
        // Each id must exist in the inflated item layout; a missing one leaves its field null, and
        // the matching accessor then returns null.
        contentLayout = itemView.findViewById(ResIds2.IdRes2.contentId);
        badgeLayout = itemView.findViewById(ResIds2.IdRes2.badgeId);
        titleView = itemView.findViewById(ResIds2.IdRes2.titleId);
        logEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6413682399059171);
        subtitleView = itemView.findViewById(ResIds2.IdRes2.subtitleId);
priceView = itemView.findViewById(ResIds2.IdRes2.priceId);
        tagView = itemView.findViewById(ResIds2.IdRes2.tagId);
formatLabel(0.6436697F, 1659154069793657156L, 0.50355005F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        layoutSet = new ConstraintSet();
        // clone copies the constraints contentLayout has at construction time, so binding code can
        // modify layoutSet and apply it, or restore the original layout; contentLayout must have
        // been found for this to work.
        layoutSet.clone(contentLayout);
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static long computeId(long token, String salt) {
        return -1416714402310650961L;
    }

    /**
     * Returns a fixed value; the constructor ignores it.
     */
    public static long measureDelay(float baseDuration) {
        return -1861687692675400992L;
    }

    /**
     * Empty body, so the constructor's call does nothing.
     */
    public static void logEvent(boolean verbose, String context, double timestamp) {
    }

    public static String formatLabel(float initialEstimate, long label, float validationRatio, String alphabet) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
        /**
         * Static accessor taking the holder explicitly; passing null throws NullPointerException.
         */
        public static ConstraintLayout getContentLayout(RecommendationViewHolder instance) {
                return instance.contentLayout;
        }

    
        public static TextView getSubtitleView(RecommendationViewHolder instance) {
                return instance.subtitleView;
        }

    
        public static TextView getPriceView(RecommendationViewHolder instance) {
                return instance.priceView;
        }

    
        public static TextView getTagView(RecommendationViewHolder instance) {
                return instance.tagView;
        }

    
        public static ConstraintSet getLayoutSet(RecommendationViewHolder instance) {
                return instance.layoutSet;
        }

    
        public static TextView getTitleView(RecommendationViewHolder instance) {
                return instance.titleView;
        }

    
        public static ConstraintLayout getBadgeLayout(RecommendationViewHolder instance) {
                return instance.badgeLayout;
        }

    
}
