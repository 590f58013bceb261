package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.ResIds2;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimeSelectDialogTest {

    @Test
    public void aDelayPickedInTheSettingsRingsTheCallAfterIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment settings = SettingsFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView operations = settings.getView().findViewById(ResIds2.id.recycler_view);
        operations.findViewHolderForAdapterPosition(0).itemView.performClick();
        settings.getChildFragmentManager().executePendingTransactions();
        TimeSelectDialog dialog = (TimeSelectDialog) settings.getChildFragmentManager().getFragments().get(0);
        RecyclerView times = dialog.rootView.findViewById(ResIds2.Ids.rv_time);
        times.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        times.findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog.rootView.findViewById(ResIds2.Ids.tv_confirm).performClick();
        settings.getView().findViewById(ResIds2.id.confirm_button).performClick();

        assertNull(shadowOf(host).getNextStartedActivity());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(IncomingCallActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
