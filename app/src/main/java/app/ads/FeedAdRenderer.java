/*
 * Renders one feed ad from the ad SDK into a caller-supplied ViewGroup. renderFeedAd reads the
 * ad's image mode and calls findOrInflateContainer, which reuses a tagged container already under
 * the parent or inflates a layout for that mode. It then hands off to a single-image, group-image
 * or media renderer. Each renderer finds its child views by string-resource tags, fills a holder,
 * builds a MediationViewBinder from the IDs it found and calls bindAdViews. bindAdViews registers
 * the clickable views through the NativeAdBinder and sets the text, icon and call-to-action label.
 * All tag strings and the layout inflater come from BaseApplication.instance, so that instance
 * must exist before any render call.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.telderix.xingyaolaidian.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members and keeps no state between calls; each render call works only on the
 * views under the parent it is given.
 */
public class FeedAdRenderer {
    private static final String TAG = StringDecoder4.decrypt(new byte[]{}, new byte[]{});

    /**
     * 广告视图持有者基类
     */
    public static class AdViewHolder {
        /**
         * Every view field is filled by a tag lookup and stays null when the layout has no view
         * with that tag. The text, dislike and call-to-action steps check for null before touching
         * the view.
         */
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ImageView iconView;
        public View callToActionView;
        public View dislikeView;
        public ViewGroup logoLayout;
        /**
         * Built from the IDs of the views that were found. The single-image and group renderers
         * store it here; the media renderer passes its binder straight to bindAdViews and leaves
         * this field null.
         */
        public MediationViewBinder binder;
    }

    /**
     * 单图广告视图持有者
     */
    public static class SingleImageHolder extends AdViewHolder {
        /**
         * Made visible and loaded with the URL of the first entry in the ad's image list.
         */
        public ImageView mainImageView;
    }

    /**
     * 媒体广告视图持有者
     */
    public static class MediaHolder extends AdViewHolder {
        /**
         * Looked up by the media-view tag after the optional step that inflates a media frame, so
         * a frame added in that step can be found here.
         */
        public FrameLayout mediaView;
    }

    /**
     * 多图广告视图持有者
     */
    public static class GroupImageHolder extends AdViewHolder {
        /**
         * Loaded from the first three entries of the ad's image list, and only when that list has
         * at least three entries.
         */
        public ImageView groupImage1View;
        public ImageView groupImage2View;
        public ImageView groupImage3View;
    }

    /**
     * 查找或加载容器
     * @param activity Activity 实例
     * @param container 容器 ViewGroup
     * @param containerMode 容器标签的资源 ID
     * @param layoutMode 找不到容器时加载的布局 ID
     * @return 容器标签的资源 ID
     */
    private static int findOrInflateContainer(Activity activity, ViewGroup container, int containerMode, int layoutMode) {
        // The generic container tag is checked first. If a generic container already sits under
        // the parent, it is reused for every image mode, and R.string.tag_container is returned
        // instead of the mode tag.
        View adContainer = container.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_container));
        int resolvedContainerMode = R.string.tag_container;
        if (adContainer == null) {
            // Falls back to the mode-specific tag. The returned ID is always the tag searched
            // last, and callers look the container up again with it.
            resolvedContainerMode = containerMode;
            adContainer = container.findViewWithTag(BaseApplication.instance.getResources().getString(containerMode));
        }
        // If neither tag is found, the parent is cleared and the mode layout is inflated into it.
        // attachToRoot is false, so only addView attaches it. Callers then look the container up
        // by the mode tag, so the layout must carry that tag. For example, an empty parent with
        // mode 3 inflates layout_mode_3 and returns tag_container_mode_3.
        if (adContainer == null) {
            container.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance);
            View view = inflater.inflate(layoutMode, container, false);
            container.addView(view);
        }
        return resolvedContainerMode;
    }

    /**
     * 绑定广告视图
     * @param activity Activity 实例
     * @param parentView 父视图，广告视图的容器
     * @param containerMode 容器标签的资源 ID
     * @param holder 广告视图持有者，包含各个广告元素的 View
     * @param ad TTFeedAd 实例，穿山甲 SDK 的原生广告数据
     * @param mediationBinder MediationViewBinder 实例，用于绑定穿山甲 SDK 的广告视图
     * @param binder NativeAdBinder 实例，广告数据绑定辅助类
     * @param adShowListener 广告事件监听器
     */
    private static void bindAdViews(final Activity activity, final View parentView, int containerMode,
                                    AdViewHolder holder, final TTFeedAd ad, MediationViewBinder mediationBinder, NativeAdBinder binder, final AdManager2.AdShowListener adShowListener) {
        // --- 解码的文本未被使用 ---
        StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        final String dislikeLog = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + ad.getMediationManager().hasDislike();
        final String sourceLog = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + ad.getSource();

        // --- 设置不感兴趣按钮 ---
        if (holder.dislikeView != null) {
            // The dislike view is shown whenever it exists, whether or not the ad supports a
            // dislike dialog; the click handler decides which path runs.
            holder.dislikeView.setVisibility(View.VISIBLE);
            holder.dislikeView.setOnClickListener(view -> {
                TTAdDislike ttAdDislike = null;
                // The SDK dialog is used only when the mediation manager reports dislike support.
                // Otherwise ttAdDislike stays null and the click falls through to hide the ad
                // directly.
                if (ad.getMediationManager().hasDislike()) {
                    ttAdDislike = ad.getDislikeDialog(activity);
                }
                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {
                            // nothing to do
                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // Choosing a reason goes through dismiss, so it ends the same way as
                            // the direct path: the parent is hidden and an ExtendedListener is
                            // notified.
                            dismiss(parentView, adShowListener);
                        }

                        @Override
                        public void onCancel() {
                            // nothing to do
                        }
                    });
                    // Returning here stops the direct hide from running. With a dialog, the ad is
                    // hidden only after a reason is chosen; cancelling leaves it on screen.
                    return;
                }

                // 处理不感兴趣事件
                hideAndNotifyDislike(parentView, adShowListener);
            });
        }

        // --- 准备绑定视图列表 ---
        List<View> clickViewList = new ArrayList<>();
        // With no call-to-action view, the whole parent, the title, the description and the
        // holder's image or media views are all clickable. With a call-to-action view, only that
        // view is clickable. The holder's runtime subtype picks which image views are added.
        if (holder.callToActionView == null) {
            clickViewList.add(parentView);
            clickViewList.add(holder.titleView);
            clickViewList.add(holder.descriptionView);
            if (holder instanceof SingleImageHolder) {
                clickViewList.add(((SingleImageHolder) holder).mainImageView);
            } else if (holder instanceof MediaHolder) {
                clickViewList.add(((MediaHolder) holder).mediaView);
            } else if (holder instanceof GroupImageHolder) {
                GroupImageHolder groupImageHolder = (GroupImageHolder) holder;
                clickViewList.add(groupImageHolder.groupImage1View);
                clickViewList.add(groupImageHolder.groupImage2View);
                clickViewList.add(groupImageHolder.groupImage3View);
            }
        } else {
            clickViewList.add(holder.callToActionView);
        }

        // The creative list always holds exactly the call-to-action entry, whatever the holder
        // type.
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(holder.callToActionView);

        // --- 绑定原生广告数据 ---
        if (parentView instanceof FrameLayout) {
            // A parent hidden by an earlier dislike has visibility GONE, so binding a new ad into
            // it shows it again.
            if (parentView.getVisibility() != View.VISIBLE) {
                parentView.setVisibility(View.VISIBLE);
            }
            View adContainer = parentView.findViewWithTag(BaseApplication.instance.getResources().getString(containerMode));
            if (adContainer.getVisibility() != View.VISIBLE) {
                adContainer.setVisibility(View.VISIBLE);
            }
            // The SDK gets the tagged container itself when it is a FrameLayout, and otherwise the
            // parent, which the check above proved is a FrameLayout.
            ViewGroup widthContainer = (ViewGroup) (adContainer instanceof FrameLayout ? adContainer : parentView);
            // The image list and the interaction listener are passed as null; only the click list,
            // the creative list and the mediation binder describe the views.
            binder.registerViewForInteraction(activity, widthContainer, clickViewList, creativeViewList, null, null, mediationBinder);
        } else {
            ToastUtils2.showShortToast(BaseApplication.instance, StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        }

        // --- 绑定文本内容 ---
        if (holder.titleView != null) {
            holder.titleView.setText(ad.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(ad.getDescription());
        }
        if (holder.sourceView != null) {
            // A null or empty source is replaced by a fixed fallback string, so the source view
            // never shows blank text for this ad.
            holder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : ad.getSource());
        }

        // --- 绑定图标 ---
        final TTImage iconImage = ad.getIcon();
        // The icon loads only when both the image object and its URL are non-null; otherwise the
        // icon view keeps what it showed before.
        final String iconUrl = iconImage != null ? iconImage.getImageUrl() : null;
        if (iconUrl != null) {
            ImageLoader4.showImage(holder.iconView, iconUrl);
        }

        // --- 绑定CTA按钮的文案 ---
        String ctaText = ad.getButtonText();
        final View ctaView = holder.callToActionView;
        if (ctaView != null) {
            // 获取自定义提示文案
            Object hint = parentView.getTag();
            // A non-null tag on the parent overrides the SDK button text for any TextView
            // call-to-action; a Button qualifies too, because it extends TextView. The tag's
            // String.valueOf is shown, and the interaction-type branches are skipped.
            if (hint != null && ctaView instanceof TextView) {
                ((TextView) ctaView).setText(String.valueOf(hint));
            } else  {
                // Type 4 and every type other than 5 show the ad's button text, or a fallback when
                // it is empty. Type 5 always shows a fixed string. So type 5 with button text
                // present still shows the fixed string, while type 3 with empty text shows the
                // fallback.
                final int interactionType = ad.getInteractionType();
                if (interactionType != 4) {
                    if (interactionType != 5) {
                        ctaView.setVisibility(View.VISIBLE);
                        // The Button and TextView branches set the same text. A view that is
                        // neither is made visible with no text set.
                        if (ctaView instanceof Button) {
                            ((Button) ctaView).setText(TextUtils.isEmpty(ctaText) ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : ctaText);
                        } else if (ctaView instanceof TextView) {
                            ((TextView) ctaView).setText(TextUtils.isEmpty(ctaText) ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : ctaText);
                        }
                    } else {
                        // 交互类型 5 显示固定文案
                        ctaView.setVisibility(View.VISIBLE);
                        if (ctaView instanceof Button) {
                            ((Button) ctaView).setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                        } else if (ctaView instanceof TextView) {
                            ((TextView) ctaView).setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    ctaView.setVisibility(View.VISIBLE);
                    if (ctaView instanceof Button) {
                        ((Button) ctaView).setText(TextUtils.isEmpty(ctaText) ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : ctaText);
                    } else if (ctaView instanceof TextView) {
                        ((TextView) ctaView).setText(TextUtils.isEmpty(ctaText) ? StringDecoder4.decrypt(new byte[]{}, new byte[]{}) : ctaText);
                    }
                }
            }
        }
    }

    /**
     * 隐藏广告视图并通知 dislike 事件
     * @param view 广告父视图
     * @param adShowListener 广告事件监听器
     */
    private static void hideAndNotifyDislike(View view, AdManager2.AdShowListener adShowListener) {
        // GONE hides the view and also frees its layout space. Only a listener that implements
        // ExtendedListener is told about the dislike; a plain AdShowListener gets no callback.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // 尝试转换为 ExtendedListener 并调用 onDislike 回调
        if (adShowListener != null && adShowListener instanceof AdManager2.ExtendedListener){
            ((AdManager2.ExtendedListener)adShowListener).onDislike();
        }
    }


    /**
     * 渲染信息流原生广告
     * @param activity Activity 实例
     * @param layoutId 传给 MediationViewBinder 的布局 ID
     * @param parentView 父视图，广告视图的容器
     * @param ttFeedAd TTFeedAd 实例，穿山甲 SDK 的原生广告数据
     * @param binder NativeAdBinder 实例，广告数据绑定辅助类
     * @param adShowListener 广告事件监听器
     */
    public static void renderFeedAd(Activity activity, int layoutId, ViewGroup parentView, TTFeedAd ttFeedAd, NativeAdBinder binder, AdManager2.AdShowListener adShowListener) {
        // A null ad or parent returns at once, with no view change and no listener callback.
        if (ttFeedAd == null || parentView == null) return;

        // --- 解码的文本未被使用 ---
        StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        final String renderLog = StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + ttFeedAd.getImageMode();

        // The image mode picks the tag, the layout and the renderer. Modes 2, 3 and 16 go to the
        // single-image renderer, each with its own tag and layout. Mode 4 goes to the group
        // renderer. Modes 5 and 15 share the media renderer and the mode-5 layout. Any other mode
        // leaves the parent untouched.
        int adVariant = ttFeedAd.getImageMode();
        switch (adVariant) {
            case 2:
                // 查找或加载容器布局后执行单图广告渲染
                renderSingleImage(activity, layoutId, parentView, findOrInflateContainer(activity, parentView, R.string.tag_container_mode_2, R.layout.layout_mode_2), ttFeedAd, binder, adShowListener);
                break;
            case 3:
                // 查找或加载容器布局后执行单图广告渲染
                renderSingleImage(activity, layoutId, parentView, findOrInflateContainer(activity, parentView, R.string.tag_container_mode_3, R.layout.layout_mode_3), ttFeedAd, binder, adShowListener);
                break;
            case 4:
                // 查找或加载容器布局后执行多图广告渲染
                renderGroupImageAd(activity, layoutId, parentView, findOrInflateContainer(activity, parentView, R.string.tag_container_mode_4, R.layout.layout_mode_4), ttFeedAd, binder, adShowListener);
                break;
            case 5:
            case 15:
                // 查找或加载容器布局后执行媒体广告渲染
                renderMediaAd(activity, layoutId, parentView, findOrInflateContainer(activity, parentView, R.string.tag_container_mode_5, R.layout.layout_mode_5), ttFeedAd, binder, adShowListener);
                break;
            case 16:
                // 查找或加载容器布局后执行单图广告渲染
                renderSingleImage(activity, layoutId, parentView, findOrInflateContainer(activity, parentView, R.string.tag_container_mode_16, R.layout.layout_mode_16), ttFeedAd, binder, adShowListener);
                break;
            default:
                // 其他类型不渲染
                StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 渲染 feedAd 加载到的信息流广告；广告视图注册在广告本身上
     */
    public static void render(Activity activity, int layoutId, ViewGroup parentView, TTFeedAd ttFeedAd, AdListenerRegistry feedAd, AdManager2.AdShowListener adShowListener) {
        // Wraps the ad as a NativeAdBinder. registerViewForInteraction forwards every argument
        // straight to the ad; setAdCallback and release have empty bodies.
        renderFeedAd(activity, layoutId, parentView, ttFeedAd, new NativeAdBinder() {
            @Override
            public void registerViewForInteraction(Activity owner, ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, List<View> imageList, TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder) {
                ttFeedAd.registerViewForInteraction(owner, viewGroup, clickViews, creativeViews, imageList, listener, viewBinder);
            }

            @Override
            public void setAdCallback(AdCallback callback) {
            }

            @Override
            public void release() {
            }
        }, adShowListener);
    }

    /**
     * 处理不感兴趣事件
     * @param rootLayout 广告父视图
     * @param adShowListener 广告事件监听器
     */
    public static void dismiss(View rootLayout, AdManager2.AdShowListener adShowListener) {
        // Public entry to the same hide-and-notify path that the dislike dialog's onSelected uses.
        hideAndNotifyDislike(rootLayout, adShowListener);
    }

    /**
     * 渲染单图广告
     * @param activity Activity 实例
     * @param layoutId 传给 MediationViewBinder 的布局 ID
     * @param containerView 父视图，广告视图的容器
     * @param containerMode 广告容器标签的资源 ID
     * @param ttFeedAd TTFeedAd 实例，穿山甲 SDK 的原生广告数据
     * @param binder NativeAdBinder 实例，广告数据绑定辅助类
     * @param adShowListener 广告事件监听器
     */
    private static void renderSingleImage(Activity activity, int layoutId, @NonNull View containerView, int containerMode,
                                          @NonNull TTFeedAd ttFeedAd, NativeAdBinder binder, AdManager2.AdShowListener adShowListener) {
        SingleImageHolder holder = new SingleImageHolder();

        // 查找广告视图容器
        View rootLayout = containerView.findViewWithTag(BaseApplication.instance.getResources().getString(containerMode));

        // 获取单图广告视图
        holder.titleView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_title));
        holder.sourceView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_source));
        holder.descriptionView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_description));
        holder.mainImageView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_main_image));
        holder.iconView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_icon));
        holder.callToActionView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_call_to_action));
        holder.logoLayout = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_logo_layout));
        holder.dislikeView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_dislike));

        // The badge and the media view are hidden so that a reused container shows only
        // single-image parts. The group renderer shows the badge again when it uses the generic
        // container.
        View adBadgeView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_ad_badge));
        if (adBadgeView != null) {
            adBadgeView.setVisibility(View.GONE);
        }
        View adMediaViewLayout = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_media_view));
        if (adMediaViewLayout != null) {
            adMediaViewLayout.setVisibility(View.GONE);
        }

        // 使用穿山甲 SDK 的 MediationViewBinder 构建绑定
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainImageView != null) {
            // Set visible again because the media and group renderers hide the main-image view
            // when they use the same container.
            holder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImageView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            // Clearing the logo layout removes any logo left from an earlier ad; bringToFront
            // moves it above its siblings in drawing order.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        holder.binder = builder.build();

        // 绑定广告视图
        bindAdViews(activity, containerView, containerMode, holder, ttFeedAd, holder.binder, binder, adShowListener);

        // 加载主图
        if (ttFeedAd.getImageList() != null && !ttFeedAd.getImageList().isEmpty()) {
            final TTImage image = ttFeedAd.getImageList().get(0);
            String imageUrl = image.getImageUrl();
            ImageLoader4.showImage(holder.mainImageView, imageUrl);
        }
    }

    /**
     * 渲染媒体广告
     * @param activity Activity 实例
     * @param layoutId 传给 MediationViewBinder 的布局 ID
     * @param parentView 父视图，广告视图的容器
     * @param containerMode 广告容器标签的资源 ID
     * @param ad TTFeedAd 实例，穿山甲 SDK 的原生广告数据
     * @param binder NativeAdBinder 实例，广告数据绑定辅助类
     * @param adShowListener 广告事件监听器
     */
    private static void renderMediaAd(Activity activity, int layoutId, @NonNull View parentView, int containerMode,
                                          @NonNull TTFeedAd ad, NativeAdBinder binder, AdManager2.AdShowListener adShowListener) {
        MediaHolder holder = new MediaHolder();

        // 查找广告视图容器
        View rootLayout = parentView.findViewWithTag(BaseApplication.instance.getResources().getString(containerMode));

        // The main image and the badge belong to other modes, so they are hidden in a container
        // that may be shared.
        View adMainImageView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_main_image));
        if (adMainImageView != null) {
            adMainImageView.setVisibility(View.GONE);
        }
        View adBadgeView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_ad_badge));
        if (adBadgeView != null) {
            adBadgeView.setVisibility(View.GONE);
        }

        // 通用容器中没有媒体视图时，加载一个并加入媒体容器
        if (R.string.tag_container == containerMode
                && rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_media_view)) == null) {
            ViewGroup mediaContainer = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_media_container));
            // Inflating with mediaContainer as root but without attaching gives the frame
            // LayoutParams of the container's type; addView below attaches it.
            FrameLayout mediaFrame = (FrameLayout) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.layout_media_frame, mediaContainer, false);
            final int screenWidth = DisplayUtils3.getScreenWidth(activity);
            // If getScreenWidth returns 1080 and dp2px(76) returns 228, the height is (1080 - 228)
            // / 2 = 426. Integer division drops any half pixel.
            final int videoHeight = (screenWidth - DisplayUtils3.dp2px(activity, 76.0F)) / 2;

            ViewGroup.LayoutParams params = mediaFrame.getLayoutParams();
            // Params exist only when inflate had a non-null root. Width is set to MATCH_PARENT and
            // height to the derived value, replacing what the layout declared.
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = videoHeight;
                mediaFrame.setLayoutParams(params);
            }

            // The frame is added before the media-view lookup below, so a media-view tag inside it
            // can be found there.
            mediaContainer.addView(mediaFrame);
        }

        holder.titleView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_title));
        holder.sourceView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_source));
        holder.descriptionView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_description));
        holder.iconView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_icon));
        holder.callToActionView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_call_to_action));
        holder.logoLayout = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_logo_layout));
        holder.mediaView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_media_view));
        holder.dislikeView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mediaView != null) {
            // Set visible again because the single-image and group renderers hide the media view
            // when they use the same container.
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        // 绑定广告视图
        bindAdViews(activity, parentView, containerMode, holder, ad, builder.build(), binder, adShowListener);
    }

    /**
     * 渲染多图广告
     * @param activity Activity 实例
     * @param layoutId 传给 MediationViewBinder 的布局 ID
     * @param parentView 父视图，广告视图的容器
     * @param containerMode 广告容器标签的资源 ID
     * @param ad TTFeedAd 实例，穿山甲 SDK 的原生广告数据
     * @param binder NativeAdBinder 实例，广告数据绑定辅助类
     * @param adShowListener 广告事件监听器
     */
    private static void renderGroupImageAd(Activity activity, int layoutId, @NonNull View parentView, int containerMode,
                                          @NonNull TTFeedAd ad, NativeAdBinder binder, AdManager2.AdShowListener adShowListener) {
        GroupImageHolder holder = new GroupImageHolder();

        // 查找广告视图容器
        View rootLayout = parentView.findViewWithTag(BaseApplication.instance.getResources().getString(containerMode));

        // The badge is shown only when the generic container is reused, because the single-image
        // and media renderers hide it in that shared container.
        if (R.string.tag_container == containerMode) {
            View noticeView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_ad_badge));
            if (noticeView != null) {
                noticeView.setVisibility(View.VISIBLE);
            }
        }

        // The main image and the media view are hidden so that only the three group images show.
        View adMainImageView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_main_image));
        if (adMainImageView != null) {
            adMainImageView.setVisibility(View.GONE);
        }
        View adMediaViewLayout = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_media_view));
        if (adMediaViewLayout != null) {
            adMediaViewLayout.setVisibility(View.GONE);
        }

        // 获取多图广告视图
        holder.titleView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_title));
        holder.sourceView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_source));
        holder.descriptionView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_description));
        holder.iconView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_icon));
        holder.callToActionView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_call_to_action));
        holder.logoLayout = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_logo_layout));
        holder.groupImage1View = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_group_image_1));
        holder.groupImage2View = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_group_image_2));
        holder.groupImage3View = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_group_image_3));
        holder.dislikeView = rootLayout.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.tag_dislike));

        // 使用穿山甲 SDK 的 MediationViewBinder 构建绑定
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The first group image's ID is registered both as the main image and, further down, as
        // group image 1.
        if (holder.groupImage1View != null) {
            builder.mainImageId(holder.groupImage1View.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1View != null) {
            builder.groupImage1Id(holder.groupImage1View.getId());
        }
        if (holder.groupImage2View != null) {
            builder.groupImage2Id(holder.groupImage2View.getId());
        }
        if (holder.groupImage3View != null) {
            builder.groupImage3Id(holder.groupImage3View.getId());
        }
        holder.binder = builder.build();

        // 绑定广告视图
        bindAdViews(activity, parentView, containerMode, holder, ad, holder.binder, binder, adShowListener);

        // The images load only when the list has at least three entries. With two, none of the
        // three views changes. Each URL is checked for null on its own, so one missing URL skips
        // only its own view.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            final String imageUrl1 = ad.getImageList().get(0).getImageUrl();
            final String imageUrl2 = ad.getImageList().get(1).getImageUrl();
            final String imageUrl3 = ad.getImageList().get(2).getImageUrl();

            if (imageUrl1 != null) {
                ImageLoader4.showImage(holder.groupImage1View, imageUrl1);
            }
            if (imageUrl2 != null) {
                ImageLoader4.showImage(holder.groupImage2View, imageUrl2);
            }
            if (imageUrl3 != null) {
                ImageLoader4.showImage(holder.groupImage3View, imageUrl3);
            }
        }
    }
}
