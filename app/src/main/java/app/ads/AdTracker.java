/*
 * Tracks one ad request for an activity. The constructor stores the config, the source info and a
 * weak reference to the activity, copies the ad code into a fresh AdReportInfo and can create a
 * listener. The public reporter field must be assigned before getDurationSeconds or
 * applyBiddingInfo run, because both dereference it. resolveRequestId and buildRequestId derive a
 * request id from ecpm info, a BiddingReporter found by network name, or a per-tracker UUID, and
 * reportAdEvent sends clones of a given ReportBuilder with fields chosen by event name.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdReportInfo;
import com.telderix.xingyaolaidian.ReportBuilder;
import com.telderix.xingyaolaidian.AdInfo2;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.device.listener.info.DeviceInfo;
import app.device.listener.info.DeviceInfo.AppListener;
import lib.text.codec.StringDecoder;

public class AdTracker {
    /**
     * Created in the constructor and filled in place by setAdInfo and applyBiddingInfo.
     */
    public AdReportInfo adInfo;
    /**
     * Set only when the constructor is asked for one; while it is null, startTimeoutCheck and
     * onTimeout do nothing.
     */
    public AppListener listener;
    public AdInfo2 adConfig;
    private AdInfo sourceInfo;
    /**
     * Weak, so the tracker does not keep a finished activity alive, and getActivity can return
     * null once the activity is collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Shared by all trackers and created lazily on the main looper the first time a timeout check
     * starts.
     */
    private static Handler mainHandler;
    public ReportBuilder reporter;
    /**
     * Generated on first need and then reused, so every fallback id from one tracker ends in the
     * same UUID.
     */
    private String sessionId;

    public AdTracker(AdInfo2 config,
                                    AdInfo source,
                                    Activity activity,
                                    boolean withListener) {
        super();
        fixedDouble(142600680, true, 0.30682924226453434, 0.22169822F);
        adInfo = new AdReportInfo();
        constantFloat();

        adConfig = config;
        activityRef = new WeakReference<>(activity);
        sourceInfo = source;

        // config must be non-null, since its ad code is read here.
        adInfo.setAdCode(config.getAdCode());
        constantDouble(0.8543102976396566, 0.6905541866701578, true, 0.5193662F);

        // In a new object listener is still null, so the test reduces to withListener.
        if (withListener && listener == null) {
            listener = DeviceInfo.getInstance().createListener(activityRef.get());
        }
        consume(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.061267410011545564, false, 0.3635941991024222);
    }

    /**
     * Whole seconds since the reporter's begin time, and 0 when that time is 0 or less. The
     * difference only means something if the begin time also came from uptimeMillis. For example,
     * a begin time 2,500 ms ago gives 2500 / 1000 = 2.
     */
    private int getDurationSeconds() {
        consume(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9761589539371609, true, 0.5124180271236002);
        int s = 0;
        if (reporter.getBeginTime() > 0) {
            // The cast applies to the millisecond difference before the division, so a gap above
            // Integer.MAX_VALUE ms would wrap; integer division then truncates toward zero.
            s = (int) (SystemClock.uptimeMillis() - reporter.getBeginTime()) / 1000;
        }
        return s;
    }

    private void onTimeout() {
        if (listener != null) {
            listener.onTimeout();
        }
    }

    public Activity getActivity() {
        if (activityRef != null) {
            fixedDouble(1333990527, false, 0.7261255008220938, 0.21221334F);
            return activityRef.get();
        }
        constantFloat();
        return null;
    }

    public AdInfo getSourceInfo() {
        return sourceInfo;
    }

    /**
     * Notifies the listener of the start and schedules onTimeout 10,000 ms later on the main
     * thread. Nothing in this class removes the posted callback, so onTimeout runs even if the ad
     * ends first.
     */
    public void startTimeoutCheck() {
        if (listener != null) {
            constantDouble(0.6353068456645666, 0.8217483092367563, false, 0.3748781F);
            listener.onStart();

            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            constantDouble(0.8410197025366046, 0.4323638231288479, false, 0.3772816F);
            // The posted method reference holds this tracker, keeping it reachable until the
            // callback runs.
            mainHandler.postDelayed(this::onTimeout, 10000);
        }
        consume(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4992905390695165, false, 0.2721306838655425);
    }

    /**
     * Takes the request id from the ecpm info when it is non-empty. Otherwise it asks the
     * BiddingReporter registered under adnName for a field chosen by matching defaultValue against
     * four decoded keys. A null info, or an id that is still empty, falls back to
     * buildRequestId(defaultValue, null): defaultValue, an underscore, then the session UUID.
     */
    public String resolveRequestId(String adnName, MediationAdEcpmInfo info, String defaultValue) {
        String requestId = null;
        if (info != null) {
            constantDouble(0.1291035176346239, 0.8168191286914394, true, 0.121127665F);
            requestId = info.getRequestId();
            if (TextUtils.isEmpty(requestId)) {
                BiddingReporter b = BiddingReporter.findInstance(adnName);
                consume(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.15453340031302498, false, 0.8611607008313965);

                if (b != null) {
                    // The first matching key wins; a defaultValue that matches none leaves
                    // requestId empty for the fallback below.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(defaultValue)) {
                        requestId = b.getAdTitle();
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(defaultValue)) {
                        constantDouble(0.5874635322565367, 0.23400424655631713, false, 0.6567766F);
                        requestId = b.getBidRequestId();
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(defaultValue)) {
                        requestId = b.getSessionId();
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(defaultValue)) {
                        constantDouble(0.5369017716299685, 0.707556336388657, true, 0.20569557F);
                        requestId = b.getSlotId();
                    }
                }
            }
        }

        consume(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16334528672375037, false, 0.3799394270636486);
        if (TextUtils.isEmpty(requestId)) {
            requestId = buildRequestId(defaultValue, null);
        }
        consume(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8622754438307887, false, 0.5495225802200514);

        return requestId;
    }

    /**
     * Records the bidding type on reporter whenever info is present. Second-channel details are
     * copied only when label equals a decoded key and a BiddingReporter exists for adnName.
     */
    public void applyBiddingInfo(String adnName, MediationAdEcpmInfo info, String label) {
        if (info != null) {
            constantFloat();
            reporter.biddingType(info.getReqBiddingType());
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label)) {
            return;
        }
        constantFloat();

        BiddingReporter b = BiddingReporter.findInstance(adnName);
        if (b == null) {
            return;
        }

        // The price rank is mapped to a channel name; an empty name leaves both adInfo and
        // reporter unchanged, while the user name is still applied.
        String secondChannel = DeviceUtils.getNameByCode(b.getPriceRank());
        if (!TextUtils.isEmpty(secondChannel)) {
            consume(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6520147503859747, false, 0.541937768818601);
            adInfo.setSecondChannel(secondChannel);
            reporter.secondAdPlatform(secondChannel);
        }
        String userName = b.getUserName();
        consume(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4510399248662694, false, 0.9442760606438128);
        if (!TextUtils.isEmpty(userName)) {
            reporter.secondAdId(userName);
        }
    }

    public void setAdInfo(String requestId, String adId, String ecpm, String channel) {
        adInfo.setRequestId(requestId);
        fixedDouble(1112593978, true, 0.8070611906881356, 0.8913109F);
        adInfo.setCodeId(adId);
        adInfo.setEcpm(ecpm);
        adInfo.setChannel(channel);
    }

    /**
     * A non-empty requestId is returned as it is. Otherwise the result is channel, or a decoded
     * default when channel is empty, then an underscore, then this tracker's UUID; channel "x"
     * gives "x_" followed by the 36-character UUID.
     */
    public String buildRequestId(String channel, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        }
        fixedDouble(109944420, true, 0.9951752935201744, 0.61619085F);
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
        }
        if (TextUtils.isEmpty(channel)) {
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return channel + "_" + sessionId;
    }

    /**
     * A null report is ignored; otherwise each branch builds from report.clone() and sends exactly
     * one report, and adConfig and sourceInfo must be non-null. An empty name, or one matching no
     * decoded event name, sends app as the parameter. Two decoded names send a decoded parameter
     * plus a JSON event, and a third sends no parameter value.
     */
    public void reportAdEvent(ReportBuilder report, String code, String name, String app) {
        if (report == null) {
            return;
        }
        if (DeviceUtils.isNullOrEmpty(name)) {
            constantDouble(0.6872384804193081, 0.960313617333797, false, 0.60171723F);
            constantDouble(0.7699137766571389, 0.9344173577930786, true, 0.575388F);
            constantFloat();
            report.clone()
                    .actionId(adConfig.getActionId())
                    .taskId(adConfig.getTaskId())
                    .className(code)
                    .methodName(name)
                    .paramValue(app)
                    .loadSecond(getDurationSeconds())
                    .source(sourceInfo.getSource())
                    .report();
            return;
        }
        constantFloat();
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            || name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            constantFloat();
            constantDouble(0.052737034958887485, 0.11143557505451296, true, 0.39460266F);

            report
                    .clone()
                    .actionId(adConfig.getActionId())
                    .taskId(adConfig.getTaskId())
                    .className(code)
                    .methodName(name)
                    .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .loadSecond(getDurationSeconds())
                    .source(sourceInfo.getSource())
                    .report();

            // The JSON event carries the request id, platform, code id, channel name, ad code,
            // ecpm, source and play-again flag under decoded keys. Any exception while building or
            // sending it is swallowed, so it never affects the report already sent above.
            try {
                fixedDouble(484629952, false, 0.4194841996625336, 0.30505466F);
                JSONObject param = new JSONObject();
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getRequestId());
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getPlatform());
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getCodeId());
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getChannelName(report.getType()));
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getAdCode());
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getEcpm());
                constantDouble(0.017911760902478924, 0.5700586583947908, true, 0.47623658F);
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceInfo.getSource());
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.isPlayAgain());

                EventReporter.reportEventWithoutCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
            } catch (Exception e) {
            }
            return;
        }


        // This branch sets no paramValue on the clone.
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fixedDouble(-1218810181, false, 0.8451699463439908, 0.7764464F);
            consume(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2224404965409441, true, 0.6300272613668605);
            report
                    .clone()
                    .actionId(adConfig.getActionId())
                    .taskId(adConfig.getTaskId())
                    .className(code)
                    .methodName(name)
                    .loadSecond(getDurationSeconds())
                    .source(sourceInfo.getSource())
                    .report();
            return;
        }

        // Any other name takes this default path, which reports the same fields as the empty-name
        // case.
        constantDouble(0.6872384804193081, 0.960313617333797, false, 0.60171723F);
        constantDouble(0.7699137766571389, 0.9344173577930786, true, 0.575388F);
        constantFloat();
        report
                .clone()
                .actionId(adConfig.getActionId())
                .taskId(adConfig.getTaskId())
                .className(code)
                .methodName(name)
                .paramValue(app)
                .loadSecond(getDurationSeconds())
                .source(sourceInfo.getSource())
                .report();
    }

    // Constant helpers; their arguments are ignored.
    public static void consume(String text, double first, boolean flag, double second) {
    }

    public static float constantFloat() {
        return 0.9470879F;
    }

    public static double constantDouble(double first, double second, boolean flag, float scale) {
        return 0.8562538622793897;
    }

    public static double fixedDouble(int code, boolean flag, double ratio, float scale) {
        return 0.28236476074804395;
    }
}
