package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.FlagListener2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseDialogTest {

    static class Dialog extends BaseDialog {
    }

    @Test
    public void confirmingTellsTheListenerYesAndClosingTellsItToReset() {
        List<String> heard = new ArrayList<>();
        Dialog dialog = new Dialog();
        dialog.setListener(new FlagListener2() {
            @Override
            public void onChanged(boolean value) {
                heard.add("changed " + value);
            }

            @Override
            public void onReset() {
                heard.add("reset");
            }
        });

        dialog.handleConfirm();
        dialog.close();

        assertEquals(Arrays.asList("changed true", "reset"), heard);
    }
}
