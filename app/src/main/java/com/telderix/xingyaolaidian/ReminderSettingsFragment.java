/*
 * Shows a dialog of reminder options in a two-column grid and starts a call screen from them,
 * either at once or after a countdown. Taps on grid items open a shared text-input dialog or an
 * icon picker activity, and their results are written back into the adapter's items. Both launch
 * paths read the grid through collectSettings, which turns the items into one AlarmSettings
 * object. The running flag and countDownTimer are shared by the countdown, submit and teardown
 * code, so submit is refused until the countdown ends or is cancelled.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class ReminderSettingsFragment extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private TextView submitButton;
    private SettingsAdapter adapter;
    /**
     * Snapshot taken when the countdown starts; onFinish launches with this object, not with the
     * grid's state at that moment.
     */
    private AlarmSettings settings;
    private CountDownTimer countDownTimer;
    private TextView codeButton;
    private InputDialogFragment inputDialog;
    /**
     * True from the tap that starts the countdown until cancelCountdown clears it, whether by a
     * second tap, the timer finishing or onDestroy.
     */
    private boolean running = false;

    @Override
    public int getLayoutId() {
        return ResIds2.layout.fragment_reminder_settings;
    }

    @Override
    public void initContent() {
        // Views must be found before listeners are bound to them; the adapter is created last, so
        // collectSettings returns null until this has run.
        initViews();
        setupListeners();
        initRecyclerView();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findView(ResIds2.id.recyclerView);
        submitButton = (TextView) findView(ResIds2.id.submitButton);
        codeButton = (TextView) findView(ResIds2.id.codeButton);
    }

    public static ReminderSettingsFragment newInstance() {
        Bundle args = new Bundle();
        ReminderSettingsFragment fragment = new ReminderSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupListeners() {
        Debouncer.bindClick(submitButton, this::submit);
        Debouncer.bindClick(codeButton, this::toggleCountdown);
    }

    /**
     * The same button starts the countdown and, if tapped again while it runs, stops it and resets
     * its label.
     */
    private void toggleCountdown() {
        if (running) {
            codeButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cancelCountdown();
        } else {
            running = true;
            // Settings are read once here, so edits made during the countdown do not reach the
            // launched screen.
            settings = collectSettings();
            startCountdown();
        }
    }

    /**
     * One dialog instance is reused, but its callback is replaced on every call so the result
     * lands on the item at the position tapped most recently.
     */
    private void showInputDialog(int type, String oldContent, int position) {
        if (inputDialog == null) {
            inputDialog = new InputDialogFragment();
        }

        inputDialog.setCallback((configType, newContent) -> {
            if (configType == null) return;
            // The item is looked up again when the result arrives; only InputSettingItem instances
            // are updated and redrawn.
            BaseConfig item = adapter.getItem(position);
            // Empty input falls back to a default value for the field type
            if (TextUtils.isEmpty(newContent)) {
                switch (configType) {
                    case 3:
                        newContent = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 4:
                        newContent = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 5:
                        newContent = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            }

            if (item instanceof InputSettingItem) {
                ((InputSettingItem) item).setInputValue(newContent);
                adapter.notifyItemChanged(position);
            }
        });

        // Skips showing when the child fragment manager is destroyed or the dialog is already
        // added, which avoids adding the same fragment twice.
        if (!getChildFragmentManager().isDestroyed() && !inputDialog.isAdded()) {
            inputDialog.show(
                    getChildFragmentManager(),
                    type, oldContent);
        }
    }

    /**
     * Can be called repeatedly: the timer is cancelled only if present and then dropped, so a
     * later start creates a fresh one.
     */
    private void cancelCountdown() {
        running = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DimenUtils.dp(30.0F), 2));

        adapter = new SettingsAdapter();
        // Types 3, 4 and 5 are text fields edited through the input dialog; type 6 opens the
        // picker with request code 2000, which onActivityResult checks. Other types are ignored on
        // click.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter == null) return;
            BaseConfig item = adapter.getItem(position);
            if (item == null) return;

            int configType = item.getConfigType();
            switch (configType) {
                case 5:
                case 3:
                case 4:
                    if (item instanceof InputSettingItem) {
                        String oldContent = ((InputSettingItem) item).getInputValue();
                        showInputDialog(item.getConfigType(), oldContent, position);
                    }
                    break;
                case 6:
                    Intent intent = new Intent(getContext(), IconPickerActivity.class);
                    if (item instanceof TabItem) {
                        int oldPos = ((TabItem) item).getOldSelectPos();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), oldPos);
                    }
                    startActivityForResult(intent, 2000);
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * A direct submit is blocked while a countdown is pending; otherwise it launches at once,
     * passing true where the countdown passes false.
     */
    private void submit() {
        if (running) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        AlarmSettings settings = collectSettings();
        if (settings == null) return;

        CallLauncher.start(getContext(), true, settings);
    }

    private void startCountdown() {
        // Counts down six seconds, then opens the call screen with the collected settings
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left plus one, using integer division: 5999 ms left shows 5 + 1 =
                // 6, and 999 ms shows 0 + 1 = 1.
                codeButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (millisUntilFinished / 1000) + 1));
            }

            @Override
            public void onFinish() {
                // Clearing the running flag here lets submit and the next countdown work again.
                cancelCountdown();
                codeButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The snapshot is null only if the adapter did not exist when the countdown
                // started.
                if (settings == null) return;
                CallLauncher.start(getContext(), false, settings);
            }
        };
        countDownTimer.start();
    }

    /**
     * Each item fills one field chosen by its config type: 5 location, 3 user name, 4 phone
     * number, 2 bell, 1 vibrate, 6 background. An item whose class does not match its type is
     * skipped and leaves that field at its default; if two items share a type, the later one wins.
     */
    private AlarmSettings collectSettings() {
        if (adapter == null) {
            return null;
        }

        AlarmSettings settings = new AlarmSettings();
        List<BaseConfig> items = adapter.getItems();
        for (BaseConfig item : items) {
            switch (item.getConfigType()) {
                case 5:
                    if (item instanceof InputSettingItem) {
                        settings.setLocation(((InputSettingItem) item).getInputValue());
                    }
                    break;
                case 3:
                    if (item instanceof InputSettingItem) {
                        settings.setUserName(((InputSettingItem) item).getInputValue());
                    }
                    break;
                case 4:
                    if (item instanceof InputSettingItem) {
                        settings.setPhoneNumber(((InputSettingItem) item).getInputValue());
                    }
                    break;
                case 2:
                    if (item instanceof SwitchOptionItem) {
                        settings.setOpenBell(((SwitchOptionItem) item).isTurnOn());
                    }
                    break;
                case 1:
                    if (item instanceof SwitchOptionItem) {
                        settings.setOpenVibrate(((SwitchOptionItem) item).isTurnOn());
                    }
                    break;
                case 6:
                    if (item instanceof TabItem) {
                        settings.setBgResId(((TabItem) item).getValue());
                    }
                    break;
            }
        }

        return settings;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a picker result with code 2001 and a non-null intent changes the background item.
        boolean setBg = requestCode == 2000
                && resultCode == 2001
                && data != null;

        if (setBg) {
            // A missing extra falls back to the type1 drawable for the background and to 0 for the
            // selected position.
            int bgRes = data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ResIds2.drawable.type1);
            String name = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int sel = data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            if (adapter != null) {
                // The background tab is taken to be the grid's last item; it is updated only if
                // that item is a TabItem of type 6.
                int position = adapter.getItemCount() - 1;
                BaseConfig item = adapter.getItem(position);
                if (item instanceof TabItem && item.getConfigType() == 6) {
                    ((TabItem) item).setValue(bgRes);
                    ((TabItem) item).setValueName(name + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((TabItem) item).setOldSelectPos(sel);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops a pending countdown so onFinish does not open the call screen after the fragment
        // has gone.
        cancelCountdown();
        super.onDestroy();
    }
}
