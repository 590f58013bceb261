/*
 * Reads the coefficients a, b and c from three text fields, works out how ax² + bx + c = 0 is
 * solved, and writes the working into resultText. onCreate looks up the views and wires the
 * buttons: Solve runs solve(), and Clear empties the fields and restores the prompt. solve()
 * chooses a case: when a is 0 the equation is linear or degenerate, and otherwise the sign of the
 * discriminant selects two real roots, one repeated root or a complex pair. hasZeroDiscriminant
 * rechecks the discriminant in decimal arithmetic so that floating-point rounding cannot turn an
 * exact zero into a tiny nonzero value. formatNumber and formatTerm render every number that is
 * shown.
 */
package com.syvomex.equationsolver;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;

import com.benz.equationsolver.R;

/**
 * Equation Solver — Solves quadratic equations ax² + bx + c = 0.
 * Handles: linear, two roots, one root, complex roots, infinite solutions, no solution.
 */
public class EquationSolverActivity extends AppCompatActivity {

    private EditText editA;
    private EditText editB;
    private EditText editC;
    private TextView resultText;
    private Button solveButton;
    private Button clearButton;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equationsolver);
        setTitle("Equation Solver");

        editA = (EditText) findViewById(R.id.et_a);
        editB = (EditText) findViewById(R.id.et_b);
        editC = (EditText) findViewById(R.id.et_c);
        resultText = (TextView) findViewById(R.id.tv_result);
        solveButton = (Button) findViewById(R.id.btn_solve);
        clearButton = (Button) findViewById(R.id.btn_clear);

        // The lambdas forward to the handlers, so both buttons share the activity's fields.
        solveButton.setOnClickListener(view -> onSolveClicked(view));
        clearButton.setOnClickListener(view -> onClearClicked(view));
    }

    /**
     * Called when user taps "Solve".
     */
    private void onSolveClicked(View view) {
        solve();
    }

    /**
     * Called when user taps "Clear".
     */
    private void onClearClicked(View view) {
        editA.setText("");
        editB.setText("");
        editC.setText("");
        resultText.setText("Enter coefficients a, b, c for\nax² + bx + c = 0");
    }

    /**
     * Solves ax² + bx + c = 0 and shows the result.
     */
    private void solve() {
        try {
            // parseDouble throws NumberFormatException for empty or non-numeric text, which the
            // catch at the end handles; it accepts "NaN" and "Infinity", and those values continue
            // through the rest of solve.
            double coefficientA = Double.parseDouble(editA.getText().toString());
            double coefficientB = Double.parseDouble(editB.getText().toString());
            double coefficientC = Double.parseDouble(editC.getText().toString());

            StringBuilder output = new StringBuilder();
            output.append("Equation: ");
            output.append(formatNumber(coefficientA));
            output.append("");
            output.append(formatTerm(coefficientB));
            output.append("");
            output.append(formatTerm(coefficientC));
            output.append("");

            // When a is zero the equation degrades to bx + c = 0.
            if (coefficientA == 0) {
                if (coefficientB == 0) {
                    // If both a and b are zero, c = 0 holds for every x, and any other value of c
                    // holds for no x.
                    output.append(coefficientC == 0 ? "Infinite solutions" : "No solution");
                } else {
                    // For example, b = 2 and c = -6 give x = 6 / 2 = 3.
                    double linearRoot = -coefficientC / coefficientB;
                    output.append("Linear equation:\n");
                    output.append("");
                    output.append(formatNumber(linearRoot));
                }
            } else {
                double discriminant = coefficientB * coefficientB - 4 * coefficientA * coefficientC;
                // The exact check can only set the discriminant to zero, never away from zero, so
                // the repeated-root branch is taken whenever the decimal values cancel exactly.
                if (hasZeroDiscriminant(coefficientA, coefficientB, coefficientC)) {
                    discriminant = 0;
                }
                output.append("Discriminant Δ = b² - 4ac\n");
                output.append("  = ");
                // The b² shown here is recomputed in double, independently of any zero that was
                // forced above.
                output.append(formatNumber(coefficientB * coefficientB));
                output.append(" - 4(");
                output.append(formatNumber(coefficientA));
                output.append(")(");
                output.append(formatNumber(coefficientC));
                output.append(")\n");
                output.append("  = ");
                output.append(formatNumber(discriminant));
                output.append("\n\n");

                if (discriminant > 0) {
                    // For example, a = 1, b = -3 and c = 2 give Δ = 9 - 8 = 1, so the roots are (3
                    // + 1)/2 = 2 and (3 - 1)/2 = 1.
                    double root1 = (-coefficientB + Math.sqrt(discriminant)) / (2 * coefficientA);
                    double root2 = (-coefficientB - Math.sqrt(discriminant)) / (2 * coefficientA);
                    output.append("Two real roots:\n");
                    output.append("");
                    output.append(formatNumber(root1));
                    output.append("\n");
                    output.append("");
                    output.append(formatNumber(root2));
                } else if (discriminant == 0) {
                    // For example, a = 1, b = 2 and c = 1 give Δ = 0, so the root is -2/2 = -1.
                    double root = -coefficientB / (2 * coefficientA);
                    output.append("One real root (repeated):\n");
                    output.append("");
                    output.append(formatNumber(root));
                } else {
                    double realPart = -coefficientB / (2 * coefficientA);
                    // For example, a = 1, b = 2 and c = 5 give Δ = -16, so the real part is -1 and
                    // the imaginary part is 4/2 = 2; a negative a makes the imaginary part
                    // negative.
                    double imaginaryPart = Math.sqrt(-discriminant) / (2 * coefficientA);
                    output.append("Two complex roots:\n");
                    output.append("");
                    output.append(formatNumber(realPart));
                    output.append(" + ");
                    output.append(formatNumber(imaginaryPart));
                    output.append("");
                    output.append("");
                    output.append(formatNumber(realPart));
                    output.append(" - ");
                    output.append(formatNumber(imaginaryPart));
                    output.append("");
                }
            }

            resultText.setText(output.toString());
        } catch (NumberFormatException e) {
            // Only parse failures are caught here; all other cases produce a text result.
            resultText.setText("Invalid input. Enter numbers only.");
        }
    }

    /**
     * Checks b² - 4ac == 0 in exact decimal arithmetic on the entered values.
     */
    private boolean hasZeroDiscriminant(double a, double b, double c) {
        // BigDecimal.valueOf throws NumberFormatException for NaN and infinite values, so they are
        // screened out and reported as not zero.
        if (Double.isNaN(a) || Double.isNaN(b) || Double.isNaN(c)
                || Double.isInfinite(a) || Double.isInfinite(b) || Double.isInfinite(c)) {
            return false;
        }
        // BigDecimal.valueOf uses the Double.toString form of each value, so an entered decimal
        // such as 0.1 is treated as exactly 0.1.
        BigDecimal exactB = BigDecimal.valueOf(b);
        BigDecimal fourAC = BigDecimal.valueOf(4).multiply(BigDecimal.valueOf(a)).multiply(BigDecimal.valueOf(c));
        return exactB.multiply(exactB).subtract(fourAC).signum() == 0;
    }

    /**
     * Formats a term with sign and absolute value for readability.
     */
    private String formatTerm(double value) {
        // The sign is printed separately from the magnitude, so -3 becomes "- 3"; -0.0 compares as
        // >= 0 and therefore gets "+ ".
        String sign = value >= 0 ? "+ " : "- ";
        return sign + formatNumber(Math.abs(value));
    }

    /**
     * Formats a double number; whole numbers are shown without decimals,
     * otherwise trailing zeros are removed.
     */
    private String formatNumber(double value) {
        // The cast truncates toward zero, so the value equals it only for whole numbers; for
        // example, 2.0 prints as "2".
        long longValue = (long) value;
        if (value == longValue) {
            return String.valueOf(longValue);
        }
        // Other values are rounded to four decimals and then trimmed; for example, 2.5 becomes
        // "2.5000" and then "2.5", and 1.00001 becomes "1.0000", then "1.", then "1".
        String formatted = String.format("%.4f", value);
        formatted = formatted.replaceAll("0*$", "");
        formatted = formatted.replaceAll("\\.$", "");
        return formatted;
    }

}
