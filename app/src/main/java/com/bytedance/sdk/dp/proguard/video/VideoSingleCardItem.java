/*
 * Wraps one fetched video item as a card widget that the host can show. The constructor registers
 * a listener on a shared event bus, and destroy unregisters it, so each card needs destroy to
 * leave the bus. getView builds the card view once. Follow and like events for the same video
 * replace the held item and redraw that view, so the text getters and later redraws use the latest
 * copy.
 */
package com.bytedance.sdk.dp.proguard.video;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.proguard.ay.h;
import com.bytedance.sdk.dp.proguard.az.g;
import com.bytedance.sdk.dp.proguard.az.m;

public class VideoSingleCardItem extends com.bytedance.sdk.dp.core.business.base.b {
    private h videoItem;
    private DPWidgetVideoSingleCardParams params;
    // 0: pop-up card, otherwise single card
    private int cardType = 0;
    private String source;
    private b cardView;

    /**
     * Runs for every event posted on the bus while this card is registered and filters by event
     * type. Items are matched on their J() value rather than by reference, so a refreshed copy of
     * the same video still updates this card.
     */
    private com.bytedance.sdk.dp.proguard.by.c eventListener = new com.bytedance.sdk.dp.proguard.by.c() {
        @Override
        public void a(com.bytedance.sdk.dp.proguard.by.a_2 event) {
            if (event instanceof g) {
                g followEvent = (g) event;
                h oldItem = followEvent.a();
                h newItem = followEvent.b();
                // With no previous item or no held item there is nothing to match, so the event is
                // ignored.
                if (oldItem == null || videoItem == null) {
                    return;
                }
                if (oldItem.J() == videoItem.J()) {
                    videoItem = newItem;
                    // A follow event may carry a null replacement, and then the card is redrawn
                    // with no item and no ab() value.
                    if (newItem == null) {
                        cardView.a(cardType, null, params, null);
                    } else {
                        cardView.a(cardType, videoItem, params, videoItem.ab());
                    }
                }
            } else if (event instanceof m) {
                m likeEvent = (m) event;
                h item = likeEvent.a();
                if (item != null && videoItem != null && item.J() == videoItem.J()) {
                    videoItem = item;
                    cardView.a(cardType, videoItem, params, videoItem.ab());
                }
            }
        }
    };

    public VideoSingleCardItem(int cardType, h item, DPWidgetVideoSingleCardParams params, String source) {
        this.cardType = cardType;
        this.videoItem = item;
        this.params = params;
        this.source = source;
        // Registering here pairs with the unregister call in destroy; without destroy the listener
        // keeps receiving and handling bus events.
        com.bytedance.sdk.dp.proguard.by.b.a().a(eventListener);
    }

    @Override
    public String getTitle() {
        if (videoItem == null) {
            return "";
        }
        return videoItem.O();
    }

    @Override
    public String getUserName() {
        if (videoItem == null || videoItem.aj() == null) {
            return "";
        }
        return videoItem.aj().i();
    }

    @Override
    public int getCommentCount() {
        if (videoItem == null) {
            return 0;
        }
        return videoItem.ae();
    }

    @Override
    public long getPublishTime() {
        if (videoItem == null) {
            return 0;
        }
        // The 1000L literal makes the product long, so S() = 1700 yields 1700000 and no int
        // overflow is possible.
        return videoItem.S() * 1000L;
    }

    @Override
    public void destroy() {
        if (params != null) {
            // Passes the params hash code to another singleton, and only when params exist.
            com.bytedance.sdk.dp.proguard.i.d.a().a(params.hashCode());
        }
        com.bytedance.sdk.dp.proguard.by.b.a().b(eventListener);
    }

    @Override
    public View getView() {
        // Built on first call only; later calls return the same view, which is also the instance
        // the event listener redraws.
        if (cardView == null) {
            cardView = b.a(params, videoItem, cardType, source);
        }
        return cardView;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        // Any cardType other than 0 maps to the single-card tag, matching the presenter's choice.
        String adTag = cardType == 0 ? "video_pop" : "video_single_card";
        com.bytedance.sdk.dp.proguard.ab.a_2.b(adTag, params.mComponentPosition, params.mScene, videoItem, null);
    }

}
