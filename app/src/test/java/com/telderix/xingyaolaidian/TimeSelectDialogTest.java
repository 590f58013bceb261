package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;

@RunWith(RobolectricTestRunner.class)
public class TimeSelectDialogTest {

    @Test
    public void aDelayPickedFromTheListReachesTheListenerOnConfirm() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Long> picked = new ArrayList<>();
        TimeSelectDialog dialog = new TimeSelectDialog();
        dialog.setListener(seconds -> picked.add(seconds));
        dialog.showWithTime(host.getSupportFragmentManager(), "delay", 0);
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        RecyclerView times = dialog.rootView.findViewById(ResIds2.Ids.rv_time);
        times.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        times.findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog.rootView.findViewById(ResIds2.Ids.tv_confirm).performClick();

        assertTrue(picked.size() == 1 && picked.get(0) > 0);
    }
}
