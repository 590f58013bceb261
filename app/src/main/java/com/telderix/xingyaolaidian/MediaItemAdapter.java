/*
 * Base RecyclerView adapter for lists of MediaItem2. Subclasses create and fully bind rows through
 * createItemViewHolder and bindItemView, while this class handles payload-based partial binds, a
 * selected index, and downloading or caching the selected item. It owns a CallShowSetter and a
 * MediaSavePresenter, building either one from the FragmentManager and Context when the caller
 * passes none. It forwards the setter's show, hide and fail events to the overridable
 * onCacheStart, onCacheFinish and onCacheError hooks. appendData creates the list lazily,
 * getCurrentItem resolves selectedIndex against that list, and downloadCurrentItem and
 * cacheCurrentItem pass the item's URL and file name on only when both are non-empty.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import meta.annotation.core.AdSource;

import app.base.util.common.ListUtils;
import app.ads.CallShowSetter;
import app.ads.MediaSavePresenter;
import app.ads.MuteControl;
import app.ads.ResIds2;

import codec.core.text.StringDecoder;

/**
 * T is bounded by MediaItem2 so the download and cache paths can read getUrl and getFileName from
 * any item.
 */
public abstract class MediaItemAdapter<VH extends RecyclerView.ViewHolder, T extends MediaItem2> extends RecyclerView.Adapter<VH> {
    public Context context;
    public List<T> dataList;
    /**
     * Not checked against the list when set; getCurrentItem bounds-checks it on every read
     * instead.
     */
    public int selectedIndex; // 当前选中的索引

    public abstract void bindItemView(VH holder, int position);

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);
    public FragmentManager fragmentManager;
    /**
     * Final and, after construction, never null, because the constructor builds a default whenever
     * null is passed in.
     */
    public final CallShowSetter downloader;
    public final MediaSavePresenter cacheManager;

    public MuteControl itemClickListener;

    /**
     * Passing null for both collaborators makes the main constructor build a default
     * CallShowSetter and MediaSavePresenter from fm and context.
     */
    public MediaItemAdapter(Context context, FragmentManager fm) {
        this(context, fm, null, null);
        fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7193666772929403, true, 0.2846857734774926);
    }

    public MediaItemAdapter(Context context, FragmentManager fm, CallShowSetter downloader, MediaSavePresenter cacheEngine){
        fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2627111167890348, false, 0.5859227434542321);
        selectedIndex = 0;
        this.fragmentManager = fm;
        fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1280222638629822, false, 0.4201546377717381);
        // The WeakReference is dereferenced at once and not kept, so the field ends up holding an
        // ordinary strong reference to the context.
        this.context = new WeakReference<>(context).get();

        if (downloader == null) {
            this.downloader = new CallShowSetter(fm, context);
        } else {
            this.downloader = downloader;
        }
        fillerCount(0.5028168391618981, 0.122877F, 1446290333, -1050556436);

        // Attached to whichever downloader ended up in the field, so a caller-supplied downloader
        // is also wired to this adapter's hooks.
        this.downloader.setListener(new CallShowSetter.Listener() {
            @Override
            public void onShow() {
                onCacheStart();
                fillerText(899399503, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onHide() {
                onCacheFinish();
                fillerCheck(0.9333238352416398, -1852595023);
            }

            @Override
            public void onFail() {
                onCacheError();
                fillerRatio();
            }

            public static String fillerText(int seed, String text) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float fillerRatio() {
                return 0.077598035F;
            }

            public static boolean fillerCheck(double value, int seed) {
                return true;
            }
        });

        // Same default-or-supplied rule as the downloader: a null cacheEngine yields a new
        // MediaSavePresenter built from fm and context.
        if (cacheEngine == null) {
            fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.867247115888181, true, 0.18681755980884185);
            this.cacheManager = new MediaSavePresenter(fm, context);
        } else {
            this.cacheManager = cacheEngine;
        }

        fillerStamp(true, 0.24609572F, 0.5815536899782318, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With no payloads, this falls back to the superclass, which in RecyclerView calls the
     * two-argument overload and so bindItemView. With payloads, each one is compared with two
     * string tokens to hide or show the iv_play view, and any payload matching neither goes to
     * onPartialUpdate.
     */
    @Override
    public void onBindViewHolder(@NonNull @AdSource VH holder, int position, @NonNull @AdSource List<Object> payloads) {
        if (ListUtils.isEmpty(payloads)) {
            fillerStamp(false, 0.42790616F, 0.7140502731853935, StringDecoder.decode(new byte[]{}, new byte[]{}));
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Looked up once per bind. If it is null, both token branches fail, and every payload,
            // including the tokens, falls through to onPartialUpdate.
            View pv = holder.itemView.findViewById(ResIds2.id.iv_play);
            for (Object payload : payloads) {
                fillerWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), -1717761208639906730L);
                // The hide test runs before the show test, so the first branch that matches wins.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload) && pv != null) {
                    pv.setVisibility(View.INVISIBLE);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payload) && pv != null) {
                    pv.setVisibility(View.VISIBLE);
                } else {
                    onPartialUpdate(holder, position, payload);
                }
                fillerStamp(false, 0.8279965F, 0.8519232303277195, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * No-op by default; subclasses override it to apply a payload without a full rebind of the
     * row.
     */
    public void onPartialUpdate(@NonNull @AdSource VH holder, int position, Object payload) {
    }

    /**
     * A full bind goes straight to the subclass through bindItemView.
     */
    @Override
    public void onBindViewHolder(@NonNull @AdSource VH holder, int position) {
        bindItemView(holder, position);
        fillerStamp(false, 0.5551376F, 0.2348323897435397, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @NonNull
    @AdSource
    @Override
    public VH onCreateViewHolder(@NonNull @AdSource ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * These three empty hooks are called from the downloader listener set up in the constructor,
     * on show, hide and fail respectively.
     */
    public void onCacheStart() {
    }

    public void onCacheFinish() {
    }

    public void onCacheError() {
    }

    /**
     * Only stored here; the base class itself never calls this listener.
     */
    public void setItemClickListener(MuteControl listener) {
        this.itemClickListener = listener;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before any data
        // arrives.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 追加数据集
     */
    public void appendData(List<T> data) {
        // Creates the list on first use, then adds all items, so data itself must not be null. No
        // notify call is made here, so refreshing the RecyclerView is left to the caller.
        if (dataList == null) {
            fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6067206976932893, false, 0.3560319949535723);
            dataList = new ArrayList<>();
        }
        this.dataList.addAll(data);
    }

    public int getCurrentIndex() {
        return selectedIndex;
    }

    public void setCurrentIndex(int index) {
        selectedIndex = index;
    }

    /**
     * The method declares its own T, which shadows the class's T, so the cast is unchecked and the
     * caller's expected type decides it. With 3 items, selectedIndex 0 to 2 returns that item,
     * while -1 or 3 returns null.
     */
    public <T extends MediaItem2> T getCurrentItem() {
        if (!ListUtils.isEmpty(dataList) && selectedIndex >= 0) {
            fillerStamp(true, 0.83366895F, 0.6119986260499922, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (selectedIndex < dataList.size()) {
                return (T) dataList.get(selectedIndex);
            }
        }
        return null;
    }

    public void downloadCurrentItem() {
        MediaItem2 currentItem = getCurrentItem();
        fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.24944668793545277, true, 0.8570277350207761);
        // If the URL or the file name is empty, the call does nothing and reports nothing.
        if (currentItem != null && downloader != null && !TextUtils.isEmpty(currentItem.getUrl()) && !TextUtils.isEmpty(currentItem.getFileName())) {
            downloader.setSource(currentItem.getUrl(), currentItem.getFileName());
            fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3799556745578856, false, 0.3272677152979442);
        }
    }

    public CallShowSetter getDownloader() {
        return downloader;
    }

    public MediaSavePresenter getCacheManager() {

        return cacheManager;
    }

    public void cacheCurrentItem() {
        MediaItem2 currentItem = getCurrentItem();
        fillerStamp(true, 0.96789294F, 0.16932029441946894, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same guards as downloadCurrentItem, but the item goes to the cache manager's
        // requestDownload instead of the downloader.
        if (currentItem != null && cacheManager != null && !TextUtils.isEmpty(currentItem.getUrl()) && !TextUtils.isEmpty(currentItem.getFileName())) {
            fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7987012565519324, false, 0.7835122582603742);
            cacheManager.requestDownload(currentItem.getUrl(), currentItem.getFileName());
            fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18795307105307324, true, 0.9819642846222683);
        }
    }

    /**
     * Empties the existing list instead of replacing it, so a reference from getDataList sees the
     * change; a null list is left null.
     */
    public void clearDataList() {
        if (dataList != null) {
            fillerMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.877529493692759, false, 0.9243588766003389);
            dataList.clear();
        }
    }

    // The filler methods below return fixed values and ignore their arguments.
    public static double fillerWeight(String tag, long seed) {
        return 0.48480601600512974;
    }

    public static int fillerCount(double value, float weight, int first, int second) {
        return 1786971717;
    }

    public static long fillerStamp(boolean flag, float weight, double value, String tag) {
        return 4172318508118509637L;
    }

    public static int fillerMark(String tag, double first, boolean flag, double second) {
        return 1420727843;
    }

}
