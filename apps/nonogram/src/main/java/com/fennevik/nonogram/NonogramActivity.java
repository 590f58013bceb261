/*
 * Hosts a NonogramView with restart and next buttons that forward to the view's own methods. The
 * activity registers itself as the view's PuzzleListener, so puzzle selection and progress events
 * rewrite the label text.
 */
package com.fennevik.nonogram;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.nonogram.R;

public class NonogramActivity extends AppCompatActivity implements NonogramView.PuzzleListener {

	private NonogramView gameView;
	private TextView puzzleLabel;

	private void onNextClicked(View v) {
		gameView.nextPuzzle();
	}

	private void onRestartClicked(View v) {
		gameView.restartPuzzle();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nonogram);

		gameView = findViewById(R.id.game_view);
		puzzleLabel = findViewById(R.id.tv_puzzle);
		// puzzleLabel is found before the listener is set, so any callback from the view can
		// already write to it.
		gameView.setListener(this);

		findViewById(R.id.btn_restart).setOnClickListener(this::onRestartClicked);
		findViewById(R.id.btn_next).setOnClickListener(this::onNextClicked);
	}

	@Override
	public void onPuzzleSelected(int puzzleIndex) {
		puzzleLabel.setText("Puzzle " + puzzleIndex);
	}

	@Override
	public void onPuzzleUpdated(boolean solved, int puzzleIndex) {
		// With solved true and index 3 the label reads "Puzzle 3 Solved!"; with solved false it
		// reads "Puzzle 3".
		puzzleLabel.setText(solved ? "Puzzle " + puzzleIndex + " Solved!" : "Puzzle " + puzzleIndex);
	}

}
