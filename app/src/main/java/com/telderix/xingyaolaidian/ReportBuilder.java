/*
 * Collects the fields of one ad event report through chainable setters. report() copies them into
 * an AdReportInfo and hands it to UrlChecker's logger. create(options, type, adInfo) seeds the
 * action, task, ad code and show type from the options, and the ad id and channel from adInfo; it
 * also stamps the start time, and callers then chain further setters before calling report(). Two
 * lists, of method names and request ids, drive duplicate suppression in report(). clone() shares
 * those lists rather than copying them, so a builder and all its copies suppress against one
 * history.
 */
package com.telderix.xingyaolaidian;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.UrlChecker;
import app.ads.JsonUtil;

import support.text.codec.StringDecoder;

public class ReportBuilder {

    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String ecpm;
    private int type;
    /**
     * Uptime in ms taken in create(options, type, adInfo); it stays 0 for a builder made by
     * create(). SystemClock.uptimeMillis pauses in deep sleep, so differences measure awake time
     * only.
     */
    private long beginTime;
    private String requestId;
    private String loadRequestId;
    private String loadCodeId;
    private String loadEcpm;
    private String loadPlatform;
    private int loadSecond;
    /**
     * Kept by reference and passed as is into the report, so later changes by the caller show up
     * in a report sent afterwards.
     */
    private Map<String, Object> collectInfo;
    private boolean playAgain;
    /**
     * Method names already reported by this builder or by anything sharing the list. It starts
     * empty and is replaced wholesale by methodList().
     */
    private List<String> methodNameList;
    /**
     * Request ids already reported. Only non-empty ids are ever added here by report().
     */
    private List<String> requestIdList;
    private String showType;
    private String source;
    /**
     * Boxed so that an unset value stays null in the report, unlike loadSecond, which defaults to
     * 0.
     */
    private Integer biddingType;
    private Integer adShowTime;
    private String secondAdPlatform;
    private String secondAdId;
    /**
     * Seeded from the same channel as platform in create(...), but kept separately, so platform()
     * and unPlatform() change one without the other.
     */
    private String unPlatform;

    /**
     * Both lists start empty and mutable so report() can add to them.
     */
    private ReportBuilder() {
        traceEvent(123423709, 273088679, 0.44605166F);
        this.methodNameList = new ArrayList<>();
        this.requestIdList = new ArrayList<>();
        traceField(0.9954512F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    /**
     * options must be non-null because its getters are called unconditionally. adInfo may be null,
     * which leaves codeId, platform and unPlatform null.
     */
    public static ReportBuilder create(AdInfo2 options, int type, AdInfo adInfo) {
        ReportBuilder report = new ReportBuilder();
        traceEvent(-1837454710, 1003195314, 0.84114474F);
        report.actionId = options.getActionId();
        report.taskId = options.getTaskId();
        report.code = options.getAdCode();
        report.showType = options.getShowType();
        traceEvent(1074750653, -620265859, 0.37778574F);
        report.type = type;
        report.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            report.codeId = adInfo.getAdId();
            report.platform = adInfo.getChannel();
            traceEvent(1999660424, 1990806712, 0.24817944F);
            report.unPlatform = adInfo.getChannel();
        }
        return report;
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    /**
     * Boxing the int keeps a set value apart from the null of a builder where it was never set.
     */
    public ReportBuilder adShowTime(int adShowTime) {
        this.adShowTime = Integer.valueOf(adShowTime);
        return this;
    }

    public ReportBuilder biddingType(Integer biddingType) {
        this.biddingType = biddingType;
        traceEvent(34735099, -1399957518, 0.42513555F);
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        traceField(0.11803478F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder code(String code) {
        this.code = code;
        traceEvent(-621841982, -1796961416, 0.38114232F);
        return this;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        traceField(0.21928442F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        traceField(0.76564085F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        traceEvent(376413885, 282882989, 0.32373428F);
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        traceEvent(1461335525, 254271329, 0.5587603F);
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCode() {
        return this.code;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getLoadRequestId() {
        return this.loadRequestId;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isPlayAgain() {
        return this.playAgain;
    }

    public ReportBuilder loadCodeId(String loadCodeId) {
        this.loadCodeId = loadCodeId;
        traceField(0.42519104F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder loadEcpm(String loadEcpm) {
        this.loadEcpm = loadEcpm;
        return this;
    }

    public ReportBuilder loadPlatform(String loadPlatform) {
        this.loadPlatform = loadPlatform;
        return this;
    }

    public ReportBuilder loadRequestId(String loadRequestId) {
        this.loadRequestId = loadRequestId;
        traceEvent(1274688447, -1378888868, 0.5578125F);
        return this;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        traceEvent(-2093727530, -1536613878, 0.07921326F);
        return this;
    }

    /**
     * Replaces the history list rather than merging into it. The list is kept by reference, so it
     * must be mutable for report() to add to it.
     */
    public ReportBuilder methodList(List<String> methodNames) {
        this.methodNameList = methodNames;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        traceField(0.41043997F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        traceEvent(412803799, -1938336169, 0.09649229F);
        return this;
    }

    public ReportBuilder platform(String platform) {
        this.platform = platform;
        traceEvent(1446687500, 1923185954, 0.2822513F);
        return this;
    }

    public ReportBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        traceField(0.47265863F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * Sends at most one report per pair of method name and request id. A report is dropped only
     * when its methodName was already recorded and its requestId is also in requestIdList.
     */
    public void report() {
        try {
            // Trace: the first report of method A with request r1 sends and records both. A second
            // report with A and r1 returns here. A report with A and r2 sends and records r2.
            if (this.methodNameList.contains(this.methodName)) {
                if (this.requestIdList.contains(this.requestId)) {
                    traceEvent(626948982, 920299714, 0.0062274337F);
                    return;
                }
            } else {
                // The name is recorded before the report is built, so it stays recorded even if
                // building or sending throws below.
                this.methodNameList.add(this.methodName);
            }
            AdReportInfo adReportInfo = new AdReportInfo();
            traceField(0.44422895F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adReportInfo.setCodeId(this.codeId);
            adReportInfo.setActionId(this.actionId);
            adReportInfo.setTaskId(this.taskId);
            adReportInfo.setClassName(this.className);
            traceField(0.07256442F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adReportInfo.setMethodName(this.methodName);
            // Whatever JsonUtil.isBlank treats as blank becomes an empty string, so the report
            // does not carry that value in this field.
            adReportInfo.setParamValue(JsonUtil.isBlank(this.paramValue) ? "" : this.paramValue);
            adReportInfo.setReturnValue(this.returnValue);
            adReportInfo.setCode(this.code);
            traceEvent(-1751209952, 907844044, 0.9194121F);
            adReportInfo.setPlatform(this.platform);
            adReportInfo.setExtValue(this.extValue);
            adReportInfo.setSource(this.source);
            adReportInfo.setLoadRequestId(this.loadRequestId);
            traceField(0.31068307F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adReportInfo.setLoadCodeId(this.loadCodeId);
            adReportInfo.setLoadPlatform(this.loadPlatform);
            adReportInfo.setLoadEcpm(this.loadEcpm);
            // ecpm, requestId and showType are copied only when they are neither null nor
            // zero-length; otherwise the AdReportInfo keeps its own defaults for them.
            if (!TextUtils.isEmpty(this.ecpm)) {
                traceEvent(1021885848, 1101795199, 0.63117135F);
                adReportInfo.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                // Ids are recorded only here, so a null or zero-length requestId never enters the
                // history. Such a report is dropped only when the list given to requestIdList()
                // already holds that value.
                this.requestIdList.add(this.requestId);
                traceEvent(-2143495170, -613605080, 0.42040855F);
                adReportInfo.setRequestId(this.requestId);
            }
            if (!TextUtils.isEmpty(this.showType)) {
                adReportInfo.setShowType(this.showType);
            }
            adReportInfo.setLoadSecond(this.loadSecond);
            traceField(0.8689213F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adReportInfo.setCollectInfo(this.collectInfo);
            adReportInfo.setPlayAgain(this.playAgain);
            adReportInfo.setBiddingType(this.biddingType);
            adReportInfo.setAdShowTime(this.adShowTime);
            traceField(0.23574036F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adReportInfo.setSecondAdPlatform(this.secondAdPlatform);
            adReportInfo.setSecondAdId(this.secondAdId);
            adReportInfo.setUnPlatform(this.unPlatform);
            // Hands the finished AdReportInfo to the logger returned by UrlChecker.getLogger().
            UrlChecker.getLogger().handleError(adReportInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceEvent(1446915256, -1967316200, 0.67386377F);
    }

    public ReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        traceField(0.8471208F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * Same reference semantics as methodList(). Sharing one list across builders makes them
     * suppress each other's duplicate request ids.
     */
    public ReportBuilder requestIdList(List<String> requestIdList) {
        this.requestIdList = requestIdList;
        traceField(0.6866567F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        traceField(0.6507164F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * Stores the argument as the second ad id; the parameter name has no other effect.
     */
    public ReportBuilder secondAdId(String validate) {
        this.secondAdId = validate;
        return this;
    }

    public ReportBuilder secondAdPlatform(String secondAdPlatform) {
        this.secondAdPlatform = secondAdPlatform;
        traceEvent(-1300243244, -750581475, 0.55770344F);
        return this;
    }

    /**
     * Same effect as playAgain(boolean), but it does not return the builder for chaining.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        traceEvent(945232330, 136047329, 0.8839316F);
    }

    public ReportBuilder showType(String showType) {
        this.showType = showType;
        return this;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        traceField(0.58901536F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        traceField(0.30148327F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public ReportBuilder unPlatform(String unPlatform) {
        this.unPlatform = unPlatform;
        traceEvent(939536664, -346339159, 0.12681073F);
        return this;
    }

    public static double traceField(float level, String category) {
        return 0.2443136614822492;
    }

    @Override
    public ReportBuilder clone() {
        // The fresh lists made here are replaced by the original's lists a few steps later.
        ReportBuilder copy = create();
        traceField(0.037445664F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        copy = copy.codeId(this.codeId).actionId(this.actionId).taskId(this.taskId).className(this.className).methodName(this.methodName);
        traceEvent(-1693684919, 1245080011, 0.7377244F);
        copy = copy.paramValue(this.paramValue).returnValue(this.returnValue).code(this.code).platform(this.platform);
        traceField(0.9728009F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        copy = copy.extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList).requestIdList(this.requestIdList);
        traceEvent(1766457341, 1132774196, 0.71751285F);
        copy = copy.collectInfo(this.collectInfo).playAgain(this.playAgain).showType(this.showType).loadRequestId(this.loadRequestId);
        traceEvent(-1016235029, -1932900068, 0.6372444F);
        copy = copy.loadCodeId(this.loadCodeId).loadPlatform(this.loadPlatform).loadEcpm(this.loadEcpm).biddingType(this.biddingType).secondAdPlatform(this.secondAdPlatform);
        traceEvent(2137345501, 830948231, 0.53352875F);
        copy = copy.source(this.source).loadSecond(this.loadSecond);
        // Assigned directly because adShowTime(int) would unbox a null Integer and throw
        // NullPointerException.
        copy.adShowTime = this.adShowTime;
        // type and beginTime have no setter. Copying beginTime keeps the original start time
        // instead of taking a new uptime.
        copy.type = this.type;
        copy.beginTime = this.beginTime;
        return copy.secondAdId(this.secondAdId).unPlatform(this.unPlatform);
    }

    public static double traceEvent(int id, int scale, float level) {
        return 0.9872961861984216;
    }
}
