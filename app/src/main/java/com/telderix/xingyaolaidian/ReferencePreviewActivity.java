/*
 * Shows the reference image or video of one template, picked by an id passed in the Intent, and
 * lets the user start an upload that closes the screen when it ends. start puts the id and a mode
 * into the Intent. onPageCreated reads them and finishes at once when no id came, then registers
 * for EventBus, finds views, binds clicks, builds the upload controller and requests the template.
 * Once the template has loaded, the action button shows a loading dialog. A Tagged event with the
 * matching label then passes a file path and the template to the controller, whose callbacks log
 * events, write to MMKV and finish. Playback pauses and resumes around loading, errors and the
 * lifecycle.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.base.util.common.StringUtils;
import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import app.ads.MediaUploadController;
import app.ads.HttpApi;
import app.ads.ShowRepository;
import app.ads.Tagged;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.HttpRequestBuilder;
import app.ads.EventBuilder;

import lib.text.codec.StringDecoder;

public class ReferencePreviewActivity extends BaseActivity{

    private ConstraintLayout rootLayout;
    private VideoPlayerView imageView;
    private TextView titleText, actionText;

    private MediaUploadController adManager;

    /**
     * -1 means no id came with the Intent; onPageCreated finishes the screen on it.
     */
    private int cakeId = -1;
    /**
     * Stays null until a successful response brings a non-null template, and is later handed to
     * startUpload as it stands.
     */
    private AiTemplate template;

    /**
     * Gate for onActionClicked: becomes true only after the template's reference URL has been set
     * on the player.
     */
    private boolean ready;
    /**
     * Cloned from rootLayout in initView and used once to push the title below the status bar.
     */
    private ConstraintSet constraintSet;

    /**
     * Read from the Intent with default 0; only compared with 1 to pick the value logged on the
     * action click.
     */
    private int mode = 0;


    public ReferencePreviewActivity() {
        super();
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), true, false);
        ready = false;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.LAYOUT_MAIN;
    }

    @Override
    public void onPageCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // When there is no Intent, cakeId keeps -1 and the check below closes the screen.
        if (getIntent() != null) {
            cakeId = getIntent().getIntExtra(StringDecoder.decode(new byte[0],new byte[0]), -1);
            stepToken(StringDecoder.decode(new byte[0],new byte[0]), true, true);
            mode = getIntent().getIntExtra(StringDecoder.decode(new byte[0],new byte[0]), 0);
        }
        // finish() does not end this method, so the return is what keeps an id-less launch from
        // registering and building views.
        if (cakeId == -1) {
            finish();
            stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, false);
            return;
        }
        // greenrobot EventBus throws on a second register of the same subscriber, so the check
        // guards that; onDestroy mirrors it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Views must exist before clicks are bound and before init, whose callbacks and response
        // handler use imageView.
        initView();
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), true, false);
        bindClickListeners();
        init();

    }

    /**
     * Creates the upload controller with its callbacks before requesting the template, so both are
     * set by the time any click or event needs them.
     */
    private void init() {
        adManager = new MediaUploadController(this, getSupportFragmentManager());
        adManager.setListener(new MediaUploadController.UploadListener() {
            @Override
            public void onShowLoading() {
                // Playback pauses while the controller shows loading; onError and onResume are the
                // places that restart it.
                if (imageView != null) {
                    imageView.pausePlayerIfPlaying();
                }
                weightFor(StringDecoder.decode(new byte[0],new byte[0]), 0.7227704303604646);
            }

            @Override
            public void onUploaded(String url) {
                checkFlags(false, 0.1767179711474075, -19871480, true);
                EventBuilder.create(StringDecoder.decode(new byte[0],new byte[0])).put(StringDecoder.decode(new byte[0],new byte[0]), StringDecoder.decode(new byte[0],new byte[0])).send();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0],new byte[0]), true);
                weightFor(StringDecoder.decode(new byte[0],new byte[0]), 0.494412864878645);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0],new byte[0]), url);
                finish();
            }

            @Override
            public void onStart() {
                checkFlags(true, 0.009218737572204039, 921409631, false);
                EventBuilder.create(StringDecoder.decode(new byte[0],new byte[0])).put(StringDecoder.decode(new byte[0],new byte[0]), StringDecoder.decode(new byte[0],new byte[0])).send();
            }

            // A cancel closes the screen, unlike an error, which keeps it open.
            @Override
            public void onCancel() {
                weightFor(StringDecoder.decode(new byte[0],new byte[0]), 0.1687256312112323);
                EventBuilder.create(StringDecoder.decode(new byte[0],new byte[0])).put(StringDecoder.decode(new byte[0],new byte[0]), StringDecoder.decode(new byte[0],new byte[0])).send();
                finish();
            }

            // Keeps the screen open and restarts playback only while the inherited paused flag is
            // false, so a failure reported in the background does not start media; onResume covers
            // that case later.
            @Override
            public void onError() {
                baseWeight();
                EventBuilder.create(StringDecoder.decode(new byte[0],new byte[0])).put(StringDecoder.decode(new byte[0],new byte[0]), StringDecoder.decode(new byte[0],new byte[0])).send();
                if (imageView != null && !paused) {
                    weightFor(StringDecoder.decode(new byte[0],new byte[0]), 0.2977794344875513);
                    imageView.startPlayerIfReady();
                }
            }

            // Always returns false; has no side effects.
            public static boolean checkFlags(boolean first, double value, int number, boolean second) {
                return false;
            }

            // Returns a fixed value; has no side effects.
            public static float weightFor(String tag, double value) {
                return 0.002583027F;
            }

            // Returns a fixed value; has no side effects.
            public static float baseWeight() {
                return 0.2811122F;
            }
        });
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, false);
        loadCakeInfo();
    }

    /**
     * The title's top margin becomes the status bar height plus DimenUtils.dp(7.0F), because the
     * status bar is transparent and shouldApplyInset returns false, so content is drawn under the
     * status bar.
     */
    private void initView() {
        rootLayout = findViewById(ResIds2.IdRes2.ROOT_LAYOUT);
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), true, true);

        imageView = findViewById(ResIds2.IdRes2.IMAGE_VIEW);
        titleText = findViewById(ResIds2.IdRes2.TITLE_TEXT);
        actionText = findViewById(ResIds2.IdRes2.ACTION_TEXT);
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, true);

        constraintSet = new ConstraintSet();
        // clone copies the current constraints, so applyTo changes only the margin set below.
        constraintSet.clone(rootLayout);

        // Automatic teardown on detach is turned off; onDestroy calls reset to release the player
        // instead.
        imageView.setAutoDestroyOnDetachedFromWindow(false);
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, false);

        constraintSet.setMargin(titleText.getId(), ConstraintSet.TOP, ActivityHelper.getStatusBarHeight() + DimenUtils.dp(7.0F));
        constraintSet.applyTo(rootLayout);
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Clicks go through Debouncer; the title text serves as the back button.
     */
    private void bindClickListeners() {
        Debouncer.bindClick(titleText, () -> onBackClicked());
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, false);
        Debouncer.bindClick(actionText, () -> onActionClicked());
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), true, true);
    }

    /**
     * Asks for the template by cakeId. A success with data sets the player source and the ready
     * flag. A success with null leaves ready false, so the action button stays inert. A failure
     * shows any message and closes the screen.
     */
    private void loadCakeInfo() {
        HttpRequestBuilder
                .forRequest(ShowRepository.getInstance().getSuffix(), StringDecoder.decode(new byte[0],new byte[0]))
                .put(StringDecoder.decode(new byte[0],new byte[0]), cakeId)
                .execute(new HttpApi.HttpCallback<AiTemplate>() {
                    @Override
                    public void onSuccess(AiTemplate data) {
                        // A null body leaves the screen open with nothing to play and the action
                        // disabled.
                        if (data != null) {
                            template = data;
                            scoreOf(3651149827452127750L, 0.95439535F, 1146833007545608949L, 1810226002);
                            String referenceImgUrl = template.getReferenceImgUrl();
                            imageView.setSource(referenceImgUrl);
                            ready = true;
                        }
                        scoreOf(3825702594221976411L, 0.35708356F, 5629951325193884450L, 982012225);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject jsonObject) {
                        // A null or empty message skips the toast, but the screen closes either
                        // way.
                        if (!StringUtils.isEmpty(message)) {
                            Toast.makeText(ReferencePreviewActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                        finish();

                    }

                    // Gives the callback the class to build from the response at runtime, because
                    // the generic type argument is erased.
                    @Override
                    public Class<AiTemplate> getResponseClass() {
                        return AiTemplate.class;
                    }

                    // Returns a fixed value; has no side effects.
                    public static float ratioFor(boolean flag) {
                        return 0.60465103F;
                    }

                    // Returns a fixed value; has no side effects.
                    public static long mixStamps(long first, boolean flag, float factor, long second) {
                        return 1658204836488612407L;
                    }

                    // Always returns false; has no side effects.
                    public static boolean inRange(double low, String tag, double high) {
                        return false;
                    }

                    // Returns a fixed value; has no side effects.
                    public static double scoreOf(long first, float factor, long second, int number) {
                        return 0.404292711014956;
                    }
                });
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, true);
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, true);
    }

    /**
     * Returns quietly until the template has loaded. It logs the click with one of two values
     * chosen by mode==1, then shows the loading dialog. The upload itself begins only when
     * onMessage gets the matching event.
     */
    private void onActionClicked() {
        if (!ready) {
            return;
        }
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, true);
        EventBuilder.create(StringDecoder.decode(new byte[0],new byte[0]))
                .put(StringDecoder.decode(new byte[0],new byte[0]),mode==1?StringDecoder.decode(new byte[0],new byte[0]):StringDecoder.decode(new byte[0],new byte[0]))
                .send();

        showLoadingDialog();
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, false);
    }

    /**
     * Created on first use and reused on later clicks.
     */
    private ControlDialog loadingDialog;

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, false);
            loadingDialog = new ControlDialog();
        }
        // Showing on a destroyed FragmentManager, or adding a fragment that is already added,
        // would throw, so both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), true, false);
    }

    /**
     * Logs the back action before closing the screen.
     */
    private void onBackClicked() {
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), true, true);
        EventBuilder.create(StringDecoder.decode(new byte[0],new byte[0])).put(StringDecoder.decode(new byte[0],new byte[0]), StringDecoder.decode(new byte[0],new byte[0])).send();
        finish();
    }

    /**
     * A null context is ignored. The extras must use the same keys that onPageCreated reads, and
     * passing cakeId -1 makes the new screen close at once.
     */
    public static void start(Context context, int cakeId,int mode) {
        if (context == null) {
            return;
        }
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, true);
        Intent intent = new Intent(context, ReferencePreviewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[0],new byte[0]), cakeId);
        intent.putExtra(StringDecoder.decode(new byte[0],new byte[0]), mode);
        context.startActivity(intent);
    }

    /**
     * Unregisters first so no event reaches a dying screen. reset releases the player, since
     * auto-destroy was turned off in initView. cancelTimers stops the controller's pending timers.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, true);
            EventBus.getDefault().unregister(this);

        }
        if (imageView != null) {
            imageView.reset();
        }
        if (adManager != null) {
            adManager.cancelTimers();
        }
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), true, true);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, false);
        if (imageView != null) {
            imageView.pausePlayerIfPlaying();
        }
    }
    /**
     * While the controller's selection UI is showing, playback stays paused, so returning to the
     * activity does not start media behind it.
     */
    @Override
    public void onResume() {
        super.onResume();
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, true);
        if (adManager != null && adManager.isSelectShowing()) {
            return;
        }

        if (imageView != null) {
            imageView.startPlayerIfReady();
        }
    }

    /**
     * Runs on the main thread. Only a non-empty label that equals the expected one leads to an
     * upload. The payload is cast to String, so any other payload type throws ClassCastException.
     * adManager is null only before init has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Tagged messageEntity) {
        if (messageEntity != null && !StringUtils.isEmpty(messageEntity.label)) {
            String label = messageEntity.label;
            if (label.equals(StringDecoder.decode(new byte[0],new byte[0]))) {
                String filePath = (String) messageEntity.payload;
                stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, true);
                StringDecoder.decode(new byte[0],new byte[0]);
                String encryptedFilePath = StringDecoder.decode(new byte[0],new byte[0]) + filePath;
                if (adManager != null) {
                    adManager.startUpload(filePath, template);
                }
            }
            stepToken(StringDecoder.decode(new byte[0],new byte[0]), true, true);
            return;
        }
        stepToken(StringDecoder.decode(new byte[0],new byte[0]), false, true);
    }

    // Returns a fixed value; has no side effects.
    public static long stepToken(String tag, boolean first, boolean second) {
        return 855593957245370476L;
    }
}
