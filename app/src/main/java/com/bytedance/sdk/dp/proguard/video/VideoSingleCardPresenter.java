/*
 * Fetches video content for a single card and hands the first returned item to the widget callback
 * as a VideoSingleCardItem. setup has to run before load, because the request is built from fields
 * of params. A requesting flag drops overlapping loads until a success or error callback clears
 * it. After the widget callback fires, the optional params listener gets the same outcome: a
 * failure code, or one map per returned item.
 */
package com.bytedance.sdk.dp.proguard.video;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.ay.h;
import com.bytedance.sdk.dp.proguard.f.i;
import com.bytedance.sdk.dp.proguard.g.k;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoSingleCardPresenter {

    /**
     * Set when a request starts and cleared in both response paths before the widget callback
     * runs.
     */
    private boolean requesting = false;
    // 0: pop-up card, otherwise single card
    private int cardType = 0;
    private DPWidgetVideoSingleCardParams params;

    private String pageSource;

    public void load(final IDPWidgetFactory.Callback callback) {
        requestCard(true, callback);
    }

    private void requestCard(final boolean initData, final IDPWidgetFactory.Callback callback) {
        // Returning before the flag is set means a rejected null-callback call does not block
        // later loads.
        if (callback == null) {
            LG.d("VideoSingleCardPresenter", "VideoSingleCardPresenter IDPWidgetFactory.Callback is null");
            return;
        }

        // A second load while one is in flight returns silently, and its callback is never
        // invoked.
        if (requesting) {
            return;
        }
        requesting = true;

        if (params != null) {
            if (params.mListener != null) {
                params.mListener.onDPRequestStart(null);
                LG.d("VideoSingleCardPresenter", "onDPRequestStart");
            }
        }

        final String adTag = cardType == 0 ? "video_pop" : "video_single_card";
        // The one-argument a receives a successful response; the three-argument a receives
        // failures, with a possibly null response.
        com.bytedance.sdk.dp.proguard.d.a_2.a().a(new com.bytedance.sdk.dp.proguard.bb.c<k>() {
            @Override
            public void a(k response) {
                List<h> data = response.c();
                LG.d("VideoSingleCardPresenter", "video single card response: " + data.size());
                // An empty list is turned into error -3, and notifyResult then reports -3 to the
                // listener as well, because it sees the same empty list.
                if (data.size() == 0) {
                    requesting = false;
                    callback.onError(-3, com.bytedance.sdk.dp.proguard.bb.b.a(-3));
                    notifyResult(response);
                    return;
                }
                // Clearing the flag before calling back lets the callback start another load right
                // away.
                requesting = false;
                // Only the first item becomes the card: with three items returned, the card shows
                // data.get(0), while notifyResult still reports all three.
                callback.onSuccess(new VideoSingleCardItem(cardType, data.get(0), params, pageSource));
                notifyResult(response);
            }

            @Override
            public void a(int code, String message, @Nullable k response) {
                LG.d("VideoSingleCardPresenter", "video single card error: " + code + ", " + message);
                requesting = false;
                callback.onError(code, message);
                notifyFail(code, message, response);
            }
        }, i.a().b(adTag).d(pageSource).c(params.mScene).a(params.mCoverWidth).b(params.mCoverHeight), null);
    }

    public void setup(int cardType, DPWidgetVideoSingleCardParams params, String source) {
        this.cardType = cardType;
        this.params = params;
        this.pageSource = source;
    }

    private void notifyFail(int code, String msg, k response) {
        if (params != null && params.mListener != null) {
            // A req_id map is attached only when a response object came with the failure.
            if (response == null) {
                params.mListener.onDPRequestFail(code, msg, null);
                LG.d("VideoSingleCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", response.j());
                params.mListener.onDPRequestFail(code, msg, map);
                LG.d("VideoSingleCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map.toString());
            }
        }
    }

    private void notifyResult(k response) {
        if (params != null && params.mListener != null) {
            // A missing response or an empty list both count as failure -3 for the listener.
            if (response == null) {
                params.mListener.onDPRequestFail(-3, com.bytedance.sdk.dp.proguard.bb.b.a(-3), null);
                LG.d("VideoSingleCardPresenter", "onDPRequestFail: code = " + -3 + ", msg = " + com.bytedance.sdk.dp.proguard.bb.b.a(-3));
                return;
            }
            List<h> data = response.c();
            if (data == null || data.isEmpty()) {
                params.mListener.onDPRequestFail(-3, com.bytedance.sdk.dp.proguard.bb.b.a(-3), null);
                LG.d("VideoSingleCardPresenter", "onDPRequestFail: code = " + -3 + ", msg = " + com.bytedance.sdk.dp.proguard.bb.b.a(-3));
            } else {
                List<Map<String, Object>> listMap = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                for (h item : data) {
                    map.put("req_id", response.j());
                    map.put("group_id", item.J());
                    map.put("title", item.O());
                    map.put("video_duration", item.Z());
                    map.put("video_size", item.ac());
                    map.put("category", item.aa());
                    // author_name is left out of the map when the item has no aj() value, rather
                    // than stored as null.
                    if (item.aj() != null) {
                        map.put("author_name", item.aj().i());
                    }
                    map.put("content_type", item.ay());
                    map.put("is_stick", item.av());
                    map.put("cover_list", item.ah());

                    listMap.add(map);
                    // A fresh map after each add keeps entries separate; two items give two
                    // distinct maps in listMap.
                    map = new HashMap<>();
                }
                params.mListener.onDPRequestSuccess(listMap);

                for (int i = 0; i < listMap.size(); i++) {
                    LG.d("VideoSingleCardPresenter", "onDPRequestSuccess i = " + i + ", map = " + listMap.get(i).toString());
                }
            }
        }
    }
}
