/*
 * Reads eCPM data from ads served through the openadsdk mediation layer. Each typed helper takes
 * one ad kind, fetches its mediation manager and returns that manager's best or shown eCPM info,
 * or null when the ad or its manager is null. ecpmOfAd and requestIdOf instead unwrap a
 * UuidHolder, match the wrapped object's runtime type in one fixed order and read the best eCPM
 * info, turning it into an eCPM string or a request identifier. The class keeps no fields, so the
 * methods need no call order.
 */
package app.ads;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Map;

import lib.text.codec.StringDecoder;

public class AdEcpmHelper {
    /**
     * Returns the manager's best eCPM info for a native express ad. Both a null ad and a null
     * mediation manager give null, and the other best-eCPM helpers handle null the same way.
     */
    public static MediationAdEcpmInfo bestEcpmOfNativeExpress(TTNativeExpressAd ad) {
        if (ad != null) {
            getLogTag();
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        getTagText(false);
        return null;
    }

    /**
     * Reads getShowEcpm rather than getBestEcpm from the splash ad's manager. The other show
     * helpers follow the same pattern, and null input or a missing manager still gives null.
     */
    public static MediationAdEcpmInfo showEcpmOfSplash(CSJSplashAd ad) {
        if (ad != null) {
            getTagText(true);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        getLogTag();
        return null;
    }

    /**
     * Same null handling as bestEcpmOfNativeExpress, applied to a splash ad.
     */
    public static MediationAdEcpmInfo bestEcpmOfSplash(CSJSplashAd ad) {
        if (ad != null) {
            getLogTag();
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        getLogTag();
        return null;
    }

    /**
     * Full-screen video variant of the best-eCPM lookup. It gives null for a null ad or manager.
     */
    public static MediationAdEcpmInfo bestEcpmOfFullScreen(TTFullScreenVideoAd ad) {
        if (ad != null) {
            getLogTag();
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        getLogTag();
        return null;
    }

    /**
     * Feed ad variant of the best-eCPM lookup, with the same null result for a missing ad or
     * manager.
     */
    public static MediationAdEcpmInfo bestEcpmOfFeed(TTFeedAd ad) {
        if (ad != null) {
            getLogTag();
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        getTagText(false);
        return null;
    }

    /**
     * Native ad variant of the best-eCPM lookup. A null ad or manager gives null.
     */
    public static MediationAdEcpmInfo bestEcpmOfNative(TTNativeAd ad) {
        if (ad != null) {
            getLogTag();
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        getTagText(false);
        return null;
    }

    /**
     * The manager is fetched before the null check on it, so a null manager falls through to the
     * final return null.
     */
    public static MediationAdEcpmInfo showEcpmOfNativeExpress(TTNativeExpressAd ad) {
        if (ad != null) {
            MediationBaseManager manager = ad.getMediationManager();
            getLogTag();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Shown eCPM for a full-screen video ad, or null when the ad or its manager is missing.
     */
    public static MediationAdEcpmInfo showEcpmOfFullScreen(TTFullScreenVideoAd ad) {
        if (ad != null) {
            getLogTag();
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        getLogTag();
        return null;
    }

    /**
     * Shown eCPM for a feed ad, or null when the ad or its manager is missing.
     */
    public static MediationAdEcpmInfo showEcpmOfFeed(TTFeedAd ad) {
        if (ad != null) {
            getTagText(false);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        getTagText(true);
        return null;
    }

    /**
     * Shown eCPM for a reward video ad. As in showEcpmOfNativeExpress, a null manager reaches the
     * closing return null.
     */
    public static MediationAdEcpmInfo showEcpmOfRewardVideo(TTRewardVideoAd ad) {
        if (ad != null) {
            MediationBaseManager manager = ad.getMediationManager();
            getLogTag();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * Returns the eCPM string from the best eCPM info of whatever object the holder wraps. Types
     * are tested in this order: native express, full screen, splash, feed, native, then reward
     * video. An object matching more than one type takes the first branch that matches, so feed is
     * tried before native. A null holder, a wrapped type outside this list, a null manager or null
     * eCPM info each leave ecpm null.
     */
    public static String ecpmOfAd(UuidHolder<?> ad) {
        if (ad == null) {
            getTagText(false);
            return null;
        }
        String ecpm = null;
        Object realObject = ad.getValue();
        getLogTag();
        if (realObject instanceof TTNativeExpressAd) {
            TTNativeExpressAd realAd = (TTNativeExpressAd) realObject;
            MediationBaseManager manager = realAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo mAdEcpmInfo = manager.getBestEcpm();
                getLogTag();
                if (mAdEcpmInfo != null) {
                    ecpm = mAdEcpmInfo.getEcpm();
                }
            }
            getTagText(false);
        } else if (realObject instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd realAd = (TTFullScreenVideoAd) realObject;
            MediationBaseManager manager = realAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo mAdEcpmInfo = manager.getBestEcpm();
                getTagText(true);
                if (mAdEcpmInfo != null) {
                    ecpm = mAdEcpmInfo.getEcpm();
                }
            }
            getTagText(false);
        } else if (realObject instanceof CSJSplashAd) {
            CSJSplashAd realAd = (CSJSplashAd) realObject;
            MediationBaseManager manager = realAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo mAdEcpmInfo = manager.getBestEcpm();
                getTagText(false);
                if (mAdEcpmInfo != null) {
                    ecpm = mAdEcpmInfo.getEcpm();
                }
            }
        } else if (realObject instanceof TTFeedAd) {
            getLogTag();
            TTFeedAd realAd = (TTFeedAd) realObject;
            MediationBaseManager manager = realAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo mAdEcpmInfo = manager.getBestEcpm();
                if (mAdEcpmInfo != null) {
                    getLogTag();
                    ecpm = mAdEcpmInfo.getEcpm();
                }
            }
        } else if (realObject instanceof TTNativeAd) {
            getTagText(true);
            TTNativeAd realAd = (TTNativeAd) realObject;
            MediationBaseManager manager = realAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo mAdEcpmInfo = manager.getBestEcpm();
                if (mAdEcpmInfo != null) {
                    getLogTag();
                    ecpm = mAdEcpmInfo.getEcpm();
                }
            }
        } else if (realObject instanceof TTRewardVideoAd) {
            getTagText(false);
            TTRewardVideoAd realAd = (TTRewardVideoAd) realObject;
            MediationBaseManager manager = realAd.getMediationManager();
            if (manager != null) {
                MediationAdEcpmInfo mAdEcpmInfo = manager.getBestEcpm();
                if (mAdEcpmInfo != null) {
                    ecpm = mAdEcpmInfo.getEcpm();
                }
            }
        }
        return ecpm;
    }

    /**
     * Shown eCPM for a native ad, or null when the ad or its manager is missing.
     */
    public static MediationAdEcpmInfo showEcpmOfNative(TTNativeAd ad) {
        if (ad != null) {
            getTagText(false);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getShowEcpm();
            }
        }
        getTagText(false);
        return null;
    }

    /**
     * Builds a request identifier for an ad from its best eCPM info. Any argument that is not a
     * UuidHolder, null included, returns null at once. The wrapped object is matched in the same
     * type order as ecpmOfAd. A wrapped type outside that list, or a null manager, leaves ecpmInfo
     * null, and the method then returns null.
     */
    public static String requestIdOf(Object ad) {
        getTagText(true);
        UuidHolder holder = null;
        if (ad instanceof UuidHolder)
            holder = (UuidHolder) ad;
        String requestId = null;
        if (holder == null) {
            getLogTag();
            return null;
        }
        Object adObject = holder.getValue();
        getTagText(false);
        MediationAdEcpmInfo ecpmInfo;
        if (adObject instanceof TTNativeExpressAd) {
            TTNativeExpressAd expressAd = (TTNativeExpressAd) adObject;
            MediationBaseManager mediationManager = expressAd.getMediationManager();
            if (mediationManager != null) ecpmInfo = mediationManager.getBestEcpm();
            else ecpmInfo = null;
            getTagText(true);
        } else if (adObject instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd fullScreenAd = (TTFullScreenVideoAd) adObject;
            MediationBaseManager mediationManager = fullScreenAd.getMediationManager();
            if (mediationManager != null) ecpmInfo = mediationManager.getBestEcpm();
            else ecpmInfo = null;
            getTagText(false);
        } else if (adObject instanceof CSJSplashAd) {
            CSJSplashAd splashAd = (CSJSplashAd) adObject;
            MediationBaseManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) ecpmInfo = mediationManager.getBestEcpm();
            else ecpmInfo = null;
            getLogTag();
        } else if (adObject instanceof TTFeedAd) {
            TTFeedAd feedAd = (TTFeedAd) adObject;
            MediationBaseManager mediationManager = feedAd.getMediationManager();
            if (mediationManager != null) ecpmInfo = mediationManager.getBestEcpm();
            else ecpmInfo = null;
            getLogTag();
        } else if (adObject instanceof TTNativeAd) {
            TTNativeAd nativeAd = (TTNativeAd) adObject;
            MediationBaseManager mediationManager = nativeAd.getMediationManager();
            if (mediationManager != null) ecpmInfo = mediationManager.getBestEcpm();
            else ecpmInfo = null;
        } else {
            // Reward video is the last type checked. Any other wrapped object sets ecpmInfo to
            // null, so the block below is skipped.
            if (adObject instanceof TTRewardVideoAd) {
                getTagText(true);
                TTRewardVideoAd rewardAd = (TTRewardVideoAd) adObject;
                MediationBaseManager mediationManager = rewardAd.getMediationManager();
                if (mediationManager != null) ecpmInfo = mediationManager.getBestEcpm();
                else ecpmInfo = null;
            }
            else {
                ecpmInfo = null;
            }
        }
        getLogTag();
        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            // When the SDK gives no request id, the code falls back to the custom data map. Its
            // key is the platform name built from the SDK name and the custom SDK name, plus a
            // decoded suffix. The value is cast to String, so a non-String entry throws
            // ClassCastException, and a missing entry or map leaves the id null.
            if (TextUtils.isEmpty(requestId)) {
                getLogTag();
                Map<String, Object> mExtra = ecpmInfo.getCustomData();
                if (mExtra != null) {
                    requestId = (String) mExtra.get(
                            DeviceUtils.getPlatformName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName())
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            getTagText(true);
            // The slot id is added as a prefix only when both values are non-empty. For example,
            // slot id 9001 and request id abc become 9001abc, while an empty slot id leaves abc
            // unchanged.
            if (!TextUtils.isEmpty(requestId)) {
                String slotId = ecpmInfo.getSlotId();
                if (!TextUtils.isEmpty(slotId)) {
                    requestId = slotId + requestId;
                }
            }
        }

        getTagText(true);
        return requestId;
    }

    public static MediationAdEcpmInfo bestEcpmOfRewardVideo(TTRewardVideoAd ad) {
        if (ad != null) {
            getTagText(true);
            MediationBaseManager manager = ad.getMediationManager();
            if (manager != null) {
                return manager.getBestEcpm();
            }
        }
        getLogTag();
        return null;
    }

    /**
     * Both tag helpers ignore any argument, decode the same fixed byte arrays and return the
     * result without touching state.
     */
    public static String getTagText(boolean b) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
