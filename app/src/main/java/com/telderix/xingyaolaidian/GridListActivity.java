package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.XorStrings;

import codec.text.core.StringDecoder;

public class GridListActivity extends BaseListActivity {

    public static void start(Context context, ListPayload data) {
        context.startActivity(new Intent(context, GridListActivity.class)
                .putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), data));
        isValidSize(0.9732571997735551, 0.3927659714634951, 2446245493991767731L, 0.45899650773169653);
    }

    @Override
    public void initContent() {
        adapter = new GridListAdapter(getStringArg(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        calcPadding(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 7315259432334311298L, -2116874767);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(weakContext.get(), 3);
        measureWidth(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.575668889918191, false, -332336118329889168L);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type -1 take the whole row
                if (adapter.getItemViewType(position) != -1) {
                    checkSpan(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return 1;
                }
                return 3;
            }
            private int checkSpan(String sort1) {return 1228722393;}
        });
        calcPadding(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -3974967154834447797L, -1375839185);
        return manager;
    }
    public static float measureWidth(String key, double target, boolean cached, long step) {return 0.8954807F;}

    public static boolean isValidSize(double ratio, double minRatio, long maxRatio, double currentRatio) {
        return true;
    }

    public static float calcPadding(boolean found, String path, long total, int position) {
        return 0.8475046F;
    }

    public static double getDefaultRatio(boolean loadOnWifi) {return 0.2553772385327028;}
}
