/*
 * Hosts a MinesweeperView, mirrors its listener callbacks into a mines label, a status label and a
 * restart button, and keeps a running win total in SharedPreferences. onCreate loads the stored
 * total, makes this activity the view's listener and routes button clicks to onRestartClicked. The
 * view reports flag changes through onMinesChanged and the end of a round through onGameEnded,
 * which shows the restart button. Each win increments the total and writes it back, so it survives
 * app restarts.
 */
package com.elmero.minesweeper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.minesweeper.R;

public class MinesweeperActivity extends AppCompatActivity
        implements MinesweeperView.GameListener {

    private static final String PREFS_NAME = "minesweeper_prefs";
    private static final String WINS_KEY   = "wins";

    private MinesweeperView gameView;
    private TextView        minesText;
    private TextView        statusText;
    private Button          restartButton;
    /**
     * Replaced with the stored value in onCreate.
     */
    private int             wins = 0;

    /**
     * reset() already reports 10 remaining mines through onMinesChanged; these texts restore both
     * labels to start-of-round values, where 71 is the 81 cells minus 10 mines.
     */
    private void onRestartClicked(View view) {
        gameView.reset();
        restartButton.setVisibility(View.GONE);
        minesText.setText("Mines: 10");
        statusText.setText("Cells: 0/71");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minesweeper);

        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        wins = prefs.getInt(WINS_KEY, 0);

        gameView      = findViewById(R.id.game_view);
        minesText     = findViewById(R.id.tv_mines);
        statusText    = findViewById(R.id.tv_score);
        restartButton = findViewById(R.id.btn_restart);

        // The view ran reset() during inflation before any listener existed, so the initial mines
        // text must be set by hand on the next line.
        gameView.setListener(this);
        minesText.setText("Mines: 10");

        restartButton.setOnClickListener(this::onRestartClicked);
    }

    // MinesweeperView.GameListener 實作
    @Override
    public void onMinesChanged(int remainingMines) {
        minesText.setText("Mines: " + remainingMines);
    }

    @Override
    public void onGameEnded(boolean won, int score) {
        if (won) {
            statusText.setText("You Win!");
            wins++;
            SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            // apply() writes in the background, while the in-memory wins field already holds the
            // new total.
            prefs.edit().putInt(WINS_KEY, wins).apply();
        } else {
            statusText.setText("Game Over!");
        }
        restartButton.setVisibility(View.VISIBLE);
    }

}
