package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.ResIds2;

@RunWith(RobolectricTestRunner.class)
public class InputFormFragmentTest {

    @Test
    public void aConfirmedFormRingsAfterTheDelayItWasGiven() {
        // Android creates the manifest's providers when the process starts; one of them hands the app to ServiceLocator
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(AppFileProvider2.class)
                .create(app.getPackageManager().resolveContentProvider(app.getPackageName() + ".fileprovider2", 0));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, InputFormFragment.newInstance()).commitNow();
        RecyclerView list = host.findViewById(ResIds2.IdRes2.recycler_view);
        String[] values = {"5", "Mum", "13800138000", "Hangzhou"};
        for (int i = 0; i < values.length; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            EditText input = list.findViewHolderForAdapterPosition(i).itemView.findViewById(ResIds2.id.input_view);
            input.requestFocus();
            input.setText(values[i]);
        }
        host.findViewById(ResIds2.IdRes2.tv_confirm).performClick();

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(host).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), call.getComponent().getClassName());
    }
}
