package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;

import app.ads.Debouncer;
import cn.app.dialer.R;

import support.text.codec.StringDecoder;

/**
 * Picks how many minutes a setting lasts, in steps of five (the first choice is five minutes),
 * for {@link RingSettingsFragment}: it starts on the choice it is given and answers 2001 with the
 * chosen place and its minutes.
 */
public class NumberPickerActivity extends BaseActivity {
    private static final int STEP = 5;
    private static final int CHOICES = 12;

    private NumberPicker picker;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_number_picker;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        String[] labels = new String[CHOICES];
        for (int i = 0; i < CHOICES; i++) {
            labels[i] = String.valueOf(minutesAt(i));
        }
        picker = findViewById(R.id.number_picker);
        picker.setMinValue(0);
        picker.setMaxValue(CHOICES - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        Debouncer.bindClick(findViewById(R.id.btn_confirm), this::confirm);
    }

    private void confirm() {
        int position = picker.getValue();
        Intent result = new Intent();
        result.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        result.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), minutesAt(position));
        setResult(2001, result);
        finish();
    }

    private static int minutesAt(int position) {
        return STEP * (position + 1);
    }
}
