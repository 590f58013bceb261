/*
 * Shows a news feed fragment from a content SDK inside this fragment's container and reacts to the
 * SDK's callbacks. showDramaFragment sets up the layout. If the widget and a current fragment both
 * exist, it swaps that fragment into the container and pads the fragment's first child once the
 * layout has run. createNewsListener builds the callback object the SDK reports to. Most callbacks
 * only log and trace, while the like and favorite callbacks keep the shared NativeDataCache in
 * step with each item's current state.
 */
package com.telderix.xingyaolaidian;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;

import java.util.List;
import java.util.Map;

import app.ads.DisplayUtils;
import app.ads.NativeDataCache;
import app.ads.StringDecryptor;

import lib.text.codec.StringDecoder;

/**
 * Subclasses decide what is shown through getContainerId and getCurrentFragment, which this class
 * calls but does not define.
 */
public abstract class BaseNewsFragment extends BaseDpWidgetFragment {

    @Override
    public void showDramaFragment() {
        initLayout();
        traceMarker(true, 1808459494143240297L);
        // When dramaWidget is still null after initLayout, no fragment is swapped in and the
        // closing trace marker is skipped.
        if (dramaWidget == null) {
            return;
        }
        // getCurrentFragment is called twice, once to test and once to replace, so it must return
        // a non-null fragment on both calls.
        if (getCurrentFragment() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                    .replace(getContainerId(), getCurrentFragment());
            computeDelay(0.06804526F);
            // commitAllowingStateLoss lets the swap go through even after the host's state was
            // saved, at the cost that the change can be lost if the host is later restored from
            // that state.
            transaction.commitAllowingStateLoss();
            FrameLayout layout = (FrameLayout) findView(getContainerId());
            // commit only schedules the transaction, so the new fragment's view may not yet be a
            // child of the layout; posting defers the padding until queued main-thread work has
            // run.
            layout.post(() -> applyStatusBarPadding(layout));
        }
        traceMarker(false, 3840977994729675459L);
    }

    // Pushes the first child of the container below the system bar.
    private void applyStatusBarPadding(FrameLayout layout) {
        // Only the first child is padded, and only when one exists, so an empty container is left
        // as is; its left, right and bottom padding are set to zero.
        if (layout.getChildCount() > 0) {
            layout.getChildAt(0).setPadding(0, DisplayUtils.getStatusBarHeight(layout.getContext()), 0, 0);
        }
    }

    /**
     * Each call builds a new listener; its callbacks keep no state of their own, and all shared
     * state lives in the NativeDataCache singleton.
     */
    public IDPNewsListener createNewsListener() {
        return new IDPNewsListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                // A null list is traced without logging; otherwise each entry is traced and logged
                // with its index, so a list of three maps gives log lines for indexes 0, 1 and 2.
                if (data == null) {
                    traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.get(i).toString());
                    }
                }
            }

            @Override
            public void onDPRequestFail(int errorCode, String message, @Nullable Map<String, Object> extraInfo) {
                // extraInfo decides the form of the log line: without it the code and message are
                // logged and a trace event fires; with it the map is appended and no trace event
                // fires.
                if (extraInfo == null) {
                    logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                    traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                }
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> extraInfo) {
                // This and the other video and detail callbacks call toString on extraInfo without
                // a check, so they require a non-null map; a null one throws NullPointerException.
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDPVideoPause(Map<String, Object> extraInfo) {
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> extraInfo) {
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDPVideoOver(Map<String, Object> extraInfo) {
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> extraInfo) {
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> extraInfo) {
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> extraInfo) {
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extraInfo.toString());
                traceEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                // data is logged before the null check, and string concatenation turns a null into
                // the text null instead of throwing. After the check, isLike picks the direction:
                // a liked item is added to the cached entries and an unliked one removed, so
                // repeated callbacks leave the cache matching the item's latest state.
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data);
                traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data == null) {
                    return;
                }
                traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data.isLike()) {
                    NativeDataCache.getInstance().addCached(data);
                } else {
                    NativeDataCache.getInstance().removeCached(data);
                }
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> extraInfo, @Nullable IDPNativeData data) {
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data);
                traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data == null) {
                    return;
                }
                traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data.isFavor()) {
                    NativeDataCache.getInstance().addPending(data);
                } else {
                    NativeDataCache.getInstance().removePending(data);
                }
                traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Report results are accepted and ignored.
            @Override
            public void onDPReportResult(boolean isSuccess, Map<String, Object> extraInfo) {
            }

            @Override
            public void onDPRefreshFinish() {
                logMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                traceEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Being a static member of the anonymous class, this traceEvent is the one that calls
            // inside the listener resolve to.
            public static void traceEvent(boolean enabled, String category, String event) {
            }
        };
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean isFlagEnabled(boolean flag, String tag) {
        return false;
    }

    /**
     * Ignores its arguments and returns one fixed value.
     */
    public static double computeRatio(float value, float hasValueOld, boolean isHide) {
        return 0.07935581620052368;
    }

    public static void traceMarker(boolean enabled, long marker) {
    }

    /**
     * Returns one fixed value whatever its argument; showDramaFragment discards the result.
     */
    public static long computeDelay(float value) {
        return -1484956871566016912L;
    }
}
