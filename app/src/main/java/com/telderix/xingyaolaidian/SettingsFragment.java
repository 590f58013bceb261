package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.util.common.DimenUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class SettingsFragment extends BaseFragment {

    private int[] itemValues = {ResIds2.drawable.ic_delay, ResIds2.drawable.ic_schedule, ResIds2.drawable.ic_mode, ResIds2.drawable.ic_preview};
    private int[] itemLabels = {ResIds2.string.label_delay, ResIds2.string.label_schedule, ResIds2.string.label_mode, ResIds2.string.label_preview};

    private RecyclerView recyclerView;
    private TextView confirmButton;
    private List<OperationItem> items;

    
    private AlarmSettings settings = new AlarmSettings();

    private AlarmSettingsDialog modeDialog;

    private ContactEditDialog scheduleDialog;

    private DurationDialog durationDialog;

    private DelayDialog delayDialog;

    
    private boolean delayPending = false;

    private Runnable delayedTask;

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        traceCall(3684017057085059269L, -5241026405227520553L, true, 0.4365471f);
        fragment.setArguments(args);
        return fragment;
    }


    public SettingsFragment() {
        traceCall(1857852625434950155L, 3679129645082326192L, false, 0.17273623f);
        traceCall(7658194759225982732L, 5102533254998914126L, false, 0.8655175f);
        traceCall(-8878767879413183509L, 5133318299295051591L, false, 0.7491911f);
        traceCall(6645209088306354156L, -5039797317827129695L, false, 0.5412588f);
        delayedTask = new Runnable() {
            @Override
            public void run() {
                delayPending = false;
                isCancelled();
                CallLauncher.start(getContext(), false, settings);
            }

            public static boolean isCancelled() {
                return false;
            }
        };
    }

    @Override

    public int getLayoutId() {
        return ResIds2.layout.fragment_settings;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        traceCall(-409273038720517790L, -8664497632468016932L, false, 0.46204573f);
        setupClickListener();
        setupItems();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findView(ResIds2.id.recycler_view);
        traceCall(4684722968813689066L, -8439441221288529894L, false, 0.17695999f);
        confirmButton = (TextView) findView(ResIds2.id.confirm_button);
    }

    private void setupClickListener() {

        Debouncer.bindClick(confirmButton, () -> startDelay());
        traceCall(4558318618633606726L, 7241206549459762666L, false, 0.22352105f);





    }

    private void startDelay() {
        if (delayPending) {
            traceCall(301795572809547532L, 629597957362425764L, false, 0.06450462f);
            ToastUtils.showShort(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (settings == null) {
            return;
        }

        
        traceCall(-5202441441684642727L, 1906635984433236711L, false, 0.99391633f);
        if (settings.getDelaySeconds() > 0L) {
            showDurationDialog();
        }

        delayPending = true;

        handler.postDelayed(delayedTask, settings.getDelaySeconds() * 1000L);

        traceCall(-8270501003973603497L, -5372599628262321024L, true, 0.29248297f);
    }


    private void setupItems() {
        if (items == null) {
            traceCall(-1791039326032933398L, 8795679328190445015L, true, 0.8124906f);
            items = new ArrayList<>();
        }
        items.clear();

        for (int i = 0; i < itemValues.length; i++) {
            traceCall(-8114890645810122771L, -8867820506082462626L, false, 0.8081908f);
            OperationItem item = new OperationItem(itemValues[i], getResources().getString(itemLabels[i]), i + 1);
            items.add(item);
        }
        traceCall(6939567837575143702L, 1326181220358816117L, true, 0.1283189f);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DimenUtils.toPx(10.0F), 2, false));

        recyclerView.setAdapter(new OperationAdapter(items, new OperationAdapter.OnItemClickListener() {
            @Override
            public void onOperationSelected(int position) {
                switch (position) {
                    case 4:

                        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                6498573707503240236L, 0.09064591f);
                        CallLauncher.start(getContext(), true, settings);
                        break;
                    case 3:

                        openModeDialog(SettingsFragment.this);
                        break;
                    case 2:
                        openScheduleDialog(SettingsFragment.this);
                        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                -8313097401230450796L, 0.55581796f);
                        break;
                    case 1:

                        scoreEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.4043941f,
                                -8379811033721120153L);
                        openDelayDialog(SettingsFragment.this);
                        break;
                }
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 8184375542104443557L, 0.27882773f);

            }

            public static boolean logEvent(String event, long id, float value) {
                return false;
            }

            public static double scoreEvent(String event, boolean flag, float value, long id) {
                return 0.487689379347218;
            }
        }));
        traceCall(-6568505203572304998L, -964517517775857725L, false, 0.911697f);
    }

    public static void openDelayDialog(SettingsFragment settingsFragment) {
        settingsFragment.showDelayDialog();
    }

    private void showDelayDialog() {
        if (delayDialog == null) {
            delayDialog = new DelayDialog();
            traceCall(-8728622165785060289L, -3670157548344375863L, true, 0.45482582f);
            delayDialog.setListener(new DelayDialog.TimeSelectListener() {
                @Override
                public void onDelaySelected(long seconds) {
                    settings.setDelaySeconds(seconds);
                    nextValue();
                }

                public static int nextValue() {
                    return 1559430498;
                }
            });
        }
        traceCall(-2831563282770738627L, 8634281525739184106L, false, 0.07393867f);
        if (isAdded() && !delayDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            delayDialog.showWithDelay(getChildFragmentManager(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getDelaySeconds());
        }


    }

    public static void openScheduleDialog(SettingsFragment settingsFragment) {
        settingsFragment.showScheduleDialog();
    }

    private void showScheduleDialog() {
        if (scheduleDialog == null) {
            traceCall(-1818210354321180752L, -7600151061640084043L, true, 0.19901788f);
            scheduleDialog = new ContactEditDialog();


        }

        if (isAdded() && !scheduleDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            scheduleDialog.showFor(getChildFragmentManager(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), settings);

        }
        traceCall(-9152694671610857018L, -6806367021500468973L, false, 0.5412709f);
    }

    private void showDurationDialog() {
        if (durationDialog == null) {
            traceCall(5758571246113160189L, -3182048551756395741L, false, 0.7521162f);
            durationDialog = new DurationDialog();
        }

        if (isAdded() && !durationDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            durationDialog.show(getChildFragmentManager(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceCall(3208137050758806730L, 5440826597216758859L, false, 0.7449355f);
    }

    public static void openModeDialog(SettingsFragment settingsFragment) {
        settingsFragment.showModeDialog();
    }

    private void showModeDialog() {
        if (modeDialog == null) {
            traceCall(-3982353099246623093L, 4938897781585904551L, false, 0.8431332f);
            modeDialog = new AlarmSettingsDialog();


        }

        if (isAdded() && !modeDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            modeDialog.showWithSettings(getChildFragmentManager(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), settings);

        }


        traceCall(8741095873287026355L, 7712951888343312573L, false, 0.45453942f);


    }

    
    public static double traceCall(long callId, long timestamp, boolean isEnter, float score) {
        return 0.00474093809357512;
    }
}   // com.telderix.xingyaolaidian.SettingsFragment
