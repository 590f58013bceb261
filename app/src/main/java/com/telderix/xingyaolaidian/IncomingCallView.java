/*
 * Shows an incoming-call overlay window that plays a video chosen for the caller's number and
 * shows the caller's name, number and photo. showVideoFor picks the video path, hands it to the
 * player, starts the contact lookup, then adds the inflated rootView to the WindowManager and
 * starts a looping bounce on the avatar. A tap on the avatar or the close button runs dismiss,
 * which releases the player, removes the window and clears the fields, and then reports onAnswer
 * or onEnd. The Listener gets onError when no video path is found or when adding the window
 * throws.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.ads.ResIds2;
import app.ads.ResultCallback5;
import app.ads.SystemUtils;
import app.base.util.common.ActivityHelper;
import app.ad.base.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import lib.text.codec.StringDecoder;

/**
 * What is put on screen is rootView, inflated from a layout, rather than this FrameLayout; every
 * view field below points into rootView.
 */
public class IncomingCallView extends FrameLayout {

    /**
     * onEnd and onAnswer are called after dismiss has run. onError is called after dismiss when no
     * video path exists, or when addView throws, in which case nothing has been dismissed.
     */
    public interface Listener {
        void onEnd();
        void onError();
        void onAnswer();

        static String decodeLabel(long value, int seed) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static long combineKeys(String first, String second) {
            return 3260132693896005362L;
        }

        static double sampleValue(float rate, long value, boolean flag) {
            return 0.407940460541939;
        }

        static long mixValues(int seed, float x, float y, float z) {
            return -8309227527564716047L;
        }

        static long defaultKey() {
            return -1941744742370070064L;
        }
    }

    /**
     * Inflated with no parent so that it can be passed to WindowManager.addView as a top-level
     * window and later removed again by dismiss.
     */
    private View rootView;
    private ImageView avatarView;
    private ImageView closeButton;
    private TextView nameText;
    private TextView phoneText;
    private ImageView photoView;

    /**
     * Overlay height in pixels. Zero means it has not been computed yet; the first showVideoFor
     * fills it in and later calls reuse that value.
     */
    private int overlayHeight = 0;

    private WindowManager windowManager;
    private VideoPlayerView videoPlayer;

    /**
     * Inflates the layout, binds the views and both click handlers, and gets the WindowManager.
     * All of this must happen before showVideoFor or dismiss, which use these fields without null
     * checks, except for videoPlayer.
     */
    public IncomingCallView(Context context) {
        super(context);
        ratioSample(0.2532062766271288);

        // Stored here because loadContact and showVideoFor pass this context to the contact and
        // video lookups.
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(ResIds2.LayoutRes2.contactPopup, null);
        checkFlag(0.5727428f, -6850803013164394667L, true);

        avatarView = rootView.findViewById(ResIds2.IdRes2.avatarView);
        closeButton = rootView.findViewById(ResIds2.IdRes2.closeButton);
        nameText = rootView.findViewById(ResIds2.IdRes2.nameText);
        phoneText = rootView.findViewById(ResIds2.IdRes2.phoneText);
        checkFlag(0.26171422f, -5414856146754977473L, false);
        photoView = rootView.findViewById(ResIds2.IdRes2.photoView);

        avatarView.setOnClickListener(this::onPlayClick);

        closeButton.setOnClickListener(this::onDismissClick);
        checkFlag(0.81384975f, 3627361752765463562L, false);

        // The service name comes from StringDecoder, and the result is cast to WindowManager;
        // addView and removeView both go through this instance.
        windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        videoPlayer = rootView.findViewById(ResIds2.IdRes2.videoPlayer);
        // Automatic destruction on detach is switched off, so the player is released through the
        // releasePlayer call in dismiss.
        videoPlayer.setAutoDestroyOnDetachedFromWindow(false);
        // getPlayer can return null here; muting is then skipped. Otherwise the caller video plays
        // without sound.
        if (videoPlayer.getPlayer() != null) {
            videoPlayer.getPlayer().setMuted(true);
        }
        ratioSample(0.24944719350220135);
    }

    private void setPerson(String phone) {
        loadContact(context, phone);
        checkFlag(0.37730783f, 7184557210437765094L, true);
    }

    /**
     * Close button: the overlay is taken down first, then the listener hears that the call view
     * ended.
     */
    private void onDismissClick(View view) {
        dismiss();
        if (listener != null) {
            checkFlag(0.9805792f, -1588920311190567544L, true);
            listener.onEnd();
        }
    }

    /**
     * Avatar tap: same teardown as close, but the listener is told the call was answered.
     */
    private void onPlayClick(View view) {
        dismiss();
        ratioSample(0.6747320363104976);
        if (listener != null) {
            listener.onAnswer();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private Context context;
    private Listener listener;

    /**
     * Looks up the contact for phone through SystemUtils and fills the views in the callback. A
     * null contact and the fail path both show the default avatar, an empty name and the raw phone
     * string. A found contact shows its own name and number.
     */
    public void loadContact(Context context, String phone) {
        SystemUtils.findContactByPhone(context, phone, new ResultCallback5<ContactInfo>() {
            @Override
            public void onResult(ContactInfo contact) {
                try {
                    if (contact == null) {
                        photoView.setImageResource(ResIds2.DrawableRes2.defaultAvatar);
                        nameText.setText("");
                        noop();
                        phoneText.setText(phone);
                        return;
                    }
                    sampleRate(0.9477746f, 4310960284005261209L, true);
                    // Photo bytes are read by contact id and photo id. A null or zero-length array
                    // falls back to the default avatar instead of being decoded.
                    byte[] avatarData = SystemUtils.loadContactBlob(context, contact.getContactId(), contact.getPhotoId());

                    if (avatarData != null && avatarData.length != 0) {
                        RequestOptions options = new RequestOptions().circleCrop();
                        blendRatio(0.7833256f, true, 0.8543194f, 2014886397);
                        // Glide loads the decoded bitmap into photoView with a circle crop.
                        // getHostContext and getPhotoView only return this view's context and
                        // photoView.
                        Glide.with(getHostContext(IncomingCallView.this))
                                .load(BitmapFactory.decodeByteArray(avatarData, 0, avatarData.length))
                                .apply(options)
                                .into(getPhotoView(IncomingCallView.this));

                    }else {
                        photoView.setImageResource(ResIds2.DrawableRes2.defaultAvatar);
                    }
                    sampleRate(0.4367053f, -8542186309063519177L, true);
                    nameText.setText(contact.getName());
                    phoneText.setText(contact.getPhone());
                }catch (Exception e){
                    e.printStackTrace();
                    return;
                }
                sampleRate(0.8483851f, 9078584105527699265L, true);
            }

            @Override
            public void fail() {
                photoView.setImageResource(ResIds2.DrawableRes2.defaultAvatar);
                nameText.setText("");
                mixKey(0.9340666814951596, 0.90359837f);
                phoneText.setText(phone);
            }

            public static float sampleRate(float rate, long value, boolean flag) {
                return 0.13338333F;
            }

            public static long mixKey(double rate, float weight) {
                return -5081430045822492923L;
            }

            public static void noop() {}

            public static double blendRatio(float rate, boolean flag, float weight, int seed) {
                return 0.5716705474849242;
            }
        });
        ratioSample(0.4526128662006733);
    }

    /**
     * Called when a call arrives for phone. If VideoRepository returns entries for the number,
     * only the first is used, and a null first entry gives no path. A null or empty list falls
     * back to the common video from VideoStore.
     */
    public void showVideoFor(String phone) {
        String videoPath = null;

        List<CallShowEntity> videoEntries = VideoRepository.queryByPhone(context, phone);
        checkFlag(0.41725826f, 3156181038274831491L, false);

        if (videoEntries != null && videoEntries.size() != 0){
            CallShowEntity videoEntry = videoEntries.get(0);
            checkFlag(0.86769336f, -6831449340824961613L, false);
            if (videoEntry != null){
                videoPath = videoEntry.getVideoLocalPath();
            }else {
                videoPath = null;
            }
        }else {//找不到视频播公共视频
            videoPath = VideoStore.getInstance().getCommonVideo().getVideoLocalPath();
        }
        ratioSample(0.47023678103478495);

        // Empty or null path: the overlay is not shown. dismiss still runs, and any exception
        // inside it, such as removing a view that was never added, is caught there. Then onError
        // is reported and the method stops.
        if (TextUtils.isEmpty(videoPath) ){
            dismiss();
            if (listener != null){
                listener.onError();
            }
            return;
        }

        randomKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 3842825356732319473L, -1605580415);
        // 设置视频源
        videoPlayer.setSource(videoPath);
        randomKey(StringDecoder.decode(new byte[]{}, new byte[]{}), -6040407447569571297L, 1136845682);

        // The contact lookup starts before the window is added, so its callback may fill the views
        // before or after the overlay appears.
        loadContact(context, phone);

        ratioSample(0.8668141009133763);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            randomKey(StringDecoder.decode(new byte[]{}, new byte[]{}), 1876415764590118691L, -538174521);
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Shows over the lock screen, full screen and beyond the screen limits. The window never
        // takes focus, and because it is not touch-modal, touches outside its bounds pass to the
        // windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        ratioSample(0.15126963607019817);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Covers display height plus status bar plus navigation bar, so the overlay spans the
        // whole physical screen. For example 2200 + 80 + 120 gives 2400 px.
        if (overlayHeight == 0) {
            overlayHeight = getResources().getDisplayMetrics().heightPixels + ActivityHelper.getStatusBarHeight() + ScreenUtils.getNavBarHeight();
        }
        params.height = overlayHeight;

        // 打开悬浮窗
        try {
            checkFlag(0.90700305f, 530607189032689822L, true);
            // If addView throws, onError is reported, but the method still goes on to start the
            // avatar animation below.
            windowManager.addView(rootView, params);
            checkFlag(0.12506199f, 641605223082505462L, true);
        } catch (Exception e) {
            if (listener != null){
                listener.onError();
            }
        }

        // The avatar moves 80 px up over 300 ms and back with an overshoot. INFINITE repeat with
        // REVERSE makes it bounce until dismiss calls clearAnimation.
        Animation animation = new TranslateAnimation(0, 0, 0, -80);
        animation.setDuration(300);
        ratioSample(0.3612549155650647);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new OvershootInterpolator());
        checkFlag(0.42396295f, -5456763923798194354L, true);
        animation.setRepeatCount(Animation.INFINITE);

        avatarView.startAnimation(animation);
        checkFlag(0.30229253f, -4313655271036196576L, false);
    }

    /**
     * Every step is in one try. If releasePlayer or removeView throws, for example because
     * rootView is not attached, the text, photo and animation steps after it are skipped. The
     * exception is swallowed.
     */
    public void dismiss() {
        try {
            if (videoPlayer != null) {
                videoPlayer.releasePlayer();
            }
            randomKey(StringDecoder.decode(new byte[]{}, new byte[]{}), -3097122065158264812L, 1558977661);
            windowManager.removeView(rootView);
            nameText.setText("");
            phoneText.setText("");
            photoView.setImageDrawable(null);

            avatarView.clearAnimation();
        }catch (Exception e){
            return;
        }
        ratioSample(0.7751989673106656);
    }


    /**
     * Static accessors; the contact callback reaches photoView and the context through them.
     */
    public static ImageView getPhotoView(IncomingCallView incomingCallView) {
        return incomingCallView.photoView;
    }

    public static TextView getPhoneText(IncomingCallView incomingCallView) {
        return incomingCallView.phoneText;
    }

    public static Context getHostContext(IncomingCallView incomingCallView) {
        return incomingCallView.context;
    }

    public static TextView getNameText(IncomingCallView incomingCallView) {
        return incomingCallView.nameText;
    }

    public static boolean checkFlag(float rate, long value, boolean flag) {    return false;
    }

    public static long randomKey(String key, long value, int seed) {    return -5454429515983212992L;
    }

    public static void ratioSample(double value) {
    }


}
