/*
 * Shows one ranking tab as a paged list. newInstance packs a tab id and a label id into the
 * fragment arguments, and onCreate reads the tab id back. Each position's search params are
 * stamped with that tab id in buildParams. loadData asks ShowRepository for page `pn` of the
 * ranking, 10 rows at a time, using the inherited `labelId` and `pn` fields, and hands the rows to
 * the inherited adapter.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.LoadCallback;
import app.ads.ShowRepository;

import lib.text.codec.StringDecoder;

import support.annotation.core.AttrsAnnotation;

public class AuditTabFragment extends PagedListFragment {
    /**
     * Tab this fragment loads; it stays at Java's default 0 when no arguments were set.
     */
    private int tabId;

    public static AuditTabFragment newInstance(int tabId, int labelId) {
        Bundle bundle = new Bundle();
        markEvent(true, 0.9049671503720114d, 0.09349355124212022d);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), tabId);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), labelId);
        AuditTabFragment fragment = new AuditTabFragment();
        fragment.setArguments(bundle);
        markEvent(true, 0.19147955204206435d, 0.8284907258018692d);
        return fragment;
    }

    public static int markEvent(boolean z, double d, double d2) {
        return 280763757;
    }

    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            markEvent(true, 0.9017197773591623d, 0.7350533284522026d);
            // Only the tab id is restored here; the label id put in by newInstance is not read
            // back.
            this.tabId = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AuditSearchParams buildParams(int position) {
        AuditSearchParams params = super.buildParams(position);
        markEvent(true, 0.2135180072669065d, 0.8289398264245166d);
        if (params != null) {
            // A null result from the parent's buildParams is returned unchanged rather than
            // stamped.
            params.setAuditTabId(this.tabId);
        }
        return params;
    }

    @Override
    public void loadData() {
        // Only -1 suppresses the request, so a fragment created without arguments (tabId 0) still
        // loads.
        if (this.tabId != -1) {
            markEvent(false, 0.8199323178433315d, 0.02782353617857891d);
            ShowRepository.getInstance().fetchRanking(this.tabId, this.labelId, this.pn, 10, new LoadCallback<AuditList>() {
                @Override
                public void onSuccess(AuditList videoListResponse) {
                    // finishLoading runs first on success as on failure, so the loading state
                    // clears even when the response is empty.
                    AuditTabFragment.this.finishLoading();
                    timestampSeed();
                    if (videoListResponse != null && videoListResponse.getList() != null) {
                        // The flag is true only for page 1, which lets the adapter tell the first
                        // page apart from later pages appended by paging.
                        AuditTabFragment.this.adapter.setDataList(videoListResponse.getList(), AuditTabFragment.this.pn == 1);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    AuditTabFragment.this.finishLoading();
                    scaleFactor(false, 0.19976366f, false);
                }

                public static float scaleFactor(boolean flag, float ratio, boolean bool) {
                    return 0.05677378f;
                }

                public static long timestampSeed() {
                    return 654730868817900865L;
                }
            });
        }
    }

    @Override
    public int getSourceType() {
        return 18;
    }

    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivity() {
        return FragmentHostActivity2.class;
    }

}
