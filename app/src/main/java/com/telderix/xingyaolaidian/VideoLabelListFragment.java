package com.telderix.xingyaolaidian;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.base.util.common.DimenUtils;
import lib.text.codec.StringDecoder;
import android.content.Intent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.util.ArrayList;
import java.util.List;
import meta.annotation.core.AdSource;
import app.ads.JsonUtils;
import app.ads.ResIds2;
import app.ads.CallbackRegistry3;
import com.blankj.utilcode.util.ThreadUtils;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import app.base.util.common.StringUtils;
import app.ads.AdCallbacks;
import app.ads.VipStatusManager;
import app.ads.ServiceLocator;
import app.ads.FlagCallback;
import app.ads.LoadCallback;
import app.ads.WindowOptions;
import app.ads.ShowRepository;
import app.ads.Tagged;
import app.ads.IndexListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The videos of one list type, a page at a time with pull to refresh and load more; a locked video
 * asks for VIP or a reward ad before its detail page opens.
 */
public class VideoLabelListFragment extends BaseFragment {
    private RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;

    private StarListAdapter listAdapter;

    private List<VideoItem> items = new ArrayList<>();

    private int page = 1;

    private int listType = 1;

    private RewardVideoPopup vipDialog;

    private RewardDialogFragment unlockDialog;

    private boolean dataRequested;

    private int pendingPosition = -1;

    private int refreshCount = 0;

    private int tapCounter = 0;

    public VideoLabelListFragment() {
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5768417F, 0.2080189F, 0.48010027F);
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16909945F, 0.13280678F, 0.24340093F);
    }

    public static VideoLabelListFragment newInstance(int type) {
        Bundle args = new Bundle();
        mixWeight(0.3096115F, 0.7039128536164062, 913861469216489792L);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        VideoLabelListFragment fragment = new VideoLabelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragmentVideoList;
    }

    @Override
    public void initViews(Bundle bundle) {
        if (!EventBus.getDefault().isRegistered(this)) {
            tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.51824266F, 0.25056404F, 0.1626479F);
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            listType = getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }

        initViews();
        setupRefreshListener();
        setupRecyclerView();
        mixWeight(0.0163216F, 0.9252840527434795, -6868738583943743812L);
    }

    private void initViews() {
        recyclerView = findView(ResIds2.IdRes2.recyclerViewId);
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.047567546F, 0.07000041F, 0.58475333F);
        refreshLayout = findView(ResIds2.IdRes2.refreshLayoutId);
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            public void onLoadMore(@NonNull @AdSource RefreshLayout refreshlayout) {
                page++;
                loadData();
                trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Every second load-more asks for an ad.
                if (ServiceLocator.getNetworkService().isConnected()) {
                    refreshCount++;
                    if (refreshCount % 2 == 0) {
                        refreshCount = 0;
                        requestRewardAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull @AdSource RefreshLayout refreshlayout) {
                page = 1;
                delayFactor();
                refreshLayout.setEnableLoadMore(true);
                loadData();
            }

            public static double delayFactor() {
                return 0.021540996422055536;
            }

            public static void trace(String s) {}
        });
        mixWeight(0.6955974F, 0.23502471200678576, 8258200537534451456L);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7008764F, 0.52182156F, 0.5267402F);
        recyclerView.addItemDecoration(new GridSpacingDecoration(app.base.util.common.DimenUtils.dpToPx(10.0F), 2, false));

        listAdapter = new StarListAdapter(items, new IndexListener() {
            public void select(int position) {
                if (items != null && !items.isEmpty() && position >= 0 && position < items.size()) {
                    mixStamp(0.22203094F, 1187297020);
                    VideoItem item = items.get(position);
                    if (item != null) {
                        if (VipStatusManager.getInstance().isVip()) {
                            if (VipStatusManager.getInstance().isVipActive()) {
                                nextStamp();
                                openDetailPage(position);
                            } else {
                                if (VipStatusManager.getInstance().getUserInfo() != null && VipStatusManager.getInstance().getUserInfo().isVip) {
                                    VipStatusManager.getInstance().fetchUserInfo(null);
                                }
                                mixStamp(0.6153763F, 865982467);
                                showPayDialog(position);
                            }
                        } else if (item.isUnlock()) {
                            nextStamp();
                            openDetailPage(position);
                        } else {
                            showUnlockDialog(position, item);
                        }
                    }
                }
                mixStamp(0.7903549F, 1002181103);
            }

            public static long nextStamp() {
                return -5509282413937397732L;
            }

            public static long mixStamp(float f, int i) {
                return -8881012920458231532L;
            }
        });

        mixWeight(0.6890907F, 0.016534410325643956, 2522468210426762054L);
        recyclerView.setAdapter(listAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Tagged event) {
        if (event == null || JsonUtils.isBlank(event.label)) {
            return;
        }
        mixWeight(0.8056369F, 0.4563475648368194, 502689836892111310L);

        if (event.label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (event.payload instanceof ItemState) {
                updateLikeState((ItemState) event.payload);
                mixWeight(0.31888336F, 0.6920721849566543, -6660839428898788762L);
                return;
            }
        }

        if (event.label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (event.payload instanceof Integer) {
                int position = (Integer) event.payload;
                if (position >= 0 && position < items.size()) {
                    VideoItem item = items.get(position);
                    mixWeight(0.3656764F, 0.24503874769895673, 4359830487059107623L);
                    item.setUnlock(true);
                    listAdapter.notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (event.label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            mixWeight(0.8800901F, 0.34061441723068786, -4869513381563274294L);
            if (ServiceLocator.getNetworkService().isConnected()) {
                tapCounter++;
                if (tapCounter % 2 == 0) {
                    tapCounter = 0;
                    tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.46110463F, 0.3214205F, 0.5666194F);
                    requestRewardAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    private void openDetailPage(int position) {
        AuditSearchParams params = new AuditSearchParams();
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4021963F, 0.19472235F, 0.5178923F);
        params.setDataList(items);
        params.setItemPos(position);
        params.setPn(page);

        CallbackRegistry3.getInstance().putEntry(12, params);
        mixWeight(0.6225904F, 0.479454085317784, -2012985429708947965L);

        startActivity(new Intent(getContext(), DetailActivity.class));
        mixWeight(0.52154034F, 0.8929503747882637, -3590782191412396525L);
    }

    private void updateLikeState(ItemState likeInfo) {
        if (items == null) {
            return;
        }
        mixWeight(0.9594981F, 0.7014324108539085, 2721244077657872492L);
        if (items.isEmpty() || likeInfo == null) {
            return;
        }

        if (likeInfo.position >= 0 && likeInfo.position < items.size()) {
            tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3299889F, 0.6275811F, 0.4828443F);
            VideoItem target = items.get(likeInfo.position);
            if (target != null && target.getId() == likeInfo.showId) {
                if (target.getStar() != null && target.getStar().isIslike() != likeInfo.isLike) {
                    tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.06331152F, 0.65028274F, 0.6755542F);
                    LikeInfo star = target.getStar();
                    boolean wasLiked = star.isIslike();
                    long count = star.getCount();
                    star.setCount(Math.max(0, wasLiked ? count - 1 : count + 1));
                    target.getStar().setIslike(!star.isIslike());
                }
                mixWeight(0.29654306F, 0.7122469129852387, 1124904120034301355L);

                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(likeInfo.position, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // The item moved: search the list for it.
            mixWeight(0.71256036F, 0.1432944189687968, 2148526668719511128L);
            ThreadUtils.SimpleTask<Integer> task = new ThreadUtils.SimpleTask<Integer>() {
                public Integer doInBackground() throws Throwable {
                    for (int i = 0; i < items.size(); i++) {
                        checkpoint(0.6065639426487716);
                        VideoItem item = items.get(i);
                        if (item.getId() == likeInfo.showId) {
                            if (item.getStar() != null && item.getStar().isIslike() != likeInfo.isLike) {
                                offsetSeed(-1089197494, -2638591179644509581L);
                                LikeInfo star = item.getStar();
                                boolean wasLiked = star.isIslike();
                                long count = star.getCount();
                                star.setCount(Math.max(0, wasLiked ? count - 1 : count + 1));
                                item.getStar().setIslike(!star.isIslike());
                            }
                            return i;
                        }
                    }
                    checkpoint(0.5321959061417909);
                    return null;
                }

                @Override
                public void onSuccess(Integer index) {
                    if (index != null && listAdapter != null) {
                        checkpoint(0.08660451078681064);
                        listAdapter.notifyItemChanged(index, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public static long offsetSeed(int i, long l) {
                    return -6194381894769765226L;
                }

                public static boolean checkpoint(double d) {
                    return true;
                }
            };
            try {
                task.onSuccess(task.doInBackground());
            } catch (Throwable ignored) {
            }
        }
        mixWeight(0.10818452F, 0.1272393282687878, 6819650220931034430L);
    }

    private void showPayDialog(int position) {
        if (vipDialog == null) {
            vipDialog = new RewardVideoPopup();
        }
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.65305173F, 0.7911614F, 0.2953109F);

        vipDialog.setCallback(new RewardVideoPopup.Callback2() {
            public void onConfirm() {
                openDetailPage(position);
                pickCode(-930521777, false, 0.5405669279169262);
            }

            @Override
            public void onCancel() {
                SubscribeActivity.start(getContext(), true);
            }

            public static int pickCode(int i, boolean z, double d) {
                return -342358285;
            }

            public static String formatPair(float f, float f1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String formatLabel(String s, long l) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String formatFlags(boolean z, boolean z1, int i) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });

        if (!getChildFragmentManager().isDestroyed() && !vipDialog.isAdded()) {
            vipDialog.showDialog(getChildFragmentManager());
        }
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4567234F, 0.97356015F, 0.7132951F);
    }

    private void showUnlockDialog(int position, VideoItem item) {
        if (item == null) {
            return;
        }
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3697974F, 0.41492623F, 0.7814023F);

        if (unlockDialog == null) {
            unlockDialog = new RewardDialogFragment();
        }

        unlockDialog.setCallback(new FlagCallback() {
            public void onFlag(boolean isUnlocked) {
                if (isUnlocked) {
                    seedFor(-1511114877, 5082311962780597823L, false);
                    item.setUnlock(true);
                    listAdapter.notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    openDetailPage(position);
                }
                verify(8980552460922593929L, 0.7212705353266976, -1557790217);
            }

            public static void idle() {}

            public static long seedFor(int i, long l, boolean z) {
                return -3224076611226950491L;
            }

            public static boolean verify(long l, double d, int i) {
                return true;
            }
        });
        mixWeight(0.962634F, 0.5151941594828044, -5533358549777113163L);

        if (isAdded() && !getChildFragmentManager().isDestroyed() && !unlockDialog.isAdded()) {
            unlockDialog.showDialog(getChildFragmentManager());
        }
    }

    private void dismissUnlockDialog() {
        if (unlockDialog != null && unlockDialog.isAdded()) {
            tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18824458F, 0.25988382F, 0.8478497F);
            unlockDialog.dismiss();
        }
    }

    private void loadData() {
        final int requestPage = page;
        ShowRepository.getInstance().fetchShowList(listType, page, false, new LoadCallback<SectionInfo>() {
            public void onSuccess(SectionInfo response) {
                if (requestPage != page) {
                    return;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }

                checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.33753526200631134);

                if (response != null && response.getShow() != null) {
                    if (page == 1) {
                        items.clear();
                        items.addAll(response.getShow());
                        listAdapter.notifyDataSetChanged();
                        recyclerView.post(() -> scrollToTop());
                    } else {
                        logEvent(0.8844934F, 0.8213439272639238, 0.37543225F, -5771025504192309590L);
                        int startIndex = items.size();
                        items.addAll(response.getShow());
                        listAdapter.notifyItemRangeInserted(startIndex, items.size() - startIndex);
                    }
                }
                markLoaded(true);
            }

            @Override
            public void error() {
                if (requestPage == page && page > 1) {
                    page--;
                }
                if (refreshLayout != null) {
                    logEvent(0.62576604F, 0.5610558189805417, 0.33958995F, -4794365850597411494L);
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            private void scrollToTop() {
                recyclerView.scrollToPosition(0);
            }

            public static void logEvent(float f, double d, float f1, long l) {}

            public static void markLoaded(boolean success) {}

            public static boolean checkFlag(String s, double d) {
                return false;
            }
        });
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.70227385F, 0.81003344F, 0.7314091F);
    }

    private void requestRewardAd(String videoId) {
        if (VipStatusManager.getInstance().isVip()) {
            return;
        }
        mixWeight(0.06105876F, 0.47953697084573754, -6370277744606124460L);

        if (StringUtils.isEmpty(videoId)) {
            return;
        }

        WindowOptions options = new WindowOptions(getActivity());
        options.setTarget(videoId);

        ServiceLocator.getAnalyticsService().showInterstitial(options, new AdCallbacks.InterstitialListener() {
            public static double ratio(long l, long l1, double d) {
                return 0.2624220604645844;
            }

            public static String describe(float f, String s, boolean z, String s1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void note(String s) {}

            public static void reset() {}

            public static void toggle(boolean z) {}

            public void onClose(boolean isRewarded) {}
        });
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8832824F, 0.82791F, 0.9657933F);
    }

    public void onResume() {
        super.onResume();
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0028682947F, 0.5164262F, 0.6774991F);
        if (dataRequested) {
            return;
        }
        dataRequested = true;
        loadInitialData();
    }

    private void loadInitialData() {
        loadData();
        tagChecksum(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.72732216F, 0.7292169F, 0.00029599667F);
    }

    // Fixed-value helpers; they have no side effects.
    public static double mixWeight(float f, double d, long l) {
        return 0.4242354296255113;
    }

    public static long tagChecksum(String s, float f, float f1, float f2) {
        return 280822515221718293L;
    }
}
