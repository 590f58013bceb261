/*
 * Chooses which ad network and ad unit id to use for a placement code and an ad type, and returns
 * the choice as an AdInfo. The remote configuration comes from the AdManager3 singleton. loadAd is
 * the main path: an optional global source override comes first, then the placement block matched
 * by code (its top_un/csj_un ids or its priority2020 weights), and, when no placement matches, the
 * global switch configs and the per-type priority list, which resolve a channel name through the
 * global platform list. Some choices carry over between calls: the priority cursor and the
 * per-channel list index are read from ExpiryManager, and the reward and fullscreen show counts
 * are kept in the default MMKV instance. Ad types are int codes, mapped in isEnabled as 0 feed, 1
 * splash, 2 banner, 3 interaction, 4 reward, 5 fullscreen, 6 draw and 7 interactionfull.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telderix.xingyaolaidian.AdInfo;
import com.telderix.xingyaolaidian.AdPositionConfig;
import com.telderix.xingyaolaidian.AdSwitchConfig;
import com.telderix.xingyaolaidian.AdData;
import com.telderix.xingyaolaidian.PriorityConfig;
import com.telderix.xingyaolaidian.AdSlotConfig;
import com.telderix.xingyaolaidian.NumberBitmapView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

/**
 * 广告选择器：根据广告位配置，选择一个广告块并返回 AdInfo。
 */
public class AdSelector {


    /**
     * 加载广告（默认入口）：根据 code 与类型获取广告
     */
    public static AdInfo selectAd(String code, int type) {
        // Pure delegation, so selectAd and loadAd give identical results for the same arguments.
        return loadAd(code, type);
    }

    /**
     * Returns null when no config is loaded yet. Otherwise the first non-null result along the
     * chain below is returned, and the result can still be null when every step finds nothing.
     * Example: with switchTo 1 and a matching source platform, the placement code is never looked
     * at.
     */
    public static AdInfo loadAd(String code, int type) {

        AdData cfg = AdManager3.getInstance().getAdConfig();
        if (cfg == null) {
            return null;
        }
        AdInfo selected = null;
        // A switchTo of 1 sends every request to getSourceAd first. When that yields null (no
        // matching platform, or type 6, which getSourceAd has no case for), selection carries on
        // as if the switch were off.
        if(cfg.getSwitchTo() == 1){
            selected = getSourceAd(type);
            if(selected!=null){
                // Sets a decoded source tag on the result before the early return; getSourceAd
                // applies one as well before returning.
                selected.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return selected;
            }

        }

        List<AdPositionConfig> positions = cfg.getPosition();
        AdPositionConfig placement = findPlacement(positions, code);
        if (placement != null) {
            // The placement-level switches are ints here, and any positive top_unEnable wins over
            // csj_unEnable. Each branch passes its own decoded channel name to getTopAd, which
            // uses that name to pick getTop_un or getCsj_un. A null from getTopAd is returned as
            // is, without trying the priority path.
            if(placement.getTop_unEnable()>0){
                selected = getTopAd(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else if(placement.getCsj_unEnable()>0){
                selected = getTopAd(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else {
                selected = getPriorityAd(placement, type);
            }

        } else {
            // With no placement for this code, the global AdSwitchConfig objects decide. Only the
            // first non-null one is consulted, so a top_un config that is present but disabled
            // means the csj_un config is never checked.
            AdSwitchConfig adConf = null;
            //头部UN广告
            if(AdManager3.getInstance().getAdConfig()!=null && AdManager3.getInstance().getAdConfig().getTop_unEnable()!=null){
                adConf = AdManager3.getInstance().getAdConfig().getTop_unEnable();
                if (isEnabled(type, adConf)) {
                    // getFallbackAd takes the platform's whole id string for this type, with
                    // render type 0.
                    selected = getFallbackAd(type,StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }else  if(AdManager3.getInstance().getAdConfig()!=null && AdManager3.getInstance().getAdConfig().getCsj_unEnable()!=null){
                adConf = AdManager3.getInstance().getAdConfig().getCsj_unEnable();
                if (isEnabled(type, adConf)) {
                    selected = getFallbackAd(type,StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // A switch that is off or missing, or a platform without an id for this type, all end
            // here in the global per-type priority list.
            if(selected == null){
                selected = getPriorityFallback(type);
            }
        }
        return selected;
    }

    /**
     * 按广告类型判断开关配置中对应的广告是否启用
     */
    private static boolean isEnabled(int type, AdSwitchConfig conf) {
        // Any positive flag counts as enabled. Type codes outside 0..7 return false, so they never
        // take the top_un/csj_un fallback.
        switch (type) {
            case 0:
                return conf.getFeedEnable() > 0;
            case 1:
                return conf.getSplashEnable() > 0;
            case 2:
                return conf.getBannerEnable() > 0;
            case 3:
                return conf.getInteractionEnable() > 0;
            case 4:
                return conf.getRewardEnable() > 0;
            case 5:
                return conf.getFullscreenEnable() > 0;
            case 6:
                return conf.getDrawEnable() > 0;
            case 7:
                return conf.getInteractionfullEnable() > 0;
            default:
                return false;
        }
    }


    /**
     * 仅当类型为 0 且广告位类型为 0 时，返回广告位 top 配置的广告
     */


    public static AdInfo getHomeAd(String code, int type) {
        // Unlike loadAd, this skips switchTo, the enable switches and all weights.
        if (type != 0) {
            return null;
        }
        if (AdManager3.getInstance().getAdConfig() == null) {
            return null;
        }
        List<AdPositionConfig> positions = AdManager3.getInstance().getAdConfig().getPosition();
        AdPositionConfig placement = findPlacement(positions, code);

            // A missing placement, a placement type other than 0, or an empty id in getTopAd all
            // yield null. Otherwise getTopAd is called with a fixed decoded channel name.
            if (placement != null && placement.getType() == 0) {
                return getTopAd(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


        return null;
    }

    /**
     * 按渠道名从广告位配置中构建 AdInfo
     */
    private static AdInfo buildAd(AdPositionConfig placement, String adName, int type) {

        // Used by loadChannelAd when the caller names the channel. Six decoded names are
        // recognized; any other name leaves adCode null, and the method then returns null.
        AdInfo selected = null;
        String adCode = null;
        boolean isRenderTypeEnable = false;
        int renderType = 0;

        // Each branch reads the placement's comma-separated id list for that channel through
        // pickFromList, together with that channel's render type from the placement.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adName)) {
            adCode = pickFromList(adName, placement.getCsj(), type);
            isRenderTypeEnable = true;
            renderType = placement.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adName)) {
            adCode = pickFromList(adName, placement.getGdt(), type);
            isRenderTypeEnable = true;
            renderType = placement.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adName)) {
            adCode = pickFromList(adName, placement.getDk(), type);
            // The branch that reads getDk has no render type on the placement, so its AdInfo gets
            // render type 0.
            isRenderTypeEnable = false;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adName)) {
            adCode = pickFromList(adName, placement.getOfficial(), type);
            isRenderTypeEnable = true;
            renderType = placement.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adName)) {
            adCode = pickFromList(adName, placement.getKs(), type);
            isRenderTypeEnable = true;
            renderType = placement.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adName)) {
            adCode = pickFromList(adName, placement.getOw(), type);
            isRenderTypeEnable = true;
            renderType = placement.getOwRenderType();
        }

        // An empty or missing id list also gives null here, so no AdInfo is built even for a
        // recognized name.
        if (adCode != null) {
            if(isRenderTypeEnable){
                selected = new AdInfo(adCode, adName,renderType);
            }else {
                selected = new AdInfo(adCode, adName,0);
            }

            // Board name, board token and description are each copied only when non-empty;
            // otherwise those AdInfo fields are left untouched.
            if (!DeviceUtils.isNullOrEmpty(placement.getBoardName())) {
                selected.setAdModuleName(placement.getBoardName());
            }
            if (!DeviceUtils.isNullOrEmpty(placement.getBoardToken())) {
                selected.setAdModule(placement.getBoardToken());
            }
            if (!DeviceUtils.isNullOrEmpty(placement.getDesc())) {
                selected.setDesc(placement.getDesc());
            }
        }
        return selected;
    }

    /**
     * 根据广告位的 top_un / csj_un 配置生成一个 AdInfo
     */

    public static AdInfo getTopAd(AdPositionConfig placement, String adName) {
        // Only two decoded names are recognized, and any other name, or an empty top_un/csj_un
        // value, returns null. The id string is used whole, without the comma split in
        // pickFromList, and the render type is always 0.
        if (DeviceUtils.isNullOrEmpty(adName)) return null;
        String adCode = null;
        if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = placement.getTop_un();
        }else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = placement.getCsj_un();
        }
        AdInfo selected = null;
        if (!DeviceUtils.isNullOrEmpty(adCode)) {
            selected = new AdInfo(adCode, adName,0);

            if (!DeviceUtils.isNullOrEmpty(placement.getBoardName())) {
                selected.setAdModuleName(placement.getBoardName());
            }
            if (!DeviceUtils.isNullOrEmpty(placement.getBoardToken())) {
                selected.setAdModule(placement.getBoardToken());
            }
            if (!DeviceUtils.isNullOrEmpty(placement.getDesc())) {
                selected.setDesc(placement.getDesc());
            }
        }
        return selected;
    }

    /**
     * 按广告位的 priority2020 权重选择渠道；未配置时走备选链路。
     */
    private static AdInfo getPriorityAd(AdPositionConfig placement, int type) {
        PriorityConfig p = null;
        //广告代码值
        String adCode = null;
        //广告权重
        HashMap<String, String> weightMap;
        //按权重选出的渠道名
        String adName = null;
        AdInfo selected = null;
        int renderType = 0;
        // priority2020 is the placement's own weight table. Without it the request falls to the
        // global per-type list in getPriorityFallback, and this placement's ids are not used.
        p = placement.getPriority2020();
        if (p != null) {
            weightMap = buildWeights(p);
            // pickWeighted returns null only for an empty map, and buildWeights yields an empty
            // map only when every weight is negative; in that case selected stays null.
            adName = pickWeighted(weightMap);
            if (adName != null) {
                // Five channel names have id lists on the placement. A weighted name that matches
                // none of them keeps adCode null, as does an empty id list.
                if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adCode = pickFromList(adName, placement.getCsj(), type);
                    renderType = placement.getCsjRenderType();
                } else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adCode = pickFromList(adName, placement.getGdt(), type);
                    renderType = placement.getGdtRenderType();
                } else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = placement.getOfficialRenderType();
                    adCode = pickFromList(adName, placement.getOfficial(), type);
                } else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = placement.getKsRenderType();
                    adCode = pickFromList(adName, placement.getKs(), type);
                } else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = placement.getOwRenderType();
                    adCode = pickFromList(adName, placement.getOw(), type);
                }
                // For the two names tested here, an AdInfo is built even when adCode is null, so
                // the platform list is never consulted for them. Any other name without a
                // placement id is resolved through getPlatformAd.
                if (adName != null && (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    selected = new AdInfo(adCode, adName,renderType);
                } else if (adCode == null) {
                    selected = getPlatformAd(adName, type);
                } else {
                    selected = new AdInfo(adCode, adName, renderType);
                }
            }

        } else {
            selected = getPriorityFallback(type);
        }
        // Because of the outer check, a placement without a board name passes on neither its board
        // token nor its description. buildAd and getTopAd, by contrast, copy each field on its
        // own.
        if (!DeviceUtils.isNullOrEmpty(placement.getBoardName()) && selected != null) {
            if (!DeviceUtils.isNullOrEmpty(placement.getBoardName())) {
                selected.setAdModuleName(placement.getBoardName());
            }
            if (!DeviceUtils.isNullOrEmpty(placement.getBoardToken())) {
                selected.setAdModule(placement.getBoardToken());
            }
            if (!DeviceUtils.isNullOrEmpty(placement.getDesc())) {
                selected.setDesc(placement.getDesc());
            }
        }
        return selected;
    }

    /**
     * 在 AdData 的 platform 列表中找到与 adName 对应的渠道，
     * 按当前广告类型生成 AdInfo（配置值可能包含多个 id）。
     */
    private static AdInfo getPlatformAd(String adName, int type) {
        // Reached only through paths from loadAd or loadChannelAd that have already confirmed the
        // config is non-null. The first platform whose channel equals adName is used; a missing or
        // empty platform list, or no match, returns null.
        List<AdSlotConfig> platforms = AdManager3.getInstance().getAdConfig().getPlatform();
        AdInfo selected = null;
        if (platforms != null && platforms.size() > 0) {
            AdSlotConfig targetPlatform = null;
            for (AdSlotConfig temp : platforms) {
                if (temp.getChannel().equals(adName)) {
                    targetPlatform = temp;
                    break;
                }
            }
            if (targetPlatform == null) {
                return null;
            }
            // Type 6 (draw) and unknown codes have no case, so null is returned for them. For the
            // other types an AdInfo is built even when pickFromList gives null for an empty id
            // string.
            switch (type) {
                case 0:
                    selected = new AdInfo(pickFromList(adName, targetPlatform.getFeed(), type), adName ,targetPlatform.getFeedRenderType());
                    break;
                case 1:
                    selected = new AdInfo(pickFromList(adName, targetPlatform.getSplash(), type), adName ,targetPlatform.getSplashRenderType());
                    break;
                case 2:
                    selected = new AdInfo(pickFromList(adName, targetPlatform.getBanner(), type), adName ,targetPlatform.getBannerRenderType());
                    break;
                case 3:
                    selected = new AdInfo(pickFromList(adName, targetPlatform.getInteraction(), type), adName ,targetPlatform.getInteractionRenderType());
                    break;
                case 4:
                    selected = new AdInfo(pickFromList(adName, targetPlatform.getReward(), type), adName ,targetPlatform.getRewardRenderType());
                    break;
                case 5:
                    selected = new AdInfo(pickFromList(adName, targetPlatform.getFullscreen(), type), adName,targetPlatform.getFullscreenRenderType());
                    break;
                case 7:
                    selected = new AdInfo(pickFromList(adName, targetPlatform.getInteractionfull(), type), adName,targetPlatform.getInteractionfullRenderType());
                    break;
            }
        }
        return selected;
    }

    /**
     * Linear scan that returns the first entry whose type matches. A null or empty list, or no
     * match, gives null.
     */
    private static PriorityConfig findPriority(List<PriorityConfig> list, int type) {
        if (list != null && list.size() > 0) {
            for (PriorityConfig temp : list) {
                if (temp.getType() == type) {
                    return temp;
                }
            }
        }
        return null;
    }

    /**
     * 备选链路：
     * - 在未配置优先级或未命中时使用
     * - 找到当前广告类型的优先级配置后，先按顺序链选择渠道，再按权重选择
     */
    private static AdInfo getPriorityFallback(int type) {
        PriorityConfig p = null;
        String adCode = null;
        String adName = null;
        HashMap<String, String> weightMap;
        // Reads the config without its own null check; the only callers are reached from loadAd
        // after its check.
        p = findPriority(AdManager3.getInstance().getAdConfig().getPriority(), type);
        AdInfo selected = null;
        if (p != null) {
            // The cursor key is a decoded prefix plus the type code, so each ad type walks
            // newPriority independently.
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            adName = nextPriority(p, key);
            // Once the ordered list is used up, absent, or gives an unknown id, the pick switches
            // to buildWeights and pickWeighted on the same PriorityConfig.
            if (adName == null) {
                weightMap = buildWeights(p);
                adName = pickWeighted(weightMap);
            }
            // Empty names are skipped as well as null. The chosen name is resolved through the
            // global platform list, never through a placement.
            if (adName != null && !adName.equals("")) {
                selected =  getPlatformAd(adName,type);
            }
        }
        return selected;
    }

    /**
     * 按保存的下标依次取 newPriority 中的渠道：
     * - 每次调用下标加一
     * - 取完后返回 null，交给权重策略处理
     */
    private static String nextPriority(PriorityConfig p, String typeKey) {
        String result = null;
        // Example: with newPriority {2, 1} and a stored index of 0, the call returns the name for
        // id 2 and stores 1. The next call returns the name for id 1 and stores 2. After that, idx
        // equals the length and null is returned until the stored value changes.
        int[] ids = p.getNewPriority();
        if (ids != null && ids.length > 0) {
            int idx = ExpiryManager.getInt(typeKey);
            if (idx < ids.length) {
                result = getChannelName(ids[idx]);
                // The index advances even when getChannelName returns null for an unknown id. Such
                // an id costs one call that falls back to weights and is skipped from then on.
                ExpiryManager.putInt(typeKey, idx + 1);
            }
        }
        return result;
    }

    /**
     * 平台编码到渠道名的映射，未知编码返回 null
     */
    private static String getChannelName(int id) {
        // Codes other than 1, 2, 3, 4, 5, 8 and 10 map to null, which nextPriority passes on like
        // an exhausted list.
        switch (id) {
            case 1: return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 2: return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 3: return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 4: return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 5: return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 8: return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 10: return StringDecoder.decode(new byte[]{}, new byte[]{});
            default: return null;
        }
    }

    /**
     * 按广告位中该渠道的创意样式与比例随机返回样式，未命中返回 0
     */
    public static int getStyle(String code,String adName) {
        // Returns 0 when there is no config, no placement for the code, a null name or a name none
        // of the branches recognize.
        if (AdManager3.getInstance().getAdConfig() == null) {
            return 0;
        }
        List<AdPositionConfig> positions = AdManager3.getInstance().getAdConfig().getPosition();
        AdPositionConfig placement = findPlacement(positions,code);
        int style = 0;
        int rate = 0;
        if(placement!=null){
            if(adName!=null) {
                // Each of seven decoded channel names reads a style and a percentage rate from the
                // placement's originalities.
                if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = placement.getOriginalities().getCsjStyle();
                    rate = placement.getOriginalities().getCsj();
                } else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = placement.getOriginalities().getGdtStyle();
                    rate = placement.getOriginalities().getGdt();
                } else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = placement.getOriginalities().getDkStyle();
                    rate = placement.getOriginalities().getDk();
                } else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = placement.getOriginalities().getOfficialStyle();
                    rate = placement.getOriginalities().getOfficial();
                }else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = placement.getOriginalities().getToStyle();
                    rate = placement.getOriginalities().getTo();
                }else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = placement.getOriginalities().getKsStyle();
                    rate = placement.getOriginalities().getKs();
                }else if (adName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = placement.getOriginalities().getOwStyle();
                    rate = placement.getOriginalities().getOw();
                }

            }
        }

        // rate is a percent chance. Math.random()*100, truncated, gives i in 0..99, and the style
        // is returned when rate > i. Example: rate 30 returns the style for i 0..29, about 30% of
        // calls; rate 100 or more always returns it, and rate 0 or below never does.
        if(rate>0){
            int i = (int) (Math.random() * 100);
            if(rate>i){
                return style;
            }else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * 从除 names 以外的可选渠道中随机选择一个渠道
     */
    public static String pickChannel(String names) {
        // Returns null for an empty exclusion name, or when no other eligible channel exists.
        if (DeviceUtils.isNullOrEmpty(names)) {
            return null;
        }
        String selected = null;
        List<String> nlist = getChannelsExcluding(names);
        if (nlist.size() == 0) {
            return null;
        }
        // With more than one candidate, each entry is equally likely, so a channel listed twice in
        // the platform config gets double the odds.
        if (nlist.size() == 1) {
            selected = nlist.get(0);
        } else {
            int chIndex = new Random().nextInt(nlist.size());
            if (chIndex < nlist.size()) {
                selected = nlist.get(chIndex);
            }
        }
        return selected;
    }

    private static List<String> getChannelsExcluding(String localName) {
        // Keeps each platform whose channel differs from localName and equals one of three decoded
        // names, in platform-list order. An empty list comes back when there is no config or no
        // platforms.
        List<String> nlist = new ArrayList<String>();
        if (AdManager3.getInstance().getAdConfig() != null && AdManager3.getInstance().getAdConfig().getPlatform() != null
                && AdManager3.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdSlotConfig platform : AdManager3.getInstance().getAdConfig().getPlatform()) {
                if (platform.getChannel().equals(localName)) {
                    continue;
                }
                if (platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    nlist.add(platform.getChannel());
                }
            }
        }
        return nlist;
    }

    /**
     * 逗号分隔的多个 id 中，按已保存的下标取一个；下标越界时取最后一个
     */
    private static String pickFromList(String adName, String list, int type) {
        // Example: the list "a,b,c" with a stored index of 1 gives "b", an index of 5 gives "c",
        // and a negative index gives "a". A value without a comma is returned whole. String.split
        // drops trailing empty strings, so "a,b," counts as two items.
        String code = null;
        if (DeviceUtils.isNullOrEmpty(list)) {
            return null;
        }
        if (list.contains(",")) {
            List<String> items = Arrays.asList(list.split(","));
            if (items.size() > 0) {
                // The index comes from hashIndex, keyed by channel name and type. This class reads
                // that index but does not write it.
                int idx = hashIndex(adName,type);
                if (idx < 0) {
                    idx = 0;
                }
                if (idx >= items.size()) {
                    code = items.get(items.size() - 1);
                } else {
                    code = items.get(idx);
                }
            }
        } else {
            code = list;
        }
        return code;
    }

    /**
     * 根据权重构建 Map<渠道名 -> 权重字符串>
     * 若都未设置正权重，则对权重不小于 0 的渠道使用默认权重
     */
    private static HashMap<String, String> buildWeights(PriorityConfig p) {
        // Weights are stored as decimal strings because pickWeighted parses them back with
        // Integer.parseInt.
        HashMap<String, String> weightMap = new HashMap<String, String>();
        // If any channel has a positive weight, only the positive ones enter the map, so 0 then
        // means excluded. Example: csj 3, gdt 0, ks 1 gives two entries, with weights 3 and 1.
        if (p.getCsj() > 0 || p.getGdt() > 0 || p.getDk() > 0 || p.getOfficial() > 0 || p.getTo() > 0 ||p.getKs() > 0 ||p.getOw() > 0) {
            if (p.getCsj() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), p.getCsj() + "");
            }
            if (p.getGdt() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), p.getGdt() + "");
            }
            if (p.getDk() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), p.getDk() + "");
            }
            if (p.getOfficial() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), p.getOfficial() + "");
            }
            if (p.getTo() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), p.getTo() + "");
            }
            if (p.getKs() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), p.getKs() + "");
            }
            if (p.getOw() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), p.getOw() + "");
            }
        } else {
            // When no weight is positive, every channel whose weight is exactly 0 gets the same
            // decoded default weight, so those channels are picked uniformly. Negative weights
            // stay excluded even here. The default string must parse as an int for pickWeighted.
            if (p.getCsj() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (p.getGdt() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (p.getDk() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (p.getOfficial() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (p.getTo() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (p.getKs() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (p.getOw() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return weightMap;
    }

    /**
     * 展示次数自增，仅对类型 4、5 计数。
     */
    public static void incrementCount(int type) {
        if (type == 5 || type == 4 ) {
            // The key is a decoded prefix plus the type, so reward and fullscreen keep separate
            // counters in the default MMKV instance.
            String keyName = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            int count = getCount(type);
            // MMKV's decodeInt returns 0 for a missing key, so the first call stores 1. A negative
            // stored count is written back unchanged and never grows.
            MMKV.defaultMMKV().encode(keyName, count >= 0 ? count + 1 : count);
        }
    }

    public static int getCount(int type) {
        // Returns -1 for every type other than 4 and 5, marking types that are not counted.
        if (type == 5 || type == 4 ) {
            String keyName = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            // 使用 MMKV 的默认实例
            MMKV kv = MMKV.defaultMMKV();
            return kv.decodeInt(keyName);
        }
        return -1;
    }

    /**
     * 读取该渠道与广告类型对应的已保存下标
     */
    private static int hashIndex(String adName,int type) {
        int value = 0;
        // An empty name short-circuits to 0. Otherwise the key is a decoded prefix, the channel
        // name and the type code, so each channel keeps one index per ad type.
        if(DeviceUtils.isNullOrEmpty(adName)){
            return 0;
        }
        String keyName = StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + type;
        value = ExpiryManager.getInt(keyName);
        return value;
    }

    /**
     * 根据广告位 code 查找具体的广告位配置块
     */
    private static AdPositionConfig findPlacement(List<AdPositionConfig> list, String posId) {
        // The first block whose code equals posId is used, so a duplicate code in the config is
        // shadowed by the earlier block. A null posId never matches.
        AdPositionConfig result = null;
        if (list != null && list.size() > 0) {
            for (AdPositionConfig temp : list) {
                if (temp.getCode().equals(posId)) {
                    result = temp;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 按权重比率从 map 中随机选择一个渠道
     */
    public static String pickWeighted(Map<String,String> weightMap) {
        // Each key is repeated weight times in a temporary list and one slot is drawn uniformly,
        // so a channel's chance is its weight over the total. Example: {A:"3", B:"1"} builds four
        // slots and returns A three times in four. Every value must be non-null and parse as an
        // int, and the total must be positive, because Random.nextInt needs a positive bound.
        String result = null;
        if (weightMap.size() > 0) {
            Set<String> keys = weightMap.keySet();
            List<String> temp = new ArrayList<String>();
            for (String key : keys) {
                String weight = weightMap.get(key);
                Objects.requireNonNull(weight);
                int tms = Integer.parseInt(weight);
                for (int i = 0; i < tms; i++) {
                    temp.add(key);
                }
            }
            int chIndex = new Random().nextInt(temp.size());
            result = temp.get(chIndex);
        }
        return result;
    }

    /**
     * 指定渠道时：广告位存在则按广告位配置构建，否则按平台配置构建
     */
    public static AdInfo loadChannelAd(String code, String adName, int type) {
        // Unlike loadAd, this skips switchTo, the top_un/csj_un switches and all weights. The
        // named channel goes to buildAd when the placement exists, otherwise to getPlatformAd.
        if (TextUtils.isEmpty(adName)) {
            return null;
        }
        if (AdManager3.getInstance().getAdConfig() == null) {
            return null;
        }
        AdPositionConfig placement = findPlacement(AdManager3.getInstance().getAdConfig().getPosition(), code);
        AdInfo selected;
        if (placement != null) {
            selected = buildAd(placement, adName, type);
        } else {
            selected = getPlatformAd(adName, type);
        }
        return selected;
    }

    /**
     * 返回与渠道名对应的平台 id，未找到返回 null
     */
    public static String getPlatformId(String channel) {
        // Scans the global platform list in order and returns the first matching channel's id. No
        // config, no list or no match gives null.
        if (AdManager3.getInstance().getAdConfig() != null && AdManager3.getInstance().getAdConfig().getPlatform() != null
                && AdManager3.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdSlotConfig platform : AdManager3.getInstance().getAdConfig().getPlatform()) {
                if (platform.getChannel().equals(channel)) {
                    return platform.getId();
                }
            }
        }
        return null;
    }

    private static void centerView(NumberBitmapView child) {
        if (child != null) {
            Context context = child.getContext();
            // Horizontal centering uses a left margin of (screen width - computed view width) / 2.
            // Example: a screen width of 1080 and a calWidth of 300 give 390. Without a context
            // the margin stays 0.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (null != context) {
                params.leftMargin = (ActivityUtils.getScreenWidth(context) - child.getCalWidth()) / 2;
            }
            child.setLayoutParams(params);
        }
    }
    public static void showBanner(ViewGroup adContainer) {
        // Nothing is added unless ActivityRouter reports a non-empty current model id.
        String modelId = ActivityRouter.currentModelId();
        if (TextUtils.isEmpty(modelId)) {
            return;
        }

        // Any Throwable while creating or adding the view is caught and dropped, so the caller
        // gets no failure signal.
        try {
            if (adContainer != null) {
                Context context = adContainer.getContext();
                NumberBitmapView child = new NumberBitmapView(context);
                centerView(child);
                // A translationZ of 50 lifts the view above siblings with lower elevation, so it
                // draws on top of the container's other children.
                child.setTranslationZ(50);
                adContainer.addView(child);
            }
        } catch (Throwable throwable) {

        }

    }


    public static AdInfo getSourceAd(int flag) {
        // selected is a decoded channel name used both as the AdInfo channel and as the
        // pickFromList index key. The platform lookup compares against a separately decoded name.
        String selected  = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdInfo selectedAd = null;
        if (AdManager3.getInstance().getAdConfig() != null) {
            List<AdSlotConfig> platforms = AdManager3.getInstance().getAdConfig().getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                for (AdSlotConfig temp : platforms) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(temp.getChannel())) {
                        // Type 6 and unknown codes build nothing. The loop still stops at the
                        // first matching platform, so a later entry with the same channel is never
                        // tried.
                        switch(flag){
                            case 0:
                                selectedAd = new AdInfo(pickFromList(selected, temp.getFeed(), flag), selected,temp.getFeedRenderType());
                                break;
                            case 1:
                                selectedAd = new AdInfo(pickFromList(selected, temp.getSplash(), flag), selected,temp.getSplashRenderType());
                                break;
                            case 2:
                                selectedAd = new AdInfo(pickFromList(selected, temp.getBanner(), flag), selected,temp.getBannerRenderType());
                                break;
                            case 3:
                                selectedAd = new AdInfo(pickFromList(selected, temp.getInteraction(), flag), selected,temp.getInteractionRenderType());
                                break;
                            case 4:
                                selectedAd = new AdInfo(pickFromList(selected, temp.getReward(), flag), selected,temp.getRewardRenderType());
                                break;
                            case 5:
                                selectedAd = new AdInfo(pickFromList(selected, temp.getFullscreen(), flag), selected,temp.getFullscreenRenderType());
                                break;
                            case 7:
                                selectedAd = new AdInfo(pickFromList(selected, temp.getInteractionfull(), flag), selected,temp.getInteractionfullRenderType());
                                break;
                        }
                        break;
                    }
                }
            }
        }
        // Only a built result gets the source tag. Null is returned when the config, the platform
        // list or the matching channel is missing.
        if (selectedAd != null) {
            selectedAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selectedAd;
    }

    public static AdInfo getFallbackAd(int flag, String selected) {
        // Unlike getPlatformAd, the id string is taken whole with no comma split, the render type
        // is 0, and type 6 (draw) is handled.
        AdInfo selectedAd = null; // 用于存储选中的信息
        if (AdManager3.getInstance().getAdConfig() != null && AdManager3.getInstance().getAdConfig().getPlatform() != null && AdManager3.getInstance().getAdConfig().getPlatform().size() > 0) {
            // 获取平台列表并遍历，只使用第一个匹配的渠道
            for (AdSlotConfig temp : AdManager3.getInstance().getAdConfig().getPlatform()) {

                // The first platform whose channel matches ends the loop whether or not it has an
                // id for this flag, so a later entry with the same channel is never reached. An
                // empty id leaves the result null.
                if (temp.getChannel().equals(selected)) {
                    // 选择匹配的对象

                    if (flag == 4) {
                        if (!DeviceUtils.isNullOrEmpty(temp.getReward())) {
                            selectedAd = new AdInfo(temp.getReward(), selected, 0);
                            break;
                        }
                    } else if (flag == 0) {
                        if (!DeviceUtils.isNullOrEmpty(temp.getFeed())) {
                            selectedAd = new AdInfo(temp.getFeed(), selected, 0);
                            break;
                        }
                    } else if (flag == 3) {
                        if (!DeviceUtils.isNullOrEmpty(temp.getInteraction())) {
                            selectedAd = new AdInfo(temp.getInteraction(), selected, 0);
                            break;
                        }
                    } else if (flag == 5) {
                        if (!DeviceUtils.isNullOrEmpty(temp.getFullscreen())) {
                            selectedAd = new AdInfo(temp.getFullscreen(), selected, 0);
                            break;
                        }
                    } else if (flag == 1) {
                        if (!DeviceUtils.isNullOrEmpty(temp.getSplash())) {
                            selectedAd = new AdInfo(temp.getSplash(), selected, 0);
                            break;
                        }
                    } else if (flag == 2) {
                        if (!DeviceUtils.isNullOrEmpty(temp.getBanner())) {
                            selectedAd = new AdInfo(temp.getBanner(), selected, 0);
                            break;
                        }
                    }
                    else if (flag == 7) {
                        if (!DeviceUtils.isNullOrEmpty(temp.getInteractionfull())) {
                            selectedAd = new AdInfo(temp.getInteractionfull(), selected, 0);
                            break;
                        }
                    }else if (flag == 6) {
                        if (!DeviceUtils.isNullOrEmpty(temp.getDraw())) {
                            selectedAd = new AdInfo(temp.getDraw(), selected, 0);
                            break;
                        }
                    }
                    break;
                }
            }
        }

        return selectedAd;
    }

    // 返回固定值
    public static long fixedLong(int value, float factor) {
        return -7738408293907356156L;
    }

    // 返回固定值
    public static double fixedDouble(boolean flag, String text, float factor) {
        return 0.3525599077760684;
    }

    // 返回固定值
    public static float fixedFloat(float factor, boolean flag) {
        return 0.094341874F;
    }

    public static String fixedString() {
        // Takes no input and decodes the same pair of byte arrays on every call.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
