package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipDialogTest {

    @Test
    public void confirmAsksForThePermissionsAndCancelOnlyCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        List<Boolean> results = new ArrayList<>();
        PermissionTipDialog dialog = new PermissionTipDialog();
        dialog.setCallback(granted -> results.add(granted));
        dialog.showDialog(fm);
        fm.executePendingTransactions();
        dialog.contentView.findViewById(ResIds2.IdRes2.dialogCancel).performClick();
        fm.executePendingTransactions();
        assertTrue(results.isEmpty() && !dialog.isAdded());

        dialog.showDialog(fm);
        fm.executePendingTransactions();
        ShadowLooper.idleMainLooper();
        dialog.contentView.findViewById(ResIds2.IdRes2.dialogConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
    }
}
