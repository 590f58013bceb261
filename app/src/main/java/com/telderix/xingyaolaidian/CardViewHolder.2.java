package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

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

import lib.text.codec.StringDecoder;

public class CardViewHolder extends RecyclerView.ViewHolder {
     private RequestOptions requestOptions;
     public final ItemListener listener;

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
     private <T extends View> T findView(@IdRes int id) {
          return itemView.findViewById(id);
     }

    public void showPlaceholder() {
         ImageView imageView = findView(DialogStyles.ItemIds.imageViewId);
         String key = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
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
     public void bind(GalleryItem item) {
          Context context = itemView.getContext();
          TextView titleTextView = findView(DialogStyles.ItemIds.titleViewId);
          titleTextView.setText(item.title);
          computeScale(0.2050994581082194, 1424829710, -920354310);
          ImageView iconView = findView(DialogStyles.ItemIds.imageViewId);
          Glide.with(iconView)
                  .load(item.imageUrl)
                  .apply(requestOptions)
                  .into(iconView);
          Debouncer.bindClick(findView(DialogStyles.ItemIds.clickViewId),() -> {
               getAnimDuration();
               Intent intent = new Intent(context, VideoPlayerActivity2.class);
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
