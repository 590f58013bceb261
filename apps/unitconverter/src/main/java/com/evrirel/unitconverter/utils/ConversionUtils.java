/*
 * Converts a value between two named units of the same category. Length and weight scale through
 * factor tables relative to a base unit, while temperature passes through Celsius in
 * convertTemperature. convert picks the route from the UnitType.
 */
package com.evrirel.unitconverter.utils;

import java.util.HashMap;
import java.util.Map;

public class ConversionUtils {

    // Supported unit types
    public enum UnitType { LENGTH, WEIGHT, TEMPERATURE }

    // Map: unit name to meter multiplier (base: meter)
    public static final Map<String, Double> lengthFactors = new HashMap<>();
    static {
        lengthFactors.put("Meter", 1.0);
        lengthFactors.put("Kilometer", 1000.0);
        lengthFactors.put("Centimeter", 0.01);
        lengthFactors.put("Millimeter", 0.001);
        lengthFactors.put("Inch", 0.0254);
        lengthFactors.put("Foot", 0.3048);
        lengthFactors.put("Yard", 0.9144);
        lengthFactors.put("Mile", 1609.34);
    }

    // Map: unit name to kilogram multiplier (base: kg)
    public static final Map<String, Double> weightFactors = new HashMap<>();
    static {
        weightFactors.put("Kilogram", 1.0);
        weightFactors.put("Gram", 0.001);
        weightFactors.put("Milligram", 0.000001);
        weightFactors.put("Pound", 0.453592);
        weightFactors.put("Ounce", 0.0283495);
        weightFactors.put("Ton", 1000.0);
    }

    // Convert temperature units
    private static double convertTemperature(double value, String from, String to) {
        if (from.equals(to)) return value;
        double c;
        // Every source is first brought to Celsius, and a from name other than Fahrenheit or
        // Kelvin is taken as Celsius already; for example, 212 Fahrenheit gives (212 - 32) * 5 / 9
        // = 100.
        if (from.equals("Fahrenheit")) c = (value - 32) * 5 / 9;
        else if (from.equals("Kelvin")) c = value - 273.15;
        else c = value;
        if (to.equals("Celsius")) return c;
        if (to.equals("Fahrenheit")) return c * 9 / 5 + 32;
        if (to.equals("Kelvin")) return c + 273.15;
        // Reached only for an unrecognized target name, and returns the input unchanged.
        return value;
    }

    // Generic conversion function
    public static double convert(double value, String fromUnit, String toUnit, UnitType type) {
        if (type == UnitType.TEMPERATURE) {
            return convertTemperature(value, fromUnit, toUnit);
        } else {
            Map<String, Double> factors = (type == UnitType.LENGTH) ? lengthFactors : weightFactors;
            // Converts through the base unit: 3 Foot to Meter is 3 * 0.3048 / 1.0 = 0.9144. A name
            // missing from the table makes get return null, and unboxing that null throws
            // NullPointerException.
            return value * factors.get(fromUnit) / factors.get(toUnit);
        }
    }
}
