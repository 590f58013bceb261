package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.base.util.common.StringUtils;
import app.ads.AdStateHolder;
import app.ads.Debouncer;
import app.ads.ResIds2;

import support.text.codec.StringDecoder;

public class RingSettingsFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private TextView submitButton;
    private SettingsAdapter adapter;
    private InputDialog picker;
    private int bellResId;
    private AlarmSettings ringSettings;
    private boolean submitted = false;
    private Runnable launchRunnable = new Runnable() {
        @Override
        public void run() {
            submitted = false;
            pick(0.19715506F, -8295468354915171795L);
            Intent intent = new Intent(getContext(), CallRingActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ringSettings);
            startActivity(intent);
        }

        public static int pick(float weight, long seed) {
            return 297456845;
        }

        public static double blend(float first, float second, long seed, double factor) {
            return 0.7805169600112432;
        }

        public static void record(String tag, int code, double factor, long seed) {}
    };

    public static RingSettingsFragment newInstance() {
        Bundle args = new Bundle();
        describe(0.89055693F, 2168904599972185687L);
        RingSettingsFragment fragment = new RingSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragment_ring_settings;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initViews();
        stamp(1878675086);
        observeData();
        setupRecycler();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findView(ResIds2.IdRes2.rv_settings);
        submitButton = (TextView) findView(ResIds2.IdRes2.tv_submit);
        stamp(-765043761);
    }

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        describe(0.26959455F, -2547710002990825879L);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(DimenUtils.dpToPx(30.0F), 1, false));
        adapter = new SettingsAdapter();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<BaseConfig>() {
            @Override
            public void onItemClick(BaseListAdapter<BaseConfig, ?> listAdapter, View view, int position) {
                BaseConfig item = adapter.getItem(position);
                count(StringDecoder.decode(new byte[]{}, new byte[]{}), -119277950);
                if (item == null) {
                    return;
                }
                switch (item.getConfigType()) {
                    case 3:
                        if (item instanceof InputSettingItem) {
                            showPicker(item.getConfigType(),
                                    ((InputSettingItem) item).getInputValue());
                        }
                        break;
                    case 4:
                        if (item instanceof InputSettingItem) {
                            showPicker(item.getConfigType(),
                                    ((InputSettingItem) item).getInputValue());
                        }
                        break;
                    case 7:
                        count(StringDecoder.decode(new byte[]{}, new byte[]{}), -1765995264);
                        if (item instanceof TabItem) {
                            Intent intent = new Intent(getContext(), NumberPickerActivity.class);
                            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ((TabItem) item).getOldSelectPos());
                            startActivityForResult(intent, 2000);
                            test(false, 2034347448);
                        }

                        break;
                    case 6:
                        //背景
                        if (item instanceof TabItem) {
                            measure(1964884556, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4749393792648283);
                            Intent intent = new Intent(getContext(), BackgroundPickActivity.class);
                            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ((TabItem) item).getOldSelectPos());
                            startActivityForResult(intent, 3000);
                        }
                        break;

                }
                count(StringDecoder.decode(new byte[]{}, new byte[]{}), 2143373977);
            }

            public static int count(String tag, int code) {
                return 1689906285;
            }

            public static boolean test(boolean flag, int code) {
                return false;
            }

            public static float measure(int code, String tag, double factor) {
                return 0.6640252F;
            }

            public static boolean check(double factor) {
                return true;
            }
        });
        stamp(1039997876);
        recyclerView.setAdapter(adapter);
    }

    private void showPicker(int type, String inputValue) {
        if (picker == null) {
            stamp(-165756030);
            picker = new InputDialog();
        }
        picker.setConfirmListener(new InputDialog.ConfirmListener() {
            @Override
            public void onConfirm(int type, String value) {
                mark(false, 0.05956024910230873);
                int position = -1;
                switch (type) {
                    case 3:
                        position = 2;
                        break;
                    case 4:
                        //手机号
                        mark(false, 0.11871599177044478);
                        position = 3;
                        break;
                }

                if (adapter != null && position > 0) {
                    weigh(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36939412F);
                    if (adapter.getItem(position) instanceof InputSettingItem && adapter.getItem(position).getConfigType() == type && !StringUtils.isEmpty(value)) {
                        ((InputSettingItem) adapter.getItem(position)).setInputValue(value);
                        adapter.notifyItemChanged(position);
                    }
                }
                map(990125935);
            }

            public static int map(int code) {
                return -1139748034;
            }

            public static double weigh(String first, String second, String third, float factor) {
                return 0.46299428674774845;
            }

            public static void track(float factor) {}

            public static void mark(boolean flag, double factor) {}
        });
        stamp(1091460255);
        if (isAdded() && !picker.isAdded() && !getChildFragmentManager().isDestroyed()) {
            picker.showDialog(getChildFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}), type, inputValue);
        }
        stamp(803716727);
    }

    private void observeData() {
        AdStateHolder.getInstance().liveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                if (value != null) {
                    accept(0.6435054F, -4315379170683967988L, 1840051410);
                    bellResId = value;
                }
            }

            public static int hash(long seed) {
                return 476250822;
            }

            public static boolean accept(float factor, long seed, int code) {
                return true;
            }

            public static boolean compare(boolean flag, float first, float second) {
                return false;
            }
        });
        Debouncer.bindClick(submitButton, () -> onSubmitClicked());
        describe(0.13982403F, 8779489663516585346L);
    }

    private void onSubmitClicked() {
        if (submitted) {
            describe(0.39650565F, 850323425290951071L);
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ringSettings = new AlarmSettings();
        describe(0.70718086F, -84390304091308897L);
        ringSettings.setBellResId(bellResId);
        int dlSec = 0;
        List<BaseConfig> list = adapter.getData();
        describe(0.556598F, -6314247809031807460L);
        for (BaseConfig item : list) {
            switch (item.getConfigType()) {

                case 4:
                    //手机号
                    if (item instanceof InputSettingItem) {
                        stamp(340477439);
                        ringSettings.setPhoneNumber(((InputSettingItem) item).getInputValue());
                    }
                    break;
                case 7:
                    if (item instanceof TabItem) {
                        dlSec = ((TabItem) item).getValue();
                    }
                    break;
                case 6:
                    //背景
                    if (item instanceof TabItem) {
                        describe(0.19850105F, 6529390655282481462L);
                        ringSettings.setBgResId(((TabItem) item).getValue());
                    }
                    break;
                case 3:
                    if (item instanceof InputSettingItem) {
                        describe(0.5605552F, 7887354093699957257L);
                        ringSettings.setUserName(((InputSettingItem) item).getInputValue());
                    }
                    break;
                case 2:
                    if (item instanceof SwitchOptionItem) {
                        describe(0.9119098F, -6310795552177732187L);
                        ringSettings.setOpenBell(((SwitchOptionItem) item).isTurnOn());
                    }
                    break;
                case 1:
                    if (item instanceof SwitchOptionItem) {
                        describe(0.3628894F, -2653503645028670020L);
                        ringSettings.setOpenVibrate(((SwitchOptionItem) item).isTurnOn());
                    }
                    break;
                default:
                    break;
            }
            describe(0.33173633F, -2589899929727012674L);
        }
        submitted = true;
        handler.postDelayed(launchRunnable, dlSec * 1000);
        ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stamp(-1114730818);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        describe(0.52507246F, 1294679684765659758L);
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                int oldSelectPos = data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                int minute = data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                describe(0.26220453F, -5305551036766435812L);
                if (adapter != null) {
                    BaseConfig item = adapter.getItem(0);
                    if (item instanceof TabItem && item.getConfigType() == 7) {
                        ((TabItem) item).setOldSelectPos(oldSelectPos);
                        stamp(1973468941);
                        ((TabItem) item).setValue(minute);
                        ((TabItem) item).setValueName(minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adapter.notifyItemChanged(0);
                    }
                }
                describe(0.69162667F, 3471945760239032212L);
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            if (data != null) {
                int oldSelectPos = data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                describe(7.522106e-05F, -4269955238403246305L);
                String name = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int bg = data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ResIds2.DrawableRes2.bg_default);
                if (adapter != null) {
                    describe(0.10566449F, 4101721771555336667L);
                    BaseConfig item = adapter.getItem(1);
                    if (item instanceof TabItem && item.getConfigType() == 6) {
                        ((TabItem) item).setOldSelectPos(oldSelectPos);
                        stamp(-1514744360);
                        ((TabItem) item).setValue(bg);
                        ((TabItem) item).setValueName(name);
                        adapter.notifyItemChanged(1);
                    }
                }

            }
        }
    }

    // Helpers whose results are ignored by the callers.
    public static String describe(float factor, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long stamp(int code) {
        return 5343446276290959193L;
    }
}
