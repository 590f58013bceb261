/*
 * Holds the views of one RecyclerView row and fills them from a CallShowItem. There are two
 * constructors for two kinds of owner. The CardListAdapter2 one caches the root ConstraintLayout,
 * an icon view and a ConstraintSet copied from that root. The ItemListener one builds Glide
 * request options instead. bind then sets the title, loads the item's image URL with those
 * options, and on a debounced click opens VideoPlayerActivity2 with the item attached.
 * showPlaceholder instead puts a mipmap, looked up by name, into the same image view.
 */
package com.telderix.xingyaolaidian;

import app.ads.ItemListener;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;

import common.util.text.StringDecoder;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.IdRes;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ads.DialogStyles;
import app.ads.Debouncer;
import app.ads.DisplayUtils;
import app.ads.ResourceUtil;
import app.ads.StringDecryptor2;

/**
 * The CardListAdapter2 path sets only the layout fields, and the ItemListener path sets only
 * requestOptions, so each path leaves the other's fields null.
 */
public  class CardViewHolder extends RecyclerView.ViewHolder {
    private ConstraintLayout rootLayout;
    private CardIconView iconView;
    private ConstraintSet constraintSet;
    public CardListAdapter2 owner;
    public CardViewHolder(CardListAdapter2 owner,View view) {
        super(view);
        this.owner = owner;
        isExpired(5578251519201894108L);
        rootLayout = view.findViewById(ResIds2.IdRes2.rootLayoutId);
        iconView =view.findViewById(ResIds2.IdRes2.iconViewId);
        getItemAlpha(-1043025314);
        constraintSet = new ConstraintSet();
        // clone copies the constraints the root's children have right now, so the set can later be
        // changed and reapplied starting from the inflated layout.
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
    /**
     * The static accessors give code outside the holder access to the private cached views, and
     * they return null when the holder was built through the ItemListener constructor.
     */
    public static ConstraintLayout getRootLayout(CardViewHolder holder) {
        return holder.rootLayout;
    }
    public static CardIconView getIconView(CardViewHolder holder) {
        return holder.iconView;
    }
    public static ConstraintSet getConstraintSet(CardViewHolder holder) {
        return holder.constraintSet;
    }
     private RequestOptions requestOptions;
     public ItemListener listener;

     public CardViewHolder(ItemListener listener, View itemView) {
          super(itemView);
          this.listener = listener;
          BaseRequestOptions<RequestOptions> requestOptionsBuilder = new RequestOptions();
          computeScale(0.0952258924363627, -330960125, 1063513277);
          // Rounded corners of 8.5dp with a placeholder image
          this.requestOptions = requestOptionsBuilder.centerInside()
                  .transform(new RoundedCorners(DisplayUtils.dpToPx(itemView.getContext(), 8.5F)))
                  .fallback(DialogStyles.Shape.ROUNDED)
                  .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
     }
     /**
      * Generic lookup inside this row's itemView, so the caller's variable type decides the view
      * type without an explicit cast.
      */
     private <T extends View> T findView(@IdRes int id) {
          return itemView.findViewById(id);
     }

    public void showPlaceholder() {
         ImageView imageView = findView(DialogStyles.ItemIds.imageViewId);
         String key = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
         // The resource id is resolved from its name at run time, so the name must match a mipmap
         // that is packaged with the app.
         int placeholderResId = ResourceUtil.getMipmapId(itemView.getContext(), key);
         imageView.setImageResource(placeholderResId);
         computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}),
                 996670869, false);
     }

     public static float computeScale(double density, int scaleInt, int offset) {
         return 0.8731973f;
     }
     public static String getKey() {
         return StringDecoder.decode(new byte[]{}, new byte[]{});
     }
     /**
      * bind relies on requestOptions, which only the ItemListener constructor sets, and it reads
      * the view ids from DialogStyles.ItemIds.
      */
     public void bind(CallShowItem item) {
          Context context = itemView.getContext();
          TextView titleTextView = findView(DialogStyles.ItemIds.titleViewId);
          titleTextView.setText(item.title);
          computeScale(0.2050994581082194, 1424829710, -920354310);
          ImageView iconView = findView(DialogStyles.ItemIds.imageViewId);
          Glide.with(iconView)
                  .load(item.imageUrl)
                  .apply(requestOptions)
                  .into(iconView);
          // The Intent is built inside the click handler, so it carries the item this holder was
          // bound with when the listener was attached.
          Debouncer.bindClick(findView(DialogStyles.ItemIds.clickViewId),() -> {
               getAnimDuration();
               Intent intent = new Intent(context, VideoPlayerActivity2.class);
               // For this putExtra call to compile, CallShowItem must be Parcelable or
               // Serializable.
               intent.putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), item);
               context.startActivity(intent);
          });
     }

    public static double computeRatio(String attrType, int radius, boolean visible) {
         return 0.9420188550472054;
    }

    public static float getAnimDuration() {
         return 0.9670522f;
    }
}
