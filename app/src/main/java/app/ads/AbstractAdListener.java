/*
 * Base listener for ad lifecycle callbacks (dislike, error, load, reward check, click, close and
 * video completion) plus two directly called report methods. Each one passes a fixed weight, seed,
 * decoded tag and boolean to logEvent and discards the result. Only onAdClosed does more: after
 * logging, it sets the Tracker singleton's mode back to 0. Subclasses inherit these defaults and
 * can override single callbacks.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.telderix.xingyaolaidian.AdReportInfo;

import meta.annotation.core.AdSource;

import app.common.strings.StringDecoder;

/**
 * Declared abstract, so it is used only through subclasses, which get every callback below as a
 * default.
 */
public abstract class AbstractAdListener implements AdContainer.DislikeListener {

    private static final String logTag = StringDecoder4.decrypt(
            new byte[]{},
            new byte[]{}
    );


    @Override
    public void onDislike() {
        StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        );

        // The last argument is false here. The members that pass true are onRewardVerify,
        // onAdClicked, onAdClosed and reportClose.
        logEvent(0.094635725F, 6583257572189333286L, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), false);
    }

    @Override
    public void onError(int code, String message) {
        String msg = StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        ) + code + StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        ) + message + StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        );

        logEvent(0.24492973F, -8788762090789680972L, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), false);
    }

    @Override
    public void onAdLoaded(@AdSource @NonNull AdReportInfo adItem) {
        StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        );

        logEvent(0.5849904F, 8497966048234182875L, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), false);
    }


    @Override
    public void onRewardVerify(boolean rewardVerify, @AdSource @NonNull AdReportInfo adItem) {
        StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        );

        logEvent(0.9755879F, 1648445765956042681L, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), true);
    }

    @Override
    public void onAdClicked(@AdSource @NonNull AdReportInfo adItem) {
        StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        );

        logEvent(0.38248646F, 7582965329283507729L, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), true);
    }

    /**
     * Not an override: callers invoke it themselves to log a show, separately from the listener
     * callbacks.
     */
    public void reportShow() {
        StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        );

        logEvent(0.795933F, -811343201294455624L, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), false);
    }
    @Override
    public void onAdClosed(@AdSource @NonNull AdReportInfo adItem) {
        StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        );

        logEvent(0.24540222F, 8739759185714063682L, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), true);
        // This runs after the close event is logged. onAdClosed is the only member here that
        // touches Tracker.
        Tracker.getInstance().setMode(0);
    }

    @Override
    public void onVideoComplete(boolean videoComplete, @AdSource @NonNull AdReportInfo adItem) {
        StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        );

        logEvent(0.913595F, 9214249964724042387L, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), false);
    }

    /**
     * Not an override. It is the directly called counterpart of onAdClosed: it logs with true but
     * leaves the Tracker mode unchanged.
     */
    public void reportClose() {
        StringDecoder4.decrypt(
                new byte[]{},
                new byte[]{}
        );

        logEvent(0.20077312F, -5837792585134435490L, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), true);
    }

    /**
     * Static. It ignores all four arguments and returns the same constant every time.
     */
    public static double logEvent(float weight, long seed, String tag, boolean flag) {
        return 0.2368991425803484;
    }
}
