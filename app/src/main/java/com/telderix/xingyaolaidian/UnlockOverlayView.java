/*
 * Gates the episodes of one drama record behind an overlay that the user can clear with a rewarded
 * ad or, for VIP users, through a payment page. setBlockInfo must run first: it fills the texts
 * and cover from a RecordItem and loads already-unlocked episode indexes from the database.
 * canUnlock and isPositionLocked check positions against lockStart, that list and the stop marker.
 * show binds the buttons, and a rewarded ad leads to finishUnlock, which saves the new indexes,
 * hides the view and reports the unlocked range to the UnlockCallback. The VIP flag and the layout
 * are both set up asynchronously in the constructor.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.data.ilices.RecordDao;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.base.util.activity.ActivityStack;
import app.base.util.common.ListUtils;
import app.ads.AdConfig2;
import app.ads.AdCallbacks;
import app.ads.DatabaseManager;
import app.ads.DateUtils2;
import app.ads.Debouncer;
import app.ads.DramaManager;
import app.ads.SessionManager;
import app.ads.EventBuilder;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ImageLoader4;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.UploadRecord;
import app.ads.XorStrings;

// 剧集解锁浮层，支持VIP/激励广告解锁
public class UnlockOverlayView extends BaseFrameLayout {

    private String blockKey;          // 块标识
    private String title;             // 标题
    private String subtitle;          // 副标题
    private int chapterId;            // 记录类型代码
    private int blockType;            // 解锁类型，-1表示无
    /**
     * Set by show and read by tryShow, so tryShow before any show checks position 0.
     */
    private int position;             // 当前观看位置
    private int lockStart;            // 锁定起始集数
    private int count;                // 解锁集数数量
    private List<Integer> unlockIndexList;  // 已解锁的集数索引
    private int stopIndex;            // 为9999时不再锁定
    private boolean isVip;
    private UnlockCallback callback;

    /**
     * In onFinished, from is the first unlocked index and to is one past the last; both are 0 when
     * nothing was unlocked or no lock applied.
     */
    public interface UnlockCallback {
        default void onPrepare() {}
        default void onReset() {}
        void onFinished(boolean success, int from, int to);
        default void onDismiss() {}
        default void onResult(String msg) {}
        void cancel();
    }

    /**
     * Resets the per-record state, so calling it again for another record drops the previous
     * record's unlocked indexes and stop marker before the database reload.
     */
    public void setBlockInfo(RecordItem record, int chapterId, int startIndex, int count) {
        this.blockKey = record.getName();
        this.title = record.getRemark();
        this.subtitle = record.getContent();
        this.chapterId = record.getCount();
        // The chapterId parameter becomes blockType, the ad/label type, while the chapterId field
        // is taken from the record's count and selects the DramaConfig table.
        this.blockType = chapterId;
        this.lockStart = startIndex;
        this.count = count;
        this.stopIndex = 0;
        this.unlockIndexList.clear();

        // 标题：根据blockType显示文案
        TextView tvTitle = findViewById(ResIds.ViewIds.titleView);
        String text = getActionLabel(chapterId);
        // Views are null-checked because the layout is inflated only inside the VIP-state callback
        // started in the constructor.
        if (tvTitle != null) tvTitle.setText(formatString(XorStrings.decode(new byte[]{}, new byte[]{}), text, count));

        // 副标题：VIP与非VIP文案不同
        TextView tvContent = findViewById(ResIds.ViewIds.subtitleView);
        if (tvContent != null) tvContent.setText(isVip ? getSafeString(XorStrings.decode(new byte[]{}, new byte[]{})) :  formatString(XorStrings.decode(new byte[]{}, new byte[]{}), text));

        // 封面图
        RoundImageView ivImg = findViewById(ResIds.ViewIds.coverView);
        if (ivImg != null) ImageLoader4.showImage(ivImg, record.getCreateTime());

        // 查询已解锁集数记录
        QueryBuilder<UploadRecord> builder = DatabaseManager.getInstance().queryRecordBuilder(DramaConfig.fromCode(this.chapterId));
        // A null builder from DatabaseManager leaves the list null, so no records are loaded and
        // every position from lockStart on stays locked.
        List<UploadRecord> list = builder == null ? null : builder.where(RecordDao.Properties.Text.eq(blockKey)).orderDesc(RecordDao.Properties.Column, RecordDao.Properties.Row).list();
        if (list != null && list.size() > 0) {
            ListUtils.forEachIndexed(list, (i, r) -> onRecordLoaded(i, r));
        }
    }

    /**
     * Type -1 yields an empty label; types other than -1, 2 and 3 share the default label.
     */
    private String getActionLabel(int blockType) {
        switch (blockType) {
            case -1: return "";
            case 2: return XorStrings.decode(new byte[]{}, new byte[]{});
            case 3: return XorStrings.decode(new byte[]{}, new byte[]{});
            default: return XorStrings.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * A record whose stop index is 9999 turns off locking for the whole block; any other record
     * adds its index once, skipping duplicates.
     */
    private void onRecordLoaded(int index, UploadRecord item) {
        // 9999 为停止标记
        if (item.getStopIndex() == 9999) {
            this.stopIndex = item.getStopIndex();
        } else if (!unlockIndexList.contains(item.getIndex())) {
            unlockIndexList.add(item.getIndex());
        }
    }

    /**
     * Premium, an expired VIP session or the 9999 stop marker all mean no overlay. Otherwise
     * auto-play forces the overlay, and without it the position must be at or past lockStart and
     * not yet unlocked. Example with lockStart 10: position 12 not in the list returns true,
     * position 8 returns false.
     */
    public boolean canUnlock(int position) {
        if (DramaManager.getInstance().isPremium()) return false;
        if (isVip && SessionManager.getInstance().isExpired()) return false;
        if (stopIndex == 9999) return false;
        return DramaManager.getInstance().isAutoPlay() || (position >= lockStart && !unlockIndexList.contains(position));
    }

    /**
     * When no lock applies, the caller still gets onFinished(true, 0, 0), so playback can continue
     * through the same callback.
     */
    public void tryShow() {
        int position = this.position;
        if (canUnlock(position)) {
            setVisibility(VISIBLE);
        } else if (callback != null) {
            callback.onFinished(true, 0, 0);
        }
    }

    /**
     * Unlocks count consecutive indexes from from; with from 5 and count 3 it covers 5, 6 and 7.
     * It saves a database record only for indexes not already listed. It then sends one event
     * whose index string has each index prefixed by a separator, with the first character dropped.
     */
    public void unlockItems(int from) {
        StringBuilder indexes = new StringBuilder();
        for (int index = 0; index < count; index++) {
            int itemIndex = from + index;
            indexes.append(XorStrings.decode(new byte[]{}, new byte[]{})).append(itemIndex);
            if (!unlockIndexList.contains(itemIndex)) {
                unlockIndexList.add(itemIndex);
                UploadRecord record = new UploadRecord();
                // 保存解锁记录
                record.setBlockKey(this.blockKey);
                record.setPosition(itemIndex);
                record.setChapterId(this.chapterId);
                DatabaseManager.getInstance().saveRecord(record);
            }
        }
        // 上报解锁事件
        EventBuilder.create(XorStrings.decode(new byte[]{}, new byte[]{})).put(XorStrings.decode(new byte[]{}, new byte[]{}), this.blockKey).put(XorStrings.decode(new byte[]{}, new byte[]{})
        , indexes.length() > 0 ? indexes.substring(1) : "").put(XorStrings.decode(new byte[]{}, new byte[]{}), this.title).put(XorStrings.decode(new byte[]{}, new byte[]{}), this.subtitle).put(XorStrings.decode(new byte[]{}, new byte[]{}), DramaConfig.fromCode(this.chapterId).getCode()).send();
    }

    /**
     * Same checks as canUnlock but without the auto-play override, so it reports only the real
     * lock state of a position.
     */
    public boolean isPositionLocked(int position) {
        if (DramaManager.getInstance().isPremium()) return false;

        if (isVip && SessionManager.getInstance().isExpired()) return false;
        if (stopIndex == 9999) return false;
        return position >= lockStart && !unlockIndexList.contains(position);
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    /**
     * The close button is bound only for VIP users; for others the constructor hides it. Closing
     * dismisses and cancels the callback and then opens VideoBannerActivity.
     */
    public void show(Activity activity, int position, UnlockCallback callback) {
        this.position = position;
        this.callback = callback;
        setVisibility(VISIBLE);
        setClickable(true);
        Debouncer.bindClick(findViewById(ResIds.ViewIds.unlockButton), () -> onUnlockClicked(callback));

        if (isVip) {
            Debouncer.bindClick(findViewById(ResIds.ViewIds.closeButton), () -> {
                if (callback != null) {
                    callback.onDismiss();
                    callback.cancel();
                }
                activity.startActivity(new Intent(activity, VideoBannerActivity.class));
            });
        }
        // 激励广告解锁按钮
        Debouncer.bindClick(findViewById(ResIds.ViewIds.rewardButton), () -> showRewardAd(callback, activity, position));
    }

    /**
     * The callback is reset and cancelled before any network request, so the episode flow stops
     * whether or not a payment page opens.
     */
    private void onUnlockClicked(UnlockCallback callback) {
        if (callback != null) {
            callback.onReset();

            callback.cancel();
        }
        // VIP时请求选项列表，找到optionType为1的项则打开页面
        if (ServiceLocator.getDownloadService().getSize() > 0 && isVip) {
            // Runs only for VIP users when the download service reports a size above zero. It
            // requests payment status with a parameter of 1, and only the first option whose
            // optionType is 1 is passed on.
            HttpApi.HttpCallback<AdConfig2> resultCallback = new HttpApi.HttpCallback<AdConfig2>() {
                @Override
                public Class<AdConfig2> getResponseClass() { return AdConfig2.class; }

                @Override
                public void onSuccess(AdConfig2 orders) {
                    if (orders != null && ListUtils.hasItems(orders.options)) {
                        // A null response, an empty option list or no matching option leaves the
                        // user on the overlay with nothing opened.
                        PayOptionBean order = ListUtils.findFirst(orders.options, item -> item.optionType == 1);
                        if (order != null) {
                            Bundle args = new Bundle();
                            args.putSerializable(XorStrings.decode(new byte[]{}, new byte[]{}), order);
                            ActivityStack.startActivity(args, VipPayActivity.class);
                        }
                    }
                }
            };
            HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().checkStatus(), XorStrings.decode(new byte[]{}, new byte[]{})).put(XorStrings.decode(new byte[]{}, new byte[]{}), 1).execute(resultCallback);
        }
    }

    /**
     * onPrepare fires before the ad is requested; the ad is chosen by blockType, and position is
     * captured from show for the later unlock.
     */
    private void showRewardAd(UnlockCallback callback, Activity activity, int position) {
        if (callback != null) callback.onPrepare();
        RemoteConfigManager.getInstance().showRewarded(activity, this.blockType, new AdCallbacks.RewardAdListener() {
            @Override
            public void onStatus(boolean rewarded, String action) {
                if (UnlockOverlayView.this.blockType != -1) {
                    // 累加计数，与当前日期一起保存
                    String dailyData = MMKV.defaultMMKV().decodeString(XorStrings.decode(new byte[]{}, new byte[]{}), "");
                    String today = DateUtils2.formatDate(new Date(), XorStrings.decode(new byte[]{}, new byte[]{}));
                    int dailyCount = 0;
                    if (!TextUtils.isEmpty(dailyData)) {
                        String[] parts = dailyData.split(XorStrings.decode(new byte[]{}, new byte[]{}));
                        // The stored value is a date and a count. The count is kept only if the
                        // date is today and the count is digits; a value from an earlier day or a
                        // malformed one restarts at 0. Example: today's entry with 2 becomes 3,
                        // yesterday's becomes 1.
                        if (parts.length > 1 && parts[0].equals(today) && !TextUtils.isEmpty(parts[1]) && TextUtils.isDigitsOnly(parts[1].trim())) {
                            dailyCount = Integer.valueOf(parts[1]);
                        }
                    }

                    // The counter is written only for blockType values other than -1, and it is
                    // written even when rewarded is false.
                    MMKV.defaultMMKV().encode(XorStrings.decode(new byte[]{}, new byte[]{})
                    , today + XorStrings.decode(new byte[]{}, new byte[]{}) + (dailyCount + 1));
                }
                finishUnlock(rewarded, position, callback);
            }

            // Closing the ad is handled exactly like a rewarded completion, so it also increments
            // the daily counter and unlocks.
            @Override
            public void onClose() { onStatus(true, null); }

            @Override
            public void onFailure(String msg, String type, String pos) {
                if (callback != null) callback.onResult(pos);
            }
        });
    }

    /**
     * On success it unlocks, hides, refreshes remote config and clears auto-play, so the next
     * canUnlock depends on position again. On failure it only shows a toast.
     */
    private void finishUnlock(boolean success, int position, UnlockCallback callback) {
        if (success) {
            unlockItems(position);
            hide();
            RemoteConfigManager.getInstance().fetchLatest();
            if (DramaManager.getInstance().isAutoPlay()) {
                DramaManager.getInstance().setAutoPlay(false);
            }
        } else {
            ToastUtils.showLong(XorStrings.decode(new byte[]{}, new byte[]{}));
        }

        if (callback != null) {
            // Example: position 5 with count 3 reports onFinished(true, 5, 8); a failure reports
            // (false, 0, 0).
            callback.onFinished(success, success ? position : 0, success ? position + count : 0);
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter later lock checks directly.
     */
    public List<Integer> getUnlockIndexList() { return unlockIndexList; }

    public UnlockOverlayView(@NonNull Context context) { this(context, null); }
    public UnlockOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }
    public UnlockOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * In edit mode the layout is inflated at once and the VIP check is skipped. Otherwise
     * inflation waits for the VIP result.
     */
    public UnlockOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        unlockIndexList = new ArrayList<>();
        if (isInEditMode()) {
            inflate(context, ResIds.LayoutIds.layoutOverlay, this);
            return;
        }

        // VIP状态回调初始化UI
        DramaManager.getInstance().checkBingeEnabled(vip -> {
            // isVip is set before inflating so that setBlockInfo and show, once they run, see the
            // right VIP state.
            isVip = vip;

            inflate(context, ResIds.LayoutIds.layoutOverlay, this);
            // 按开关显示图片
            ImageView ivImg = findViewById(ResIds.ViewIds.imageView);
            if (ivImg != null) {
                RemoteConfigManager.getInstance().checkFeature(isEnabled -> {
                    ivImg.setVisibility(isEnabled ? VISIBLE : GONE);
                });
            }

            // 非VIP时隐藏关闭按钮
            if (!isVip) {
                // Hiding the close button for non-VIP users matches show, which binds its click
                // only when isVip is true.
                findViewById(ResIds.ViewIds.closeButton).setVisibility(GONE);
            }
        });
    }
}
