package com.ixvonor.textdiff;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.benz.textdiff.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextDiffActivityTest {

    private static String compare(TextDiffActivity activity, String left, String right) {
        ((EditText) activity.findViewById(R.id.et_left)).setText(left);
        ((EditText) activity.findViewById(R.id.et_right)).setText(right);
        activity.findViewById(R.id.btn_compare).performClick();
        return ((TextView) activity.findViewById(R.id.tv_result)).getText().toString();
    }

    @Test
    public void comparedTextsMarkChangedAddedAndRemovedLines() {
        TextDiffActivity activity = Robolectric.buildActivity(TextDiffActivity.class).setup().get();
        assertEquals("  same\nold | new\n+ (empty) | added\n",
                compare(activity, "same\nold", "same\nnew\nadded"));
        assertEquals("  same\n- gone | (empty)\n", compare(activity, "same\ngone", "same"));
    }

    @Test
    public void swapExchangesTheTwoTexts() {
        TextDiffActivity activity = Robolectric.buildActivity(TextDiffActivity.class).setup().get();
        EditText left = activity.findViewById(R.id.et_left);
        EditText right = activity.findViewById(R.id.et_right);
        left.setText("one");
        right.setText("two");
        activity.findViewById(R.id.btn_swap).performClick();
        assertEquals("two", left.getText().toString());
        assertEquals("one", right.getText().toString());
    }
}
