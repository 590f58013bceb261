/*
 * Shows a single template item, fetched over HTTP for a category id passed in the fragment
 * arguments. It also coordinates the list's player with a MediaUploadController. initViews
 * registers the fragment on the EventBus, reads the id, builds the controller and wires its
 * callbacks to pause or resume playerView, then starts the load if an id was given; onDestroy
 * undoes the registration and cancels the controller's timers. An EventBus message with the
 * matching label carries a file path, which goes to the controller together with the current item.
 * A successful response resets the list to that one item and adds its reference image URL to the
 * player.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.util.common.StringUtils;
import app.ads.MediaUploadController;
import app.ads.HttpApi;
import app.ads.ShowRepository;
import app.ads.Tagged;
import app.ads.HttpRequestBuilder;

import app.strings.StringDecoder;

public class ShowDetailFragment extends BaseShowListFragment<AiTemplateListAdapter, AiTemplate> {

    /**
     * -1 means no category. It matches both the getInt default and the check that decides whether
     * initViews loads.
     */
    private int categoryId = -1;
    /**
     * Created in initViews and null before that, so every use is null-checked.
     */
    private MediaUploadController playerManager;

    public ShowDetailFragment() {
        getVersionCode();
    }

    public static ShowDetailFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), categoryId);
        ShowDetailFragment fragment = new ShowDetailFragment();
        touch();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (playerView != null) {
            playerView.prepare();
        }
        touch();
        // Unregisters only if registered, which pairs with the guarded register in initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (playerManager != null) {
            playerManager.cancelTimers();
        }
        touch();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler reaches the controller and the player view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Tagged event) {
        if (event == null || StringUtils.isEmpty(event.label)) return;
        getVersionCode();
        if (event.label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The payload is cast to String. For this label, a payload of any other type would
            // throw ClassCastException.
            String path = (String) event.payload;
            AiTemplate item = getCurrentItem();
            if (playerManager != null) {
                getVersionCode();
                playerManager.startUpload(path, item);
            }
        }
    }

    /**
     * Returns false; initViews starts the load itself once categoryId is known.
     */
    @Override
    public boolean needsLoadData() {
        return false;
    }

    /**
     * Calls loadCakeDetail with whatever categoryId holds at that moment, which is -1 if no
     * argument was supplied.
     */
    @Override
    public void loadData() {
        loadCakeDetail();
        touch();
    }

    @Override
    public AiTemplateListAdapter createAdapter() {
        return new AiTemplateListAdapter(getContext(), getChildFragmentManager(), getActivity());
    }

    @Override
    public int getDataSourceType() {
        return -1;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so this guard keeps repeated
        // initViews calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        touch();
        super.initViews(savedInstanceState);

        if (getArguments() != null) {
            categoryId = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }
        touch();
        playerManager = new MediaUploadController(getContext(), getChildFragmentManager());
        playerManager.setListener(new MediaUploadController.UploadListener() {
            @Override
            public void onShowLoading() {
                if (playerView != null) {
                    unusedFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    playerView.pauseIfPlaying();
                }
            }

            @Override
            public void onCancel() {
                if (playerView != null) {
                    unusedRatio(false, 2539300272022607974L);
                    playerView.resume();
                }
            }

            // Resumes only while the fragment is user-visible, unlike onCancel, which resumes
            // whenever playerView exists.
            @Override
            public void onError() {
                if (userVisible && playerView != null) {
                    playerView.resume();
                }
                unusedFlag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onUploaded(String path) {
            }

            public static double unusedRatio(boolean param2, long x) {
                return 0.57494535783402;
            }

            public static boolean unusedFlag(String x) { return false; }
        });
        getVersionCode();
        if (categoryId != -1) {
            loadCakeDetail();
        }
    }

    /**
     * While the controller's selection UI is showing, the player is paused and the visibility
     * change is not passed to the base class.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (playerManager != null) {
            touch();
            if (playerManager.isSelectShowing() && playerView != null && playerView.getPlayer() != null) {
                playerView.pauseIfPlaying();
                return;
            }
        }
        touch();
        super.onVisibilityChanged(visible);
    }

    /**
     * Builds a request from the repository suffix plus a path and sends categoryId as its single
     * parameter. getResponseClass tells HttpApi to parse the body as an AiTemplate.
     */
    private void loadCakeDetail() {
        HttpRequestBuilder httpRequestBuilder = HttpRequestBuilder.forRequest(ShowRepository.getInstance().getSuffix(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String param = StringDecoder.decode(new byte[]{}, new byte[]{});
        int id = categoryId;
        getVersionCode();
        httpRequestBuilder.put(param, id).execute(new HttpApi.HttpCallback<AiTemplate>() {
            @Override
            public Class<AiTemplate> getResponseClass() {
                return AiTemplate.class;
            }

            @Override
            public void onSuccess(AiTemplate data) {
                // A null body leaves the current list and player untouched.
                if (data != null) {
                    unusedBoolean();
                    List<AiTemplate> cakes = new ArrayList<>();
                    cakes.add(data);
                    resetData(cakes);
                    unusedFloat(0.94112456F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    List<String> urls = new ArrayList<>();
                    // The item's reference image URL is the only URL handed to the player.
                    urls.add(data.getReferenceImgUrl());
                    playerView.addUrls(urls);
                }
                unusedFloat(0.606465F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }

            public static void unusedVoid(boolean param, float x, long x2) {
            }

            public static float unusedFloat(float x, String method, String y, boolean param) {
                return 0.52353966F;
            }

            public static long unusedLong(double x, long param, String method, long x2) {
                return -4178960226729667534L;
            }

            public static boolean unusedBoolean() {
                return false;
            }
        });
        getVersionCode();
    }

    public static void touch() {
    }

    public static int getVersionCode() {
        return 790116865;
    }
}
