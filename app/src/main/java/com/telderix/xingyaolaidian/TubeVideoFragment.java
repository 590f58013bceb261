/*
 * Hosts a tube video page from the ad SDK inside a refreshable fragment. newInstance stores a long
 * id in the arguments. loadData then builds a KsScene from getArgumentId() and a KSTubeParam, asks
 * AdSdkManager for the page, attaches page and video listeners, and swaps the page's fragment into
 * the tube container. The page reference is kept so that back presses can be forwarded to it and
 * it can be destroyed with this fragment. track is called throughout, and its result is always
 * discarded.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import lib.annotation.nullness.NotNullValue;
import lib.annotation.nullness.NullableValue;

import app.ads.AdSdkManager;
import app.ads.DisplayUtils;
import app.ads.common.KeyStringDecoder;
import app.ads.PageEventListener;
import app.ads.common.ResIds;
import app.ads.VideoPlayReporter;

import lib.text.codec.StringDecoder;

/**
 * 快手小视频fragment
 */
public class TubeVideoFragment extends BaseRefreshFragment {

    /**
     * Null until loadData gets a page, and it stays null if AdSdkManager returns none. Every use
     * in this class checks for null first.
     */
    private KsTubePage tubePage;
    /**
     * Replaced on each createTubeParam call, so it always holds the settings of the latest load.
     */
    private KSTubeParam tubeParam;

    public static TubeVideoFragment newInstance(long id) {
        Bundle args = new Bundle();
        // The id is kept in the arguments Bundle, which Android restores when the fragment is
        // recreated.
        args.putLong(KeyStringDecoder.decode(new byte[]{}, new byte[]{}), id);
        TubeVideoFragment fragment = new TubeVideoFragment();
        track(-123981925938079096L, -2450462185073798095L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fragment.setArguments(args);
        return fragment;
    }

    public static int track(long j, long j2, String str) {
        return -1000693882;
    }

    @Override
    @Nullable
    @NullableValue
    public View onCreateView(@NonNull @NotNullValue LayoutInflater inflater, @Nullable @NullableValue ViewGroup container, @Nullable @NullableValue Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        int x = ResIds.Ids.tube_container;
        track(-7515222290056108555L, -3655290762990343263L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        View childView = view.findViewById(x);
        // If the layout has no tube_container, the padding step is skipped. Otherwise the status
        // bar height is added to the current top padding, so 8 px plus a 24 px status bar gives 32
        // px.
        if (null != childView) {
            // 留出状态栏高度
            childView.setPadding(childView.getPaddingLeft(), childView.getPaddingTop() + DisplayUtils.getStatusBarHeight(view.getContext()), childView.getPaddingRight(), childView.getPaddingBottom());
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        track(-4375939347943211094L, -8327741008169696755L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The page may be missing if loadData never ran or the SDK returned nothing.
        if (tubePage != null) {
            // 销毁内存
            tubePage.destroy();
        }
    }

    @Override
    public int getLayoutId() {
        return ResIds.Layouts.fragment_tube;
    }

    public KSTubeParam createTubeParam() {
        KSTubeParam tubeParam = KSTubeParam.obtain();
        track(-7279872497473201901L, -9068033661764180845L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // User id and user name both come from ModuleRegistrar.sharedKey, so the SDK receives the
        // same value for both.
        this.tubeParam = tubeParam.setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false)
                .setUserId(ModuleRegistrar.sharedKey)
                .setUserName(ModuleRegistrar.sharedKey);
        track(1330989755268538260L, 7990075410578094682L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this.tubeParam;
    }

    /**
     * 处理返回键
     *
     * @return 返回true代表页面未处理back, 反之已处理
     */
    public boolean handleBackPressed() {
        // With no page this returns true, so the caller handles back itself. Otherwise it returns
        // the negation of the page's own onBackPressed result.
        return tubePage == null || !tubePage.onBackPressed();
    }

    @Override
    public void loadData() {
        // Each load calls createTubeParam again and overwrites tubePage. If the SDK returns null,
        // no listeners or child fragment are set, and the container keeps whatever it showed
        // before.
        tubePage = AdSdkManager.getInstance().loadTubePage(
                new KsScene.Builder(getArgumentId()).build(), createTubeParam());
        track(8954359386429465005L, -503115946783840449L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tubePage != null) {
            tubePage.setPageListener(new PageEventListener());
            track(-1068099312816613907L, -6541690108782556450L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tubePage.setVideoListener(new VideoPlayReporter(getArgumentId()));
            // The child fragment is placed only after both listeners are attached, so the page is
            // shown with its listeners already in place.
            replaceChildFragment(ResIds.Ids.tube_container, tubePage.getFragment());
        }
        track(-4301667360047157974L, 3246024423937580905L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
