/*
 * Shows a list of form items in a RecyclerView, checks them when a button is tapped, and opens
 * IncomingCallActivity with the collected AlarmSettings, either after a delay or at once. A tap on
 * a tab item of config type 6 opens IconPickerActivity for a result. onActivityResult writes the
 * chosen id and position back into the first list item. submitForm walks the items in list order
 * and stops at the first invalid one. Only after every item passes does it store formData and post
 * submitRunnable on the shared handler.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.ToastHelper2;

import lib.text.codec.StringDecoder;

public class InputFormFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private TextView confirmButton;
    private TextView skipButton;
    private InputItemAdapter adapter;
    private AlarmSettings formData;
    /**
     * The runnable reads formData when it runs, not when it is created, so it always launches with
     * the settings stored by the latest successful submit.
     */
    private Runnable submitRunnable = new Runnable() {
        @Override
        public void run() {
            com.telderix.xingyaolaidian.IncomingCallActivity.start(getContext(), formData);
        }
    };

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The views must be looked up first, because bindClicks and setupRecyclerView both use the
        // fields that findViews sets.
        findViews();
        bindClicks();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are spaced 18dp apart, converted to pixels for the decoration.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(DimenUtils.dpToPx(18f), 1, false));
        adapter = new InputItemAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<BaseConfig>() {
            @Override
            public void onItemClick(BaseListAdapter<BaseConfig, ?> adapter, View view, int position) {
                // The listener's own adapter parameter hides the field, so the field is reached
                // through InputFormFragment.this.
                if (InputFormFragment.this.adapter == null) return;
                if (InputFormFragment.this.adapter.getItem(position) instanceof TabItem) {
                    // Only a tab item of config type 6 opens the picker, and it passes the item's
                    // previously selected position as an extra.
                    if (InputFormFragment.this.adapter.getItem(position).getConfigType() == 6) {
                        Intent intent = new Intent(getContext(), IconPickerActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                ((TabItem) InputFormFragment.this.adapter.getItem(position)).getOldSelectPos());
                        // The request code 20000 must match the check in onActivityResult, or the
                        // picker's result is ignored.
                        startActivityForResult(intent, 20000);
                    }
                }
            }
        });
        refreshState();
        recyclerView.setAdapter(adapter);
    }

    private void findViews() {
        confirmButton = (TextView) findView(ResIds2.IdRes2.tv_confirm);
        skipButton = (TextView) findView(ResIds2.IdRes2.tv_skip);
        recyclerView = (RecyclerView) findView(ResIds2.IdRes2.recycler_view);
    }

    private void bindClicks() {
        Debouncer.bindClick(confirmButton, () -> onConfirmClick());
        Debouncer.bindClick(skipButton, () -> onSkipClick());
    }

    /**
     * The arguments Bundle is empty; the fragment takes all its data from the list items.
     */
    public static InputFormFragment newInstance() {
        Bundle args = new Bundle();
        InputFormFragment fragment = new InputFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragment_input_form;
    }

    // When "showNow" is true the configured delay is ignored and the call screen is shown at once.
    private void submitForm(boolean showNow) {
        // With no adapter or no data, nothing is validated and no launch is scheduled.
        if (adapter == null) {
            return;
        }
        List<BaseConfig> items = adapter.getData();
        if (items == null) {
            return;
        }

        // A fresh AlarmSettings is built on each submit. An early return leaves the old formData
        // and any pending launch untouched.
        AlarmSettings alarmSettings = new AlarmSettings();
        int delaySeconds = 0;
        for (BaseConfig item : items) {
            if (item instanceof TabItem) {
                // A tab value of 0 counts as nothing chosen, so the whole submit stops with a
                // toast. A nonzero value on type 6 becomes the background resource id.
                if (((TabItem) item).getValue() == 0) {
                    trackEvent();
                    ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    if (item.getConfigType() == 6) {
                        refreshState();
                        alarmSettings.setBgResId(((TabItem) item).getValue());
                    }
                }
            } else if (item instanceof InputSettingItem) {
                InputSettingItem inputItem = ((InputSettingItem) item);
                trackEvent();
                // An empty input stops the submit at this item, and the values read from earlier
                // items are dropped.
                if (TextUtils.isEmpty(inputItem.getInputValue())) {
                    ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45893705982797084, 2027160411);
                // Types 3, 4, 5 and 7 fill the user name, the phone number, the location and the
                // delay. Other types pass the check but are not stored.
                switch (item.getConfigType()) {
                    case 3:
                        alarmSettings.setUserName(inputItem.getInputValue());
                        break;
                    case 4:
                        refreshState();
                        alarmSettings.setPhoneNumber(inputItem.getInputValue());
                        break;
                    case 5:
                        alarmSettings.setLocation(inputItem.getInputValue());
                        break;
                    case 7:
                        refreshState();
                        // The input must parse as a decimal int; for example, "10" gives 10
                        // seconds. parseInt throws NumberFormatException otherwise, and this
                        // happens even when showNow later sets the delay to zero.
                        delaySeconds = Integer.parseInt(inputItem.getInputValue());
                        break;
                }
            }
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4522680173511947, 2064669307);
        }

        // Skip forces no delay. Confirm with a positive delay shows a toast before the launch is
        // posted.
        if (showNow) {
            delaySeconds = 0;
        } else if (delaySeconds > 0) {
            markTime(3938268242362833969L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1721303939);
            ToastHelper2.showPlainToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }

        refreshState();
        formData = alarmSettings;
        // The pending launch is removed before the new one is posted, so repeated taps replace the
        // scheduled call instead of queuing a second one.
        handler.removeCallbacks(submitRunnable);
        // The delay is converted from seconds to milliseconds; for example, 10 becomes 10000 ms,
        // and 0 posts the launch at once.
        handler.postDelayed(submitRunnable, delaySeconds * 1000);
    }

    private void onConfirmClick() {
        // Confirm keeps the delay entered in the form.
        submitForm(false);
    }

    private void onSkipClick() {
        // Skip validates the same way but launches without waiting.
        submitForm(true);
        refreshState();
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markTime(-4896531703314188241L, StringDecoder.decode(new byte[]{}, new byte[]{}), -958934970);
        // Only a picker result (request 20000, result 20001) that carries data is applied. Missing
        // extras default to 0.
        if (requestCode == 20000 && resultCode == 20001 && data != null) {
            int pos = data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            int cid = data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            logStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.03841375626138577, 961524705);
            if (adapter != null) {
                // The result always goes to position 0, so the picker item must be first in the
                // list. A cid of 0 leaves the tab looking unselected, and the next submit stops
                // there.
                if (adapter.getItem(0) instanceof TabItem) {
                    ((TabItem) adapter.getItem(0)).setValue(cid);
                    ((TabItem) adapter.getItem(0)).setOldSelectPos(pos);
                    // Only row 0 is rebound, so the new value shows without refreshing the whole
                    // list.
                    adapter.notifyItemChanged(0);
                }
            }
        }
    }

    // Placeholder hooks; they have no effect and return fixed values.
    public static void trackEvent() {}

    public static long markTime(long time, String tag, int value) {
        return -4747210790109125967L;
    }

    public static int logStep(String tag, double value, int step) {
        return 503891814;
    }

    public static void refreshState() {}
}
