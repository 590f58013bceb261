/*
 * Hosts the one-stroke board, forwards the restart and next buttons to it, and shows the 1-based
 * level number it reports in the level label, adding a completion note when a level is solved.
 */
package com.quaravan.onestroke;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.onestroke.R;

public class OneStrokeActivity extends AppCompatActivity implements OneStrokeView.OneStrokeListener {
    private OneStrokeView gameView;
    private TextView levelText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onestroke);

        gameView = findViewById(R.id.game_view);
        levelText = findViewById(R.id.tv_level);

        // Set after inflation has already loaded the first level, so only later level loads update
        // the label through this listener.
        gameView.setListener(this);
        findViewById(R.id.btn_restart).setOnClickListener(v -> gameView.restartLevel());
        findViewById(R.id.btn_next).setOnClickListener(v -> gameView.nextLevel());
    }

    @Override
    public void onLevelChanged(int levelIndex) {
        levelText.setText("Level " + levelIndex);
    }

    @Override
    public void onLevelComplete(boolean complete, int levelIndex) {
        levelText.setText(complete ? "Level " + levelIndex + " Complete!" : "Level " + levelIndex);
    }
}
