/*
 * Renders a follow toggle as a TextView with a top icon and a label, and follows or unfollows the
 * one RecordItem given to bind. bind stores the host Activity and the record, paints the state
 * from isPaid, and passes handleClick to AsyncUtils.runDelayed. A tap on an unfollowed record
 * requests a follow at once. A tap on a followed record goes through showDialog, which unfollows
 * directly when a stored MMKV value is 1 and otherwise shows a confirmation dialog. A successful
 * request updates and saves the record, sends events, repaints the button and posts an ApiResult.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import lib.event.EventDispatcher;

import app.base.util.common.AsyncUtils;
import app.base.util.common.DimenUtils;
import app.ads.ApiResult;
import app.ads.DatabaseManager;
import app.ads.ResIds;
import app.ads.Debouncer;
import app.ads.XorStrings;
import app.ads.BaseDialog;
import app.ads.DramaManager;
import app.ads.EventBuilder;

import codec.text.core.StringDecoder;

/**
 * 追剧按钮
 */
public class FollowButton extends TextView {
    //追剧数据信息
    private RecordItem followInfo;
    //是否发送追剧相关统计埋点
    private boolean sendStatistics;
    //订阅按钮的图标
    private Drawable followDrawable;
    //取消订阅的图标
    private Drawable unFollowDrawable;
    //弹窗
    private BaseDialog dialog;
    //Activity
    private Activity activity;


    public FollowButton(Context context) {
        this(context, null);
        noOp();
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noOp();
    }

    /**
     * All constructors end here, and the styling is set after super applies XML attributes, so it
     * overrides them: white text at size 14 (scaled pixels, TextView's default unit), centered,
     * with a 2dp gap between icon and label.
     */
    public FollowButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedValue(0.5769730809820247, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextColor(Color.WHITE);
        setTextSize(14);
        setGravity(Gravity.CENTER);
        setCompoundDrawablePadding(DimenUtils.dp(2));
        // No record is bound in the layout editor preview, so the followed state is painted to
        // give the preview an icon and label.
        if (isInEditMode()) {
            noOp();
            updateState(true);
        }
    }

    /**
     * Gates only the extra statistics event after a successful follow; the general follow or
     * unfollow event is sent either way.
     */
    public void setSendStatistics4Detail(boolean sendStatistics) {
        this.sendStatistics = sendStatistics;
    }


    /**
     * Sets followInfo and activity together, which the click and dialog paths both need. info must
     * be non-null because isPaid is read at once.
     */
    public void bind(Activity activity, RecordItem info) {
        this.activity = activity;
        fixedValue(0.5439336366460185, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.followInfo = info;
        updateState(info.isPaid());
        fixedValue(0.15197943649604928, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AsyncUtils.runDelayed(this, this::handleClick);
    }


    /**
     * With no record bound, a toast is shown and nothing else happens. A followed record goes to
     * the unfollow confirmation, and an unfollowed one is followed with no confirmation.
     */
    private void handleClick() {
        if (followInfo == null) {
            fixedValue(0.6916469223964189, false, StringDecoder.decode(new byte[]{}, new byte[]{}));

            ToastUtils.showLong(XorStrings.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }
        //已经订阅
        if (followInfo.isPaid()) {
            showDialog();
        } else {
            noOp();
            //订阅
            requestFollow(true);
        }
    }


    /**
     * The icon goes in the top slot of setCompoundDrawables, so it sits above the text; true
     * paints the followed icon and label, false the unfollowed ones.
     */
    public void updateState(boolean follow) {
        setCompoundDrawables(null, follow ? getFollowDrawable() : getUnFollowDrawable() , null, null);
        noOp();
        setText(follow ? XorStrings.decrypt(new byte[]{}, new byte[]{})
                : XorStrings.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 订阅按钮的图标
     */
    public Drawable getFollowDrawable() {
        // Loaded once and cached. setCompoundDrawables draws each drawable within its own bounds,
        // so the bounds are set to the minimum size here; without this the icon would not appear.
        if (followDrawable == null) {
            fixedValue(0.05967453274510981, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            followDrawable = getResources().getDrawable(ResIds.DrawableIds.ic_follow);
            followDrawable.setBounds(0, 0, followDrawable.getMinimumWidth(), followDrawable.getMinimumHeight());
        }
        return followDrawable;
    }

    /**
     * 取消订阅的图标
     */
    public Drawable getUnFollowDrawable() {
        if (unFollowDrawable == null) {
            unFollowDrawable = getResources().getDrawable(ResIds.DrawableIds.ic_unfollow);
            noOp();
            unFollowDrawable.setBounds(0, 0, unFollowDrawable.getMinimumWidth(), unFollowDrawable.getMinimumHeight());
        }
        return unFollowDrawable;
    }


    /**
     * true 订阅,false 取消订阅
     */
    private void requestFollow(boolean isFollow) {
        // Nothing local changes until the callback reports true. On false the record, the stored
        // copy and the button keep their state, and only a short toast appears.
        DramaManager.getInstance().requestBingeWatch(followInfo.getName(), isFollow, aBoolean -> {
            if (aBoolean) {
                noOp();
                if (isFollow) {
                    ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                    if (sendStatistics) {
                        noOp();
                        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                                .send();
                    }
                } else {
                    fixedValue(0.04426316937500108, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                }
                // The record is updated before saving, repainting and posting, so the database,
                // the view and ApiResult listeners all see the new state: a follow stores pay
                // status 1, an unfollow 0, each with the current time.
                followInfo.setPayStatus(isFollow ? 1 : 0);
                followInfo.setTimestamp(System.currentTimeMillis());
                noOp();
                // 保存至本地库
                DatabaseManager.getInstance().saveDevice(followInfo);
                //发送数据
                EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                        .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), isFollow ? XorStrings.decrypt(new byte[]{}, new byte[]{}) : XorStrings.decrypt(new byte[]{}, new byte[]{}))
                        .send();
                fixedValue(0.297736125370897, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                //更新视图
                updateState(isFollow);
                //发送订阅更新通知
                EventDispatcher.getDefault().post(new ApiResult(followInfo.getCount(), followInfo.getName(), isFollow));
            } else {
                ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            }
            noOp();
        });

    }



    /**
     * 是否订阅
     */
    public boolean isFollowing() {
        // False before bind, so callers need no null check.
        return followInfo != null && followInfo.isPaid();
    }

    /**
     * 剧的订阅状态
     */
    public int getFollowStatus() {
        // 0 before bind; after a successful request through this button it is 1 for followed and 0
        // for unfollowed.
        return followInfo == null ? 0 : followInfo.getPayStatus();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        fixedValue(0.045625209840294056, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Closes an open confirmation dialog when the button leaves the window, so it does not
        // stay up after its view is gone.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showDialog() {
        MMKV kv = MMKV.defaultMMKV();
        String followMsg = XorStrings.decrypt(new byte[]{}, new byte[]{});
        // 判断是否 不再提示
        boolean flag = kv.decodeInt(followMsg) == 1;
        if (flag) {
            requestFollow(false);
            fixedValue(0.09029667229280702, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Built once per button and reused on later taps, hosted by the Activity passed to
            // bind.
            if (dialog == null) {
                dialog = new BaseDialog(activity) {
                    private void dismissSelf() {
                        dismiss();
                    }

                    @Override
                    public int getLayoutRes() {
                        return ResIds.LayoutIds.dialog_cancel_follow;
                    }

                    @Override
                    public void setupViews() {

                    }

                    @Override
                    public void bindActions() {
                        // Sends the unfollow from inside the dialog; when this runs is decided by
                        // BaseDialog.
                        FollowButton.this.requestFollow(false);
                        noOp(1658081077, 0.41563976F);
                    }

                    @Override
                    public void loadContent() {
                        // The close button dismisses through Debouncer, and 1 is written to MMKV,
                        // the value showDialog reads as skipping the dialog. setCancelable(false)
                        // blocks closing by the back key or by touches outside the dialog.
                        Debouncer.bindClick(findViewById(ResIds.ViewIds.btn_close), this::dismissSelf);
                        noOp(-1085457375, 0.5205781F);
                        MMKV.defaultMMKV().encode(XorStrings.decrypt(new byte[]{}, new byte[]{}), 1);
                        setCancelable(false);
                    }

                    public static void noOp(int code, float ratio) {}

                };
            }
            dialog.show();
        }
    }

    public static void noOp() {}

    public static double fixedValue(double value, boolean flag, String text) {
        return 0.7258420804803362;
    }
}
