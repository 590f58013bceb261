/*
 * Compares the two text fields line by line and shows the result, and a swap button exchanges
 * their contents. Lines are paired by position only, so an inserted line shifts every later pair
 * out of step instead of being matched.
 */
package com.ixvonor.textdiff;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.textdiff.R;

public class TextDiffActivity extends AppCompatActivity {
    private EditText leftEdit, rightEdit;
    private TextView resultView;
    private Button compareButton, swapButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textdiff);
        setTitle("Text Diff");

        leftEdit = findViewById(R.id.et_left);
        rightEdit = findViewById(R.id.et_right);
        resultView = findViewById(R.id.tv_result);
        compareButton = findViewById(R.id.btn_compare);
        swapButton = findViewById(R.id.btn_swap);

        compareButton.setOnClickListener(v -> onCompareClick(v));
        swapButton.setOnClickListener(v -> onSwapClick(v));
    }

    private void onSwapClick(View v) {
        String leftText = leftEdit.getText().toString();
        leftEdit.setText(rightEdit.getText().toString());
        rightEdit.setText(leftText);
    }

    private void onCompareClick(View v) {
        computeDiff();
    }

    private void computeDiff() {
        String left = leftEdit.getText().toString();
        String right = rightEdit.getText().toString();
        // Limit -1 keeps trailing empty strings, so "a\n" splits into "a" and "", and an empty
        // field gives one empty line.
        String[] leftLines = left.split("\n", -1);
        String[] rightLines = right.split("\n", -1);

        StringBuilder result = new StringBuilder();
        // The shorter side is padded with empty lines up to the longer side's count.
        int maxLines = Math.max(leftLines.length, rightLines.length);

        for (int i = 0; i < maxLines; i++) {
            String leftLine = (i < leftLines.length) ? leftLines[i] : "";
            String rightLine = (i < rightLines.length) ? rightLines[i] : "";

            // Equal lines get two spaces, an empty left line gets "+ ", an empty right line gets
            // "- ", and two differing non-empty lines get no prefix.
            String prefix = "";
            if (leftLine.equals(rightLine)) {
                prefix = "  ";
            } else if (leftLine.isEmpty()) {
                prefix = "+ ";
            } else if (rightLine.isEmpty()) {
                prefix = "- ";
            } else {
                prefix = "";
            }

            // Examples: "cat" against "dog" gives "cat | dog"; "" against "x" gives "+ (empty) |
            // x"; "y" against "" gives "- y | (empty)"; equal lines print once with no separator.
            result.append(prefix).append(leftLine.isEmpty() && !rightLine.isEmpty() ? "(empty)" : leftLine);
            if (!leftLine.equals(rightLine)) {
                result.append(" | ").append(rightLine.isEmpty() ? "(empty)" : rightLine);
            }
            // Every pair, the last one included, ends with a newline, so the output always ends
            // with "\n".
            result.append("\n");
        }

        resultView.setText(result.toString());
    }
}
