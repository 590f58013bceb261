package com.evrirel.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.benz.unitconverter.R;
import com.evrirel.unitconverter.utils.ConversionUtils;
import com.evrirel.unitconverter.utils.ConversionUtils.UnitType;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterActivityTest {

    private UnitConverterActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(UnitConverterActivity.class).setup().get();
    }

    private void select(int spinnerId, String unit) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (unit.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(unit, spinner.getSelectedItem());
    }

    private String type(String value) {
        ((TextView) activity.findViewById(R.id.et_from_value)).setText(value);
        return result();
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void valueIsConvertedBetweenUnitsOfTheChosenTab() {
        select(R.id.sp_from_unit, "Mile");
        select(R.id.sp_to_unit, "Kilometer");
        assertEquals("1.6093", type("1"));
        activity.findViewById(R.id.btn_swap).performClick();
        assertEquals("0.6214", result());

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        assertEquals("Celsius", ((Spinner) activity.findViewById(R.id.sp_from_unit)).getSelectedItem());
        assertEquals("Fahrenheit", ((Spinner) activity.findViewById(R.id.sp_to_unit)).getSelectedItem());
        assertEquals("212", type("100"));
    }

    @Test
    public void partialInputShowsErrorAndEmptyInputClearsTheResult() {
        assertEquals("Error", type("-"));
        assertEquals("", type(""));
    }

    @Test
    public void weightUsesItsOwnTableAndTemperatureGoesThroughCelsius() {
        assertEquals(16.0, ConversionUtils.convert(1, "Pound", "Ounce", UnitType.WEIGHT), 1e-4);
        assertEquals(-459.67, ConversionUtils.convert(0, "Kelvin", "Fahrenheit", UnitType.TEMPERATURE), 1e-9);
        assertEquals(373.15, ConversionUtils.convert(212, "Fahrenheit", "Kelvin", UnitType.TEMPERATURE), 1e-9);
    }
}
