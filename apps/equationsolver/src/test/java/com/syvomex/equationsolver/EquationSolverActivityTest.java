package com.syvomex.equationsolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.benz.equationsolver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquationSolverActivityTest {

    private EquationSolverActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(EquationSolverActivity.class).setup().get();
    }

    private String solve(String a, String b, String c) {
        ((EditText) activity.findViewById(R.id.et_a)).setText(a);
        ((EditText) activity.findViewById(R.id.et_b)).setText(b);
        ((EditText) activity.findViewById(R.id.et_c)).setText(c);
        activity.findViewById(R.id.btn_solve).performClick();
        return ((TextView) activity.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void solvesAnEquationAndTellsWhenItHasNoSolution() {
        String result = solve("1", "-3", "2");
        assertTrue(result, result.contains("Discriminant Δ = b² - 4ac\n  = 9 - 4(1)(2)\n  = 1\n"));
        assertTrue(result, result.endsWith("Two real roots:\n2\n1"));
        result = solve("0", "0", "5");
        assertTrue(result, result.endsWith("No solution"));

        activity.findViewById(R.id.btn_clear).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.et_a)).getText().toString());
        assertEquals("Enter coefficients a, b, c for\nax² + bx + c = 0",
                ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void eachKindOfEquationGetsItsOwnAnswer() {
        assertTrue(solve("0", "2", "-3").endsWith("Linear equation:\n1.5"));
        assertTrue(solve("0", "0", "0").endsWith("Infinite solutions"));
        assertTrue(solve("1", "2", "1").endsWith("One real root (repeated):\n-1"));
        assertTrue(solve("1", "0", "4").endsWith("Two complex roots:\n0 + 20 - 2"));
    }

    @Test
    public void decimalsWhoseDiscriminantIsExactlyZeroGiveOneRepeatedRoot() {
        String result = solve("1", "0.2", "0.01");
        assertTrue(result, result.endsWith("One real root (repeated):\n-0.1"));
    }

    @Test
    public void inputThatIsNotANumberIsRefused() {
        assertEquals("Invalid input. Enter numbers only.", solve("x", "1", "1"));
    }
}
