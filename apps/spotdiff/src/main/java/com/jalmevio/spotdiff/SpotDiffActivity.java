/*
 * Runs a two-board spot-the-difference game screen: it inflates the layout, becomes the game
 * view's listener, wires the new-game button to SpotDiffView.newGame, and turns the view's
 * progress and completion callbacks into status-label text.
 */
package com.jalmevio.spotdiff;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.spotdiff.R;

public class SpotDiffActivity extends AppCompatActivity implements SpotDiffView.Listener {

    private SpotDiffView gameView;
    private TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotdiff);

        gameView = findViewById(R.id.game_view);
        statusText = findViewById(R.id.tv_status);

        // The view generated its first board in its constructor, before this listener existed, so
        // that first 0/5 progress callback was missed; the starting text below fills the gap.
        gameView.setListener(this);

        findViewById(R.id.btn_new).setOnClickListener(v -> onNewClicked(v));

        statusText.setText("Find 5 differences!");
    }

    private void onNewClicked(View v) {
        gameView.newGame();
    }

    @Override
    public void onProgressChanged(int found, int total) {
        statusText.setText("Found: " + found + "/" + total);
    }

    @Override
    public void onCompletionChanged(boolean complete, int total) {
        if (complete) {
            statusText.setText("All found! Great!");
        } else {
            statusText.setText("Keep looking...");
        }
    }
}
