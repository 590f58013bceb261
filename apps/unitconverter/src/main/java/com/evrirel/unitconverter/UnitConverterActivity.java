/*
 * Shows a converter screen in which a tab picks the measurement category, two spinners pick the
 * source and target units, and the result updates as the user types. onCreate binds the views,
 * adds the tabs and fills the spinners, and only then attaches listeners. Every change of text,
 * spinner selection or tab, and every swap, ends in convert. convert parses the input and passes
 * it, with the selected unit names and the current unitType, to ConversionUtils.convert. The
 * unitType field is the shared state: tab selection writes it, and both spinner population and
 * conversion read it.
 */
package com.evrirel.unitconverter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evrirel.unitconverter.utils.ConversionUtils;
import com.benz.unitconverter.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UnitConverterActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private TextInputEditText fromValueInput;
    private TextView resultText;
    private Spinner fromUnitSpinner, toUnitSpinner;
    private ImageView swapButton;

    /**
     * Starts as LENGTH to match the first tab added in setupTabs, so the spinners filled in
     * onCreate agree with the visible tab.
     */
    private ConversionUtils.UnitType unitType = ConversionUtils.UnitType.LENGTH;
    /**
     * Shows at most four decimals and drops trailing zeros, so 1.60934 prints as 1.6093 and 2.540
     * as 2.54.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.####");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_converter);
        // Views must be bound first because every later step reads these fields; listeners are
        // attached last, so filling the spinners here triggers no conversion.
        bindViews();
        setupTabs();
        populateUnitSpinners();
        setupListeners();
    }

    /**
     * Initialize all view references from the layout.
     */
    private void bindViews() {
        tabLayout = findViewById(R.id.tabLayout);
        fromValueInput = findViewById(R.id.et_from_value);
        resultText = findViewById(R.id.tv_result);
        fromUnitSpinner = findViewById(R.id.sp_from_unit);
        toUnitSpinner = findViewById(R.id.sp_to_unit);
        swapButton = findViewById(R.id.btn_swap);
    }

    /**
     * Set up Length / Weight / Temperature tabs.
     */
    private void setupTabs() {
        // Each tab carries its UnitType as its tag, which onTabSelected casts back, so the tag
        // must stay a UnitType for that cast to succeed.
        tabLayout.addTab(tabLayout.newTab().setText("Length").setTag(ConversionUtils.UnitType.LENGTH));
        tabLayout.addTab(tabLayout.newTab().setText("Weight").setTag(ConversionUtils.UnitType.WEIGHT));
        tabLayout.addTab(tabLayout.newTab().setText("Temp").setTag(ConversionUtils.UnitType.TEMPERATURE));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                unitType = (ConversionUtils.UnitType) tab.getTag();
                // The spinners are refilled before convert so that the selected unit names belong
                // to the new category; converting first would pass names from the old category.
                populateUnitSpinners();
                convert();
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    /**
     * Set up text change listener and spinner selection listeners.
     */
    private void setupListeners() {
        fromValueInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            // Runs on every keystroke, so partial input such as "-" or "." reaches convert and
            // shows "Error".
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { convert(); }
            @Override public void afterTextChanged(Editable s) {}
        });

        // One listener serves both spinners because a change in either needs the same
        // recomputation.
        AdapterView.OnItemSelectedListener itemListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) { convert(); }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        };
        fromUnitSpinner.setOnItemSelectedListener(itemListener);
        toUnitSpinner.setOnItemSelectedListener(itemListener);

        swapButton.setOnClickListener(v -> {
            // Positions can be exchanged directly because both spinners share one adapter, so the
            // same index names the same unit in each.
            int fromPos = fromUnitSpinner.getSelectedItemPosition();
            int toPos = toUnitSpinner.getSelectedItemPosition();
            fromUnitSpinner.setSelection(toPos);
            toUnitSpinner.setSelection(fromPos);
            // Called directly as well, so the result reflects the swap without relying on the
            // spinners' selection callbacks.
            convert();
        });
    }

    /**
     * Update the from/to unit spinners based on current unit type.
     */
    private void populateUnitSpinners() {
        List<String> units = new ArrayList<>();
        if (unitType == ConversionUtils.UnitType.LENGTH) {
            // Units appear in the map's key-set iteration order, which is neither sorted nor
            // necessarily the order of insertion.
            units.addAll(ConversionUtils.lengthFactors.keySet());
        } else if (unitType == ConversionUtils.UnitType.WEIGHT) {
            units.addAll(ConversionUtils.weightFactors.keySet());
        } else {
            // These names must match the strings that convertTemperature compares against.
            units.add("Celsius"); units.add("Fahrenheit"); units.add("Kelvin");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, units);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromUnitSpinner.setAdapter(adapter);
        toUnitSpinner.setAdapter(adapter);
        fromUnitSpinner.setSelection(0);
        // The target defaults to the second unit so the two spinners start on different units,
        // such as Celsius to Fahrenheit; a one-unit list would put both on index 0.
        toUnitSpinner.setSelection(units.size() > 1 ? 1 : 0);
    }

    /**
     * Perform unit conversion and display the result.
     */
    private void convert() {
        String inputStr = fromValueInput.getText().toString();
        // Empty input clears the result instead of showing "Error".
        if (inputStr.isEmpty()) { resultText.setText(""); return; }
        try {
            // Accepts Java double syntax, so "1e3" reads as 1000; anything unparsable lands in the
            // catch below.
            double input = Double.parseDouble(inputStr);
            double output = ConversionUtils.convert(
                    input,
                    fromUnitSpinner.getSelectedItem().toString(),
                    toUnitSpinner.getSelectedItem().toString(),
                    unitType);
            resultText.setText(decimalFormat.format(output));
        } catch (NumberFormatException e) {
            resultText.setText("Error");
        }
    }
}
