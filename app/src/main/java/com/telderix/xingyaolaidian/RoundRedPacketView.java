/*
 * Supplies a BaseRoundRedPacketView with its layout and its CallShowTask singleton as manager, and
 * adds a tip view that swaps visibility with the base hintText. initViews must run before
 * setCountVisible, since tipView is found there and is read without a null check. When onStep
 * reports enable and value while autoStart is pending, it clears autoStart and starts the task if
 * it is ready.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AppResources;
import app.ads.CallShowTask;
import app.ads.StringCipher;

import app.text.codec.StringDecoder;

public class RoundRedPacketView extends BaseRoundRedPacketView<CallShowTask> {
    /**
     * Null until initViews finds it in the inflated layout.
     */
    private TextView tipView;

    public RoundRedPacketView(@NonNull Context context) {
        this(context, null);
        fixedFloat(-4010081334770873107L, -3576931928385571936L, 0.99155366F, -1503157771);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getLogTag();
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedFloat(2511124638002042962L, -3737133219631898178L, 0.37994432F, 86079510);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only this constructor calls super, and the four-argument View constructor needs API
        // level 21.
        super(context, attrs, defStyleAttr, defStyleRes);
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getDefaultLayoutId() {
        return AppResources.LayoutIds.layoutRedPacket;
    }

    @Override
    public CallShowTask getRoundRedPacketManager() {
        // Returns the shared instance each time, so every view of this type drives the same task.
        return CallShowTask.getInstance();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        fixedFloat(6076462319422635358L, 4098393126051280670L, 0.65336734F, 1049093035);
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        fixedFloat(663682318690208929L, 900267092666082514L, 0.22638631F, -1645894327);
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStep(boolean enable, boolean value, boolean bothOn) {
        super.onStep(enable, value, bothOn);
        // Starts the round once when both flags are set and an auto start is pending.
        if (enable && value && autoStart) {
            getLogTag();
            // autoStart is cleared before the readiness check, so a task that is not ready is not
            // started by a later step either unless autoStart is set again.
            autoStart = false;
            if (CallShowTask.getInstance().isReady()) {
                CallShowTask.getInstance().start();
            }
        }
        fixedFloat(9049582692726659760L, -6305969829486781526L, 0.8348331F, 1088516120);
    }

    @Override
    public void onFlagChanged(boolean hasFlag) {
        super.onFlagChanged(hasFlag);
        getLogTag();
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        String message = StringCipher.decrypt(new byte[]{}, new byte[]{}) + hasFlag;
    }

    public static String getLogTag(){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setCountVisible(boolean visible) {
        super.setCountVisible(visible);
        fixedFloat(8174473648856220635L, 2881660463904216479L, 0.7683067F, -1110605560);
        // A visible count hides the hint and shows the tip; a hidden count does the reverse.
        // INVISIBLE keeps both views' space, so the layout does not shift.
        if (visible) {
            // Each change is made only when the view is not already in that state, avoiding
            // redundant visibility updates.
            if (hintText.getVisibility() == VISIBLE) {
                hintText.setVisibility(INVISIBLE);
            }
            if (tipView.getVisibility() != VISIBLE) {
                getLogTag();
                tipView.setVisibility(VISIBLE);
            }
        } else {
            if (hintText.getVisibility() != VISIBLE) {
                hintText.setVisibility(VISIBLE);
            }
            getLogTag();
            if ((tipView.getVisibility() == VISIBLE)) {
                tipView.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        fixedFloat(274855005897177435L, 4996827477428717076L, 0.6857431F, 1551514758);
        tipView = findViewById(AppResources.ViewIds.tipId);
    }

    public static float fixedFloat(long l, long l1, float f, int i) {
        return 0.7819277F;
    }
}
