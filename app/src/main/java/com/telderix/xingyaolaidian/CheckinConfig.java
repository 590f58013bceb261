/*
 * Holds check-in, newcomer-reward and home floating-button settings as fields. Most are private
 * with getters and setters, while a few are public and read or written directly. Setters only
 * assign their field, and any stub call after the assignment has its result discarded.
 * getCountdown falls back through two fields to a default of 8. Four helpers turn the npVideoType
 * and checkVideoType codes into yes/no answers.
 */
package com.telderix.xingyaolaidian;

import java.util.List;

import lib.text.codec.StringDecoder;

public class CheckinConfig {
    private boolean isAutoEjectWindow;//开启关闭窗后是否自动弹窗下一个窗口
    private boolean isAutoGetVideo;//开启第二个窗口自动领取按钮
    private boolean isautocheckin;//触发窗口时是否弹签到窗口 如果开启则直接弹签到 关闭则顺序自动弹
    private boolean ischeckin;//是否打开了签到
    private int checkinKeepDays;//连续签到天数
    private boolean isDisplayRPBtn;//现在微信新用户直接领取 是否领取真现或金币
    private int checkinFromGeneral;//默认的签到方式 0为真现 1为金币
    private int checkinTimes;//1.同一天多次签到 2.一天只能签到一次 3.每次签到间隔N个小时 4.每次签到需要看一个广告
    ///签到信息
    private boolean checkinIsOpen;//签到是开启
    private int checkinRemain;//签到显示信息剩余不同1、2、3 个人红包 提现码 新人立即领取
    /**
     * Public with no accessor, so callers read and write it directly.
     */
    public boolean checkinCloseAD;//签到小窗口在激励视频后是都会显示
    private List<Integer> checkinCoinList;//签到金币列表
    private List<NoticeItem> noticeList;
    private String firstTitle;
    private int firstReward;//新手向真实 0为不开启 1为开起普通  2为大量
    private int firstStatus;//1.xxx同意了您的提现申请  0 0万人看过科普视频
    private int firstCountdown;//1.新手科普页面0 2.退出提示页1 3.真实显示概率2  4.进入立即赚站位按钮3 5.进入提现页面站位4
    /**
     * No setter here; read only through getCountdown, which treats zero or negative as unset.
     */
    private int countdown ;//首页悬浮窗以及二次上报消重设置
    private int checkinCountdown;//退出签到的时间
    private int checkinCloseAble;//签到窗口是否可关闭 1为1秒就可关闭 2为15s 默认不可关闭
    ///签到信息
    public int checkVideoType;///弹签到窗口激励视频类型 -1不调激励视频直接签到 1激励视频 2全屏视频 7穿运广告,通过配置来获取(专门给新用户签到配的类型)
    /**
     * Public code with no accessor; nothing in this class interprets it.
     */
    public int dwVideoType ;//步多位流量视频类型 -1不调激励视频直接领取 1激励视频 2全屏视频 7穿运广告
    public boolean isNpCloseBtn;///登陆或者签到 或者分步多位流量的激励视频下面关闭是否显示
    public int npWithdraw;///首页悬浮金额按钮已经修改，该字段兼容旧逻辑，且要在没触发按钮倒计时上面是否显示金额，1显示，0不显示
    /**
     * No accessor in this class; used only as the second fallback in getCountdown.
     */
    private int npCountdown;//首页按钮关闭后倒计时，=0或者空就立即显示
    /**
     * No setter in this class; read by getNpVideoType, isNoVideo4NewCommer and
     * isShowFullScreenVideo.
     */
    private int npVideoType;///首页按钮弹全屏(激励)视频 -1 表示只调cpm直接打开，0默认(不兼容版本类型),1只回流激励,2只回流全屏,3两个都回流
    public boolean unShowAfterNp;///新人流量或者签到视频后面的之前填的推荐能量提交按钮是否显示
    /////判断获取1次分步多位流量图标
    public boolean activate;
    /**
     * Public and separate from checkinCoinList; nothing here relates the two.
     */
    public List<Integer> checkinList;
    public boolean isDoubleCheckin;///签到翻倍 并提示观看激励视频

    public int getNpVideoType() {
        return npVideoType;
    }
    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        // The assignment is the only field this setter changes; stubText's return value is
        // dropped.
        stubText(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18957516892551907, 1014737529);
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        stubText(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        stubText(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        stubText(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        stubText(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2801007404281438, 783598407);
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0725724466489216, -1240481322);
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        stubText(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8264002400469626, -1565902767);
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7991980271577589, 1471576757);
    }

    public void setNoticeList(List<NoticeItem> noticeList) {
        this.noticeList = noticeList;
    }

    public List<NoticeItem> getNoticeList() {
        return noticeList;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        stubText(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.34878118500172184, -549406445);
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        stubText(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getCountdown() {
        // Fallback chain: countdown 3 returns 3; countdown 0 with npCountdown 5 returns 5; both
        // zero or negative return 8.
        if (countdown > 0) {
            return countdown;
        } else {
            stubText(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 未配置时退回 npCountdown，再退回 8
            return npCountdown > 0 ? npCountdown : 8;
        }
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        stubText(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        stubLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5399359900467774, -1016783975);
    }

    public boolean isNoVideo4NewCommer() {
        // True only for npVideoType -1 or 3; the default 0 and every other code give false.
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        // True only when npVideoType is 2.
        return npVideoType == 2;
    }

    public boolean showFullScreen4Checkin() {
        // True only when checkVideoType is 2.
        return checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        // True only for -1; an unset checkVideoType of 0 gives false.
        return checkVideoType == -1;
    }

    /**
     * Ignores both arguments and returns StringDecoder's result for empty inputs; setters discard
     * it.
     */
    public static String stubText(boolean z, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns a fixed number; every call in this class discards it.
     */
    public static long stubLong(String s, double d, int i) {
        return 3530169364480687430L;
    }
}
