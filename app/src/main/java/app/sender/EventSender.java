/*
 * Delivers buffered log packs to the server, one pass per sendEvents call, on a 10 s interval. A
 * pass first flushes a play_session event if the tracker yields one. It then needs a network type
 * other than 0 and a parsed header, from which PackManager builds fresh packs. A downgrade gate
 * can refuse the whole pass; otherwise fresh and pending packs are rate-limited, randomly dropped
 * or posted, and each ends in the done or retry list handed back to PackManager. Retryable
 * statuses raise the downgrade level and enough successes lower it, with each change persisted in
 * preferences.
 */
package app.sender;

import android.os.Bundle;

import com.apm.applog.AppLog;
import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

import sdk.common.text.concat.SpKeyBuilder;
import sdk.log.core.HeaderCallback;
import sdk.log.core.config.AppInfo;
import sdk.log.core.config.RateLimiter;
import sdk.log.core.downgrade.DowngradeController;
import sdk.log.core.event.LogPack;
import sdk.log.core.event.PackManager;
import sdk.log.core.net.NetSender;
import sdk.log.core.net.UrlHelper;
import sdk.log.core.util.ApmLog;
import sdk.log.core.util.HeaderParser;

public class EventSender extends SenderBase {
    public static final long[] sendDelays = new long[]{
            10 * 1000L,
    };

    /**
     * Its prefix "sender_" starts the preference keys that store the level and the time of its
     * last change.
     */
    public DowngradeController downgrader;

    public EventSender(SessionContext context) {
        super(context);
        downgrader = new DowngradeController(
                "sender_",
                context.rateLimiter
        );
    }

    @Override
    public boolean sendEvents() {
        long now = System.currentTimeMillis();

        PlaySessionTracker playSessionTracker = context.playSessionTracker;
        if (playSessionTracker != null) {
            // The tracker is asked for an event with a 50 s span, and any event it returns is
            // logged and flushed at once.
            long deltaTime = 50 * 1000;
            Bundle playSessionEvent = playSessionTracker.getEvent(now, deltaTime);
            if (playSessionEvent != null) {
                AppLog.getInstance(context.appInfo.getContext()).onEventV3("play_session", playSessionEvent);
                AppLog.getInstance(context.appInfo.getContext()).flush();
            }
        }

        PackManager packManager = context.getPackManager();

        AppInfo appInfo = context.appInfo;
        // A network type of 0 ends the pass before any pack is built, and the pass returns false.
        if (appInfo.getNetworkType() == 0) {
            return false;
        }
        playSessionTracker = context.playSessionTracker;
        if (playSessionTracker != null && playSessionTracker.isEnabled()) {
            appInfo.putParam("access",
                    NetworkUtils.getNetworkAccessType(NetworkUtils.getNetworkTypeFast(appInfo.context)));
        }
        JSONObject header = HeaderParser.parse(appInfo.getHeaderParams());
        if (header == null) {
            ApmLog.warn(null);
            return false;
        }
        HeaderCallback callback = AppLog.getHeaderCustomCallback();
        // The custom callback sees the header before packs are built from it, so its changes reach
        // every fresh pack.
        if (callback != null) {
            callback.onHeader(header);
        }
        ArrayList<LogPack> packs = packManager.buildPacks(header);
        packManager = context.getPackManager();
        ArrayList<LogPack> done = new ArrayList<>();
        ArrayList<LogPack> retry = new ArrayList<>();

        // limit the number of send attempts per window of the current downgrade level
        boolean canSend;
        // levels[level][0] is the window length and levels[level][2] the number of attempts
        // allowed in it. Once a window has elapsed, a new one starts with this attempt counted as
        // 1. Inside a window with a limit of 3, the fourth attempt is refused.
        if (downgrader.isEnabled()) {
            long tryTime = System.currentTimeMillis();
            long elapsed = tryTime - downgrader.windowStart;
            long[][] levels = DowngradeController.levels;
            int level = downgrader.level;
            if (elapsed >= levels[level][0]) {
                downgrader.windowCount = 1;
                downgrader.windowStart = tryTime;
                canSend = true;
            } else {
                int count = downgrader.windowCount;
                if (count >= levels[level][2]) {
                    canSend = false;
                } else {
                    downgrader.windowCount = count + 1;
                    canSend = true;
                }
            }
        } else {
            canSend = true;
        }
        if (!canSend) {
            // A refused pass queues every fresh pack for retry, leaves pending ones alone and
            // still returns true.
            retry.addAll(packs);
            packManager.updatePacks(done, retry, packs);
            return true;
        }

        RateLimiter rateLimiter = context.rateLimiter;
        AppInfo info = context.appInfo;
        // Fresh packs come first, then the pending ones kept from earlier passes.
        ArrayList<LogPack> packList = new ArrayList<>();
        if (!packs.isEmpty()) {
            packList.addAll(packs);
        }
        ArrayList<LogPack> pendingPacks = packManager.getPendingPacks();
        if (!pendingPacks.isEmpty()) {
            packList.addAll(pendingPacks);
        }
        if (packList.size() <= 0) {
            return true;
        }
        String[] urls = UrlHelper.getUrls(context, info.getHeaderParams(), false);
        // Until launch is allowed, only launch packs are posted; any other pack is given status
        // 200 and counts as delivered without a request.
        boolean launchSent = rateLimiter.launchAllowed;
        for (LogPack pack : packList) {
            if (pack.data == null || pack.data.length <= 0) {
                done.add(pack);
                continue;
            }
            // drop by count limit per time window, then by drop rate out of 10000
            boolean dropped = false;
            // The per-window count limit applies only while dropRate is positive.
            if (rateLimiter.dropRate > 0) {
                long windowMillis = rateLimiter.getWindowMillis();
                long current = System.currentTimeMillis();
                long windowStart = rateLimiter.windowStart;
                if (current < windowStart + windowMillis) {
                    int count = rateLimiter.windowCount;
                    if (count >= rateLimiter.maxPerWindow) {
                        dropped = true;
                    } else {
                        rateLimiter.windowCount = count + 1;
                    }
                } else {
                    // The window start jumps forward by whole windows: start 1000, window 60000
                    // and now 130500 give 1000 + 2 * 60000 = 121000, and this pack is the first
                    // one counted in it.
                    rateLimiter.windowStart = (current - windowStart) / windowMillis * windowMillis + windowStart;
                    rateLimiter.windowCount = 1;
                }
            }
            if (!dropped) {
                int dropRate = rateLimiter.dropRate;
                // dropRate is out of 10000: 10000 or more drops every pack, and 2500 drops about
                // one pack in four.
                dropped = dropRate >= 10000
                        || (dropRate > 0 && new Random().nextInt(10000) < rateLimiter.dropRate);
            }
            if (dropped) {
                // Only fresh packs are retried, so a dropped pending pack goes to neither list.
                if (packs.contains(pack)) {
                    retry.add(pack);
                }
                continue;
            }

            int statusCode;
            if (pack.isLaunch() || launchSent) {
                statusCode = NetSender.send(urls, pack.data, rateLimiter);
            } else {
                ApmLog.log("no launch pack.", null);
                statusCode = 200;
            }

            boolean isNetWorkSlow = NetSender.isRetryable(statusCode);
            // A retryable status raises the level one step, restarts the window and the success
            // count, and persists the new level with the change time. The loop then stops, so the
            // packs after this one stay in neither list.
            if (isNetWorkSlow) {
                // move to the next downgrade level
                if (downgrader.isEnabled()) {
                    if (downgrader.level < DowngradeController.levels.length - 1) {
                        long changeTime = System.currentTimeMillis();
                        downgrader.level++;
                        downgrader.windowCount = 1;
                        downgrader.successCount = 0;
                        downgrader.windowStart = changeTime;
                        downgrader.lastLevelChange = changeTime;
                        downgrader.config.preferences.edit()
                                .putLong(SpKeyBuilder.concat(new StringBuilder(),
                                        downgrader.prefix, "downgrade_time"), changeTime)
                                .putInt(SpKeyBuilder.concat(new StringBuilder(),
                                        downgrader.prefix, "downgrade_index"), downgrader.level).apply();
                    } else {
                        // At the top level only the success streak is cleared.
                        downgrader.successCount = 0;
                    }
                }
                if (packs.contains(pack)) {
                    pack.status = statusCode;
                    retry.add(pack);
                }
                break;
            } else if (statusCode != 200) {
                // Any other non-200 status queues the pack for retry with that status, whether
                // fresh or pending, and the loop goes on.
                pack.status = statusCode;
                retry.add(pack);
                continue;
            }

            // count successes and step back one downgrade level when due
            if (downgrader.isEnabled()) {
                long successTime = System.currentTimeMillis();
                int successCount = downgrader.successCount;
                long[][] levels = DowngradeController.levels;
                int level = downgrader.level;
                // levels[level][1] is the success streak needed to step down. The streak grows
                // while it is below that and within 30 minutes of the last level change.
                // Otherwise, above level 0, the level drops one step with the streak set to 1.
                // With a threshold of 5, the sixth success lowers the level.
                if (successCount < levels[level][1] && successTime - downgrader.lastLevelChange <= 1800000L) {
                    successCount++;
                    downgrader.successCount = successCount;
                } else if (level > 0) {
                    long changeTime = System.currentTimeMillis();
                    downgrader.level--;
                    downgrader.windowCount = 1;
                    downgrader.successCount = 1;
                    downgrader.windowStart = changeTime;
                    downgrader.lastLevelChange = changeTime;
                    downgrader.config.preferences.edit()
                            .putLong(SpKeyBuilder.concat(new StringBuilder(), downgrader.prefix,
                                    "downgrade_time"), changeTime)
                            .putInt(SpKeyBuilder.concat(new StringBuilder(), downgrader.prefix,
                                    "downgrade_index"), downgrader.level).apply();
                }
            }
            done.add(pack);
        }
        // Records whether this pass left any pack to retry.
        context.hasRetry = retry.size() > 0;
        if (done.size() > 0 || retry.size() > 0) {
            packManager.updatePacks(done, retry, packs);
        }
        ApmLog.log("sender " + done.size() + " " + packList.size(), null);
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long[] getIntervals() {
        return sendDelays;
    }

    /**
     * Uses the same shared rate limiter that limits packs above.
     */
    @Override
    public long getWindowMillis() {
        return context.rateLimiter.getWindowMillis();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getName() {
        return "sender";
    }

}
