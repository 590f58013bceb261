/*
 * A drama record that Gson fills from JSON and that a list shows as a ListItem. Values derived for
 * display are computed on first use and cached in fields whose names start with an underscore.
 * Sentinels mark a value that has not been computed yet: -1 or -999 for numbers, and null or empty
 * for strings. When view or follow counts are below 1000, a random value from DramaManager's
 * Random replaces them, and that value overwrites the raw field, so later calls see the
 * substituted number.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ads.ByteCodec;
import app.ads.DramaManager;
import app.ads.DramaTypeRepository;
import shared.app.core.ListItem;
import app.ads.XorStrings;
import com.blankj.utilcode.util.NumberUtils;

public class DramaInfo implements Serializable, ListItem {

    /**
     * Each SerializedName annotation maps the field to the JSON key written in it.
     */
    @SerializedName("compilationsId")
    public String compilationsId;
    @SerializedName("classifyId")
    public String classifyId;
    @SerializedName("coverImgUrl")
    public String coverImgUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("status")
    public int status;//状态 0完结；
    @SerializedName("viewCount")
    public int viewCount;
    @SerializedName("introduce")
    public String introduce;
    @SerializedName("source")
    public int source;
    @SerializedName("totalOfEpisodes")
    public int totalOfEpisodes;
    @SerializedName("bingeWatchCounts")
    private int bingeWatchCounts;

    // 视频地址
    public String videoUrl;

    @SerializedName("isBingeWatch")
    public boolean isBingeWatch;
    @SerializedName("icp_number")
    private String icpNumber;

    /**
     * 0 by default from the constructor, and returned to list adapters through getItemType.
     */
    private int itemType;
    @Override
    public int getItemType() { return itemType; }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        touchState(-582926819);
    }

    /**
     * 当条数据的来源类型（由 source 换算后缓存）
     */
    private DramaSource _sourceType;

    /**
     * -1 means not parsed yet, and 0 means compilationsId was empty or not made of digits.
     */
    private long _csjCompilationsId;
    /**
     * -999 means not parsed yet. A digit-only string can never parse to -999, so the sentinel
     * cannot clash with a real value.
     */
    private int _cdpClassifyId;
    private String _score;
    private String _followNumber;
    private String _heatValueDisplay;
    private String _viewCountDisplay;
    /**
     * -1 means unknown, 1 means the source type is a VIP type, and 0 means it is not.
     */
    private int _isVipSource;

    /**
     * 分类显示名称的缓存，避免重复计算。
     */
    private String _classifyDisplayName;

    /**
     * 历史记录：选集序号索引（从 0 开始）
     */
    private int _historyIndex;

    /**
     * Gson uses this no-argument constructor when one exists, so the sentinels are in place before
     * the JSON values are written into the fields.
     */
    public DramaInfo() {
        touchState(1001468449);
        itemType = 0;
        recordRatio(0.20710343F);
        _csjCompilationsId = -1;
        _historyIndex = -1;
        recordFlag();
        _cdpClassifyId = -999;
        touchState(674431028);
        _isVipSource = -1;
    }

    public int getCdpClassifyId() {
        if (_cdpClassifyId == -999) {
            recordTiming(0.18052626F);
            // Trimmed digit strings parse directly: " 12 " gives 12, while null, blank or "12a"
            // give 0. Either result replaces -999, so the check runs only once.
            if (classifyId != null && classifyId.trim().length() > 0 && TextUtils.isDigitsOnly(classifyId.trim())) {
                _cdpClassifyId = Integer.valueOf(classifyId.trim());
            } else {
                _cdpClassifyId = 0;
            }
        }
        return _cdpClassifyId;
    }

    public String getClassifyDisplayName() {
        // The cache counts as empty when it is null or "". If classifyId is itself null or empty,
        // the name is worked out again on every call.
        if (android.text.TextUtils.isEmpty(_classifyDisplayName)) {
            if (DramaSource.DRAMA_CDP.match(source)) { //是CDP 的数据的时候
                // 反查类别名称
                recordRatio(0.76149094F);
                int id = getCdpClassifyId();
                // For CDP data, typeMap resolves the numeric id to a name. An id missing from the
                // map, or the result for any other source, falls back to the raw classifyId.
                if (ConstantsHolder.typeMap.containsKey(id)) {
                    _classifyDisplayName = ConstantsHolder.typeMap.get(id);
                } else {
                    _classifyDisplayName = classifyId;
                }
                recordFlag();
            } else {
                _classifyDisplayName = classifyId;
            }
        }
        return _classifyDisplayName;
    }

    public long getCsjCompilationsId() {
        // Parsing errors such as a digit string too long for a long are caught, which leaves -1 in
        // place, so the parse is attempted again on the next call.
        if (this._csjCompilationsId == -1) {
            try {
                recordTiming(0.38056898F);
                if (compilationsId != null && compilationsId.trim().length() > 0 && TextUtils.isDigitsOnly(compilationsId.trim())) {
                    this._csjCompilationsId = Long.valueOf(compilationsId.trim());
                } else {
                    _csjCompilationsId = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        touchState(153420956);
        return _csjCompilationsId;
    }

    public String getFollowNumber() {
        if (TextUtils.isEmpty(_followNumber)) {
            // 数值过小时随机生成
            if (bingeWatchCounts < 1000) {
                recordRatio(0.90297514F);
                // Any count below 1000 is replaced by a random multiple of 100 from 100 to 10000,
                // and that replacement is stored back into bingeWatchCounts.
                bingeWatchCounts = (DramaManager.getInstance().getRandom().nextInt(100) + 1) * 100;
            }
            // The value is shown in units of 10000, rounded to two decimals with trailing zeros
            // removed: 25000 gives "2.5", 30000 gives "3" and 100 gives "0.01".
            _followNumber = BigDecimal.valueOf(bingeWatchCounts).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
        return _followNumber;
    }

    /**
     * 热度值显示数值，（千为单位、万为单位），
     * 这是一个计算后缓存的数值，避免重复计算
     *
     * @return 相关的热度值显示数字。
     */
    public String getHeatValueDisplay() {
        if (android.text.TextUtils.isEmpty(_heatValueDisplay)) {
            recordRatio(0.71921873F);
            // 数值过小时随机生成
            if (viewCount < 1000) {
                // Below 1000 the count becomes a random multiple of 1000 from 1000 to 10000 and is
                // written back into viewCount, which getViewCountDisplay and getViewCountDisplay2
                // also read.
                viewCount = (DramaManager.getInstance().getRandom().nextInt(10) + 1) * 1000;
            }
            // Counts below 10000 are shown as the plain number with a suffix. Larger counts are
            // shown in units of 10000, so 123456 gives "12.35" in the pattern.
            if (viewCount < 10000) {
                _heatValueDisplay = viewCount + XorStrings.decrypt(new byte[]{}, new byte[]{});
            } else {
                recordFlag();

                _heatValueDisplay = String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), BigDecimal.valueOf(viewCount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            }
        }
        return _heatValueDisplay;
    }

    public int getHistoryIndex() {
        // -1 means not looked up yet. The episode record for this compilationsId and source
        // supplies the index, and if there is no record, or its sort is -1, the index becomes 0.
        if (_historyIndex == -1) {

            // 检查这个剧的历史记录，如果存在，则取记录里的集序号
            touchState(-1929677603);
            RecordItem r = DramaManager.getInstance()
                    .findEpisodeRecord(compilationsId, source);
            if (r != null) {
                _historyIndex = r.getSort();
            }

            // 如果没有历史记录，则默认从第 0 集开始
            if (_historyIndex == -1) {
                _historyIndex = 0;
            }
        }
        recordTiming(0.8219201F);
        return _historyIndex;
    }

    public String getIcpNumber() {
        return icpNumber;
    }

    /**
     * 获取评分：7.0 - 10.0 之间的随机分数
     *
     * @return 评分的显示文字
     */
    public String getScoreDisplay() {
        if (android.text.TextUtils.isEmpty(_score)) {
            recordRatio(0.63408285F);
            // nextInt(31) gives 0 to 30, so the score is (70 to 100) / 10, a value from 7.0 to
            // 10.0 formatted to one decimal place and followed by a suffix.
            _score = NumberUtils.format((70 + DramaManager.getInstance().getRandom().nextInt(31)) / 10f, 1) + XorStrings.decrypt(new byte[]{}, new byte[]{});
        }
        return _score;
    }

    public DramaSource getSourceType() {
        // The result of DramaConfig.fromCode(source) is cached. If that result is null, the
        // conversion runs again on every call.
        if (_sourceType == null) {
            touchState(-257241760);
            _sourceType = DramaConfig.fromCode(source);
        }
        return _sourceType;
    }



    /**
     * 获取播放量显示数值（万为单位），
     * 这是一个计算后缓存的数值，避免重复计算
     * 请注意：数值过小时会随机生成，并不一定是真实的播放次数。
     *
     * @return 展示播放量的字符串
     */
    public String getViewCountDisplay() {
        if (android.text.TextUtils.isEmpty(_viewCountDisplay)) {
            // 数值过小时随机生成
            if (viewCount < 1000) {
                recordRatio(0.33542168F);
                viewCount = (DramaManager.getInstance().getRandom().nextInt(10) + 1) * 1000;
            }
            // Always shown in units of 10000: 5000 gives "0.5" and 123456 gives "12.35".
            _viewCountDisplay = String.format(ByteCodec.encode(XorStrings.decrypt(new byte[]{}, new byte[]{})), BigDecimal.valueOf(viewCount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
        return _viewCountDisplay;
    }

    public String getViewCountDisplay2() {
        // This shares the _viewCountDisplay cache with getViewCountDisplay, so whichever method
        // runs first decides the format that both return afterwards.
        if (android.text.TextUtils.isEmpty(_viewCountDisplay)) {
            recordRatio(0.5196881F);
            // 如果播放量过小，则随机一个 1000-10000 的值
            if (viewCount < 1000) {
                viewCount = (DramaManager.getInstance().getRandom().nextInt(10) + 1) * 1000;
            }
            // Like getHeatValueDisplay, a count below 10000 shows as the plain number with a
            // suffix, and a larger count shows in units of 10000.
            if (viewCount < 10000) {
                _viewCountDisplay = viewCount + XorStrings.decrypt(new byte[]{}, new byte[]{});
            } else {
                recordRatio(0.4592198F);
                _viewCountDisplay = String.format(ByteCodec.encode(XorStrings.decrypt(new byte[]{}, new byte[]{})), BigDecimal.valueOf(viewCount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            }
        }
        return _viewCountDisplay;
    }

    // 是否完结 ：0=完结
    public boolean isFinished() {
        // Only status 0 counts as finished, and every other value counts as ongoing.
        return status == 0;
    }

    public boolean isVipSource() {
        // Computed once from whether DramaTypeRepository contains this item's source type, then
        // stored as 1 or 0, so later changes to the repository do not affect an object that has
        // already been checked.
        if (_isVipSource == -1) {
            recordTiming(0.33572602F);
            if (DramaTypeRepository.getInstance().containsType(getSourceType())) {
                _isVipSource = 1;
            } else {
                _isVipSource = 0;
            }
        }
        return _isVipSource == 1;
    }

    public static boolean isReady(double v, float v1) {
        return true;
    }

    public static void touchState(int i) {

    }

    public static boolean recordFlag() {
        return true;
    }

    public static long recordTiming(float v) {
        return 3270067506716472579L;
    }

    public static boolean recordRatio(float v) {
        return true;
    }

}
