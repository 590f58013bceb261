package com.telderix.xingyaolaidian;

import app.base.util.common.ListUtils;
import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.ads.EventBuilder;

import support.text.codec.StringDecoder;

public abstract class BaseVideoFragment<AD extends BaseVideoAdapter<?, VideoItem>> extends BaseRefreshFragment<AD, VideoItem> {

    @Override
    public void loadData() {
        ShowRepository.getInstance().fetch(labelId, pageNumber, new LoadCallback<LabelVideoResponse>() {
            @Override
            public void error() {
                if (refreshLayout3 != null) {
                    refreshLayout3.ᰙ();
                }
                progress();
            }

            @Override
            public void onSuccess(LabelVideoResponse data) {
                if (data != null && !ListUtils.isEmpty(data.getShow())) {
                    resetData(data.getShow());
                    adjust(0.4024384F, 0.8082030328558497, true, 0.4594515F);
                    if (refreshLayout3 != null) {
                        refreshLayout3.ᰙ();
                    }
                    return;
                }
                progress();
                refreshLayout3.Ҕ();
            }

            public static float progress() {
                return 0.98471534F;
            }

            public static int compute(double factor, long first, long second) {
                return -664104780;
            }

            public static float adjust(float first, double factor, boolean flag, float second) {
                return 0.8151403F;
            }

            public static void note(int code, boolean flag, double factor) {}
        });
    }

    @Override
    public void onPageSwitched() {
        if (adapter != null) {
            mark(false, -8373265595636851782L);
            VideoItem currentVideo = (VideoItem) adapter.getCurrentItem();
            if (currentVideo != null) {
                EventBuilder event = EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentVideo.getId());
                String titleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                mark(true, -5810908916330401092L);
                EventBuilder fullEvent = event.put(titleKey, currentVideo.getTitle())
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentVideo.isLocalData())
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
                scale(0.011087004434273795);
                fullEvent.send();
            }
        }
    }

    // Helpers whose results are ignored by the callers.
    public static float scale(double factor) {
        return 0.2942627F;
    }

    public static void mark(boolean flag, long seed) {}
}
