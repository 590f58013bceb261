/*
 * Shows a DPSdk draw widget with a two-option quiz bar. Layout settings start at fixed defaults in
 * the constructor, are replaced from the fragment arguments in showDramaFragment, and are read by
 * initLayout when it builds the widget params. The listener from createQuizListener fills the
 * bar's buttons for each quiz and tracks the current page through onPageDetail. When an answer is
 * handled, the listener reports it and moves the widget one page on. The static logging helpers
 * ignore their arguments and return constants.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.DramaDrawListener;
import app.ads.QuizOptionClickListener;
import app.ads.AdEventListener2;
import app.ads.StringDecryptor;
import app.ads.R;

import lib.text.codec.StringDecoder;

public class DrawQuizFragment extends BaseDpWidgetFragment {
    /**
     * These settings go into the widget params in initLayout. The constructor defaults equal the
     * fallbacks used in showDramaFragment, so an absent key, or absent arguments, yields the same
     * settings.
     */
    private int titleTopMargin;

    private int adOffset;

    private boolean hideFollow;
    private boolean hideChannelName;

    private int quizMode;
    /**
     * Shown as the quiz bar's title. showDramaFragment sets it and falls back to a decrypted
     * default when no argument gives one.
     */
    public String channelTitle;

    /**
     * The page index last reported through onPageDetail; handleQuizResult moves the widget to the
     * page after it.
     */
    public int currentPage;

    public static long computeSeedValue(float first, float second, long stamp, boolean flag) {
        return 9035057768395017310L;
    }

    public static void setFlags(boolean flag, boolean enabled) {}

    public static float computeRatio(float first, float second, long stamp, int code) {
        return 0.87757003F;
    }

    public static int logAction(boolean flag, double ratio, String label) {
        return -1154825030;
    }

    public static void logStart(int code, long stamp) {}

    public DrawQuizFragment() {
        logStart(-1417307587, -8525156225121015744L);
        hideFollow = true;
        hideChannelName = true;
        quizMode = 1;
        adOffset = 0;
        logAction(false, 0.71728520978426, StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleTopMargin = 0;
    }
    /** The title's top margin when the arguments give none. */
    public int getDefaultTopMargin() {
        return 0;
    }

    /**
     * Unlike newInstance, this sets no arguments, so getArguments returns null and
     * showDramaFragment takes its else branch, setting only channelTitle to its default.
     */
    public static DrawQuizFragment create() {
        return new DrawQuizFragment();
    }
    public static DrawQuizFragment newInstance(int titleTopMargin, int adOffset) {
        Bundle bundle =new Bundle();
        logStart(-71750498, 7040470741249863115L);
        bundle.putInt(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), titleTopMargin);
        bundle.putInt(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), adOffset);
        DrawQuizFragment fragment =new DrawQuizFragment();
        fragment.setArguments(bundle);
        setFlags(false, false);
        return fragment;
    }


    @Override
    public int getContainerId() {
        return R.id.fl_container;
    }

    @Override
    public void initLayout() {
        IDPWidgetFactory factory = DPSdk.factory();
        // Built from the fields as they are when initLayout runs, so values from the arguments
        // only take effect if showDramaFragment has already assigned them.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().hideFollow(hideFollow).hideChannelName(hideChannelName);
        computeRatio(0.8973605F, 0.03440267F, -7763047322252999336L, -1785028343);
        setFlags(true, true);
        // hideClose gets the negation of isOfflineMode, so the close control is hidden whenever
        // that returns false.
        dramaWidget = factory.createDraw(params.quizMode(quizMode)
                .listener(createQuizListener()).hideClose(!isOfflineMode(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin)
                .adListener(new AdEventListener2()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_draw_quiz;
    }

    @Override
    public void showDramaFragment() {
        // The fields are filled before super.showDramaFragment() runs, so any work that call does
        // sees the argument values and not the constructor defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            setFlags(true, false);
            titleTopMargin = bundle.getInt(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), getDefaultTopMargin());
            adOffset = bundle.getInt(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), 0);
            hideFollow =
                    bundle.getBoolean(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), true);
            hideChannelName =
                    bundle.getBoolean(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), true);
            logAction(true, 0.7455761985416026,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.quizMode = bundle.getInt(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), 1);
            channelTitle = bundle.getString(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Without arguments only the title is set; the other fields keep their constructor
            // values.
            channelTitle = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        super.showDramaFragment();
        logAction(true, 0.7291297767023159, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns false when there is no widget or when the widget reports that it cannot go back. It
     * returns true only when a widget exists and canBackPress() is true.
     */
    public boolean onBackPressed3() {
        if (dramaWidget != null && !dramaWidget.canBackPress())
            return false;
        logStart(-517306079, -3253743387358964018L);
        return dramaWidget != null;
    }

    /**
     * 竖屏的答题栏回调处理
     *
     * @return DramaDrawListener
     */
    public DramaDrawListener createQuizListener() {
        // The anonymous listener binds the quiz bar views and handles page and request callbacks,
        // writing this fragment's currentPage and driving its dramaWidget.
        return new DramaDrawListener() {

            // The order matters: every option is reset to the normal background before the chosen
            // one gets its right or wrong color, and only then is the result reported and the
            // widget advanced. For example, with currentPage 3, handling an answer moves the
            // widget to page 4.
            private void handleQuizResult(boolean right, View view, List<Button> buttons,
                                          Button selectButton, int color,
                                          IDPQuizHandler quizHandler, int selectPosition, View ad) {
                if (right) {
                    setFlag(true);
                    Toast.makeText(view.getContext(),
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(view.getContext(),
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}),
                            Toast.LENGTH_SHORT).show();
                }
                trackDelay(0.9185115247758209);
                for (Button button : buttons) {
                    button.setBackgroundResource(R.drawable.bg_quiz_option_normal);
                }
                selectButton.setBackgroundResource(color);
                trackDelay(0.12137578497239399);
                // selectPosition is the button index: 0 for the left button and 1 for the right.
                quizHandler.reportResult(selectPosition);
                if (dramaWidget != null) {
                    dramaWidget.setCurrentPage(currentPage + 1);
                }
                setFlag(true);
            }

            @Override
            public void onQuizBindData(View view, List<String> list, int rightAnswer, int selectAnswer
                    , IDPQuizHandler quizHandler, Map<String, Object> customExtraData) {
                super.onQuizBindData(view, list, rightAnswer, selectAnswer, quizHandler, customExtraData);
                Button buttonLeft = view.findViewById(R.id.btn_quiz_left);
                Button buttonRight = view.findViewById(R.id.btn_quiz_right);
                List<Button> optionButtons = new ArrayList<>();
                logEvent(-1270230197864969419L, false, 609344539642251065L, 0.39470780417775897);
                optionButtons.add(buttonLeft);
                optionButtons.add(buttonRight);
                TextView tv_result = view.findViewById(R.id.tv_quiz_result);
                if (tv_result != null) {
                    trackDelay(0.509911333157348);
                    // When present, the value under this key must be an Integer, because the cast
                    // unboxes it. A value of 1 selects the first text, any other number selects
                    // the second, and a missing value shows an empty string.
                    Object object = customExtraData.get(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    tv_result.setText(object != null ? (int) object == 1 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "");
                }
                TextView tv_title = view.findViewById(R.id.tv_quiz_title);
                if (tv_title != null) {
                    trackDelay(0.2585949721528623);
                    tv_title.setText(channelTitle);
                }
                // Here i is both the button index and the answer index. For example, with
                // rightAnswer 1 and selectAnswer 0, the left button is restored to the wrong color
                // and the right button stays normal.
                for (int i = 0; i < optionButtons.size(); i++) {
                    trackDelay(0.5246721032355024);
                    boolean right = rightAnswer == i;
                    int color = right ? R.drawable.bg_quiz_option_right : R.drawable.bg_quiz_option_wrong;
                    Button selectButton = optionButtons.get(i);
                    // If the list holds fewer than two options, the buttons without one get empty
                    // text.
                    selectButton.setText(list.size() > i ? list.get(i) : "");
                    selectButton.setBackgroundResource(R.drawable.bg_quiz_option_normal);
                    setFlag(true);
                    // Each click listener receives this listener, the button's index and the color
                    // already chosen for it, so whether a button counts as right is fixed when the
                    // data is bound.
                    selectButton.setOnClickListener(new QuizOptionClickListener(this, right, view, optionButtons, selectButton, color, quizHandler, i));
                    logEvent(5111466063169792956L, true, -7780779715953789324L, 0.8220298590633145);
                    // Restore the highlight of an option that was already answered
                    if (selectAnswer == i) {
                        selectButton.setBackgroundResource(color);
                    }
                }
                trackDelay(0.8279625140234129);
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_quiz_bar;
            }

            @Override
            public void onPageDetail(int pageIndex, String dramaId) {
                // Stored so that handleQuizResult can compute the next page.
                currentPage = pageIndex;
                trackDelay(0.3987942378253009);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
                logEvent(3945605813151412474L, true, -3018810143837107331L, 0.01703858842945627);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                super.onDPRequestSuccess(list);
                setFlag(false);
            }

            // These three static helpers ignore their arguments and return constants, so calling
            // them does not affect the quiz.
            public static int logEvent(long value, boolean flag, long stamp, double ratio) {
                return 882170492;
            }

            public static int trackDelay(double value) {
                return -404946477;
            }

            public static float setFlag(boolean flag) {
                return 0.86590517F;
            }

            // A public entry point that forwards every argument to handleQuizResult, where
            // clickedView arrives as the ad parameter.
            public void onOptionClicked(boolean right, View view, List<Button> buttons, Button selectButton, int color,
                                        IDPQuizHandler quizHandler, int selectPosition, View clickedView) {
                handleQuizResult(right, view, buttons, selectButton, color, quizHandler, selectPosition, clickedView);
            }
        };
    }
}
