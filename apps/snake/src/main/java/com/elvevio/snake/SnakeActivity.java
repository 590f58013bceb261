/*
 * Hosts the snake board, shows its score and game-over callbacks in text views, and keeps the
 * highest final score in private shared preferences so it survives relaunches. onCreate reads the
 * stored best, registers itself as the board's listener and wires the restart button. onPause and
 * onResume stop and restart the board's tick loop. onGameOver stores a new best only when the
 * final score beats the stored one.
 */
package com.elvevio.snake;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.snake.R;

public class SnakeActivity extends AppCompatActivity implements SnakeView.GameListener {

    private static final String PREFS_NAME = "snake_prefs";
    private static final String BEST_SCORE_KEY = "best_score";

    private SnakeView snakeView;
    private TextView scoreView;
    private TextView bestScoreView;
    private TextView statusView;
    private Button restartButton;
    private int currentScore = 0;
    private int bestScore = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snake);

        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // A first launch has nothing stored, so the best score starts at 0.
        bestScore = prefs.getInt(BEST_SCORE_KEY, 0);

        snakeView = findViewById(R.id.snake_view);
        scoreView = findViewById(R.id.tv_score);
        bestScoreView = findViewById(R.id.tv_best_score);
        statusView = findViewById(R.id.tv_status);
        restartButton = findViewById(R.id.btn_restart);

        // The board runs reset() in its own constructor while it has no listener, so that first
        // zero-score callback never reaches this activity.
        snakeView.setListener(this);
        bestScoreView.setText(String.valueOf(bestScore));

        restartButton.setOnClickListener(v -> onRestartClicked(v));
    }

    @Override
    public void onPause() {
        super.onPause();
        snakeView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        snakeView.resume();
    }

    @Override
    public void onScoreChanged(int score) {
        currentScore = score;
        scoreView.setText(String.valueOf(score));
    }

    @Override
    public void onGameOver(int finalScore) {
        statusView.setText("Game Over!");
        statusView.setVisibility(View.VISIBLE);

        // Strictly greater, so a tie leaves the preference untouched; apply() writes the new value
        // in the background.
        if (finalScore > bestScore) {
            bestScore = finalScore;
            bestScoreView.setText(String.valueOf(bestScore));
            getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                    .edit()
                    .putInt(BEST_SCORE_KEY, bestScore)
                    .apply();
        }
    }

    /**
     * reset() re-seeds the snake and restarts the tick loop on the board, so hiding the status
     * line is all this side needs to do.
     */
    private void onRestartClicked(View v) {
        snakeView.reset();
        statusView.setVisibility(View.GONE);
        restartButton.setText("Restart");
    }
}
