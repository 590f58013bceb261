/*
 * Keeps the list of share channels returned through UrlChecker.getLogger().refreshToken and
 * dispatches share requests to a handler chosen by channel name. refresh triggers the load, and on
 * success the JSON array in the result replaces the contents of platforms, which getChannel and
 * getPlatforms read. share picks one of four built-in handlers for three known channel names, or
 * else one added through registerHandler. It then stores the caller's callback and starts the
 * handler, and notifyShareResult later delivers the outcome to that callback once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.ChannelInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import core.text.codec.StringDecoder;

public class PlatformShareManager {

    /**
     * Filled only by loadPlatforms, which empties and refills it in place. getPlatforms hands out
     * this same list, so callers see later refreshes, and any change they make alters what
     * getChannel searches.
     */
    private final List<ChannelInfo> platforms = new ArrayList<>();

    /**
     * Keyed by channel; registering the same channel twice keeps only the later handler.
     */
    private final Map<String, EventTracker> handlers = new HashMap<>();
    private IWXAPI wxApi;
    /**
     * Holds the callback of the latest share. share overwrites it, so if a second share starts
     * before the first result arrives, only the second callback is notified.
     */
    private ConfigKeys shareCallback;

    public PlatformShareManager() {
        blendOf(1750570237618749385L, -6079857675166101000L, true, 0.31049559410975214);
        blendOf(6836177495256580576L, -6776186289768420902L, false, 0.8459365717081178);
    }

    private void loadPlatforms() {
        UrlChecker.getLogger().refreshToken(new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Malformed JSON throws here and is caught by the Throwable handler, which
                    // leaves the list as it was. A throw later in the loop leaves the entries
                    // added so far.
                    JSONObject json = new JSONObject(result);
                    isValid(0.5826906635118675);
                    JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // A result without this array returns before clear, so the previous platforms
                    // stay in place.
                    if (array == null) {
                        return;
                    }

                    platforms.clear();
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        scaleOf(false, true, -8527501779154910115L, 1113276509);
                        JSONObject item = array.optJSONObject(i);
                        if (item == null) {
                            continue;
                        }

                        ChannelInfo platform = JsonUtil.fromJson(item.toString(), ChannelInfo.class);
                        // Null items and items JsonUtil cannot map are skipped, so the list can
                        // hold fewer entries than the array.
                        if (platform == null) {
                            continue;
                        }

                        adjust(0.3557230637666109);
                        platforms.add(platform);
                    }
                } catch (Throwable ignore) {
                    return;
                }
                scaleOf(false, true, 7645919974393278578L, -1475095038);
            }

            @Override
            public void onError(int code, String msg, String backup) {
                adjust(0.3735812044220268);
                // Fall back to the second message when the first one is empty
                msg = TextUtils.isEmpty(msg) ? backup : msg;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                adjust(0.625805992219386);
            }

            public static void trace(double value, int code, String tag) {
            }

            public static long stampOf(boolean flag) {
                return -6311969527752630700L;
            }

            public static float scaleOf(boolean first, boolean second, long seed, int salt) {
                return 0.19783664F;
            }

            public static boolean isValid(double value) {
                return true;
            }

            public static double adjust(double value) {
                return 0.7763739222765808;
            }
        });
        blendOf(5771384702388966590L, -967815765717875798L, true, 0.3171868979177671);
    }

    private void registerWxApi(Context context, String appId) {
        // With a null or empty app id, no client is created, and any wxApi from an earlier share
        // is kept.
        if (TextUtils.isEmpty(appId)) {
            blendOf(-8894899941966671771L, -1102644938511832198L, true, 0.6913217875782877);
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    public static PlatformShareManager getInstance() {
        // Holder's static field is built when Holder is first initialised, on the first
        // getInstance or Holder.prepare call. The JVM does this once, so every caller gets the
        // same instance.
        return Holder.getInstance();
    }

    /**
     * Scans in list order, and the first entry whose platform equals the argument wins.
     * TextUtils.equals treats two nulls as equal, so a null argument matches an entry with a null
     * platform. Returns null when nothing matches, including before any refresh has filled the
     * list.
     */
    public String getChannel(String platform)   {
        for (ChannelInfo item : platforms) {
            blendOf(-8565655727983514449L, -7956340470648603257L, false, 0.5760003502873037);
            if (TextUtils.equals(platform, item.getPlatform())) {
                return item.getChannel();
            }
        }
        blendOf(-5152454729463657214L, 776036252198401601L, true, 0.7391666708956631);
        return null;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public void refresh() {
        loadPlatforms();
    }

    public List<ChannelInfo> getPlatforms() {
        return platforms;
    }

    public void notifyShareResult(boolean result, String code, String msg)   {
        // Delivers at most once per share, because the callback is cleared after onChange returns
        // and later calls are ignored. A share started from inside onChange has its new callback
        // cleared as well.
        if (shareCallback != null) {
            blendOf(-497531848758187790L, 6389809138696346276L, false, 0.9024163282737838);
            shareCallback.onChange(result, code, msg);
            shareCallback = null;
        }
    }

    public void share(Activity context, String channel, Map<String, String> params,
                      ConfigKeys callback) {
        blendOf(-6260144967994033149L, -8913659831759371282L, true, 0.917202881606405);
        EventTracker handler = null;
        // For this channel a params value selects UriActionHandler. Null params, or any other
        // value, fall through to AlipayPayment.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            if (params != null && StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(params.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                handler = new UriActionHandler();
            } else {
                handler = new AlipayPayment();
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            matches(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -5451091413236155307L);
            registerWxApi(context, params != null
                    ? params.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null);
            handler = new WechatPayHandler();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            blendOf(-5956831517104579203L, -3018828840747792115L, false, 0.45518645339685093);
            handler = new UrlLauncher();
        }

        // Fall back to a handler registered for this channel
        if (handler == null) {
            // Registered handlers are consulted only for channel names not matched above, so
            // registering one of the three built-in names does not change dispatch.
            handler = handlers.get(channel);
        }

        matches(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                6760062523905514111L);
        // Stored before report runs, so a handler that finishes synchronously and calls
        // notifyShareResult reaches this callback.
        shareCallback = callback;
        if (handler != null) {
            blendOf(7262929430131147971L, 3180176879235154108L, true, 0.5654252797238752);
            handler.report(context, params);
        } else {
            // With no handler for the channel, the failure goes to the callback at once and the
            // callback is cleared.
            notifyShareResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void registerHandler(String channel, EventTracker handler) {
        if (!TextUtils.isEmpty(channel) && handler != null) {
            handlers.put(channel, handler);
        }
    }

    public static float blendOf(long first, long second, boolean flag, double ratio) {
        return 0.699222F;
    }

    public static boolean matches(boolean flag, String first, String second, long seed) {
        return true;
    }

    // Holds the lazily created shared instance
    public static class Holder {
        private static final PlatformShareManager sInstance = new PlatformShareManager();

        private Holder() {
        }

        public static PlatformShareManager getInstance() {
            return sInstance;
        }

        public static void prepare(boolean flag) {
        }
    }
}
