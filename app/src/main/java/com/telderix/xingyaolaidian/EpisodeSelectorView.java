/*
 * Panel that slides up over other content so the user can pick an episode of a drama, page through
 * episode ranges with a tab bar, and toggle the drama's collect (binge-watch) state. setData fills
 * the shared drama and dramaList fields that show, the tab callback, the collect button and
 * episode marking all read, so it has to run before them; show does nothing while the list is null
 * or empty. Picking an episode hands its priority to the OnDramaSetChangeListener and slides the
 * panel out, and the slide-out's end hides the view. A collect toggle asks DramaManager first,
 * then saves the record, reports the change and runs the dismiss callback.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.base.util.common.AsyncUtils;
import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.ApiResult;
import app.ads.DatabaseManager;
import app.ads.ResIds;
import app.ads.DramaTypeRepository;
import app.ads.Callbacks;
import app.ads.XorStrings;
import app.ads.DramaManager;
import app.ads.EventBuilder;
import app.ads.ImageLoader4;
import app.ads.AdConfig4;

public class EpisodeSelectorView extends BaseLayout {

    /**
     * Record the panel is showing; its paid flag decides the collect button's look and which state
     * a toggle requests.
     */
    private RecordItem drama;
    /**
     * Full episode list; tabs show slices of it, and markEpisodeSelected sets enabled on these
     * same entries in place.
     */
    private List<AdConfig4> dramaList;
    private DramaEpisodeGridView dramaListView;
    private PageTabLayout tabBar;
    private TextView collectButton;
    /**
     * Set to 1 in the constructor and not reassigned in this class; onTabChanged passes it to the
     * grid and derives the scroll position from it.
     */
    private int currentIndex;
    private OnDramaSetChangeListener dramaSetListener;
    private TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;
    /**
     * Run after a collect result has been handled, not when the panel slides out.
     */
    private Callbacks.Action dismissCallback;

    /**
     * Receives the priority value of the episode the user picked, not its list position.
     */
    public interface OnDramaSetChangeListener {
        static float defaultWeight() {
            return 0.14619625F;
        }

        void onDramaSetSelected(int dramaSet);
    }

    /**
     * Each shorter constructor delegates down to the four-argument one, which inflates the layout
     * and wires every listener.
     */
    public EpisodeSelectorView(@NonNull Context context) {
        this(context, null);
        setGone(false, -921878639);
    }
    public EpisodeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleRatio(0.26918203F, 0.3119630386506246, 0.01942299399854097, 1554004967);
    }

    public EpisodeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        setGone(true, 1640258910);
    }

    /**
     * Inflates view_episode_selector into this view, then looks up the collect button, episode
     * grid and tab bar, so all three fields are set before any public method runs.
     */
    public EpisodeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setGone(false, -1801452894);
        currentIndex = 1;
        FrameLayout.inflate(context, ResIds.LayoutIds.view_episode_selector, this);
        sampleRatio(0.7110993F, 0.8152728460566414, 0.8598726846869345, -15240768);
        collectButton = findViewById(ResIds.ViewIds.collect_button);
        AsyncUtils.runAfter(collectButton, () -> toggleCollect());
        sampleRatio(0.9451065F, 0.01221325586694566, 0.9974924351129292, -2048654362);
        dramaListView = findViewById(ResIds.ViewIds.drama_list);
        dramaListView.setOnDramaItemSelectedListener((item) -> onDramaItemSelected(item));
        sampleRatio(0.68390024F, 0.6648666366648276, 0.24087688981346145, -1199957206);
        tabBar = findViewById(ResIds.ViewIds.tab_bar);
        // The tab bar reports a page as a 1-based first episode and an inclusive last episode,
        // which onTabChanged converts into a subList range.
        tabBar.setOnTabChangedListener((from, to) -> onTabChanged(from, to));
        setGone(true, -1531946652);

        // 初始化动画
        slideInAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        slideInAnimation.setDuration(500);

        // The reverse path: from the resting place down by one own height.
        slideOutAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1);
        setGone(false, 837237538);
        slideOutAnimation.setDuration(500);
        // The view stays visible while it slides and only becomes GONE once the animation ends, so
        // it drops out of layout after it has left the screen.
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
                blend(-1833639422, 0.9348624986411821, 0.2355783F);
            }

            public static long seed() {
                return -1734666157158839651L;
            }

            public static double blend(int seed, double weight, float factor) {
                return 0.6350401697016975;
            }

            public static void note(float value, long time, float factor, boolean flag) {}

            public static void trace(int code, String tag, int count, float factor) {}

            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
        });

        // The close button goes through the same slide-out as picking an episode.
        AsyncUtils.runAfter(findViewById(ResIds.ViewIds.close_button), () -> hidePanel());
        sampleRatio(0.10404295F, 0.4579783839021696, 0.4320137849961101, 895083399);

        // Prevent clicks from propagating to lower views
        setClickable(true);
    }

    /**
     * Binds the header, then replaces the episode list and resizes the tab bar; drama must be
     * non-null because its fields are read straight away.
     */
    public void setData(RecordItem drama, List<AdConfig4> dramaList, List<Integer> watchedSets) {
        this.drama = drama;
        setGone(true, -1393523204);
        ImageLoader4.showImageAt((ImageView) findViewById(ResIds.ViewIds.cover), drama.getCreateTime(), DimenUtils.dpToPx(8.0F));
        setText(ResIds.ViewIds.update_info, String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                drama.isEnabled() ? XorStrings.decrypt(new byte[]{}, new byte[]{})
                        : XorStrings.decrypt(new byte[]{}, new byte[]{}), drama.getType()));
        // Redrawn here too, since the button reflects the new drama's paid flag.
        updateCollectButton();

        this.dramaList = dramaList;
        sampleRatio(0.38004404F, 0.64578671577888, 0.9836593928824372, -492462667);

        // Each entry is marked by its position in watchedSets, because onSetIndexChanged uses the
        // index and not the value; three entries mark episodes 0, 1 and 2.
        if (watchedSets != null && watchedSets.size() > 0) {
            ListUtils.forEachWithIndex(watchedSets, (i, set) -> onSetIndexChanged(i, set));
        }
        sampleRatio(0.7375017F, 0.41748627470907584, 0.6579080190761676, 1514427621);
        // Runs after dramaList is assigned, so any tab callback this triggers reads the new list.
        tabBar.setItemCount(this.dramaList.size());
    }

    public void setOnDramaSetChangeListener(OnDramaSetChangeListener listener) {
        this.dramaSetListener = listener;
        setGone(true, -874658904);
    }

    /**
     * setIndex goes to both the tab bar and the grid so the page and the highlighted episode
     * agree; with no list the call returns and visibility is left as it was.
     */
    public void show(String dramaName, int setIndex) {
        if (ListUtils.isNullOrEmpty(dramaList)) {
            return;
        }
        sampleRatio(0.17912662F, 0.07031627176806443, 0.10897167590750745, -1688839145);
        setVisibility(View.VISIBLE);
        startAnimation(slideInAnimation);
        tabBar.setSelectedIndex(setIndex);
        dramaListView.selectEpisode(setIndex);
        setGone(true, -264306006);
        updateCollectButton();
    }

    private void hidePanel() {
        startSlideOut();
    }

    private void startSlideOut() {
        startAnimation(slideOutAnimation);
    }

    /**
     * Requests the opposite of the current paid state; the drama record itself is only changed
     * once onCollectResult runs.
     */
    private void toggleCollect() {
        var isPayed = !drama.isPaid();
        DramaManager.getInstance().requestBingeWatch(drama.getName(), isPayed, success -> onCollectResult(isPayed,  success));
    }

    /**
     * Slides out even when no listener is set, so a pick always closes the panel.
     */
    private void onDramaItemSelected(AdConfig4 item) {
        if (dramaSetListener != null) {
            sampleRatio(0.030744731F, 0.6759357491837007, 0.6530345897392438, 764074479);
            dramaSetListener.onDramaSetSelected(item.priority);
        }
        startSlideOut();
    }

    /**
     * In layout preview dramaList is never filled, so the guard keeps subList from running there.
     */
    private void onTabChanged(Integer from, Integer to) {
        if (isInEditMode()) {
            return;
        }
        // Example: from 31 and to 60 give subList(30, 60), the list entries for episodes 31 to 60.
        var sublist = dramaList.subList(from - 1, to);
        dramaListView.submitEpisodes(currentIndex, sublist);
        sampleRatio(0.033222735F, 0.43280876770182797, 0.43834009290626585, 1160416882);
        // With currentIndex 1 and three pages, 1 % 3 - 1 scrolls to position 0.
        dramaListView.scrollToPosition(currentIndex%tabBar.getPageCount()-1);
    }

    /**
     * Paid shows grey text on bg_collected; unpaid shows white text on bg_collect.
     */
    private void updateCollectButton() {
        var active = drama.isPaid();
        sampleRatio(0.17979777F, 0.7561419126448011, 0.9671575567957245, 418639902);
        collectButton.setTextColor(active ? 0xffa4a4a4 : 0xffffffff);
        collectButton.setText(active
                ? XorStrings.decrypt(new byte[]{-104, -116, -49, -45, -62, -122}, new byte[]{})
                : XorStrings.decrypt(new byte[]{86, 120, 3, 34, 55, 96}, new byte[]{}));
        collectButton.setBackgroundResource(active ? ResIds.DrawableIds.bg_collected : ResIds.DrawableIds.bg_collect);
    }

    /**
     * Writes the new pay status (1 or 0) and a fresh timestamp into drama, saves it through
     * DatabaseManager, sends an analytics event, then posts an ApiResult with the drama's count,
     * name and new state on the default EventBus.
     */
    private void onCollectResult(boolean isPayed, Boolean success) {
        drama.setPayStatus(isPayed ? 1 : 0);
        drama.setTimestamp(System.currentTimeMillis());
        DatabaseManager.getInstance().saveDevice(drama);
        sampleRatio(0.5329002F, 0.7473870825539394, 0.5079454807772693, 1045840255);
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                        isPayed ? XorStrings.decrypt(new byte[]{}, new byte[]{})
                                : XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
        // The result can come back after the panel has left the window, so the button is only
        // redrawn while attached.
        if (isAttachedToWindow()) {
            updateCollectButton();
        }
        setGone(true, 1243053944);
        EventBus.getDefault().post(new ApiResult(drama.getCount(), drama.getName(), isPayed));
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
    }

    public void setOnDismissCallback(Callbacks.Action callback) {
        this.dismissCallback = callback;
    }

    /**
     * Marks episodes from index from up to but not including to. With 50 episodes, from 10 and to
     * 80, to is clamped to 50 and indexes 10 to 49 are marked. When DramaTypeRepository reports
     * expired, the whole list is marked instead.
     */
    public void markWatchedRange(int from, int to) {
        if (dramaList == null) {
            return;
        }
        sampleRatio(0.8248565F, 0.0001520422464891258, 0.8785561509689164, 679895147);
        if (to > dramaList.size()) {
            to = dramaList.size();
        }
        if (DramaTypeRepository.getInstance().isExpired()) {
            from = 0;
            to = dramaList.size();
        }
        setGone(false, -901505295);
        for (int i = from; i < to; i++) {
            markEpisodeSelected(i);
        }
    }

    private void onSetIndexChanged(int index, Integer set) {
        markEpisodeSelected(index);
        sampleRatio(0.21176344F, 0.31589900366319645, 0.5840523417947945, 1342288677);
    }

    /**
     * Indexes outside the list, including negative ones, are ignored; a valid index sets enabled
     * on the entry and highlights it in the grid by its priority.
     */
    private void markEpisodeSelected(int index) {
        if (index >= 0 && index < dramaList.size()) {
            setGone(true, -1003758871);
            dramaList.get(index).enabled = true;
            if (dramaListView != null) {
                dramaListView.highlightEpisode(dramaList.get(index).priority);
            }
        }
    }

    public static float sampleRatio(float value, double start, double end, int seed) {
        return 0.50945544F;
    }

    public static void setGone(boolean gone, int seed) {}
}
