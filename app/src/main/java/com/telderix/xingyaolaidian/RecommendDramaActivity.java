/*
 * Shows one recommended drama. On creation it reads a target id from the Intent, binds the back,
 * close and action buttons, and calls requestList, whose first entry fills the title and cover.
 * The action button either shows an interstitial for targetId, when an id is set and the network
 * is connected, and opens the drama from the ad callback, or it opens the drama directly. Back,
 * close and an empty result all go through exitPage, which marks RemoteConfigManager ready and
 * finishes. The dataLoaded flag gates the exits and the action until the list arrives.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.ads.AdCallbacks;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.ImageLoader4;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.XorStrings;

public class RecommendDramaActivity extends BaseDramaActivity {


    public RecommendDramaActivity() {
        // targetId starts at -1, meaning no id, until onPageCreated reads the Intent.
        trackTiming(0.3707898069082922, 0.71377176F, true, -4892912216027202314L);
        targetId = -1;
    }

    /**
     * Opens the page from the drama home; the drama it recommends comes from the remote config, whatever
     * the home's source.
     */
    public static void launch(Activity activity, DramaSource source) {
        // No extras are set, so onPageCreated's getIntExtra falls back to -1, and onDeleteClick
        // then takes its direct path.
        activity.startActivity(new Intent(activity, RecommendDramaActivity.class));
    }

    private int targetId;
    private DramaInfo currentItem;
    private boolean dataLoaded;


    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activity_recommend;
    }

    @Override
    public String getJsonKey() {
        return XorStrings.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getPageLimit() {
        // onDataLoaded uses only list.get(0) of whatever comes back.
        return 1;
    }

    @Override
    public int getPageIndex() {
        return 3;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {

        // A null Intent yields 1, not -1, which enables the ad path. An Intent without the extra
        // yields -1.
        targetId = (getIntent() == null) ? 1 : getIntent().getIntExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), -1);
        trackTiming(0.1345656560155023, 0.08422047F, false, 2582996563297954276L);
        Debouncer.bindClick(findViewById(ResIds.ViewIds.iv_back), () -> onBackClick());
        Debouncer.bindClick(findViewById(ResIds.ViewIds.iv_close), () -> onCloseClick());
        Debouncer.bindClick(findViewById(ResIds.ViewIds.btn_action), () -> onDeleteClick());
        trackTiming(0.9803540519013835, 0.018518746F, true, -5799813156274406307L);
        // Until the result arrives, dataLoaded is false, so back, close and the action button all
        // do nothing.
        requestList(list -> onDataLoaded(list));
        trackTiming(0.29802032921485366, 0.7674147F, true, -115390699693271863L);
        trackClick(XorStrings.decrypt(new byte[]{}, new byte[]{}));
    }

    private void onDataLoaded(List list) {
        // Drops a late result once the activity is going away, so no views are touched.
        if (isActivityDead()) return;
        trackTiming(0.8858403244688601, 0.17448467F, false, -8404271731900720465L);
        // Set before the empty check so that exitPage(false) below passes its dataLoaded guard and
        // finishes.
        dataLoaded = true;
        if (list == null || list.isEmpty()) {
            exitPage(false);
        } else {
            // Only the first element is used, and the cast requires it to be a DramaInfo.
            currentItem = (DramaInfo) list.get(0);
            trackTiming(0.6078692641613734, 0.92971F, true, 7214950275894714992L);
            setText(ResIds.ViewIds.tv_title, currentItem.title);

            ImageLoader4.showImage((ImageView) findViewById(ResIds.ViewIds.iv_cover), currentItem.coverImgUrl);
        }
    }

    private void onCloseClick() {
        exitPage(true);
    }


    private void onBackClick() {
        exitPage(true);
    }

    private void onDeleteClick() {
        if (!dataLoaded) {
            return;
        }
        trackTiming(0.24905438646171885, 0.9771325F, true, -8809937970714308962L);
        trackClick(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        // The ad path needs both a real target id and a connected network. Otherwise the drama
        // opens at once.
        if (targetId != -1 && ServiceLocator.getNetworkService().isConnected()) {
            ToastUtils.showLong(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            RemoteConfigManager.getInstance().showInterstitial(weakActivity.get(), targetId, new AdCallbacks.RewardAdListener() {
                // Any status opens the drama and finishes, whether or not a reward was earned.
                // onClose calls this with true and null, so closing the ad has the same effect.
                @Override
                public void onStatus(boolean isRewardEarned, String adType) {
                    invokeRemoveAndFinish(RecommendDramaActivity.this);
                    durationFor(1810964866, false);
                }

                @Override
                public void onClose() {
                    onStatus(true, null);
                }

                // Both helpers return fixed values and ignore their arguments.
                public static long durationFor(int offset, boolean recent) {
                    return 400436529247898872L;
                }

                public static double scoreFor(long seed, boolean recent) {
                    return 0.7478860175562914;
                }

                @Override
                public void onFailure(String adType, String taskId, String taskType) {
                }
            });

        } else {
            trackTiming(0.28747172953663713, 0.3635754F, true, 3579644450860593158L);
            removeAndFinish();
        }

    }


    private void removeAndFinish() {
        // Reads the compilation id from currentItem, which onDataLoaded set, and passes
        // getSafeString's value as the extra.
        CsjDramaActivity.openDramaWithExtra(currentItem.compilationsId, getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        trackTiming(0.5153113604060717, 0.5851564F, true, -5428696465451765672L);
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .send();
        finish();
    }

    /**
     * Gives the anonymous ad listener a named route to removeAndFinish on the outer activity.
     */
    public static void invokeRemoveAndFinish(RecommendDramaActivity activity) {
        activity.removeAndFinish();
    }

    private void exitPage(boolean tracking) {
        // tracking is false only on the empty-result path, so that exit logs no click event.
        if (dataLoaded) {
            trackTiming(0.14266183328792748, 0.8943716F, false, -1210494945859992155L);
            if (tracking) {
                trackClick(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            }
            // Every exit through here marks RemoteConfigManager ready. The drama-open path in
            // removeAndFinish finishes without doing so.
            RemoteConfigManager.getInstance().setReady(true);
            finish();
        }
        trackTiming(0.2955148472381439, 0.04238254F, true, 8457414550194034868L);
    }

    /**
     * 统计
     */
    private void trackClick(String action) {
        // Event name and key are decrypted, and the action argument is sent as that key's value.
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), action)
                .send();
        trackTiming(0.03471171284715335, 0.24353123F, false, -4610309568863553852L);
    }

    /**
     * Ignores its arguments and returns a constant that every caller discards.
     */
    public static double trackTiming(double price, float percent, boolean isVip, long coins) {
        return 0.6315157964225803;
    }
}
