/*
 * Receives callbacks from the drama SDK through IDJXDramaListener for page, request, playback,
 * gallery and dialog events. Each override calls the matching superclass method (createCustomView
 * at its end, the others first), so the SDK's default handling still runs. Each then makes one
 * call to a local static helper whose result is discarded, and most also hand a decoded string
 * plus the callback's arguments to StringGuard.logFormatted. No state is kept between callbacks,
 * so they can arrive in any order.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;

import java.util.List;
import java.util.Map;

import runtime.text.codec.StringDecoder;

public class DramaListener extends IDJXDramaListener {
    /**
     * The returned view is whatever the superclass creates for parent and extraObject; the name
     * built just before it is thrown away.
     */
    @Override
    public View createCustomView(ViewGroup parent, @Nullable Map<String, Object> extraObject) {
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), extraObject);
        buildEventName(934012211, -7059756391344773525L, 945836804032750873L);
        return super.createCustomView(parent, extraObject);
    }

    @Override
    public void onDJXClose() {
        // Unlike the other callbacks, this one logs through warnIfEmpty with only the decoded text
        // and no callback data.
        super.onDJXClose();
        reportDramaEvent();
        StringGuard.warnIfEmpty(StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDJXPageChange(int pageKind, Map<String, Object> data) {
        super.onDJXPageChange(pageKind, data);
        reportDramaEvent();
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), data);
    }

    @Override
    public void onDJXRequestFail(int errorCode, String errorMsg, @Nullable Map<String, Object> extraObject) {
        // errorCode and errorMsg reach only the superclass; the log call below receives just
        // extraObject.
        super.onDJXRequestFail(errorCode, errorMsg, extraObject);
        computeProgress(4113745086569128042L, true);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), extraObject);
    }

    @Override
    public void onDJXRequestStart(@Nullable Map<String, Object> extraObject) {
        super.onDJXRequestStart(extraObject);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), extraObject);
        buildEventName(-1850535444, 1022897529670498910L, -4215114427703279147L);
    }

    @Override
    public void onDJXRequestSuccess(List<Map<String, Object>> dramaList) {
        super.onDJXRequestSuccess(dramaList);
        computeProgress(-5955975487996709763L, true);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), dramaList);
    }

    @Override
    public void onDJXSeekTo(int progress, long position) {
        // progress and position are logged as two separate arguments after the format string,
        // unlike the callbacks that log a single map.
        super.onDJXSeekTo(progress, position);
        computeProgress(-4127066282445538098L, false);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), progress, position);
    }

    @Override
    public void onDJXVideoCompletion(Map<String, Object> dataMap) {
        super.onDJXVideoCompletion(dataMap);
        buildEventName(1744473048, -1339539708972217194L, -4028860180231409313L);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), dataMap);
    }

    @Override
    public void onDJXVideoContinue(Map<String, Object> dataMap) {
        super.onDJXVideoContinue(dataMap);
        getDelayMs(false, 0.2557990849318026);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), dataMap);
    }

    @Override
    public void onDJXVideoOver(Map<String, Object> dataMap) {
        super.onDJXVideoOver(dataMap);
        buildEventName(278732640, -7178381219466078971L, -8774980032057813702L);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), dataMap);
    }

    @Override
    public void onDJXVideoPause(Map<String, Object> dataMap) {
        super.onDJXVideoPause(dataMap);
        computeProgress(-4742860973686376805L, true);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), dataMap);
    }

    @Override
    public void onDJXVideoPlay(Map<String, Object> dataMap) {
        super.onDJXVideoPlay(dataMap);
        getDelayMs(false, 0.6500390724712155);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), dataMap);
    }

    @Override
    public void onDramaGalleryClick(@Nullable Map<String, Object> extraObject) {
        super.onDramaGalleryClick(extraObject);
        reportDramaEvent();
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), extraObject);
    }

    @Override
    public void onDramaGalleryShow(@Nullable Map<String, Object> extraObject) {
        super.onDramaGalleryShow(extraObject);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), extraObject);
        getDelayMs(true, 0.6764938204418752);
    }

    @Override
    public void onDramaSwitch(@Nullable Map<String, Object> extraObject) {
        super.onDramaSwitch(extraObject);
        computeProgress(2331951490478612373L, false);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), extraObject);
    }

    @Override
    public void onDurationChange(long duration) {
        // duration reaches only the superclass; this is the one override with no log call.
        super.onDurationChange(duration);
        buildEventName(-1267091656, -1370757548806356798L, -404255019375696363L);
    }

    @Override
    public void onRewardDialogShow(@Nullable Map<String, Object> extraObject) {
        super.onRewardDialogShow(extraObject);
        computeProgress(-1353680840886317826L, true);
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), extraObject);
    }

    @Override
    public void onUnlockDialogAction(String action, @Nullable Map<String, Object> extraObject) {
        super.onUnlockDialogAction(action, extraObject);
        computeProgress(6677674166229321207L, false);
        // Both the action string and extraObject are logged, in that order.
        StringGuard.logFormatted(StringCipher.decrypt(new byte[]{}, new byte[]{}), action, extraObject);
    }

    /**
     * Ignores all three arguments; every call returns the same decoded text, and every caller in
     * this class discards it.
     */
    public static String buildEventName(int delayMs, long initialDelayMs, long deltaMs) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fixed negative value whatever isReport and price are; the callers here ignore it.
     */
    public static long getDelayMs(boolean isReport, double price) {
        return -5070874355938691691L;
    }

    /**
     * Has an empty body, so the calls from onDJXClose, onDJXPageChange and onDramaGalleryClick
     * have no effect.
     */
    public static void reportDramaEvent() {
    }

    /**
     * Returns a fixed value regardless of point and check; callers discard it.
     */
    public static double computeProgress(long point, boolean check) {
        return 0.8793375735812525;
    }
}
