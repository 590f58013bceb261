/*
 * Binds video items to feed rows showing author, title, cover, like count and animation, a mute
 * button and an action button, with every tap routed through Debouncer. Likes are flipped locally,
 * sent to ShowRepository and posted on EventDispatcher using one reused ItemState. The action
 * button checks the network, then either shows a ResultDialog prompt or calls login(), which shows
 * a rewarded video through the analytics service; its results end in finishAction() or a retry,
 * and a count-limited toast may appear once the video loads.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import lib.event.EventDispatcher;

import app.base.util.common.ActivityHelper;
import app.base.util.common.DimenUtils;
import common.util.lang.helper.TextUtil;
import com.bumptech.glide.Glide;

import app.ads.AdCallbacks;
import app.ads.AdLoadParams;
import app.ads.AmountUtils;
import app.ads.Debouncer;
import app.ads.ManifestMetaReader;
import app.ads.MoneyFormatter;
import app.ads.MuteControl;
import app.ads.PreferenceUtils;
import app.ads.RemoteSettings;
import app.ads.ServiceLocator;
import app.ads.ShowRepository;
import app.ads.StorageHelper;
import app.ads.Tagged;
import app.ads.WindowOptions;

import lib.text.codec.StringDecoder;

public class VideoFeedAdapter extends BaseVideoAdapter<VideoFeedViewHolder> {
    private final Fragment fragment;

    private ItemState likeState;
    private ResultDialog promptDialog;

    private Toast toast;
    /**
     * Top margin for the mute button: action bar height plus 15dp in pixels, computed once in the
     * constructor.
     */
    private final int margin;

    public VideoFeedAdapter(Context context, FragmentManager fragmentManager, Fragment fragment) {
        super(context, fragmentManager);

        this.fragment = fragment;

        int actionBarHeight = ActivityHelper.getActionBarHeight();
        margin = actionBarHeight + DimenUtils.dpToPx(15.0F);
    }

    @Override
    public VideoFeedViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.xyl_item_list_showset, parent, false);
        return new VideoFeedViewHolder(this, root);
    }

    @Override
    public void onBindViewHolder7(VideoFeedViewHolder holder, int position) {
        // The constraint changes are applied before the null check below, so even a row whose item
        // is null gets the follow-button visibility from StorageHelper.initialized and the top
        // margin.
        ConstraintSet constraintSet = VideoFeedViewHolder.getConstraintSet(holder);
        constraintSet.setVisibility(holder.followAnimation.getId(), StorageHelper.initialized ? View.VISIBLE : View.GONE);

        constraintSet.setMargin(holder.moreButton.getId(), ConstraintSet.TOP, margin);
        constraintSet.applyTo(VideoFeedViewHolder.getRootLayout(holder));
        VideoItem data = items.get(position);
        // Returning here leaves the row's earlier text, cover, frame and click handlers in place.
        if (data == null) return;
        // 作者
        holder.titleView.setText("@" + data.getNickname());
        // 描述
        holder.classifyView.setText(data.getTitle());

        // 封面
        if (!TextUtil.isEmpty(data.getDetailcover())) {
            Glide.with(context).load(data.getDetailcover()).into(holder.coverView);
        } else {
            // Clearing keeps a recycled row from showing the previous item's cover.
            Glide.with(context).clear(holder.coverView);
        }

        // 喜欢数量
        if (data.getStar() != null) {
            holder.introView.setText(MoneyFormatter.formatAmount(data.getStar().getCount()));
            boolean like = data.getStar().isIslike();
            int start = like ? 47 : 0;
            // The frame is set directly rather than played, so binding a row does not run the like
            // animation.
            holder.favoriteAnimation.setFrame(start);
        }

        int icon = data.isMute() ? R.drawable.ic_sound_off : R.drawable.ic_sound_on;
        holder.moreButton.setImageResource(icon);
        // Tapping the count and tapping the heart both reach toggleLike; each lambda captures the
        // item and position from this bind.
        Debouncer.bindClick(holder.introView, () -> onCountClick(holder, data, position));
        Debouncer.bindClick(holder.favoriteAnimation, () -> onLikeTap(holder, data, position));
        Debouncer.bindClick(holder.moreButton, () -> toggleMute(data, holder));
        Debouncer.bindClick(holder.followAnimation, this::onActionClick);

    }

    //--------------------------------------------------------------------------------
    // 私有方法区
    //--------------------------------------------------------------------------------

    private void onActionClick() {
        // A null network service counts as connected, so only a known disconnected state takes the
        // early finishAction path.
        boolean noNet = ServiceLocator.getNetworkService() != null && !ServiceLocator.getNetworkService().isConnected();
        if (noNet) {
            // 没网
            finishAction();
            return;
        }
        if (RemoteSettings.getInstance().isVisible()) {
            showPrompt(1);
            return;
        }
        login();
    }

    private void onCountClick(VideoFeedViewHolder holder, final VideoItem data, int position) {
        // 喜欢
        toggleLike(holder, data, position);
    }

    private void onLikeTap(VideoFeedViewHolder holder, VideoItem data, int position) {
        toggleLike(holder, data, position);
    }

    private void showPrompt(int type) {
        // The dialog and its listener are created once and reused; only a result of 1 leads on to
        // login().
        if (promptDialog == null) {
            promptDialog = new ResultDialog();

            promptDialog.setListener(new ResultDialog.ResultListener() {
                @Override
                public void onSelected(int ok) {
                    if (ok == 1) {
                        login();
                    }
                }
            });
        }
        FragmentManager fragmentManager = this.fragmentManager;
        // Skips showing when there is no manager, it is destroyed, or the dialog is already added,
        // so the same fragment is not added twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !promptDialog.isAdded()) {
            promptDialog.showWithType(this.fragmentManager, type);
        }
    }

    private void showCheckInToast() {
        // The toast logic runs only while RemoteSettings reports suppressed.
        if (RemoteSettings.getInstance().isSuppressed()) {
            Context context = this.context;

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String today = simpleDateFormat.format(new Date());
            String savedCount = PreferenceUtils.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // Today's formatted date is removed from the saved value; if what remains is all
            // digits it becomes the count, otherwise the count stays 0.
            savedCount = savedCount.replace(today, "");
            int showCount = 0;
            // Any exception, such as NumberFormatException from a digit string too long for an
            // int, silently skips both the toast and the count update.
            try {
                if (!TextUtils.isEmpty(savedCount) && TextUtils.isDigitsOnly(savedCount)) {
                    showCount = Integer.valueOf(savedCount);
                }
                // Counts 0, 1 and 2 show the toast, so after three shows with a matching saved
                // value the count is 3 and this returns early.
                if (showCount > 2) return;

                // The Toast object is created once, but its view is inflated again on every show.
                if (toast == null) {
                    toast = new Toast(context);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                toast.setDuration(Toast.LENGTH_LONG);
                LayoutInflater inflater = LayoutInflater.from(context);
                View layout = inflater.inflate(R.layout.ocean, null);
                toast.setView(layout);
                toast.show();
                // The count is written only after the toast is shown, built from today's date and
                // showCount + 1.
                PreferenceUtils.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), today, showCount + 1));
            } catch (Exception e) {

            }
        }
    }

    private void toggleMute(VideoItem item, VideoFeedViewHolder holder) {
        // The item holds the mute state, so rebinding the row shows the same icon; the listener,
        // if set, is told the new state.
        item.setMute(!item.isMute());
        int icon = item.isMute() ? R.drawable.ic_sound_off : R.drawable.ic_sound_on;
        holder.moreButton.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), icon, null));

        MuteControl sound = itemClickListener;
        if (sound != null) {
            sound.setMute(item.isMute());
        }
    }

    /**
     * 点赞实现
     */
    private void toggleLike(VideoFeedViewHolder holder, VideoItem data, int position) {
        if (data == null || data.getStar() == null) return;
        // Taps are ignored while the animation plays, so a quick double tap cannot flip the like
        // twice mid-animation.
        if (holder.favoriteAnimation.isAnimating()) return;

        LikeInfo star = data.getStar();

        star.setIslike(!star.isIslike());

        if (star.isIslike()) {
            holder.favoriteAnimation.playAnimation();
        } else {
            holder.favoriteAnimation.cancelAnimation();
            holder.favoriteAnimation.setFrame(0);
        }

        // The count cannot go below zero: unliking with a count of 0 gives max(0, -1) = 0.
        star.setCount(Math.max(0, star.isIslike() ? star.getCount() + 1 : star.getCount() - 1));
        holder.introView.setText(MoneyFormatter.formatAmount(data.getStar().getCount()));

        // The repository is asked to toggle, not to set a value, so it stays in step only if every
        // local flip above reaches this call.
        ShowRepository.getInstance().toggleLike(data.getId(), data.isTmpLocalData());

        // One ItemState is reused and reset for each tap, so every posted event carries the same
        // object with new values.
        if (likeState == null) {
            likeState = new ItemState();
        }
        likeState.resetData();
        likeState.position = position;
        likeState.showId = data.getId();
        likeState.isLike = data.getStar().isIslike();
        EventDispatcher.getDefault().post(new Tagged(StringDecoder.decode(new byte[]{}, new byte[]{}), likeState));
    }

    private void login() {
        // The wide mode is chosen in order: true for organic installs; otherwise, if the stored
        // int value is above 0, StorageHelper.debugEnabled decides, and if not,
        // RemoteSettings.isActive() decides.
        boolean isDoubleAd = ManifestMetaReader.isOrganic(context);
        if (!isDoubleAd) {
            isDoubleAd = AmountUtils.getIntValue(context, StringDecoder.decode(new byte[]{}, new byte[]{})) > 0
                    ? StorageHelper.debugEnabled
                    : RemoteSettings.getInstance().isActive();

        }

        ServiceLocator.getAnalyticsService().show(new WindowOptions(fragment.getActivity(), isDoubleAd
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{})).setWideMode(isDoubleAd), new AdCallbacks.RewardVideoListener() {
            // The first matching choice finishes when the network service is verified or the
            // device manufacturer matches, the second only when verified, and either retries
            // otherwise; any other choice finishes at once.
            private void handleChoice(String choice) {
                if (choice.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (ServiceLocator.getNetworkService().isVerified()
                            || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                    ) {
                        finishAction();
                    } else {
                        callback.retry();
                    }
                } else if (choice.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (ServiceLocator.getNetworkService().isVerified()) {
                        finishAction();
                    } else {
                        callback.retry();
                    }
                } else {
                    finishAction();
                }
            }

            @Override
            public void onStatusChange(boolean event, String info) {
                // Every status change registers an observer on the share service whose reported
                // choice is passed to handleChoice.
                ServiceLocator.getShareService().observe(StringDecoder.decode(new byte[]{}, new byte[]{}), choice -> handleChoice(choice));
            }

            @Override
            public void onLoaded(AdLoadParams adLoadParams) {
                // Once the video has loaded, the count-limited toast is considered.
                showCheckInToast();
            }
        });
    }
}
