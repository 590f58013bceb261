/*
 * Hosts a TetrisView, wires its five control buttons and a new-game button, and shows score,
 * lines, level and a saved high score. The view reports back through the GameListener callbacks
 * onStatsChanged and onGameOver, and the activity's pause and resume are forwarded to it. The high
 * score lives in private SharedPreferences; it is loaded in onCreate and written only when a
 * finished game beats it.
 */
package com.calbedor.tetris;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.tetris.R;

public class TetrisActivity extends AppCompatActivity implements TetrisView.GameListener {
    /**
     * The file name and key must stay the same, or previously saved high scores will not be found.
     */
    private static final String PREFS_NAME = "tetris_prefs";
    private static final String KEY_HIGH_SCORE = "high_score";

    private TetrisView tetrisView;
    private TextView scoreText;
    private TextView linesText;
    private TextView levelText;
    private TextView highScoreText;
    private Button newGameButton;
    private View gameOverOverlay;
    private int highScore = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tetris);

        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The default is 0 when nothing has been saved yet.
        highScore = prefs.getInt(KEY_HIGH_SCORE, 0);

        tetrisView = findViewById(R.id.tetris_view);
        scoreText = findViewById(R.id.tv_score);
        linesText = findViewById(R.id.tv_lines);
        levelText = findViewById(R.id.tv_level);
        highScoreText = findViewById(R.id.tv_high_score);
        newGameButton = findViewById(R.id.btn_new_game);
        gameOverOverlay = findViewById(R.id.game_over_overlay);

        // The text views are looked up before the listener is set, so callbacks that arrive
        // afterwards can update them.
        tetrisView.setListener(this);

        highScoreText.setText("High: " + highScore);

        findViewById(R.id.btn_left).setOnClickListener(v -> tetrisView.moveLeft());
        findViewById(R.id.btn_right).setOnClickListener(v -> tetrisView.moveRight());
        findViewById(R.id.btn_down).setOnClickListener(v -> tetrisView.moveDown());
        findViewById(R.id.btn_rotate).setOnClickListener(v -> tetrisView.rotate());
        findViewById(R.id.btn_drop).setOnClickListener(v -> tetrisView.drop());

        // Starting a new game also hides the overlay that onGameOver made visible.
        newGameButton.setOnClickListener(v -> {
            tetrisView.newGame();
            gameOverOverlay.setVisibility(View.GONE);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view's pause and resume follow the activity lifecycle so the game state tracks
        // whether the screen is in the foreground.
        tetrisView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        tetrisView.resume();
    }

    @Override
    public void onStatsChanged(int score, int lines, int level) {
        scoreText.setText("Score: " + score);
        linesText.setText("Lines: " + lines);
        levelText.setText("Level: " + level);
    }

    @Override
    public void onGameOver(int score) {
        gameOverOverlay.setVisibility(View.VISIBLE);

        // The check is strictly greater, so tying the high score rewrites neither the label nor
        // the preference; apply() updates memory at once and writes to disk in the background.
        if (score > highScore) {
            highScore = score;
            highScoreText.setText("High: " + highScore);
            SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            prefs.edit().putInt(KEY_HIGH_SCORE, highScore).apply();
        }
    }
}
