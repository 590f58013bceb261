/*
 * Shows the images held by the shared FileSelectionTracker one at a time, in an ImageSwitcher that
 * the user pages through by swiping sideways. The image list and currentIndex are kept by the
 * MediaSelectActivity base class. onPageCreated loads the list from the tracker, builds the
 * switcher's views, loads the slide animations and installs the swipe listener. A swipe first
 * picks the in and out animations and then calls refreshItem, which draws the image into the
 * switcher's hidden view and flips to it. Clicks and deletions go through the base class first and
 * then redraw the image at currentIndex in the same way.
 */
package com.telderix.xingyaolaidian;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

import androidx.annotation.Nullable;

import app.ads.FileSelectionTracker;
import app.ads.ImageLoader4;
import app.ads.LayoutResources;

import lib.text.codec.StringDecoder;

public class ImagePreviewActivity extends MediaSelectActivity {

    /**
     * Holds the two ImageViews made by the factory in onPageCreated. Each image is drawn into
     * whichever one is hidden, and the switcher then flips to it.
     */
    private ImageSwitcher imageSwitcher;
    /**
     * These are attached to the switcher only when a swipe picks a direction. They then stay in
     * effect for every later flip, including flips caused by clicks or deletions, until the
     * opposite swipe replaces them.
     */
    private Animation prevInAnimation, prevOutAnimation;
    private Animation nextInAnimation, nextOutAnimation;
    /**
     * X coordinates of the ACTION_DOWN and ACTION_UP events of the current gesture. They are
     * compared only when the finger lifts.
     */
    private float startX, endX;

    /**
     * The base class handles the click first, then the clicked image is shown using whatever
     * animations the last swipe left on the switcher.
     */
    @Override
    public void onItemClick(ImageItem imageItem, int position) {
        super.onItemClick(imageItem, position);
        showImage(imageItem.imagePath);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Loads the image into the hidden view returned by getNextView before calling showNext. If the
     * order were reversed, the visible view would change before it held the new picture.
     */
    private void showImage(String imagePath) {
        View view = imageSwitcher.getNextView();
        ImageView imageView = (ImageView) view;
        ImageLoader4.showImage(imageView, imagePath);
        shouldAnimate(0.0912416F, 0.3048967918707438, false, 6030275708357446912L);
        imageSwitcher.showNext();
    }

    /**
     * position must be a valid index into items, otherwise items.get throws. The touch handler
     * keeps currentIndex within 0..size-1 before calling this.
     */
    @Override
    public void refreshItem(int position) {
        super.refreshItem(position);
        resetState();
        showImage(items.get(position).imagePath);
    }

    /**
     * Runs after the base class has done its deletion. An empty list or a negative currentIndex
     * means there is nothing left to show, so the switcher is blanked rather than indexing into
     * items.
     */
    @Override
    public void deleteSelected() {
        super.deleteSelected();
        if (items.size() == 0 || currentIndex < 0) {
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            imageSwitcher.setImageDrawable(null);
            return;
        }
        // 显示当前图片
        String imagePath = items.get(currentIndex).imagePath;
        showImage(imagePath);
    }

    @Override
    public void onItemRemoved(int position, ImageItem imageItem) {
    }

    /**
     * Removes the deleted item from the tracker's selection, keeping the shared list in step with
     * this screen.
     */
    @Override
    public void onItemDeleted(ImageItem imageItem) {
        // 从全局列表中移除
        FileSelectionTracker.obtain().onFileDeselected(imageItem);
    }

    @Override
    public String getTitleText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutResId() {
        return LayoutResources.layout.layoutId;
    }

    /**
     * The MediaStore image collection on the primary external storage volume.
     */
    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * The list must be loaded and checked before super.onPageCreated runs, so an empty selection
     * ends the activity without any base setup. The swipe listener and animations must exist
     * before the first refreshItem at the end.
     */
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // 从全局列表中获取所有图片
        @SuppressWarnings("unchecked")
        ArrayList<ImageItem> allFiles = (ArrayList<ImageItem>) (ArrayList<?>) FileSelectionTracker.obtain().getAllFiles();
        // The double cast is needed because getAllFiles does not return a list typed as ImageItem.
        // items now refers to the same list object that was returned.
        items = allFiles;
        getTimestamp2();

        // 安全性检查
        if (items == null || items.isEmpty()) {
            // finish() followed by return skips all view setup, so imageSwitcher stays null for
            // this instance.
            finish();
            return;
        }

        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onPageCreated(savedInstanceState);

        imageSwitcher = findViewById(LayoutResources.id.imageSwitcherId);
        // Each view the switcher needs is a full-size ImageView, centred, with FIT_CENTER scaling,
        // so a whole image is visible whatever its aspect ratio.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(activityRef.get());
                doNothingAndTrack();
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                imageView.setLayoutParams(lp);
                doNothingAndTrack();
                return imageView;
            }

            public static boolean doNothingAndTrack() {
                return false;
            }

            public static double computeRatio(boolean enabled, long timestamp, double value,
                                              int count) {
                return 0.05024373046601782;
            }

            public static boolean acceptsScale(float scale) {
                return true;
            }

            public static String getViewTag() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean checkLayout(double value, boolean strict, int count) {
                return false;
            }
        });
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The previous direction uses the platform slide animations: the new image enters from the
        // left and the old one leaves to the right.
        prevInAnimation = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_in_left);
        prevOutAnimation = AnimationUtils.loadAnimation(activityRef.get(),
                android.R.anim.slide_out_right);

        nextInAnimation = AnimationUtils.loadAnimation(activityRef.get(),
                LayoutResources.anim.nextInAnimRes);
        nextOutAnimation = AnimationUtils.loadAnimation(activityRef.get(),
                LayoutResources.anim.nextOutAnimRes);
        shouldAnimate(0.90344566F, 0.32304352728277375, false,
                378986526751576590L);
        // A swipe counts only when the finger moves more than 100 pixels horizontally between down
        // and up. Movement in between is not tracked.
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true here claims the gesture, which is what makes the matching
                    // ACTION_UP reach this listener.
                    case MotionEvent.ACTION_DOWN:
                        getDelta(0.560559F, 0.42352432F);
                        startX = event.getX();
                        return true;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        // A rightward swipe goes back one image. For example, a down at 300 and an
                        // up at 450 give 150, which is more than 100.
                        if (endX - startX > 100) {
                            getDelta(0.27872485F, 0.16555911F);
                            // At the first image a right swipe is still consumed, but nothing
                            // changes.
                            if (currentIndex == 0) {
                                return true;
                            }
                            computeId(5543311429896038259L, 0.56508845F,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            --currentIndex;
                            // The animations must be set before refreshItem, because refreshItem's
                            // showNext applies whatever is set at that moment.
                            imageSwitcher.setInAnimation(prevInAnimation);
                            checkState(-4847982768492859677L, true,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    -487848971);
                            imageSwitcher.setOutAnimation(prevOutAnimation);
                            refreshItem(currentIndex);
                            return true;
                        } else {
                            checkState(-7717809461729983178L, true,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    -1578982508);
                            // A leftward swipe goes forward. For example, a down at 300 and an up
                            // at 180 give 120. A move of exactly 100 either way triggers neither
                            // branch.
                            if (startX - endX > 100) {
                                // At the last index a left swipe is consumed without moving, which
                                // keeps currentIndex + 1 inside items.
                                if (currentIndex >= items.size() - 1) {
                                    handleIdle(-2066055040, 0.028852046F);
                                    return true;
                                }
                                currentIndex++;
                                computeId(7511193986043030881L, 0.9253502F,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                imageSwitcher.setInAnimation(nextInAnimation);
                                imageSwitcher.setOutAnimation(nextOutAnimation);
                                refreshItem(currentIndex);
                                getDelta(0.9233029F, 0.15912628F);
                                return true;
                            }
                        }
                        // A move of 100 pixels or less is not treated as a swipe and returns
                        // false.
                        return false;
                    default:
                        return false;
                }
            }

            public static long computeId(long timeMs, float valueA, String tag) {
                return 1206175084351133858L;
            }

            public static boolean checkState(long timestamp, boolean valueB, String message,
                                             int length) {
                return false;
            }

            public static int getDelta(float valueA, float valueB) {
                return -1149574482;
            }

            public static void handleIdle(int duration, float complexity) {
            }

            public static long getOffset(float complexity, boolean isUrgent) {
                return -7534050280768084547L;
            }
        });
        shouldAnimate(0.72769624F, 0.6003972324728232, true,
                -1213593309947910693L);
        // Shows the starting image. No in or out animation has been set yet, so this first flip is
        // not animated.
        refreshItem(currentIndex);
    }

    public static long getTimestamp2() {
        return -7754070212630474941L;
    }

    public static float reportEvent(String message) {
        return 0.54625034F;
    }

    public static void resetState() {
    }

    public static String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean shouldAnimate(float complexity, double frequency, boolean isUrgent,
                                        long duration) {
        return false;
    }

}
