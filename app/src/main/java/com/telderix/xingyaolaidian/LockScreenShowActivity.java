/*
 * Shows a screen over the lock screen, turning the display on and keeping it on, filled from a
 * CallShowItem stored as JSON in the default MMKV store. onCreate sets the window flags before
 * super.onCreate, and onPageCreated finds the views before init uses them. init finishes the
 * activity when no item can be read; otherwise it picks a background colour by item id and loads
 * the item's GIF. It also subscribes to reward results, which set the count and VIP badge and can
 * close the screen, and to status time records, which fill the date and status text.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import support.annotation.core.AttrsAnnotation;

import app.ads.JsonUtils;
import app.base.util.common.StringUtils;
import lib.base.util.common.TimeUtils;
import com.bumptech.glide.Glide;
import app.ads.PlayerSettings;
import common.ui.core.ShowRes;
import app.ads.StatusRepository;
import app.ads.StringDecryptor2;
import app.ads.TimeRecord;

import lib.text.codec.StringDecoder;

public class LockScreenShowActivity extends BaseActivity {

    /**
     * Stays null when nothing is stored or parsing fails, and init then finishes the activity.
     */
    private CallShowItem info ;

    private ImageView gifView;
    private TextView dateText;
    private TextView statusText;
    private TextView countText;
    private ImageView vipBadge;

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;


    /**
     * Null until the first reward result, then the pending state last acted on, so updateVipState
     * reacts only to changes.
     */
    private Boolean lastVipState = null;

    private boolean initialized = false;

    /**
     * 核心初始化逻辑：
     * 读取缓存的展示数据，设置背景与动图，并监听状态变化。
     */
    private void init() {
        // 解析数据 (Parsing Data)
        String jsonStr = MMKV.defaultMMKV().decodeString(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), "");

        // A missing key yields the "" default and skips parsing; a parse failure shows a toast and
        // leaves info null.
        if (!StringUtils.isEmpty(jsonStr)) {
            try {
                // 这里的反序列化也做了捕获，只捕获反序列化导致的崩溃
                info = JsonUtils.fromJson(jsonStr, CallShowItem.class);
            } catch (Exception e) {
                ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                e.printStackTrace();
            }
        }

        if (null == info) {

            // Returns at once, so no views are filled and no observers are registered.
            finish();
            return;
        }


        // Background colour by item id: one colour for 1, one for 2, a third for any other id.
        if (info.getId() == 1){
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})
            ));
        }else if(info.getId() == 2){
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        }else {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        }

        // Clears any earlier request on the view before the new load, so an old image cannot
        // replace the new one.
        Glide.with(weakActivity.get()).clear(gifView);

        // Decoded as an animated GIF, so a resource that is not a GIF fails to load.
        Glide.with(weakActivity.get()).asGif().load(info.getGifResUrl()).into(gifView);

        // Results go to updateVipState; onDestroy removes the observers registered for this
        // activity.
        RewardProgressManager.getInstance().observeResult(this, this::updateVipState);

        StatusRepository.getInstance().getStatusData().observe(this, new Observer<TimeRecord>() {
            @Override
            public void onChanged(TimeRecord timeRecord) {
                // Null records are ignored, leaving the previous date and status text.
                if (timeRecord != null) {
                    long dateTime = timeRecord.getTimeMillis();

                    // An empty formatted date leaves dateText unchanged.
                    String datePart = TimeUtils.formatMillis(dateTime, StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    if (!StringUtils.isEmpty(datePart)) {
                        dateText.setText(datePart);
                    }

                    String time = TimeUtils.formatMillis(timeRecord.getTimeMillis(), StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    String dayTag = TimeUtils.getDayDesc(timeRecord.getTimeMillis());
                    // 根据日期描述选择对应的后缀
                    String suffix;
                    if (dayTag.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                        suffix = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    } else if (dayTag.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                        suffix = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    } else if (dayTag.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                        suffix = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    } else if (dayTag.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                        suffix = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    } else if (dayTag.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                        suffix = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    } else if (dayTag.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                        suffix = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    } else if (dayTag.equals(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                        suffix = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        // No match leaves the status as the formatted time alone.
                        suffix = "";
                    }

                    statusText.setText(time + suffix);
                }
            }
        });
    }

    /**
     * Must run before init, which uses rootLayout, gifView and the text views.
     */
    private void initView() {
        gifView = findViewById(ShowRes.Ids.iv_gif);
        dateText = findViewById(ShowRes.Ids.tv_date);
        statusText = findViewById(ShowRes.Ids.tv_status);
        countText = findViewById(ShowRes.Ids.tv_count);
        vipBadge = findViewById(ShowRes.Ids.iv_vip);
        rootLayout = findViewById(ShowRes.Ids.cl_root);
        constraintSet = new ConstraintSet();
        // Cloned from the live layout, so applyTo later changes only the badge visibility and
        // keeps every other constraint as inflated.
        constraintSet.clone(rootLayout);
    }

    private void updateVipState(PlayerSettings result) {
        if (result == null) {
            return;
        }

        // The cast truncates toward zero, e.g. a speed of 3.9 shows "3".
        countText.setText("" + (int) result.getSpeed());

        if (!RewardProgressManager.getInstance().isPending()) {
            // INVISIBLE keeps the badge's space, so the layout does not shift.
            constraintSet.setVisibility(vipBadge.getId(), View.INVISIBLE);
        } else {
            constraintSet.setVisibility(vipBadge.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);

        // A result with the same pending state as the last one stops here, after the count and
        // badge are refreshed.
        if (lastVipState != null && lastVipState.booleanValue() == RewardProgressManager.getInstance().isPending()) {
            return;
        }
        lastVipState = RewardProgressManager.getInstance().isPending();

        // Finishes on the first result that is not pending, or on a change from pending to not
        // pending; a first result that is pending keeps the screen open.
        if (!lastVipState){
            finish();
        }
    }


    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // 锁屏时也显示，并点亮、保持屏幕常亮
        if (getWindow() != null) {

            // Set before super.onCreate, so the window carries them before the layout is set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        }

        super.onCreate(savedInstanceState);
    }

    /**
     * 返回状态栏颜色
     * @return 颜色值
     */
    @Override
    public int getStatusBarColor() {
        // 0 is a fully transparent ARGB colour.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers go to RewardProgressManager with this activity as key, so they are removed
        // here explicitly.
        RewardProgressManager.getInstance().removeResultObservers(this);
    }

    @Override
    public int getLayoutResId() {
        return ShowRes.Layouts.activity_show;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // Views first, because init sets the background and text on them.
        initView();

        init();
    }

    public static float constantFloat() {
        return 0.13781798F;
    }

    public static String decodedTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double constantDouble() {
        return 0.19264863931384646;
    }
}
