/*
 * Runs the claw game screen: it inflates the layout, registers itself as the game view's listener,
 * sends the restart button to the view's restartGame, and shows each callback from the view in one
 * score label.
 */
package com.dordefen.clawmachine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.clawmachine.R;

public class ClawMachineActivity extends AppCompatActivity implements ClawMachineView.GameListener {

    private ClawMachineView clawView;
    private TextView scoreText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clawmachine);

        clawView = findViewById(R.id.game_view);
        scoreText = findViewById(R.id.tv_score);
        clawView.setListener(this);

        findViewById(R.id.btn_restart).setOnClickListener(v -> onRestartClicked(v));
    }

    private void onRestartClicked(View v) {
        clawView.restartGame();
    }

    @Override
    public void onScoreChanged(int caught, int total) {
        // The view passes its attempt count as total, so 2 catches in 5 drops reads Caught: 2/5.
        scoreText.setText("Caught: " + caught + "/" + total);
    }

    @Override
    public void onGameStateChanged(boolean won, int score) {
        scoreText.setText(won ? "All caught!" : "Score: " + score);
    }
}
