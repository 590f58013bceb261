/*
 * Declares the listener types through which ad events reach the app: full-screen, interstitial,
 * banner, video, reward, dislike, feed, splash and mixed ads. Most callbacks have empty defaults,
 * and many defaults forward to a sibling under another name, so an implementer can override only
 * the name it uses and still hear events reported under the others. For example, a full-screen
 * onFinish reaches onClick, onStatus and then onShow. Callbacks marked @MainThread are meant to
 * run on the main thread. The static helpers ignore their arguments and return a fixed constant, a
 * label decoded from fixed bytes, or nothing.
 */
package app.ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import core.text.codec.StringDecoder;

public interface AdCallbacks {

    static double baseline() {
        return 0.6311769569644553;
    }

    /**
     * The arguments are never read. The label comes from StringDecoder with the same fixed byte
     * arrays each time, so every call returns an equal label, as flagLabel and valueLabel below
     * also do.
     */
    static String pairLabel(String first, String second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static String flagLabel(boolean flag, double value, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static String valueLabel(int code, float ratio, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static double weightOf(boolean first, double value, boolean second, long seed) {
        return 0.7875834289822645;
    }

    /**
     * Its only abstract method is onProgress, so it is a functional interface and can be written
     * as a lambda taking playTime and totalTime.
     */
    interface FullScreenAdListener {

        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;

        @Deprecated
        @MainThread
        default void onResult(String code, String msg) {
        }

        /**
         * Forwards adId as onResult's code and adType as its msg, and drops ecpm. mark has an
         * empty body, so the rest of the method changes no state.
         */
        @Deprecated
        @MainThread
        default void onFailure(String ecpm, String adId, String adType) {
            onResult(adId, adType);
            mark(false, StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * params is dereferenced without a null check, so null throws NullPointerException. With
         * neither onFailure nor onResult overridden, a load ends in onResult(params.getPath(),
         * params.getQuery()), and the label goes no further than onFailure's ecpm.
         */
        @MainThread
        default void onLoaded(AdLoadParams params) {
            onFailure(params.getLabel(), params.getPath(), params.getQuery());
            mark(false, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @MainThread
        default void onError(int code, String message) {
        }

        @MainThread
        default void onShow(boolean result, String code, String msg) {
        }

        @MainThread
        default void onClick(boolean result, String code, String msg) {
        }

        @MainThread
        void onProgress(int playTime, int totalTime);

        @MainThread
        default void onClose(String code, String msg) {
        }

        @MainThread
        default void onSkip(String code, String msg) {
        }

        /** The ad's end, shown through or not; heard under onClick and onStatus too. */
        @MainThread
        default void onFinish(boolean result, String code, String msg) {
            // The order is visible to implementers. onClick runs first, then onStatus with type 0,
            // which in turn calls onShow. One onFinish therefore reaches onClick, onStatus and
            // onShow in that order, each with the same result, code and msg.
            onClick(result, code, msg);
            onStatus(result, code, msg, 0);
        }

        @MainThread
        default void onStatus(boolean result, String code, String msg, int type) {
            // type is not read here, so every status reaches onShow whatever its type.
            onShow(result, code, msg);
            rankOf(true, 0.5859129F, true);
        }

        static int levelOf(int code, float ratio) {
            return 1522233562;
        }

        static double rateOf(double value, String text, boolean flag) {
            return 0.33895444118708795;
        }

        static long delayOf(int code) {
            return -5502113791882281274L;
        }

        static int rankOf(boolean first, float ratio, boolean second) {
            return 1462926124;
        }

        static void mark(boolean first, String text, boolean second, String other) {
        }
    }

    /**
     * Only onClose(boolean) is abstract, so a lambda can implement it. onStatusChange reaches it
     * with msg dropped, and onFailed reaches onError with both arguments unchanged.
     */
    interface InterstitialListener {

        @Deprecated
        void onClose(boolean result);

        @MainThread
        default void onError(int code, String message) {
        }

        @Deprecated
        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onComplete() {
        }

        @MainThread
        default void onLoaded(@NonNull AdLoadParams params) {
            // params is never read: a load is reported as a show through onAdShow, and codeOf
            // returns a fixed value whatever it is passed.
            onAdShow();
            codeOf(-1557916184,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), 1380908187888212619L,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        @MainThread
        default void onStatusChange(boolean result, String msg) {
            onClose(result);
        }

        static int codeOf(int code, String text, long seed, String other) {
            return -808834693;
        }

        default void onFailed(int code, String message) {
            onError(code, message);
        }
    }

    /**
     * Every callback has a default, so an empty implementation compiles. The event-named methods
     * below translate into the on-Ad names above.
     */
    interface BannerAdListener {

        @Deprecated
        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onError(int code, String message) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    code, message);
            accepts(1629227328, true, 1250952941);
        }

        @MainThread
        default void onDislike() {
        }

        /** The banner's names for its events: shown with its eCPM, clicked, failed, closed. */
        default void onShown(String codeId, String ecpm) {
            // codeId and ecpm stop here; onAdShow learns only that the banner showed.
            onAdShow();
        }

        default void onClick() {
            onAdClicked();
        }

        /**
         * Reports a failure with code -1 and a null message, so any override of onError(int,
         * String) must accept a null message.
         */
        default void onError() {
            onError(-1, null);
        }

        default void onClose() {
        }

        @MainThread
        default void onLoaded(@NonNull AdLoadParams params) {
            onAdShow();
            accepts(532237153, true, -1946074079);
        }

        static long stampOf(double value, boolean first, boolean second) {
            return -8485037761211931220L;
        }

        static boolean accepts(int code, boolean flag, int other) {
            return false;
        }
    }

    /**
     * All callbacks have defaults. As with the banner listener, onLoaded ignores its params and
     * reports a show through onAdShow.
     */
    interface AdLifecycleListener {

        @Deprecated
        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onComplete() {
        }

        @MainThread
        default void onAdClose() {
        }

        @MainThread
        default void onError(int code, String message) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code,
                    message);
            labelOf(0.6153901732697106, 0.08449969383704492, 0.95347273F);
        }

        @MainThread
        default void onLoaded(@NonNull AdLoadParams params) {
            onAdShow();
            codeLabel(-616200810227560596L, 1127096913, -857456397);
        }

        static String labelOf(double first, double second, float ratio) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String codeLabel(long seed, int first, int second) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * onError2 is the single abstract method, so this is a functional interface. CODE_0 through
     * CODE_6 are seven consecutive codes starting at 0.
     */
    interface VideoAdListener {

        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;

        @Deprecated
        default void onFailure(String code, String msg, String data) {
        }

        @MainThread
        void onError2(int type);

        @MainThread
        default void onLoaded(AdLoadParams params) {
            // Maps label, path and query onto onFailure's code, msg and data. Since onFailure's
            // default is empty, a load has no effect unless onFailure is overridden.
            onFailure(params.getLabel(), params.getPath(), params.getQuery());
        }

        static long stampOf(boolean flag, float ratio, int code) {
            return -390711593661129513L;
        }

        static String labelOf(double value) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String defaultLabel() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        static int codeOf(long seed) {
            return -788995760;
        }
    }

    /**
     * onStatusChange is the single abstract method. onVerifyStatus reaches it with type dropped,
     * so an implementer of onStatusChange alone hears every verification result.
     */
    interface RewardVideoListener {

        @MainThread
        default void onComplete() {
        }

        @MainThread
        default void onRewardVerify() {
        }

        @MainThread
        default void onAdVideoBarClick() {
        }

        @Deprecated
        @MainThread
        default void onSkipped(String info) {
        }

        @MainThread
        void onStatusChange(boolean success, String msg);

        @Deprecated
        @MainThread
        default void onFailed(String msg, int type) {
            onSkipped(msg);
        }

        @MainThread
        default void onVerifyStatus(boolean result, String msg, int type) {
            onStatusChange(result, msg);
        }

        @MainThread
        default void onLoaded(AdLoadParams params) {
            // Trace with the defaults: the query becomes onFailed's msg and getStatus() its type.
            // onFailed then passes only the query to onSkipped, so a load ends in
            // onSkipped(params.getQuery()).
            onFailed(params.getQuery(), params.getStatus());
            accepts(-4713571966682162616L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        static boolean accepts(long seed, String text) {
            return true;
        }

        static double rateOf(long first, long second, int code, long third) {
            return 0.09031448829652322;
        }

        static float ratioOf(double first, double second, boolean flag, double third) {
            return 0.82208145F;
        }
    }

    /** A reward video's verdict, by the names that its callers give. */
    interface LoadCallback extends RewardVideoListener {
        void onResult(boolean success, String message);

        void onError(String message);

        /**
         * With this override, a verification reported through onVerifyStatus(result, msg, type)
         * arrives at onResult(result, msg). Implementers must still supply onResult and onError,
         * so this interface cannot be a lambda.
         */
        @Override
        default void onStatusChange(boolean success, String msg) {
            onResult(success, msg);
        }
    }

    /**
     * onClose, onStatus and onFailure are all abstract, so implementers must supply all three.
     * onLoaded feeds label, path and query into onFailure as code, adId and adType.
     */
    interface RewardAdListener {

        @MainThread
        void onClose();

        @MainThread
        void onStatus(boolean result, String msg);

        @Deprecated
        @MainThread
        void onFailure(String code, String adId, String adType);

        @MainThread
        default void onLoaded(AdLoadParams params) {
            onFailure(params.getLabel(), params.getPath(), params.getQuery());
            ratioOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -833558939);
        }

        static float ratioOf(String text, int code) {
            return 0.5699137F;
        }

        static double scoreOf(int code, String text, int other, float ratio) {
            return 0.09538191773176452;
        }
    }

    interface DislikeAdListener {

        @Deprecated
        @MainThread
        default void onAdShow(int type, String msg) {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onDislike() {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        @MainThread
        default void onError(int code, String message) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    code, message);
            codeOf(707077633, 4024236020948983628L);
        }

        /**
         * T is inferred from the argument at each call, so any object can be passed as adId; the
         * default ignores it.
         */
        @MainThread
        default <T> void onEvent(T adId) {
        }

        static String labelOf(long seed, double value) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static float ratioOf(String text, int code, float ratio) {
            return 0.23505026F;
        }

        static String defaultLabel() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        static int codeOf(int code, long seed) {
            return 810950236;
        }
    }

    /** An ad view's show and failure. */
    interface AdShowListener {
        default void onAdShow() {
        }

        default void onAdError(int code, String message) {
        }

        /**
         * Overriding onAdError alone covers failures reported under either name, since onFailed
         * passes its code and message straight through.
         */
        default void onFailed(int code, String message) {
            onAdError(code, message);
        }
    }

    /** A listener that also hears the user dislike the ad. */
    interface ExtendedListener extends AdShowListener {
        /**
         * The single abstract method. onAdShow and onAdError are inherited with defaults, so a
         * lambda for onDislike is enough.
         */
        void onDislike();
    }

    /** Hands on the native ads that a feed request loaded. */
    interface FeedDataListener extends AdShowListener {
        /**
         * ads is typed Object, so the receiver must cast it before use.
         */
        void onFeedLoaded(Object ads);
    }

    /** Whether an ad was shown through to its reward. */
    interface DownloadListener2 {
        void onResult(boolean success);
    }

    /** An interstitial's show and its outcome. */
    interface VolumeListener {
        default void onAdShow() {
        }

        void onResult(boolean success);
    }

    /** A splash or interaction ad's show and its end. */
    interface SplashListener {
        default void onAdShow() {
        }

        void onFinish();
    }

    /** An ad loaded by its type: its load, its end (done or skipped), its progress, click and error. */
    interface LoadListener {
        default void onLoaded(@NonNull AdLoadParams params) {
        }

        default void onDone(String codeId, String ecpm) {
        }

        default void onSkip(String codeId, String ecpm) {
        }

        default void onProgress(String codeId, int closeType, int extra) {
        }

        default void onAdClicked(String codeId, String ecpm) {
        }

        /** A reward ad's verdict. */
        default void onWarning(boolean verified, String codeId, String ecpm) {
        }

        /** A video ad played to its end, or not. */
        default void onFinished(boolean complete, String codeId, String ecpm) {
        }

        default void onError(int code, String message) {
        }
    }

    /** A reward ad's start, close and reward. */
    interface RewardListener {
        default void onStart(String value) {
        }

        default void onClose() {
        }

        void onReward(boolean success, String action);
    }

    /** A shown ad: it showed (with its eCPM), was clicked, was dismissed, ended or failed. */
    interface AdClickListener {
        /** The ad ended; whether it showed, and its code. */
        void onResult(boolean success, String codeId);

        /**
         * Overloaded by arity: a one-argument call reaches this method, and a (boolean, String)
         * call reaches the abstract one above.
         */
        default void onResult(String ecpm) {
        }

        default void onAdClicked() {
        }

        default void onDismiss() {
        }

        default void onError(int code, String message) {
        }
    }

    /** An {@link AdClickListener} that hears of the showing by the name {@link #onShown}. */
    interface ClickListener extends AdClickListener {
        @Override
        default void onResult(String ecpm) {
            // If a subclass also overrides onResult(String), this redirect is replaced, and
            // onShown no longer hears the showing unless the override calls it.
            onShown(ecpm);
        }

        default void onShown(String ecpm) {
        }
    }

    /** An ad picked from several kinds: it showed, was clicked, closed, completed or failed. */
    interface CombinedListener {
        /**
         * The only abstract method; the other four events default to doing nothing.
         */
        void onResult(boolean success, String message);

        default void onShown(String ecpm) {
        }

        default void onAdVideoBarClick() {
        }

        default void onClosed() {
        }

        default void onCompleted(boolean success, String codeId, int showAdType) {
        }
    }

    /** A content ad's load. */
    interface ContentAdListener {
        default void onLoaded() {
        }

        default void onError(int code, String message) {
        }
    }
}
