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
        Object obj = holder.getValue();
        getTagText(false);
        MediationAdEcpmInfo mediationAdEcpmInfo2;
        if (obj instanceof TTNativeExpressAd) {
            TTNativeExpressAd ad2 = (TTNativeExpressAd) obj;
            MediationBaseManager mediationManager = ad2.getMediationManager();
            if (mediationManager != null) mediationAdEcpmInfo2 = mediationManager.getBestEcpm();
            else mediationAdEcpmInfo2 = null;
            getTagText(true);
        } else if (obj instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd ad3 = (TTFullScreenVideoAd) obj;
            MediationBaseManager mediationManager2 = ad3.getMediationManager();
            if (mediationManager2 != null) mediationAdEcpmInfo2 = mediationManager2.getBestEcpm();
            else mediationAdEcpmInfo2 = null;
            getTagText(false);
        } else if (obj instanceof CSJSplashAd) {
            CSJSplashAd ad4 = (CSJSplashAd) obj;
            MediationBaseManager mediationManager3 = ad4.getMediationManager();
            if (mediationManager3 != null) mediationAdEcpmInfo2 = mediationManager3.getBestEcpm();
            else mediationAdEcpmInfo2 = null;
            getLogTag();
        } else if (obj instanceof TTFeedAd) {
            TTFeedAd ad5 = (TTFeedAd) obj;
            MediationBaseManager mediationManager4 = ad5.getMediationManager();
            if (mediationManager4 != null) mediationAdEcpmInfo2 = mediationManager4.getBestEcpm();
            else mediationAdEcpmInfo2 = null;
            getLogTag();
        } else if (obj instanceof TTNativeAd) {
            TTNativeAd ad6 = (TTNativeAd) obj;
            MediationBaseManager mediationManager5 = ad6.getMediationManager();
            if (mediationManager5 != null) mediationAdEcpmInfo2 = mediationManager5.getBestEcpm();
            else mediationAdEcpmInfo2 = null;
        } else {
            if (obj instanceof TTRewardVideoAd) {
                getTagText(true);
                TTRewardVideoAd ad7 = (TTRewardVideoAd) obj;
                MediationBaseManager mediationManager6 = ad7.getMediationManager();
                if (mediationManager6 != null) mediationAdEcpmInfo2 = mediationManager6.getBestEcpm();
                else mediationAdEcpmInfo2 = null;
            }
            else {
                mediationAdEcpmInfo2 = null;
            }
        }
        getLogTag();
        if (mediationAdEcpmInfo2 != null) {
            requestId = mediationAdEcpmInfo2.getRequestId();
            if (TextUtils.isEmpty(requestId)) {
                getLogTag();
                Map<String, Object> mExtra = mediationAdEcpmInfo2.getCustomData();
                if (mExtra != null) {
                    requestId = (String) mExtra.get(
                            DeviceUtils.getPlatformName(mediationAdEcpmInfo2.getSdkName(), mediationAdEcpmInfo2.getCustomSdkName())
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            getTagText(true);
            if (!TextUtils.isEmpty(requestId)) {
                String slotId = mediationAdEcpmInfo2.getSlotId();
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

    public static String getTagText(boolean b) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
