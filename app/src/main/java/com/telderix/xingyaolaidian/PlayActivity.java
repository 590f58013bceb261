/*
 * An abstract episode-playback screen for one drama, where subclasses supply the drama data,
 * adapter, player setup, episode list, listeners and episode-change handling. onPageCreated reads
 * the drama ID and optional 1-based entry episode from the intent, shows a non-cancelable loading
 * dialog, binds views and fetches remote config; applyConfig then sets the block layout numbers,
 * calls the subclass's setupPlayer and starts watching login state. loadData loads the saved play
 * record, requests the episode list and re-checks the lock-overlay feature; onEpisodesLoaded
 * finishes setup and dismisses the loading dialog. playIndex is the position persisted by
 * savePlayRecord on pause, while currentIndex drives the selector, display index and events.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import org.json.JSONObject;

import app.ads.BaseDialog;
import app.ads.DatabaseManager;
import app.ads.DramaManager;
import app.ads.EventBuilder;
import app.ads.SessionManager;
import app.ads.VipInfo2;
import app.ads.ResIds;
import app.ads.RemoteConfigManager;
import app.ads.SelectorBuilder;
import app.ads.ServiceLocator;
import app.ads.TransparentWindowDialog;
import app.ads.Debouncer;
import app.ads.XorStrings;

import app.base.util.common.AsyncUtils;
import app.base.util.common.ListUtils;

public abstract class PlayActivity extends BaseActivity {

    public UnlockOverlayView playerView;
    public RedPacketView<?> lockView;
    public EpisodeSelectorView dramaSetView;

    /**
     * Guards reportPlayEvent so only the first call sends until resetWithDramaId clears it.
     */
    public boolean submitting = false;

    /** Drama ID */
    public String dramaId;
    /** Episode index at entry (1-based), 0 means no specific episode */
    private int initialIndex = 0;
    /** Whether all episode data has been loaded */
    private boolean dataLoaded;

    /**
     * Block layout numbers for the player view; these defaults match the optInt fallbacks in
     * applyConfig, so a missing config or key leaves them unchanged.
     */
    public int blockSize = 5;
    public int subBlockSize = 2;
    public int startBlock = 1;

    /**
     * Set once by markFinishing and cleared by resetWithDramaId.
     */
    private boolean finishCalled;

    @Nullable
    private BaseDialog loadingDialog;

    public ImageView coverImage;

    /**
     * 0-based episode saved as the record's sort value; it moves only when playback of an episode
     * finishes, unlike currentIndex.
     */
    public int playIndex = 0;

    /** Playback record for persistence */
    public RecordItem playRecord;

    /**
     * Event name for reportPlayEvent, chosen in onPageCreated by whether an entry episode was
     * given.
     */
    private String statusText;

    private TextView descView;

    private TextView expandText;
    /**
     * expanded tracks the collapsed/expanded state; hasMoreText is set after layout when the
     * description needs more than two lines.
     */
    private boolean expanded, hasMoreText;

    /**
     * Untruncated description, kept so the text can be re-cut or restored after descView shows a
     * shortened copy.
     */
    private CharSequence fullText;

    private FollowButton followView;

    public SelectionTextView selectionView;

    /**
     * Taken from the first loaded episode and written to the record's pay status before followView
     * is bound.
     */
    private boolean bingeWatch;

    /**
     * Looked up only in applyConfig, so it is null until config returns; every use checks for
     * null.
     */
    public FreeTimeCountdownView animView;

    public int currentIndex = 0;

    public CoinAnimView progressView;

    public CoinAmountView anchorView;

    public abstract DramaSource getDramaInfo();

    public abstract void initAdapter();

    @Override
    public void onDestroy() {
        // Ends the login-state observation started in applyConfig.
        SessionManager.getInstance().stopObserving(weakActivity.get());
        // Dismiss loading dialog if still shown
        dismissLoading();
        // The dialog is dismissed before the activity is destroyed so no dialog window outlives
        // it.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists the position every time the screen leaves the foreground.
        savePlayRecord();
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // A null intent yields a null ID and an entry index of 0, which is the "no specific
        // episode" case.
        dramaId = null == getIntent() ? null : getIntent().getStringExtra(XorStrings.decode(new byte[]{}, new byte[]{}));
        initialIndex = null == getIntent() ? 0 : getIntent().getIntExtra(XorStrings.decode(new byte[]{}, new byte[]{}), 0);

        // A missing or blank ID stops here, before the loading dialog or any view is set up.
        if (null == dramaId || dramaId.trim().length() == 0) {
            showToastAndFinish();
            return;
        }

        showLoading(weakActivity.get(), XorStrings.decode(new byte[]{}, new byte[]{}));

        // Default status text depends on entry mode
        statusText = (initialIndex > 0)
                ? XorStrings.decode(new byte[]{}, new byte[]{})
                : XorStrings.decode(new byte[]{}, new byte[]{});

        // Bind description views
        descView = findViewById(ResIds.id.descView);
        expandText = findViewById(ResIds.id.expandText);
        // Toggling only acts once layout has found more than two lines.
        AsyncUtils.bindClick(expandText, this::toggleDescription);

        // Must run before followView and later steps, since the player, selector and cover views
        // are found here.
        initViews();
        followView = findViewById(ResIds.id.followView);
        followView.setSendStatistics4Detail(true);

        // Fetch remote config
        RemoteConfigManager.getInstance().fetchInfo(this::applyConfig);
    }

    private void applyConfig(JSONObject config) {
        if (null != config) {
            // Each value falls back to its default when the key is absent; with a null config all
            // three keep their current values.
            blockSize = config.optInt(XorStrings.decode(new byte[]{}, new byte[]{}), 5);
            subBlockSize = config.optInt(XorStrings.decode(new byte[]{}, new byte[]{}), 2);
            startBlock = config.optInt(XorStrings.decode(new byte[]{}, new byte[]{}), 1);
        }

        // startBlock is read after the config is applied, so the selector builder gets the
        // configured value.
        ServiceLocator.getAccountService().onResult(
                new SelectorBuilder(weakActivity.get(), startBlock)
                        .setFifthText(XorStrings.decode(new byte[]{}, new byte[]{}))
                        .setPrimaryOnly(XorStrings.decode(new byte[]{}, new byte[]{}))
                        .setThirdText(XorStrings.decode(new byte[]{}, new byte[]{}))
        );

        setupPlayer();

        // Each login-state event may refresh the watched range and re-check the lock overlay.
        SessionManager.getInstance().observeResult(weakActivity.get(), this::onLoginStateChanged);
        animView = findViewById(ResIds.id.animView);
    }

    public abstract void setupPlayer();

    private void loadPlayRecord() {
        // Requires dramaId and getDramaInfo to be ready; the loaded record is what
        // onEpisodesLoaded and savePlayRecord later read and write.
        playRecord = DramaManager.getInstance().getRecord(dramaId, getDramaInfo());
        initAdapter();
        playRecord.setCount(getDramaInfo().getType());

        // Direct entry: start from the specified episode
        if (initialIndex > 0) {
            // Converts the 1-based entry index to 0-based, e.g. an entry index of 3 starts at
            // currentIndex 2.
            currentIndex = initialIndex - 1;
        } else {
            // Without an entry index, resumes from the position last saved by savePlayRecord.
            currentIndex = playRecord.getSort();
        }
        playIndex = currentIndex;
    }

    public abstract void setupEpisodes();

    public abstract void setupListeners();

    /**
     * Callback when episode list is loaded from server.
     */
    private void onEpisodesLoaded(List<DramaInfo> data) {
        // An empty or null list counts as not binge-watch, giving pay status 0.
        bingeWatch = ListUtils.isNotEmpty(data) && data.get(0).isBingeWatch;

        playRecord.setPayStatus(bingeWatch ? 1 : 0);
        followView.bind(weakActivity.get(), playRecord);
        setBlockInfo(startBlock, blockSize, subBlockSize);
        setupEpisodes();
        setupListeners();
        // From here onSelectionClick may open the episode selector.
        dataLoaded = true;

        String source = (null == getIntent()) ? null
                : getIntent().getStringExtra(XorStrings.decode(new byte[]{}, new byte[]{}));
        // The event is sent only when the intent carries a non-empty source extra.
        if (!TextUtils.isEmpty(source)) {
            // Report the unlocked episode count and the source
            EventBuilder.create(XorStrings.decode(new byte[]{}, new byte[]{}))
                    .put(XorStrings.decode(new byte[]{}, new byte[]{}), playerView.getUnlockIndexList().size())
                    .put(XorStrings.decode(new byte[]{}, new byte[]{}), source)
                    .send();
        }
        // Closes the dialog shown in onPageCreated; dismissLoading also clears the reference so it
        // is not dismissed twice.
        dismissLoading();
    }

    /**
     * Sets the block and sub-block layout configuration on the player view.
     */
    private void setBlockInfo(int startBlock, int blockSize, int subBlockSize) {
        playerView.setBlockInfo(playRecord, startBlock, blockSize, subBlockSize);
    }

    public void onPlayChanged(boolean isAlive, int start, int end) {
        // Resumes the animations paused by releaseAnim, whether or not playback succeeded.
        if (lockView != null) lockView.resume();
        if (animView != null) animView.resume();

        if (isAlive) {
            if (null != progressView) {
                // A -1 bound skips the coin animation but, when isAlive, the range is still marked
                // watched.
                if (start != -1 && end != -1) {
                    int width = null == anchorView ? 0 : anchorView.getAnimAnchorPos()[0];
                    int height = null == anchorView ? 0 : anchorView.getAnimAnchorPos()[1];
                    // Animates end - start items toward the anchor's position, e.g. start 3 and
                    // end 5 animate 2; without an anchor view the target is (0, 0).
                    progressView.start(end - start, width, height);
                }
            }
            dramaSetView.markWatchedRange(start, end);
        }
    }

    /**
     * Called when the selection view is clicked.
     */
    private void onSelectionClick() {
        // Ignores clicks until episode data has loaded; the selector is given the 1-based current
        // episode.
        if (dataLoaded) {
            dramaSetView.show(playRecord.getRemark(), currentIndex + 1);
        }
    }

    private void hideCover() {
        coverImage.setVisibility(View.GONE);
        // Clicking the cover removes it and lets the player overlay show.
        playerView.tryShow();
    }

    public void loadData() {
        loadPlayRecord();
        DramaManager.getInstance().fetchEpisodes(dramaId, this::onEpisodesLoaded);
        observeLoginState();
    }

    public int getDisplayIndex() {
        return currentIndex + 1;
    }

    private void initViews() {
        coverImage = findViewById(ResIds.id.coverImage);
        if (null != coverImage) {
            // Debounced so repeated taps do not trigger hideCover several times.
            Debouncer.bindClick(coverImage, this::hideCover);
        }

        // Bind episode selection dialog
        playerView = findViewById(ResIds.id.playerView);
        dramaSetView = findViewById(ResIds.id.dramaSetView);
        dramaSetView.setOnDramaSetChangeListener(this::onDramaSetChanged);
        // When the selector closes, the follow button is refreshed from the record's paid state.
        dramaSetView.setOnDismissCallback(this::reportPlayStatus);

        // Bind selection trigger
        selectionView = findViewById(ResIds.id.selectionView);
        selectionView.setOnSelectionClickListen(this::onSelectionClick);

        progressView = findViewById(ResIds.id.progressView);
        anchorView = findViewById(ResIds.id.anchorView);
    }

    private void reportPlayStatus() {
        // Skipped once the activity is dead so no view is updated after teardown.
        if (!isActivityDead())
            followView.updateState(playRecord.isPaid());
    }

    public abstract void onDramaSetChanged(int position);

    public void releaseAnim() {
        // Pauses the lock and free-time animations while an overlay or dialog is shown;
        // onPlayChanged resumes them.
        if (lockView != null) lockView.pauseForDialog();
        if (animView != null) animView.pause();
    }

    /**
     * Sets the finishing flag once.
     */
    public void markFinishing() {
        if (finishCalled) return;
        finishCalled = true;
    }

    public void setSelectionState(boolean selected, int index) {
        selectionView.updateLabel(selected, index);
    }

    /**
     * Updates the episode title and description below the player.
     */
    public void setDescription(String title, String summary, int index) {
        setText(ResIds.id.titleView, title);

        if (descView == null) return;

        // Builds the text from a decoded format pattern with the episode index and summary, and
        // keeps it in fullText.
        fullText = String.format(XorStrings.decode(new byte[]{}, new byte[]{}), index, summary);
        descView.setText(fullText);

        if (descView.getViewTreeObserver().isAlive()) {
            // The line count is only known after layout, so the check waits for the next global
            // layout pass.
            descView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself first so the check runs once per setDescription call.
                    if (descView.getViewTreeObserver().isAlive())
                        descView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lineCount = descView.getLineCount();
                    hasMoreText = lineCount > 2;

                    // Long text always starts collapsed; INVISIBLE below keeps the toggle's space
                    // when it is not needed.
                    if (hasMoreText) refreshDescription(expanded = false);
                    expandText.setVisibility(hasMoreText ? View.VISIBLE : View.INVISIBLE);
                }
            });
        }
    }

    // Text offset at the end of the given line, or the full length when it cannot be measured
    private int getTextOffset(int line) {
        Layout layout = descView.getLayout();
        if (null != layout && line >= 0 && line < layout.getLineCount()) {
            // The content width (view width minus horizontal padding) is used as the x position,
            // giving the offset nearest the right edge of that line.
            int extraWidth = descView.getWidth() - descView.getPaddingLeft() - descView.getPaddingRight();
            return layout.getOffsetForHorizontal(line, extraWidth);
        }
        // With no layout yet or an out-of-range line, the whole text length is returned.
        return fullText.length();
    }

    public void showToastAndFinish() {
        ToastUtils.showLong(XorStrings.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * Updates the lock overlay.
     */
    private void updateLockView(Boolean isAdmin) {
        // The overlay is used only when the feature check passes and the session is not expired;
        // the view is looked up lazily the first time.
        if (isAdmin && !SessionManager.getInstance().isExpired()) {
            if (lockView == null)
                lockView = findViewById(ResIds.id.lockView);
            lockView.bindLifecycle2(weakActivity.get());
        } else {
            if (lockView != null) {
                lockView.pauseForDialog();
                lockView.setVisibility(View.GONE);
                // Dropping the reference makes later resume and pause calls skip the overlay until
                // the feature check passes again.
                lockView = null;
            }
        }
    }

    private void onLoginStateChanged(VipInfo2 event) {
        if (SessionManager.getInstance().isExpired()) {
            if (dramaSetView != null) {
                // On an expired session the fixed range 0 to 999 is marked watched, then the lock
                // overlay is re-checked.
                dramaSetView.markWatchedRange(0, 999);
            }
        }
        observeLoginState();
    }

    private void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * Observes login state changes to update the lock overlay.
     */
    private void observeLoginState() {
        RemoteConfigManager.getInstance().checkFeature(this::updateLockView);
    }

    private void showLoading(Activity activity, String metadataKey) {
        // The dialog is built once and reused until dismissLoading clears it; it cannot be
        // cancelled by the user.
        if (loadingDialog == null) {
            loadingDialog = new TransparentWindowDialog(activity) {
                @Override
                public int getLayoutRes() {
                    return ResIds.layout.loadingDialog;
                }

                @Override
                public void loadContent() {
                    super.loadContent();
                    setCancelable(false);
                }
            };
        }
        TextView titleView = loadingDialog.titleView;
        if (null != titleView) titleView.setText(metadataKey);
        // The title is always set, but the dialog is shown only while the activity is alive.
        if (!isActivityDead()) loadingDialog.show();
    }

    public void savePlayRecord() {
        // playRecord exists only after loadPlayRecord; by then followView was bound in
        // onPageCreated.
        if (playRecord != null) {
            playRecord.setSort(playIndex);
            playRecord.setTimestamp(System.currentTimeMillis());
            // The follow button's current status overwrites the pay status set in
            // onEpisodesLoaded.
            playRecord.setPayStatus(followView.getFollowStatus());
            DatabaseManager.getInstance().saveDevice(playRecord);
        }
    }

    public void resetPlayer() {
        if (coverImage.getVisibility() == View.VISIBLE)
            coverImage.setVisibility(View.GONE);
        if (playerView != null) playerView.hide();
    }

    /**
     * Prepares state for another drama; with initialIndex reset to 0, a later loadPlayRecord
     * resumes from the saved position.
     */
    public void resetWithDramaId(String dramaId) {
        dataLoaded = false;
        this.dramaId = dramaId;
        currentIndex = playIndex = initialIndex = 0;
        finishCalled = false;
        submitting = false;
    }

    public void reportPlayEvent(String eventName, String playIndex) {
        // The parameter playIndex hides the field, so the event carries the caller's string, while
        // currentIndex supplies the position.
        if (submitting) return;
        submitting = true;
        EventBuilder.create(statusText)
                .put(XorStrings.decode(new byte[]{}, new byte[]{}), dramaId)
                .put(XorStrings.decode(new byte[]{}, new byte[]{}), currentIndex)
                .put(XorStrings.decode(new byte[]{}, new byte[]{}), eventName)
                .put(XorStrings.decode(new byte[]{}, new byte[]{}), playIndex)
                .put(XorStrings.decode(new byte[]{}, new byte[]{}), getDramaInfo().getCode())
                .send();
        // Asks the remote config to refresh once the event is sent.
        RemoteConfigManager.getInstance().refresh();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void refreshDescription(boolean expanded) {
        CharSequence text;
        if (expanded) {
            text = fullText;
        } else {
            // Cut the text at the end of the second line
            int truncateIndex = getTextOffset(1);
            // Cuts three characters before the second line's end and appends a decoded suffix,
            // e.g. an offset of 40 keeps characters 0 to 36; offsets of 3 or less leave the full
            // text.
            if (truncateIndex > 3) {
                String substring = fullText.toString().substring(0, truncateIndex - 3);
                text = substring + XorStrings.decode(new byte[]{}, new byte[]{});
            } else text = fullText;
        }
        descView.setText(text);

        expandText.setText(expanded
                ? XorStrings.decode(new byte[]{}, new byte[]{})
                : XorStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void toggleDescription() {
        // Flips the stored state and redraws; short descriptions ignore the toggle.
        if (hasMoreText) refreshDescription(expanded = !expanded);
    }

    public void playEpisodeAt(int index, UnlockOverlayView.UnlockCallback unlockCallback) {
        // Animations are paused before the overlay appears and resumed through onPlayChanged from
        // onFinished or cancel.
        releaseAnim();
        playerView.show(weakActivity.get(), index, new UnlockOverlayView.UnlockCallback() {
            @Override
            public void onPrepare() {
                if (null != unlockCallback) unlockCallback.onPrepare();
            }

            @Override
            public void onResult(String remark) {
                if (null != unlockCallback) unlockCallback.onResult(remark);
            }

            @Override
            public void onDismiss() {
                if (null != unlockCallback) unlockCallback.onDismiss();
            }

            @Override
            public void onFinished(boolean isFinished, int startIndex, int endIndex) {
                // Only a finished play moves playIndex, so savePlayRecord stores the last episode
                // that completed.
                if (isFinished) playIndex = index;
                onPlayChanged(isFinished, startIndex, endIndex);
                if (null != unlockCallback)
                    unlockCallback.onFinished(isFinished, startIndex, endIndex);
            }

            @Override
            public void onReset() {
                if (null != unlockCallback) unlockCallback.onReset();
            }

            @Override
            public void cancel() {
                // Cancelling puts the cover back, hides the player and resumes animations without
                // marking any range watched.
                coverImage.setVisibility(View.VISIBLE);
                playerView.hide();
                onPlayChanged(false, 0, 0);
                if (null != unlockCallback) unlockCallback.cancel();
            }
        });
    }

    public void showErrorMessageAndFinish(String errorMessage) {
        // The error message is inserted into a decoded template before the toast is shown and the
        // screen closes.
        ToastUtils.showShort(formatString(XorStrings.decode(new byte[]{}, new byte[]{}), errorMessage));
        finish();
    }
}
