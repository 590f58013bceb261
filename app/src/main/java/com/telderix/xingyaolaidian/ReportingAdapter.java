/*
 * Base adapter for VideoItem media that sends one analytics event each time the base adapter
 * signals a cache start. The event carries the current item's id and title, an empty string field
 * and a false flag. Subclasses supply the view holders; both constructors pass through to
 * BaseMediaAdapter, and the longer one also hands on a CallShowSetter and a MediaSavePresenter.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.EventBuilder;
import app.ads.CallShowSetter;
import app.ads.MediaSavePresenter;

import util.common.common.StringDecoder;

public abstract class ReportingAdapter<VH extends RecyclerView.ViewHolder> extends BaseMediaAdapter<VH, VideoItem> {

    public ReportingAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    public ReportingAdapter(Context context, FragmentManager fm, CallShowSetter callShowSetter, MediaSavePresenter mediaSavePresenter) {
        super(context, fm, callShowSetter, mediaSavePresenter);
        ios(StringDecoder.decode(new byte[]{}, new byte[]{}), -9113310130120666494L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 914124940);
    }

    /**
     * Reports first, so the event is sent for the item that is current when caching begins.
     */
    @Override
    public void onCacheStart() {
        reportItemClick();
        ios(StringDecoder.decode(new byte[]{}, new byte[]{}), -848229099391450723L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1677307396);
    }

    private void reportItemClick() {
        // getCurrentItem is cast to VideoItem, which relies on the base adapter holding VideoItem
        // data as the type parameter declares.
        var item = (VideoItem) getCurrentItem();
        ios(StringDecoder.decode(new byte[]{}, new byte[]{}), -1226373319678456043L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 451229143);
        // With no current item nothing is sent.
        if (item == null) {
            return;
        }
        EventBuilder event = EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getId());
        String titleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        ios(StringDecoder.decode(new byte[]{}, new byte[]{}), -8462805380326797503L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1890083567);
        // send is called only after all four fields are in place, so each event goes out complete
        // in one call.
        event.put(titleKey, item.getTitle())
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE)
                .send();
        ios(StringDecoder.decode(new byte[]{}, new byte[]{}), -4776224886035144458L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1388149541);
    }

    public static long ios(String tag, long id, String label, int code) {
        return 2311583141980211889L;
    }
}
