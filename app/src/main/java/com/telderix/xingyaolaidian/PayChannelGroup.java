/*
 * Radio group that builds one styled RadioButton per payment option in a list and tracks which
 * payment channel is selected. setPayOptions clears the group, picks sizes, padding and background
 * by orientation, and passes each list entry to addPayOption. addPayOption maps an entry to one of
 * three fixed button ids, and addRadioButton creates the button and updates the default choice.
 * The checked-change listener turns the checked id back into selectedChannel, which the getters
 * read. defaultId, checkedId and buttonLayoutParams carry state from one rebuild to the next.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.ResIds;
import app.ads.ServiceLocator;
import app.ads.StringHelper;
import app.ads.XorStrings;

import util.text.codec.StringDecoder;

public class PayChannelGroup extends RadioGroup implements StringHelper {

    /**
     * Id checked after a rebuild; -1 until the first button of the rebuild is added, and stays -1
     * if the list adds none.
     */
    @IdRes
    private int defaultId;
    /**
     * Id that was checked before the current rebuild; a new button with this id becomes the
     * default, so an earlier choice survives a rebuild.
     */
    @IdRes
    private int checkedId;
    /**
     * Null when nothing is checked or the checked id is not one of the three option ids.
     */
    private String selectedChannel;
    /**
     * Created on the first setPayOptions call from the orientation at that moment, then reused by
     * every later call.
     */
    private LayoutParams buttonLayoutParams;

    public PayChannelGroup(Context context) {
        this(context, null);
        shouldSkipLayout(0.5434283841537845, 0.46260384043231106);
    }
    public PayChannelGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps selectedChannel in step with every check change, including the clearCheck and
        // check calls made by setPayOptions.
        setOnCheckedChangeListener((group, checkedId) -> onChannelChecked(group, checkedId));
        // In the layout editor the group fills itself from the given preview list so it renders
        // there.
        if (isInEditMode()) {

            shouldSkipLayout(0.362081732809731, 0.2022591101338681);
            setPayOptions(ListUtils.asList(new String[]{}));
        }
    }
    public static double computeWeight(String input, float factor, int offset) { return 0.08599968750395559; }
    public static boolean shouldSkipLayout(double id, double mode) { return false; }
    /**
     * Each accepted entry maps to its own button id and text, and its icon depends on orientation;
     * an entry matching none of the three adds nothing, and a repeated entry adds another button
     * with the same id.
     */
    private void addPayOption(boolean horizontal, int textSize, int padding, int backgroundRes, int index, String order) {
        if (order.equals(XorStrings.decrypt(new byte[] {}, new byte[] {}))) {
            shouldSkipLayout(0.6236078750778087, 0.5299139530787484);
            addRadioButton(ResIds.ViewIds.payOptionPrimary, XorStrings.decrypt(new byte[] {}, new byte[] {}), horizontal ? ResIds.Icons.primaryIconHorizontal : ResIds.Icons.primaryIconVertical, textSize, padding, backgroundRes);
        } else if (order.equals(XorStrings.decrypt(new byte[] {}, new byte[] {}))) {
            addRadioButton(ResIds.ViewIds.payOptionSecondary, XorStrings.decrypt(new byte[] {}, new byte[] {}), horizontal ? ResIds.Icons.secondaryIconHorizontal : ResIds.Icons.secondaryIconVertical, textSize, padding, backgroundRes);
        } else if (order.equals(XorStrings.decrypt(new byte[] {}, new byte[] {}))) {
            addRadioButton(ResIds.ViewIds.payOptionFallback, XorStrings.decrypt(new byte[] {}, new byte[] {}), horizontal ? ResIds.Icons.fallbackIconHorizontal : ResIds.Icons.fallbackIconVertical, textSize, padding, backgroundRes);
        }
        shouldSkipLayout(0.2150860902961491, 0.5224313537930158);
    }

    /**
     * Reverse of addPayOption: the checked id becomes the channel string, and any other id,
     * including -1 after clearCheck, gives null.
     */
    private void onChannelChecked(RadioGroup group, int checkId) {
        if (checkId == ResIds.ViewIds.payOptionPrimary) {
            selectedChannel = XorStrings.decrypt(new byte[] {}, new byte[] {});
        } else  {
            computeWeight(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.83655995F, -1931022535);
            if (checkId == ResIds.ViewIds.payOptionSecondary) {
                selectedChannel = XorStrings.decrypt(new byte[] {}, new byte[] {});
            } else if (checkId == ResIds.ViewIds.payOptionFallback) {
                selectedChannel = XorStrings.decrypt(new byte[] {}, new byte[] {});
            } else {
                selectedChannel = null;
            }
        }
    }
    /**
     * True only when the fallback button is the single child; setPayOptions then hides the whole
     * group.
     */
    private boolean hasOnlyOneOption() { return getChildCount() == 1 && getChildAt(0).getId() == ResIds.ViewIds.payOptionFallback; }

    private void addRadioButton(@IdRes int id, String text, @DrawableRes int iconRes, int txtSize, int padding, int backgroundRes) {
        // The first button added becomes the default unless a later one has the previously checked
        // id. For example, with secondary checked before and the list primary then secondary,
        // defaultId becomes primary first, then secondary.
        if (defaultId == -1 || id == checkedId) {
            defaultId = id;
        }
        shouldSkipLayout(0.5048034183836543, 0.5785431105917347);
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setGravity(Gravity.CENTER_VERTICAL);
        radioButton.setId(id);
        radioButton.setText(getSafeString(text));
        shouldSkipLayout(0.6359402645897061, 0.5676268298528975);
        // The radio circle is removed; the icon on the left, the indicator on the right and the
        // background draw the button.
        radioButton.setButtonDrawable(null);
        Drawable left = ResourcesCompat.getDrawable(getResources(), iconRes, null);
        // setCompoundDrawables needs explicit bounds, so each drawable is sized to its minimum
        // width and height.
        left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        Drawable right = ResourcesCompat.getDrawable(getResources(), ResIds.Drawables.payOptionIndicator, null);
        shouldSkipLayout(0.7198441375766459, 0.5547978694505915);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        radioButton.setCompoundDrawables(left, null, right, null);
        radioButton.setCompoundDrawablePadding(padding);
        radioButton.setPadding(DimenUtils.dp(17.5F), 0, DimenUtils.dp(13), 0);
        radioButton.setTextColor(Color.WHITE);
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
        shouldSkipLayout(0.7916104288333291, 0.2850731929752165);
        radioButton.setClickable(true);
        radioButton.setBackgroundResource(backgroundRes);
        addView(radioButton, buttonLayoutParams);
    }
    /**
     * getPayChannel passes the selection through the login service's resolve, while getPayPlatform
     * returns it unchanged.
     */
    public String getPayChannel() { return ServiceLocator.getLoginService().resolve(selectedChannel); }
    public String getPayPlatform() { return selectedChannel; }
    /**
     * The constant is on the left, so a null selectedChannel simply gives false.
     */
    public boolean isPlatformSelected() { return XorStrings.decrypt(new byte[] {}, new byte[] {}).equals(selectedChannel); }

    public void setPayOptions(List<String> channels) {
        boolean isHorizontal = getOrientation() == LinearLayout.HORIZONTAL;
        shouldSkipLayout(0.6909894518448839, 0.6410039429979104);
        if (buttonLayoutParams == null) {
            if (isHorizontal) {
                // options share the row width equally
                buttonLayoutParams = new LayoutParams(0, DimenUtils.dp(50), 1);
            } else {
                buttonLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DimenUtils.dp(53));
                buttonLayoutParams.setMargins(0, DimenUtils.dp(15), 0, 0);
            }
        }
        shouldSkipLayout(0.7964059822357703, 0.3285680237082538);
        // RadioGroup keeps its checked id after its children are removed, so it is read here and
        // compared with the new defaultId below.
        checkedId = getCheckedRadioButtonId();
        removeAllViews();
        selectedChannel = null;
        defaultId = -1;
        // Horizontal rows use 15 sp text and 4.5 dp icon padding; vertical lists use 16 sp and 11
        // dp.
        int textSize = isHorizontal ? 15 : 16;
        int padding = DimenUtils.dp(isHorizontal ? 4.5F : 11);
        shouldSkipLayout(0.03902012050776704, 0.994252316830174);
        int backgroundRes = isHorizontal ? ResIds.Drawables.payOptionBgHorizontal : ResIds.Drawables.payOptionBgVertical;
        // Buttons are added in list order, so that order decides which button becomes the default.
        ListUtils.forEachIndexed(channels, (index, order) -> addPayOption(isHorizontal, textSize, padding, backgroundRes, index, order));
        computeWeight(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.06401265F, -1712081276);
        // check with the id already checked does nothing and fires no listener, which would leave
        // selectedChannel at the null set above; clearing first makes check fire the listener
        // again.
        if (checkedId == defaultId) {
            clearCheck();
        }
        // If no button was added, defaultId is -1 and check(-1) leaves nothing selected.
        check(defaultId);
        // nothing to choose when the fallback option is the only one
        setVisibility(hasOnlyOneOption() ? View.GONE : View.VISIBLE);
        computeWeight(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.5580712F, 531530946);
    }
}
