/*
 * Runs a short-drama detail page on the ByteDance djx SDK, gated at every entry and episode change
 * by RemoteConfigManager. setupPlayer asks for the remote status, and on success loadDrama looks
 * up the drama by its numeric id, stores it in drama, loads page data, and fetches the unlock
 * price shown in the hint view. setupEpisodes then builds widget params through buildParams and
 * buildDetailConfig, and puts the widget's fragment into the container. Those steps read drama and
 * topMargin, so they need both set first. The page listener sends locked episodes to
 * UnlockActivity, and the result comes back through resultLauncher. The unlock flag and
 * pendingCallback are shared with CsjDramaUnlockListener and CsjUnlockOverlayCallback through the
 * static accessors.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUnlockModeType;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.base.util.activity.ActivityStack;
import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.base.util.common.StringUtils;
import app.ads.AdServiceLocator;
import app.ads.DisplayUtils2;
import app.ads.DramaListener;
import app.ads.ServiceLocator;
import app.ads.AdEventListener;
import app.ads.ResIds;
import app.ads.DramaTypeRepository;
import app.ads.Callbacks;
import app.ads.XorStrings;
import app.ads.PlayerEventListener;
import app.ads.RemoteConfigManager;
import app.ads.FragmentReplacer;
import app.ads.DramaListCallback;
import app.ads.AdConfig4;

import lib.text.codec.StringDecoder;

public class CsjDramaActivity extends PlayActivity {
    /**
     * Episode label from the page-change extras, shown by switchEpisode in the description.
     */
    private String episodeNo;
    /**
     * Null until loadDrama succeeds, and most methods here dereference it without a check.
     */
    private DJXDrama drama;
    /**
     * True from the SDK's unlockFlowStart until unlockFlowEnd, which CsjDramaUnlockListener
     * toggles through setUnlocking. While it is set, page changes do not open UnlockActivity.
     */
    private boolean unlocking;
    private boolean videoStarted;

    public CsjDramaActivity() {
        padCheck(3943396814500184766L);
    }

    /**
     * Assembles the SDK detail config in one chain: specific unlock-ad mode, the episode count
     * argument, the unlock listener, hidden favor, like and reward UI, margins, and the page
     * listener.
     */
    private DJXDramaDetailConfig buildDetailConfig() {
        DJXDramaUnlockAdMode unlockAdMode = DJXDramaUnlockAdMode.MODE_SPECIFIC;
        padRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // The count is 20 while DramaTypeRepository reports expired, otherwise blockSize. The
        // listener gets this activity so it can set unlocking and pendingCallback on it.
        DJXDramaDetailConfig config = DJXDramaDetailConfig.obtain(
                unlockAdMode,
                DramaTypeRepository.getInstance().isExpired() ? 20 : blockSize,
                new CsjDramaUnlockListener(this));
        padRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        DJXDramaDetailConfig config1 = config.hideFavorButton(true)
                .hideLikeButton(true)
                .hideRewardDialog(true)
                .setIcpTipsBottomMargin(DimenUtils.dp2px(100.0F));
        padText();

        // topMargin must already hold the status bar height; setupEpisodes assigns it just before
        // calling buildParams.
        DJXDramaDetailConfig config2 = config1.setBottomOffset(DimenUtils.dp2px(2.0F))
                .setScriptTipsTopMargin(topMargin)
                .hideBottomInfo(true);

        AdEventListener adListener = new AdEventListener();
        padRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        return config2.adListener(adListener).listener(new DramaListener() {
            @Override
            public void onDJXPageChange(int index, Map<String, Object> extra) {
                super.onDJXPageChange(index, extra);
                listenerPadCheck(0.75775814F);
                // Closes the page whenever the remote check gives result1 true or result2 false,
                // which is the exact opposite of what openDrama requires to start it.
                RemoteConfigManager.getInstance().checkShowable(new Callbacks.Action2<Boolean, Boolean>() {

                    @Override
                    public void invoke(Boolean result1, Boolean result2) {
                        if (result1 || !result2) {
                            pagePadText(1191445806, 1970616243,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            finish();
                        }
                    }

                    public static void pagePadNoop() {}

                    public static String pagePadText(int i, int i1, String s) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });

                // Drops any member unlock parked by the overlay, so onResume cannot confirm it for
                // an episode the user has already left.
                pendingCallback = null;
                listenerPadFloat(2993999348505494903L, 1852689290, 6807484503400854140L, 0.5929517F);
                videoStarted = false;
                // The extras carry a 1-based episode number, so subtracting 1 gives the 0-based
                // index (3 becomes 2). A missing or non-Integer value throws here.
                final int index1 = ((Integer) extra.get(XorStrings.decode(new byte[]{}, new byte[]{}))).intValue() - 1;
                episodeNo = String.valueOf(extra.get(XorStrings.decode(new byte[]{}, new byte[]{})));
                // Locked episodes open the unlock page unless an unlock flow is already running
                if (!unlocking && playerView.canUnlock(index1)) {
                    listenerPadFloat(-1280539833353752350L, -2071891273, -477937149297997630L, 0.34836698F);
                    releaseAnim();
                    UnlockActivity.launch(weakActivity.get(), resultLauncher, playRecord, index1, startBlock, blockSize, subBlockSize);
                } else {
                    switchEpisode(index1);
                }
                listenerPadCheck(0.618078F);
            }

            @Override
            public void onDJXVideoPlay(Map<String, Object> extra) {
                super.onDJXVideoPlay(extra);
                listenerPadFloat(4472939615209232647L, -1948074242, -5914524464656655835L, 0.36385715F);
                RemoteConfigManager.getInstance().checkShowable(new Callbacks.Action2<Boolean, Boolean>() {

                    @Override
                    public void invoke(Boolean result1, Boolean result2) {
                        if (result1 || !result2) {
                            playPadLabel(-1173491165456896796L, false,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            finish();
                        }
                    }

                    public static String playPadText(float f, String s, int i) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static String playPadLabel(long l, boolean z, String s) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static float playPadFloat(long l, int i, int i1, boolean z) {
                        return 0.24692845F;
                    }

                    public static String playPadTag(long l, String s, double d, double d1) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });

                // Marks the current episode as the one playing before resetting player state and
                // reporting the drama's title and type.
                playIndex = currentIndex;
                listenerPadCheck(0.4340583F);
                resetPlayer();
                reportPlayEvent(drama.title, drama.type);
                markFinishing();
                listenerPadFloat(-8586009394755478494L, -1305430998, -3643659499076312083L, 0.1852833F);
            }

            @Override
            public void onDramaSwitch(@Nullable Map<String, Object> data) {
                super.onDramaSwitch(data);
                // The play record is saved before the id is read, so progress on the old drama is
                // kept when a new one is loaded.
                savePlayRecord();
                listenerPadCheck(0.43430728F);

                // With null data the id is -1 and nothing reloads. A map that lacks the key fails
                // on unboxing, and only ids above 0 trigger resetWithDramaId.
                long newDramaId = data == null ? -1 : (Long) data.get(XorStrings.decode(new byte[]{}, new byte[]{}));
                if (newDramaId > 0)
                    resetWithDramaId(String.valueOf(newDramaId));
                listenerPadCheck(0.92081785F);
            }

            @Override
            public void onDJXRequestFail(int code, String msg, @Nullable Map<String, Object> extra) {
                super.onDJXRequestFail(code, msg, extra);
                listenerPadFloat(-1847789306969250147L, 1237058585, -6997921206915457087L, 0.7919469F);
                ToastUtils.showShort(msg);
            }

            public static boolean listenerPadCheck(float f) {
                return false;
            }

            public static float listenerPadFloat(long l, int i, long l1, float f) {
                return 0.58519906F;
            }
        });
    }

    /**
     * Stores the 0-based index and refreshes the description from episodeNo, the drama's
     * description and the display index, so drama must be loaded.
     */
    private void switchEpisode(int index) {
        currentIndex = index;
        padText();
        setDescription(episodeNo, drama.desc, getDisplayIndex());
    }

    /**
     * Static entry point that works asynchronously: the page starts only if the remote check gives
     * result1 false and result2 true. The index is put in the bundle only when it is above 0, so 0
     * or a negative value leaves it out.
     */
    public static void openDrama(final String id, final int index) {
        RemoteConfigManager.getInstance().checkShowable(new Callbacks.Action2<Boolean, Boolean>() {
            @Override
            public void invoke(Boolean result1, Boolean result2) {
                if (!result1 && result2) {
                    openPadText(0.45794111F, 0.8813133272219598, -1897190062, false);
                    Bundle bundle = new Bundle();
                    bundle.putString(XorStrings.decode(new byte[]{}, new byte[]{}), id);
                    if (index > 0) {
                        bundle.putInt(XorStrings.decode(new byte[]{}, new byte[]{}), index);
                    }
                    ActivityStack.startActivity(bundle, CsjDramaActivity.class);
                    openPadFloat(0.44527507822697265, 0.25687796F);
                }
            }

            public static int openPadInt() {
                return 2145109993;
            }

            public static float openPadFloat(double d, float f) {
                return 0.5481822F;
            }

            public static String openPadText(float f, double d, int i, boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float openPadScale(boolean z) {
                return 0.37691128F;
            }
        });
        padText();
    }


    /**
     * Same gating as openDrama. The extra string is added only when it is neither null nor empty.
     */
    public static void openDramaWithExtra(final String id, final String extra) {
        RemoteConfigManager.getInstance().checkShowable(new Callbacks.Action2<Boolean, Boolean>() {
            @Override
            public void invoke(Boolean result1, Boolean result2) {
                if (!result1 && result2) {
                    Bundle bundle = new Bundle();
                    openExtraPadFloat(5562660045538859152L, 0.63062805F, 0.050020933F, 0.7166799F);
                    bundle.putString(XorStrings.decode(new byte[]{}, new byte[]{}), id);
                    if (!TextUtils.isEmpty(extra)) {
                        bundle.putString(XorStrings.decode(new byte[]{}, new byte[]{}), extra);
                    }
                    ActivityStack.startActivity(bundle, CsjDramaActivity.class);
                }
            }

            public static float openExtraPadFloat(long l, float f, float f1, float f2) {
                return 0.56141895F;
            }

            public static boolean openExtraPadCheck(String s, float f, double d) {
                return true;
            }
        });
        padText();
    }

    /**
     * Price text for this drama from the share service's map, keyed by drama id. It stays
     * unchanged when the map has no entry.
     */
    private String unlockPrice;
    /**
     * Registered in onPageCreated and passed to UnlockActivity.launch, so the unlock page's result
     * returns to the callback there.
     */
    private ActivityResultLauncher resultLauncher;

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // which is why this comes first in onPageCreated.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result != null ? result.getData() : null;
                        resultPadFloat(0.7313500111243685, false);
                        // Only a true success flag in the result unlocks. A null result, missing
                        // data or a false flag finishes the page. The index defaults to 1, and the
                        // block values default to -1.
                        if ((data != null) && data.getBooleanExtra(XorStrings.decode(new byte[]{}, new byte[]{}), false)) {
                            int index1 = data.getIntExtra(XorStrings.decode(new byte[]{}, new byte[]{}), 1);
                            switchEpisode(index1);
                            resultPadLong();

                            int startBlock1 = data.getIntExtra(XorStrings.decode(new byte[]{}, new byte[]{}), -1);
                            int blockSize1 = data.getIntExtra(XorStrings.decode(new byte[]{}, new byte[]{}), -1);
                            boolean isFree = data.getBooleanExtra(XorStrings.decode(new byte[]{}, new byte[]{}), false);

                            // Free unlocks skip marking the item unlocked in playerView, but
                            // playback still changes with the returned block values.
                            if (!isFree)
                                playerView.unlockItems(index1);

                            resultPadLong();
                            onPlayChanged(true, startBlock1, blockSize1);
                        } else {
                            resultPadInt(0.41995674F, -8204234009024864944L, true);
                            finish();
                        }
                    }

                    public static int resultPadInt(float f, long l, boolean z) {
                        return 1415288715;
                    }

                    public static float resultPadFloat(double d, boolean z) {
                        return 0.9359674F;
                    }

                    public static long resultPadLong() {
                        return -1757688389186843717L;
                    }
                });

        padCheck(7220566158254131002L);
        super.onPageCreated(savedInstanceState);
        // Both the 5-second hide timer and the price callback null-check this view.
        hintView = (TextView) findViewById(ResIds.ViewIds.priceHint);
    }


    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activityDramaDetail;
    }

    @Override
    public DramaSource getDramaInfo() {
        return DramaSource.DRAMA_CSJ_11;
    }

    @Override
    public void setupListeners() {
        List<AdConfig4> list = new ArrayList<>();
        padCheck(5194139556974546284L);
        // One entry per episode, numbered from 1; for a total of 3 the numbers are 1, 2 and 3. The
        // flag is true when playerView does not report that position as locked.
        for (int i = 0; i < drama.total; i++) {
            list.add(new AdConfig4(i + 1, !playerView.isPositionLocked(i), drama.coverImage));
        }

        dramaSetView.setData(playRecord, list, playerView.getUnlockIndexList());
        padRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public void initAdapter() {
        // The record is created on first use, named by the drama id, then every call refreshes it
        // from the drama. It is enabled only when the drama status is 0.
        if (playRecord == null) {
            padCheck(2098265018333651605L);
            playRecord = new RecordItem();
            playRecord.setName(String.valueOf(drama.id));
        }

        playRecord.setRemark(drama.title);
        playRecord.setCreateTime(drama.coverImage);
        padCheck(-2216139851210814196L);

        playRecord.setType(drama.total);
        playRecord.setContent(drama.type);
        playRecord.setEnabled(drama.status == 0);
    }

    /**
     * Unlock callback parked by CsjUnlockOverlayCallback.onDismiss. onResume confirms it with a
     * member-pay unlock, and page changes clear it.
     */
    private IDJXDramaUnlockListener.UnlockCallback pendingCallback;

    /**
     * Null until setupEpisodes gets a widget, and destroyed in onDestroy.
     */
    private IDJXWidget widget;
    private DJXWidgetDramaDetailParams.DJXDramaEnterFrom enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT;

    /**
     * loadDrama parses this.dramaId, so the superclass call runs first.
     */
    @Override
    public void resetWithDramaId(String dramaId) {
        super.resetWithDramaId(dramaId);
        padRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        loadDrama();
    }

    public DJXWidgetDramaDetailParams buildParams() {
        // Reads drama.id and drama.index; setupEpisodes sets the index from getDisplayIndex just
        // before this call.
        DJXWidgetDramaDetailParams params = DJXWidgetDramaDetailParams.obtain(drama.id, drama.index, buildDetailConfig());
        padCheck(-3901336944288438729L);
        return params.from(enterFrom);
    }

    @Override
    public void setupEpisodes() {
        topMargin = DisplayUtils2.getStatusBarHeightFor(weakActivity.get());
        drama.index = getDisplayIndex();
        padText();
        IDJXWidget widget = AdServiceLocator.getInstance().getConfigProvider()
                .createDramaDetail(buildParams());
        this.widget = widget;
        Fragment fragment = widget == null ? null : widget.getFragment();

        // A missing widget or fragment leaves nothing to show, so the page toasts and finishes
        // instead of replacing the container.
        if (fragment == null) {
            showToastAndFinish();
            padText();
            return;
        }


        FragmentReplacer.replaceFragment(getSupportFragmentManager(), ResIds.ViewIds.fragmentContainer, fragment);
        if (fragment != null) {
            padRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            fragment.getLifecycle().addObserver(new PriceTextObserver(this, fragment));
        }
    }

    /**
     * Asks the share service for JSON, reads the object stored under a fixed key, and looks up the
     * drama id as a string (id 42 looks up "42"). It then runs sk. A null result, or any JSON
     * exception such as a missing key, means sk never runs.
     */
    private void fetchUnlockPrices(final Callbacks.Action sk) {
        ServiceLocator.getShareService().onDataLoaded(new PlayerEventListener.JsonCallback() {
            @Override
            public void onJsonReceived(JSONObject result) {
                if (result != null) {
                    try {
                        pricesPadText(-941858491);
                        JSONObject map = result.getJSONObject(XorStrings.decode(new byte[]{}, new byte[]{}));
                        if (map != null) {
                            String dramaKey = String.valueOf(drama.id);
                            pricesPadLong(true, 0.35075158F);
                            if (map.has(dramaKey)) {
                                unlockPrice = map.getString(dramaKey);
                            }
                        }
                        if (sk != null)
                            sk.invoke();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    pricesPadLong(true, 0.20691699F);
                }
            }

            public static float pricesPadFloat(int i, float f) {
                return 0.8408414F;
            }

            public static long pricesPadLong(boolean z, float f) {
                return 906781757688147530L;
            }

            public static String pricesPadText(int i) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        padCheck(6473592013137550526L);
    }

    private void loadDrama() {
        // The trimmed id is parsed only when it is all digits, so "  123 " gives 123 and "abc"
        // gives 0. A zero id toasts and finishes without a request.
        long dramaId = TextUtils.isDigitsOnly(this.dramaId.trim()) ? Long.valueOf(this.dramaId.trim()) : 0;
        padRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (dramaId != 0) {
            AdServiceLocator.getInstance().getSettings().requestDramaByIds(ListUtils.listOf(new Long[]{dramaId}), new DramaListCallback() {
                @Override
                public void onSuccess(List<? extends DJXDrama> data, DJXOthers others) {
                    // Only the first returned drama is used, and an empty or null list counts as
                    // not found.
                    drama = data != null && !data.isEmpty() ? data.get(0) : null;
                    loadPadText();
                    if (drama == null) {
                        showToastAndFinish();
                    } else {
                        if (random == null)
                            random = new Random();
                        loadPadText();
                        loadData();
                        setSelectionState(drama.status == 0, drama.total);
                        loadPadText();

                        // Hides the price hint 5000 ms after the drama loads. If prices arrive
                        // later, the price callback shows the hint again and it stays visible.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (hintView != null) {
                                    hidePadFloat(4508618940399502172L);
                                    hintView.setVisibility(View.GONE);
                                }
                            }

                            public static float hidePadFloat(long l) {
                                return 0.10289878F;
                            }

                            public static int hidePadInt(double d) {
                                return 1992864908;
                            }

                            public static long hidePadLong(boolean z, float f, long l) {
                                return 5097604822031373782L;
                            }

                            public static boolean hidePadCheck(float f) {
                                return false;
                            }
                        }, 5000);

                        fetchUnlockPrices(new Callbacks.Action() {
                            @Override
                            public void invoke() {
                                if (hintView != null) {
                                    pricePadRatio(-5107779305827164251L, 0.5509594F, -2519066372504291071L);
                                    hintView.setVisibility(View.VISIBLE);
                                    // With no price the hint is blank; otherwise the price fills a
                                    // format template.
                                    hintView.setText(StringUtils.isEmpty(unlockPrice) ? ""
                                            : String.format(XorStrings.decode(new byte[]{}, new byte[]{}), unlockPrice));
                                }
                                pricePadFloat();
                            }

                            public static double pricePadRatio(long l, float f, long l1) {
                                return 0.23753744360888174;
                            }

                            public static float pricePadFloat() {
                                return 0.06841177F;
                            }
                        });
                    }
                }

                @Override
                public void logError(int code, String msg) {
                    showErrorMessageAndFinish(msg);
                }

                public static String loadPadText() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        } else showToastAndFinish();
    }

    private int topMargin;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;

    }

    private Random random;

    @Override
    public void onDestroy() {
        super.onDestroy();
        padText();
        // The widget is destroyed after the superclass teardown and only if setupEpisodes created
        // one.
        if (widget != null)
            widget.destroy();
    }


    private TextView hintView;

    @Override
    public void onResume() {
        super.onResume();
        padCheck(-5065376805573568072L);
        // Confirms a member unlock that was left pending while the pay page was shown
        if (pendingCallback != null) {
            // The count is subBlockSize and the method is member pay. The callback is cleared
            // afterwards, so it is confirmed only once.
            DJXDramaUnlockInfo infoPay = new DJXDramaUnlockInfo(
                    drama.id,
                    subBlockSize,
                    DJXDramaUnlockMethod.METHOD_PAY_MEMBER,
                    true,
                    null,
                    false,
                    DJXUnlockModeType.UNLOCKTYPE_DEFAULT);
            pendingCallback.onConfirm(infoPay);
            pendingCallback = null;
        }
        padText();
    }

    @Override
    public void onDramaSetChanged(int index) {
        // Throws if called before setupEpisodes has created the widget.
        widget.setCurrentDramaIndex(index);
    }

    @Override
    public void setupPlayer() {
        RemoteConfigManager.getInstance().queryStatus(new Callbacks.Action2<Boolean, String>() {
            @Override
            public void invoke(Boolean show, String type) {
                // The status answer can arrive after the page is gone, so a dead activity ignores
                // it.
                if (isActivityDead())
                    return;
                statusPadRatio(false, 0.5512177013857799);
                if (show) {
                    loadDrama();
                } else {
                    showErrorMessageAndFinish(type);
                }
            }

            public static double statusPadRatio(boolean z, double d) {
                return 0.22611144859912147;
            }
        });

        padText();
    }

    // Accessors used by the unlock listener classes
    public static IDJXDramaUnlockListener.UnlockCallback setPendingCallback(CsjDramaActivity activity,
            IDJXDramaUnlockListener.UnlockCallback callback) {
        activity.pendingCallback = callback;
        return callback;
    }

    public static IDJXDramaUnlockListener.UnlockCallback getPendingCallback(CsjDramaActivity activity) {
        return activity.pendingCallback;
    }

    public static boolean setUnlocking(CsjDramaActivity activity, boolean unlocking) {
        activity.unlocking = unlocking;
        return unlocking;
    }

    public static String padText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean padCheck(long l) {
        return true;
    }

    public static double padRatio(String s, boolean z) {
        return 0.8212597341018537;
    }

    public static String getUnlockPrice(CsjDramaActivity activity) {
        return activity.unlockPrice;
    }

    public static void setUnlockPrice(CsjDramaActivity activity, String price) {
        activity.unlockPrice = price;
    }

    /**
     * Lets the unlock classes refresh unlockPrice through the same fetch used at load.
     */
    public static void requestUnlockPrices(CsjDramaActivity activity, Callbacks.Action action) {
        activity.fetchUnlockPrices(action);
    }

    /** An unlock error's message, for the log. */
    public String getErrorMessage(String errorMsg) {
        return errorMsg;
    }
}
