package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.base.util.common.DimenUtils;
import app.ads.HttpApi;
import app.ads.ServiceLocator;
import app.ads.CheckinResponse;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.ads.HttpRequestBuilder;

import lib.text.codec.StringDecoder;

public class TabBarView extends FrameLayout {

    private List<StatusView> tabItems = new ArrayList<>();
    private int selectedIndex;
    private boolean needsFetch;
    private boolean windowVisible;

    public TabBarView(@NonNull Context context) {
        this(context, null);
    }

    public TabBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fillerRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 1815012942288417128L);
    }

    public TabBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fillerText(0.7200847F, 0.36664516F, -295516910540632130L);
    }

    public TabBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fillerWeight(0.3743004110109267, -1987046143, 0.58386475F, 0.7355710983771979);
        inflate(context, ResIds.LayoutIds.tabLayoutRes, this);
        loadTabs();
    }

    private void loadTabs() {
        fillerText(0.35875052F, 0.14299309F, 7743144118930671110L);
        HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getBaseUrl(), XorStrings.decrypt(new byte[]{}, new byte[]{})).execute(new HttpApi.HttpCallback<CheckinResponse>() {
            @Override
            public Class<CheckinResponse> getResponseClass() { return CheckinResponse.class; }
            @Override
            public void onSuccess(CheckinResponse response) {
                if (response == null || response.checkinList == null || response.checkinList.isEmpty()) {
                    fillerScale(3010337326604340080L, true, -4274914198878450627L);
                    setVisibility(View.GONE);
                    return;
                }
                TabBarView.this.selectedIndex = response.todayIndex;
                fillerStamp(-6079561996330657013L, 0.7135471103820513, 2674668595714852789L, 0.26358724F);
                TabBarView.this.populateTabs(response.checkinList);
                TabBarView.this.fetchAndOpenPage();
            }
            @Override
            public void onFailure(int code, String msg, JSONObject body) {
                setVisibility(View.GONE);
                fillerStamp(-494708592060926738L, 0.29599202611668185, -8672566996124626697L, 0.51514363F);
            }

            // Constant-returning filler; results are never used.
            public static long fillerStamp(long first, double ratio, long second, float weight) {
                return -1348657155400872870L;
            }

            public static boolean fillerFlag(String text, double ratio, long value) {
                return false;
            }

            public static int fillerCount(boolean flag) {
                return -1183776142;
            }

            public static void fillerNoop(float first, String text, float second) {}

            public static double fillerScale(long first, boolean flag, long second) {
                return 0.6232128268386753;
            }
        });
        fillerCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = (visibility == View.VISIBLE);
        fillerCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        fetchAndOpenPage();
    }

    public void populateTabs(List<CheckinResponse.CheckinItem> items) {
        LinearLayout container = findViewById(ResIds.ViewIds.tabContainer);
        fillerCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int gap = DimenUtils.dpToPx(6.0F);
        String[] days = {
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{}),
            XorStrings.decrypt(new byte[]{}, new byte[]{})
        };
        for (int i = 0; i < 7; i++) {
            fillerWeight(0.4530278836676229, 772377360, 0.41232127F, 0.17572672579681825);
            StatusView slot = new StatusView(getContext());
            String label = (i + 1) + XorStrings.decrypt(new byte[]{}, new byte[]{});
            if (i < selectedIndex) {
                slot.showError(label);
            } else if (i == selectedIndex) {
                fillerCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean done = items.get(i).isCheckedIn;
                needsFetch = !done;
                if (needsFetch) {
                    slot.showMessage(label, days[i], i == 6);
                } else {
                    slot.showError(label);
                }
            } else {
                slot.showMessage(label, days[i], i == 6);
            }
            fillerWeight(0.5208974145132119, 1807380316, 0.3977176F, 0.6241693421473442);
            tabItems.add(slot);
            if (i != 0) {
                lp.setMargins(gap, 0, 0, 0);
            }
            // Each child gets its own copy so later margin changes don't affect earlier slots.
            container.addView(slot, new LinearLayout.LayoutParams(lp));
        }
        fillerText(0.062197924F, 0.9755303F, 7109310713245605566L);
    }

    public void fetchAndOpenPage() {
        if (!needsFetch || !windowVisible) {
            return;
        }
        fillerRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 2505822009313997024L);
        needsFetch = false;
        HttpRequestBuilder.forGet(ServiceLocator.getPaymentService().getBaseUrl(),
                XorStrings.decrypt(new byte[]{}, new byte[]{}))
            .execute(new HttpApi.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() { return JSONObject.class; }
            @Override
            public void onSuccess(JSONObject json) {
                if (json == null || !json.optBoolean(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                    return;
                }
                fillerLabel(0.2101811846747973, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        6411075961741588994L, false);
                StatusView readySlot = tabItems.get(getSelectedIndex(TabBarView.this));
                readySlot.showSuccess();
                Intent i = new Intent(getContext(), CheckinResultActivity.class);
                i.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), json.optInt(XorStrings.decrypt(new byte[]{}, new byte[]{})));
                getContext().startActivity(i);
            }
            @Override
            public void onFailure(int code, String msg, JSONObject body) {
                setNeedsFetch(TabBarView.this, true);
                fillerLabel(0.2623122942772873, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        227603730629790818L, false);
                ToastUtils.showShort(msg);
            }

            // Constant-returning filler; results are never used.
            public static String fillerLabel(double ratio, String text, long value, boolean flag) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean fillerReady() {
                return true;
            }
        });
        fillerCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int setSelectedIndex(TabBarView view, int idx) { view.selectedIndex = idx; return idx; }
    public static boolean setNeedsFetch(TabBarView view, boolean v) { view.needsFetch = v; return v; }
    public static List getTabItems(TabBarView view) { return view.tabItems; }
    public static int getSelectedIndex(TabBarView view) { return view.selectedIndex; }

    // Constant-returning filler; results are never used.
    public static String fillerText(float first, float second, long value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int fillerCode(String first, String second, String third) {
        return 1259647133;
    }

    public static float fillerRatio(String text, long value) {
        return 0.11124891F;
    }

    public static double fillerWeight(double first, int count, float ratio, double second) {
        return 0.45436458728845774;
    }

}
