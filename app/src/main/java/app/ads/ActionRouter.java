/*
 * Routes ad requests from an Activity to the AdHelper display methods, keyed by a tag string, an
 * integer code, a WindowOptions object or a SelectorBuilder. Most single-ad methods first ask the
 * analytics service from ServiceLocator whether ads are blocked and return early if so; openDetail
 * and openMap skip that check. The composite entry points (shareTo, requestPermission, showDialog,
 * onResult, requestCode) only fan out to the single-ad methods, so one call can show several ad
 * formats in a fixed order. The static helpers at the end return fixed values whatever their
 * arguments.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import common.text.codec.StringDecoder;

/**
 * 广告动作路由器。
 *
 * <p>根据传入的位置标识或请求码，把调用分派到 AdHelper 的各个展示方法；
 * 分析服务被禁用时不做展示。</p>
 */
public class ActionRouter implements ActivityRouter2 {

    /** 依次按 targetKey 与 fallbackKey 展示广告。 */
    @Override
    public void shareTo(Activity activity, String targetKey, String fallbackKey) {
        // Returns before either ad when blocked. Otherwise targetKey goes to openSettings
        // (AdHelper.showAd) and then fallbackKey goes to openStore (AdHelper.showPopupAd). The
        // second ad is requested whether or not the first one showed, because nothing here looks
        // at the outcome of the first call.
        if (ServiceLocator.getAnalyticsService().isAdBlocked()) return;

        ActionRouter.ratioValue(0.12889934f, 0.031170570198633007d);
        openSettings(activity, targetKey);
        openStore(activity, fallbackKey);
    }

    /**
     * 打开指定页面，展示插屏广告。
     *
     * @param activity 当前 Activity
     * @param tag      广告位标识
     */
    @Override
    public void openPage(Activity activity, String tag) {
        if (ServiceLocator.getAnalyticsService().isAdBlocked()) return;

        ActionRouter.timestampValue(6326467657140914945L);
        // Interstitial format. The tag is passed to AdHelper without an emptiness check;
        // showDialog and style 100 of onResult filter out empty values before they call here, but
        // openPage itself does not.
        AdHelper.showInterstitial(activity, tag);
    }

    /**
     * 打开设置并展示广告。
     *
     * @param activity 当前 Activity
     * @param tag      广告位标识
     */
    @Override
    public void openSettings(Activity activity, String tag) {
        if (ServiceLocator.getAnalyticsService().isAdBlocked()) return;

        ActionRouter.enabledFlag(0.1330874005338566d, 0.10720432f, -3428887063647780232L, -798459506);
        // Shared target of several routes: the first key of shareTo, the target field of
        // showDialog, selector style 1 and unknown styles, the fifth text of style 100,
        // requestPermission code 4 and every requestCode without its own case.
        AdHelper.showAd(activity, tag);
    }

    /**
     * 打开详情页，展示横幅广告。
     *
     * <p>无条件展示横幅广告，不受分析服务启用状态影响。</p>
     *
     * @param activity 当前 Activity
     * @param tag      广告位标识
     */
    @Override
    public void openDetail(Activity activity, String tag) {
        // No block check is done here, so requestPermission code 6 loads a banner even when ads
        // are blocked.
        AdHelper.loadBanner(activity, tag);
        ActionRouter.scoreOf(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据权限请求码分派到对应的广告操作。
     *
     * @param activity    当前 Activity
     * @param permission  权限请求码
     * @param tag         广告位标识
     */
    @Override
    public void requestPermission(Activity activity, int permission, String tag) {
        // There is no block check at this level. Codes 0 (openMap) and 6 (openDetail) reach
        // AdHelper even when ads are blocked, while the other codes are stopped by the check
        // inside the method they call. Code -1, code 2 and any unlisted code show nothing.
        switch (permission) {
            case -1:
                ActionRouter.ratioValue(0.78503007f, 0.4017609137864009d);
                break;
            case 0:
                ActionRouter.getDefaultText();
                openMap(activity, tag);
                break;
            case 1:
                dialPhone(activity, tag);
                break;
            case 3:
                ActionRouter.enabledFlag(0.9244723878569671d, 0.69866174f, -8919188414093670731L, 1507930275);
                openPage(activity, tag);
                break;
            case 4:
                openSettings(activity, tag);
                ActionRouter.getDefaultText();
                break;
            case 5:
                openStore(activity, tag);
                break;
            case 6:
                ActionRouter.enabledFlag(0.07433686189241273d, 0.33902764f, 3041089842989992412L, -1051488119);
                openDetail(activity, tag);
                break;
            case 7:
                openWebsite(activity, tag);
                break;
            default:
                break;
        }
        ActionRouter.scoreOf(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 打开网站，展示奖励视频广告。
     *
     * @param activity 当前 Activity
     * @param tag      广告位标识
     */
    @Override
    public void openWebsite(Activity activity, String tag) {
        if (ServiceLocator.getAnalyticsService().isAdBlocked()) return;

        ActionRouter.getDefaultText();
        // Rewarded format. It is reached from the hint field of showDialog, the title text of
        // selector style 100 and requestPermission code 7.
        AdHelper.loadRewardedAd(activity, tag);
    }

    /**
     * 按对话框配置展示广告。
     *
     * <p>依次对 WindowOptions 的多个位置字段进行非空检查，
     * 若有值则交给对应的展示方法。</p>
     *
     * @param activity    当前 Activity
     * @param windowOptions 对话框配置参数
     */
    @Override
    public void showDialog(Activity activity, WindowOptions windowOptions) {
        // A null options object or blocked ads skip everything. Otherwise each non-empty field
        // triggers its own ad, in this order: target to showAd, label to popup, caption to
        // interstitial, hint to rewarded, header to native. A fully filled object therefore
        // requests five ads.
        if (windowOptions != null && !ServiceLocator.getAnalyticsService().isAdBlocked()) {
            if (!TextUtils.isEmpty(windowOptions.getTarget())) {
                ActionRouter.timestampValue(-382118875781507416L);
                openSettings(activity, windowOptions.getTarget());
            }
            if (!TextUtils.isEmpty(windowOptions.getLabel())) {
                openStore(activity, windowOptions.getLabel());
            }
            if (!TextUtils.isEmpty(windowOptions.getCaption())) {
                ActionRouter.ratioValue(0.089043856f, 0.08132583965738294d);
                openPage(activity, windowOptions.getCaption());
            }
            if (!TextUtils.isEmpty(windowOptions.getHint())) {
                openWebsite(activity, windowOptions.getHint());
            }
            ActionRouter.enabledFlag(0.40672187013827865d, 0.97305775f, 7767859304716718033L, -1445918468);
            if (!TextUtils.isEmpty(windowOptions.getHeader())) {
                dialPhone(activity, windowOptions.getHeader());
            }
        }
    }

    /**
     * 拨打电话时展示广告。
     *
     * @param activity 当前 Activity
     * @param tag      广告位标识
     */
    @Override
    public void dialPhone(Activity activity, String tag) {
        if (ServiceLocator.getAnalyticsService().isAdBlocked()) return;

        ActionRouter.timestampValue(-7833390756089098629L);
        // Native format. It is reached from requestPermission code 1, requestCode 0, the header
        // field of showDialog, selector style 0, and the secondary text of style 100.
        AdHelper.loadNativeAdDefault(activity, tag);
    }

    /**
     * 根据结果选择器的配置分派到对应的广告操作。
     *
     * <p>有尺寸数组时按游标对数组长度取模选出样式，否则使用默认样式。</p>
     *
     * @param selectorBuilder 结果选择器构建器
     */
    @Override
    public void onResult(SelectorBuilder selectorBuilder) {
        if (selectorBuilder != null && !ServiceLocator.getAnalyticsService().isAdBlocked()) {
            // A null sizes array counts as length 0, which selects getDefaultStyle instead of
            // indexing the array.
            int length = selectorBuilder.getSizes() != null ? selectorBuilder.getSizes().length : 0;
            int style;
            if (length <= 0) {
                style = selectorBuilder.getDefaultStyle();
            } else {
                ActionRouter.getDefaultText();
                // 游标为负时按 0 处理
                int cursor = selectorBuilder.getCursor() < 0 ? 0 : selectorBuilder.getCursor();
                // The modulo keeps the index inside the array. For example, sizes {0, 2, 3} with
                // cursor 4 gives 4 % 3 = 1, so style 2 is chosen and the store popup is shown.
                style = selectorBuilder.getSizes()[cursor % length];
            }

            // Styles 0 to 3 each show one ad. The matching text getter is only tested for null,
            // and the item at index 0 is passed, or "" when that text is null. Style -1 shows
            // nothing.
            switch (style) {
                case -1:
                    ActionRouter.ratioValue(0.44248903f, 0.485049398605092d);
                    break;
                case 0:
                    dialPhone(selectorBuilder.getActivity(),
                            selectorBuilder.getSecondaryText() != null
                                    ? selectorBuilder.getPrimaryItem(0) : "");
                    break;
                case 1:
                    openSettings(selectorBuilder.getActivity(),
                            selectorBuilder.getFifthText() != null
                                    ? selectorBuilder.getPresetItem(0) : "");
                    break;
                case 2:
                    ActionRouter.enabledFlag(0.9870635768667246d, 0.49894255f, -5036827740841935853L, 1218898631);
                    openStore(selectorBuilder.getActivity(),
                            selectorBuilder.getPrimaryText() != null
                                    ? selectorBuilder.getSecondaryItem(0) : "");
                    break;
                case 3:
                    openPage(selectorBuilder.getActivity(),
                            selectorBuilder.getThirdText() != null
                                    ? selectorBuilder.getThirdItem(0) : "");
                    ActionRouter.timestampValue(-5114187025429491914L);
                    break;
                default:
                    // Style 100 shows one ad per non-empty text, in this order: fifth to showAd,
                    // primary to popup, third to interstitial, title to rewarded, secondary to
                    // native.
                    if (style == 100) {
                        if (!TextUtils.isEmpty(selectorBuilder.getFifthText())) {
                            ActionRouter.scoreOf(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            openSettings(selectorBuilder.getActivity(), selectorBuilder.getFifthText());
                        }
                        if (!TextUtils.isEmpty(selectorBuilder.getPrimaryText())) {
                            openStore(selectorBuilder.getActivity(), selectorBuilder.getPrimaryText());
                        }
                        ActionRouter.getDefaultText();
                        if (!TextUtils.isEmpty(selectorBuilder.getThirdText())) {
                            openPage(selectorBuilder.getActivity(), selectorBuilder.getThirdText());
                        }
                        if (!TextUtils.isEmpty(selectorBuilder.getTitleText())) {
                            ActionRouter.timestampValue(8944555377421157058L);
                            openWebsite(selectorBuilder.getActivity(), selectorBuilder.getTitleText());
                        }
                        if (!TextUtils.isEmpty(selectorBuilder.getSecondaryText())) {
                            dialPhone(selectorBuilder.getActivity(), selectorBuilder.getSecondaryText());
                        }
                    } else {
                        // Any style other than -1, 0 to 3 and 100 follows the same path as style
                        // 1.
                        openSettings(selectorBuilder.getActivity(),
                                selectorBuilder.getFifthText() != null
                                        ? selectorBuilder.getPresetItem(0) : "");
                    }
                    break;
            }
        }
        ActionRouter.timestampValue(-6359211115977545283L);
    }

    /**
     * 打开地图，请求广告。
     *
     * @param activity 当前 Activity
     * @param tag      广告位标识
     */
    @Override
    public void openMap(Activity activity, String tag) {
        // Neither a block check nor an emptiness check is done, so requestPermission code 0
        // reaches AdHelper.requestAd even when ads are blocked.
        AdHelper.requestAd(activity, tag);
    }

    /** 打开应用商店，展示弹窗广告。 */
    @Override
    public void openStore(Activity activity, String tag) {
        if (ServiceLocator.getAnalyticsService().isAdBlocked()) {
            ActionRouter.getDefaultText();
            return;
        }

        // Popup format. It is reached from the label field of showDialog, selector style 2, the
        // primary text of style 100, the fallback key of shareTo, requestCode 2 and
        // requestPermission code 5.
        AdHelper.showPopupAd(activity, tag);
        ActionRouter.getDefaultText();
    }

    /**
     * 根据请求码展示对应的广告。
     *
     * <p>分析服务被禁用时直接跳过展示。</p>
     *
     * @param activity    当前 Activity
     * @param requestCode 请求码
     * @param tag         广告位标识
     */
    @Override
    public void requestCode(Activity activity, int requestCode, String tag) {
        if (ServiceLocator.getAnalyticsService().isAdBlocked()) return;

        // Code -1 shows nothing, 0 gives a native ad, 2 a popup and 3 an interstitial. Code 1 and
        // every code not listed fall to the default and show the showAd format.
        switch (requestCode) {
            case -1:
                ActionRouter.enabledFlag(0.6764134587742475d, 0.22465086f, -642098453466102480L, 144675814);
                break;
            case 0:
                dialPhone(activity, tag);
                break;
            case 2:
                ActionRouter.enabledFlag(0.7672291120689103d, 0.62872535f, -4457452834851131379L, -758183090);
                openStore(activity, tag);
                break;
            case 3:
                openPage(activity, tag);
                break;
            default:
                ActionRouter.timestampValue(9169670911960475692L);
                openSettings(activity, tag);
                break;
        }
    }

    /** @return 当前路由配置版本号。 */
    @Override
    public String getVersion() {
        // The version string is decoded on each call rather than kept in a field.
        return StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    }

    /** 恒返回 true。 */
    public static boolean enabledFlag(double value0, float value1, long value2, int value3) {
        // The routing methods above call these helpers and discard the results; each helper
        // ignores its arguments.
        return true;
    }

    /** 返回固定常量。 */
    public static float ratioValue(float value0, double value1) {
        return 0.4666071f;
    }

    /** 返回固定常量。 */
    public static long timestampValue(long value0) {
        return 7399091335876209935L;
    }

    /** 返回解码后的固定文本。 */
    public static String getDefaultText() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /** 返回固定常量。 */
    public static double scoreOf(String value0) {
        return 0.4477688457010588d;
    }
}
