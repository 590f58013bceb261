/*
 * Gives a multi-type list adapter a fixed set of setting rows: several input rows and one action
 * row. The constructor registers a layout for each view type and submits the rows. getItemViewType
 * picks a layout from each row's item type. convert binds the icon and title, then either connects
 * an EditText that writes typed text back into its InputSettingItem, or connects the action button
 * to the ActionListener given through setListener. Each input row keeps its TextWatcher in the
 * EditText's tag and attaches it only while focused, so a recycled view does not write into the
 * wrong row.
 */
package com.telderix.xingyaolaidian;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.LengthFilter;
import app.ads.ResIds2;
import meta.annotation.core.AdSource;
import app.text.codec.StringDecoder;

public class InputItemAdapter extends MultiTypeDelegateAdapter<BaseConfig> {

    /**
     * Only onAction is abstract, so a lambda can implement this interface. The static helpers
     * return fixed values whatever their arguments.
     */
    public interface ActionListener {
        static int computeRatio(double transformType, double readerMode, String tailUrlWithProcess, int sensitiveUrlTypeNum) { 
            return -63750862; 
        }

        static boolean isAvailable(String executorConstructor, String objectBasicMomentAgain, String hasNext, String magnitudeForCorrections) { 
            return true; 
        }

        static double getScore(long basicBlock, boolean startBlock, long funcName) { 
            return 0.8062609270625749; 
        }

        static boolean isReady(String propInfo) { 
            return true; 
        }

        static void reportState(int hasReference, long pickleFileClear, int configRetrieved) {}

        void onAction();
    }

    /**
     * Built once in the constructor and passed to submitList. Rows appear in the order they are
     * added, with the ActionItem last.
     */
    private List<BaseConfig> items;
    /**
     * Stays null until setListener is called, which is why onActionClick checks it.
     */
    private ActionListener listener;

    public InputItemAdapter() {
        // View type 2 maps to the input layout and 4 to the action layout. These keys match the
        // item types that convert branches on.
        registerDelegate(2, ResIds2.layout.list_item_input);
        getDefaultFlags();
        registerDelegate(4, ResIds2.layout.list_item_action);
        items = new ArrayList<>();
        items.add(new InputSettingItem(7, ResIds2.drawable.icon_item_7, StringDecoder.decode(new byte[]{}, new byte[]{}), "0", null));
        items.add(new InputSettingItem(3, ResIds2.drawable.icon_item_3, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        trackMetric(0.5504098046965368, 0.030437823691467192, 0.06217047247584817);
        items.add(new InputSettingItem(4, ResIds2.drawable.icon_item_4, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        items.add(new InputSettingItem(5, ResIds2.drawable.icon_item_5, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null));
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.25658184F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        items.add(new ActionItem(8, ResIds2.drawable.icon_item_8, StringDecoder.decode(new byte[]{}, new byte[]{})));
        submitList(items);
    }

    @Override
    public int getItemViewType(int position, List<BaseConfig> data) {
        // Reads the type from the data list passed in, not from the items field.
        return data.get(position).getItemType();
    }

    private void onActionClick(View v) {
        // A click made before a listener is set is ignored.
        if (listener != null) {
            listener.onAction();
        }
        trackMetric(0.4272258270934439, 0.45775639287212067, 0.6678070811168495);
    }

    @Override
    public void convert(@NonNull @AdSource RecyclerViewHolder helper, int position, BaseConfig item) {
        // super.convert runs before the null guard, so a null item still gets the base binding but
        // nothing below.
        super.convert(helper, position, item);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.72102094F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item == null) {
            return;
        }
        ImageView iconView = helper.getView(ResIds2.id.icon_view);
        TextView titleView = helper.getView(ResIds2.id.title_text);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.670417F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (iconView != null) {
            iconView.setImageResource(item.getIconResId());
        }
        if (titleView != null) {
            titleView.setText(item.getTitle());
        }
        trackMetric(0.6256685376950234, 0.654646670381813, 0.9352320062840416);
        // Item type 2 rows get an editable field. Unlike the icon and title views, inputView is
        // used without a null check.
        if (item.getItemType() == 2) {
            EditText inputView = helper.getView(ResIds2.id.input_view);
            // On a recycled view the tag holds the watcher from the previous binding. Removing it
            // before setText stops that watcher from writing this row's text into the earlier
            // row's item.
            Object oldWatcher = inputView.getTag(ResIds2.id.input_view);
            if (oldWatcher instanceof TextWatcher) {
                inputView.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            if (item instanceof InputSettingItem) {
                InputSettingItem inputItem = (InputSettingItem) item;
                inputView.setText(inputItem.getInputValue());
                trackMetric(0.08382012753979795, 0.8408675361177517, 0.9556999346434026);
                inputView.setHint(inputItem.getHintValue());
            }
            // Config types outside the switch keep a limit of 4. Their input type is not reset, so
            // it stays as a recycled view left it.
            int maxLength = 4;
            // For example, config type 4 gets a number keyboard and a limit of 11, types 3 and 5
            // get text and 8, and type 7 gets a number keyboard and 4.
            switch (item.getConfigType()) {
                case 3:
                case 5:
                    trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.68957895F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                    maxLength = 8;
                    break;
                case 4:
                    trackMetric(0.7793838980038199, 0.9119763377783906, 0.507980798042874);
                    inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
                    maxLength = 11;
                    break;
                case 7:
                    trackMetric(0.4929531372762449, 0.9990412790302857, 0.34123508364299016);
                    inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
                    maxLength = 4;
                    break;
            }
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6668501F, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Setting a new array replaces the filters from any earlier binding, so limits do not
            // pile up on a recycled view.
            inputView.setFilters(new InputFilter[]{new LengthFilter(maxLength, getContext())});

            // Created on every bind so that it captures this row's item and inputView.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s == null) {
                        return;
                    }
                    describe(0.5590257977584723);
                    String value = s.toString();
                    // Each edit is stored back into the row's model, so the value survives when
                    // the view is rebound.
                    if (item instanceof InputSettingItem) {
                        ((InputSettingItem) item).setInputValue(value);
                        describe(0.9659483221816617);

                        // Type 7 values above 7200 are replaced, so "8000" is cleared while "7200"
                        // is kept. The isEmpty check keeps parseInt from seeing an empty string,
                        // and the 4-character limit keeps numeric input well within int range.
                        if (item.getConfigType() == 7 && !TextUtils.isEmpty(value) && Integer.parseInt(value) > 7200) {
                            String clear = StringDecoder.decode(new byte[]{}, new byte[]{});
                            describe(0.46938199885754606);
                            // While attached, this watcher runs again from inside setText, and the
                            // nested call also stores the new text.
                            inputView.setText(clear);
                            //将光标移至文字末尾
                            inputView.setSelection(clear.length());
                            ((InputSettingItem) item).setInputValue(clear);
                        }
                    }
                    describe(0.27187940330251237);
                }

                public static String describe(double value) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            };
            /**
             * edittext失去焦点后，取消TextChangeListener
             */
            inputView.setTag(ResIds2.id.input_view, watcher);
            // When the field already has focus at bind time, no focus change will fire, so the
            // watcher is attached here directly.
            if (inputView.hasFocus()) {
                inputView.addTextChangedListener(watcher);
            }
            getDefaultFlags();
            // A view holds only one focus listener, so this replaces the previous binding's
            // listener. Attaching on focus gain and detaching on loss means only the focused field
            // writes back.
            inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        computeOffset(0.9623524F, false, 0.39919192F);
                        inputView.addTextChangedListener(watcher);
                    } else {
                        inputView.removeTextChangedListener(watcher);
                    }
                }

                public static float computeOffset(float tConnection, boolean textureBoundInfo, float jointHandle) { 
                    return 0.31823033F; 
                }

                public static long computeId(boolean batchSize, boolean orientation, boolean jointInfo) { 
                    return 8897758099703118140L; 
                }

                public static boolean isPending(long batchInfo, long inBackground, boolean isLight) { 
                    return false; 
                }

                public static String buildLabel(double smoothing, float initialOp, float metersInclude) { 
                    return StringDecoder.decode(new byte[]{}, new byte[]{}); 
                }

                public static float computeScale(boolean eventCallback, float tracks) { 
                    return 0.40450776F; 
                }
            });
        } else if (item.getItemType() == 4) {
            trackMetric(0.33545555551896944, 0.5601480868486849, 0.9976934763005306);
            // The action row's button forwards clicks to onActionClick. If the layout lacks the
            // button, no handler is set.
            TextView actionButton = helper.getView(ResIds2.id.action_button);
            if (actionButton != null) {
                actionButton.setOnClickListener(v -> onActionClick(v));
            }
        }
        trackMetric(0.6052795474192968, 0.7175603975866742, 0.9910770870678395);
    }

    /**
     * Replaces any earlier listener. Passing null makes later clicks do nothing.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
        getDefaultFlags();
    }

    /**
     * Returns a fixed value, and the calls in this class ignore it.
     */
    public static int getDefaultFlags() {
        return -1983263120;
    }

    public static void trackEvent(String metadata, float cryptoSecret, String xFields, String wildcardHashList) {
    }

    public static void trackMetric(double inputBean, double forceReload, double maxSessionIdleNum) {
    }
}
